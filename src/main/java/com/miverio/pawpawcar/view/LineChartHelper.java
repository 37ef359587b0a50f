/*
 * Wraps one MPAndroidChart LineChart: the constructor applies a fixed look and touch setup, and
 * the public methods then load data, shape the axes, add limit lines and attach a marker. Every
 * data method turns list indices into x values 0, 1, 2 and styles each data set through
 * styleDataSet, so x-axis formatters map an x value back to a list item by index. Data must be set
 * through setSingleLine, setMultiLines or setDayData before appendLine or replaceLine, which
 * extend or change the chart's existing LineData. The axis references are cached in fields and
 * shared by all methods.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.miverio.pawpawcar.bean.CompositeIndexBean;
import com.miverio.pawpawcar.bean.IndexPageAfterSale;
import com.miverio.pawpawcar.util.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 线形图的帮助类
 */

public class LineChartHelper {
    private LineChart chart;
    private com.github.mikephil.charting.components.XAxis xAxis;  // x轴坐标
    private com.github.mikephil.charting.components.YAxis leftAxis;  // y轴坐标
    private com.github.mikephil.charting.components.YAxis rightAxis;
    private com.github.mikephil.charting.components.Legend legend;
    private com.github.mikephil.charting.components.LimitLine limitLine;

    /**
     * 初始化线形图
     */
    public LineChartHelper(LineChart mChart) {
        this.chart = mChart;
        this.leftAxis = mChart.getAxisLeft();
        this.rightAxis = mChart.getAxisRight();
        this.xAxis = mChart.getXAxis();
        configureChart(mChart);
    }

    /**
     * 配置线形图参数
     */
    private void configureChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(Color.WHITE);
        // Starts zoomed in on the x axis only (y factor 1) around the point 0,0, so just part of
        // the series shows and dragging, enabled below, pans across it.
        chart.zoom(3.4444444f, 1f, 0, 0);
        chart.animateXY(1500, 1500, com.github.mikephil.charting.animation.Easing.EasingOption.EaseInSine,
                com.github.mikephil.charting.animation.Easing.EasingOption.EaseInSine);
        chart.setDrawBorders(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // 隐藏说明
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        chart.setDescription(description);


        // 设置x轴y轴的坐标
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        // 去掉竖线
        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setEnabled(false);

        // 设置轴的位置在底部，默认是顶部
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        // 起始点
        xAxis.setAxisMinimum(0f);
        // 设置两个刻度中间的间隔
        xAxis.setGranularity(1.0f);
        // y轴以0为起始
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        // The legend settings below only matter if it is enabled again, since the last call turns
        // it off.
        legend = chart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 左下方
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
        //位于左下方的哪个位置
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
        //方向 水平
        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }


    /**
     * 格式化数据
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode type) {
        // Circles and value labels are turned off, so the circle colour, radius and value text
        // size set here show only if a caller turns them back on; a null mode falls back to cubic
        // Bezier smoothing.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        // 设置拐点的大小为3
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);

        dataSet.setDrawFilled(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        if (type == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(type);
        }
    }


    /**
     * 显示一条
     */
    public void setSingleLine(List<Float> values, String label, int color) {
        // Each value's list index becomes its x value; the new LineData replaces whatever the
        // chart held before, including sets added by appendLine.
        ArrayList<Entry> valsTest1 = new ArrayList<>();
        // 集合的长度就是描点的个数
        for (int i = 0; i < values.size(); i++) {
            valsTest1.add(new Entry(i, values.get(i)));
        }
        // 创建一个数据集,并给它一个label
        LineDataSet dataSetNumber = new LineDataSet(valsTest1, label);
        // 设置样式 默认平滑曲线
        styleDataSet(dataSetNumber, color, LineDataSet.Mode.CUBIC_BEZIER);
        LineData datas = new LineData();
        datas.addDataSet(dataSetNumber);
        chart.setData(datas);
    }


    /**
     * 可以显示多条
     * values.size() = colors.size() = label.size()
     */
    public void setMultiLines(List<List<Float>> values, List<String> label, List<Integer> colors) {
        // 创建一个数据集的接口集合(因为接口不能进行实例化，所以这里搞一个集合)
        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> lineDataSets = new ArrayList<>();
        // values, label and colors are read in parallel by index i, so label and colors need at
        // least values.size() entries or get throws; each inner list restarts x at 0.
        for (int i = 0; i < values.size(); i++) {
            // 里面的一个集合表示一个集合的描点
            ArrayList<Entry> valsTest1 = new ArrayList<>();
            for (int j = 0; j < values.get(i).size(); j++) {
                valsTest1.add(new Entry(j, values.get(i).get(j)));
            }
            // 创建一个数据集,并给它一个label
            LineDataSet dataSetNumber = new LineDataSet(valsTest1, label.get(i));
            // 设置样式
            styleDataSet(dataSetNumber, colors.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSets.add(dataSetNumber);
        }
        LineData datas = new LineData(lineDataSets);
        chart.setData(datas);
    }


    /**
     * 设置x轴范围和刻度数量
     */
    public void setXAxisRange(float leftValue, float rightValue, int labelCount) {
        // A fixed minimum and maximum stop the axis from fitting itself to the data; labelCount is
        // passed with force off, so it is a target rather than an exact count.
        xAxis.setAxisMinimum(leftValue); // x轴的起始坐标
        xAxis.setAxisMaximum(rightValue);  //x轴的右边坐标
        xAxis.setLabelCount(labelCount, false);// 刻度数量
        chart.invalidate();
    }


    /**
     * 动态设置x周的坐标名称
     *
     * @param labels     x周要显示的名称
     * @param labelCount 分多少个区间  比如 labels=24 个  labelCount = 24 就是一个点一个点的 labelCount =12就是2个点两个点的
     */
    public void setXLabels(final List<String> labels, int labelCount) {
        xAxis.setLabelCount(labelCount, false);   // 刻度数量
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, com.github.mikephil.charting.components.AxisBase axis) {
                // The int cast applies before %, so the tick value is truncated and wrapped around
                // the label list: with 24 labels, x 25.7 gives 25 % 24 = 1. An empty list makes
                // the modulo throw ArithmeticException.
                return labels.get((int) v % labels.size());
            }
        });
        chart.invalidate();
    }

    /**
     * 设置y轴范围和刻度数量
     */
    public void setYAxisRange(float leftValue, float rightValue, int labelCount) {
        // Both y axes get the same range and count, even though the right axis is disabled in
        // configureChart.
        leftAxis.setAxisMinimum(leftValue);  // y轴的左边起始坐标
        leftAxis.setAxisMaximum(rightValue);  // y轴的最高坐标
        leftAxis.setLabelCount(labelCount, false);  // 刻度数量
        rightAxis.setAxisMinimum(leftValue);  // y轴的右边起始坐标
        rightAxis.setAxisMaximum(rightValue);  // y轴的最高坐标
        rightAxis.setLabelCount(labelCount, false);  // 刻度数量
        chart.invalidate();
    }

    /**
     * 动态设置坐标名称(作用于x轴)
     *
     * @param labels     要显示的名称
     * @param labelCount 刻度数量
     */
    public void setYLabels(final List<String> labels, int labelCount) {
        // Acts on the x axis exactly as setXLabels does, including the wrapped index lookup.
        xAxis.setLabelCount(labelCount, false);   // 刻度数量
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, com.github.mikephil.charting.components.AxisBase axis) {
                return labels.get((int) v % labels.size());
            }
        });
        chart.invalidate();
    }


    /**
     * 添加高低限制线(设置某一个值的横线线显示)
     */
    public void addLimitLine(float limit, String label, int color) {
        // A null label falls back to a fixed text. Each call adds another line to the left axis
        // and nothing here removes earlier ones; addAlternateLimitLine does the same.
        if (label == null) {
            label = "高限制线";
        }
        com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine(limit, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        leftAxis.addLimitLine(limitLine);

        chart.invalidate();
    }

    /***
     * 添加限制线
     */
    public void addAlternateLimitLine(float limit, String label, int color) {
        if (label == null) {
            label = "高限制线";
        }
        com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine(limit, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        leftAxis.addLimitLine(limitLine);
        chart.invalidate();
    }


    /**
     * 设置坐标的单位描述
     */
    public void setDescription(String description) {
        // Replaces the description created in configureChart; the new one keeps the library's
        // default enabled state, so the text appears.
        com.github.mikephil.charting.components.Description chartDescription = new com.github.mikephil.charting.components.Description();
        chartDescription.setText(description);
        chart.setDescription(chartDescription);
        chart.invalidate();
    }

    /**
     * 设置曲线下部的填充色
     */
    public void setFillDrawable(Drawable drawable) {
        // Only the first data set gets the fill, and nothing happens until data has been set.
        if (chart.getData() != null &&
                ((LineData) chart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            // 参数true表示显示 Fill, 否则为 false
            set1.setDrawFilled(true);
            set1.setFillDrawable(drawable);
            chart.invalidate();
        }
    }


    /**
     * 某段时间的售后情况数据
     */
    public void setDayData(final List<IndexPageAfterSale.DataBean.DayDataBean> dayData, String lable, int color) {
        List<Entry> lineEntries = new ArrayList<>();
        // x is the row index and y the row's number; the x formatter below uses the same index to
        // look up the row's date.
        for (int i = 0; i < dayData.size(); i++) {
            IndexPageAfterSale.DataBean.DayDataBean dataBena = dayData.get(i);
            lineEntries.add(new Entry(i, dataBena.getNumber()));
        }

        xAxis.setLabelCount(9, false);   // 刻度数量
        xAxis.setAvoidFirstLastClipping(false); //左右顶头  false为不顶头
        xAxis.setDrawAxisLine(false); // 是否绘制坐标轴的线 true是绘制 false不绘制
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, com.github.mikephil.charting.components.AxisBase axis) {
                // Truncates and wraps the tick value into the list as setXLabels does; dashes are
                // stripped from the date before DateUtils.formatDate receives it. The list itself
                // is captured, so later changes to it change the labels.
                int label = (int) v % dayData.size();
                return DateUtils.formatDate(dayData.get(label).getDate().replace("-", ""));
            }
        });
        // Three y labels, each the value truncated to an int, e.g. 12.8 shows as 12.
        leftAxis.setLabelCount(3);// 显示3个
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, com.github.mikephil.charting.components.AxisBase axis) {
                return String.valueOf((int) v);
            }
        });


        LineDataSet dataSetNumber = new LineDataSet(lineEntries, lable);
        styleDataSet(dataSetNumber, color, LineDataSet.Mode.LINEAR);
        // This formatter only matters if value drawing is turned back on, since styleDataSet
        // disables it.
        dataSetNumber.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(value);
            }
        });
        // Straight segments (LINEAR) instead of the cubic default, and this data replaces anything
        // the chart held.
        LineData datas = new LineData(dataSetNumber);
        chart.setData(datas);
    }


    /**
     * 动态添加一条线
     *
     * @param compositeIndexBeans 数据源
     */
    public void appendLine(List<CompositeIndexBean> compositeIndexBeans, String lable, int color) {
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < compositeIndexBeans.size(); i++) {
            CompositeIndexBean dataBena = compositeIndexBeans.get(i);
            // getRate is cast to float for the entry's y value; x is again the list index.
            lineEntries.add(new Entry(i, (float) dataBena.getRate()));
        }
        LineDataSet dataSetNumber = new LineDataSet(lineEntries, lable);
        styleDataSet(dataSetNumber, color, LineDataSet.Mode.LINEAR);
        // 添加线上
        chart.getLineData().addDataSet(dataSetNumber);
        chart.invalidate();
    }

    /**
     * 替换线
     *
     * @param index       如果是1.替换第二条 由于默认的是0开始 1表示第二条 以此类推
     * @param lineEntries 新数据
     */
    public void replaceLine(int index, List<CompositeIndexBean> lineEntries, String label, int color) {
        LineData mLineData = chart.getData();
        // An index at or past the number of data sets leaves the chart unchanged, e.g. index 1
        // with a single line; within range the set is swapped in place.
        if (mLineData.getDataSets().size() > index) {
            List<Entry> entityList = new ArrayList<>();
            for (int i = 0; i < lineEntries.size(); i++) {
                CompositeIndexBean dataBena = lineEntries.get(i);
                entityList.add(new Entry(i, (float) dataBena.getRate()));
            }
            LineDataSet dataSetNumber = new LineDataSet(entityList, label);
            styleDataSet(dataSetNumber, color, LineDataSet.Mode.LINEAR);
            mLineData.getDataSets().set(index, dataSetNumber);
            // LineData recomputes its bounds first, then the chart refreshes its axes and
            // renderers from them before redrawing.
            mLineData.notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }


    /**
     * MarkerView 显示
     */
    public void setMarkerView(Context context) {
        // Hands over the x formatter current at this moment, so call this after setXLabels or
        // setDayData if the marker should use their labels.
        LineChartMarkView mv = new LineChartMarkView(context, xAxis.getValueFormatter());
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.invalidate();
    }
}
