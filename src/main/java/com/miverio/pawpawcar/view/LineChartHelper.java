package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.miverio.pawpawcar.bean.CompositeIndexBean;
import com.miverio.pawpawcar.bean.IndexPageAfterSale;
import com.miverio.pawpawcar.util.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.o;
import com.github.mikephil.charting.l.l;

import java.util.ArrayList;
import java.util.List;

/**
 * 线形图的帮助类
 */

public class LineChartHelper {
    private LineChart chart;
    private com.github.mikephil.charting.components.i xAxis;  // x轴坐标
    private com.github.mikephil.charting.components.j leftAxis;  // y轴坐标
    private com.github.mikephil.charting.components.j rightAxis;
    private com.github.mikephil.charting.components.e_2 legend;
    private com.github.mikephil.charting.components.g limitLine;

    /**
     * 初始化线形图
     */
    public LineChartHelper(LineChart mChart) {
        // Axes are read from this chart here and again in configureChart; all later setters act on
        // these fields.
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
        chart.a(3.4444444f, 1f, 0, 0);
        chart.a(1500, 1500, com.github.mikephil.charting.a.b_2.b_3.EaseInSine,
                com.github.mikephil.charting.a.b_2.b_3.EaseInSine);
        chart.setDrawBorders(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // 隐藏说明
        com.github.mikephil.charting.components.c_2 description = new com.github.mikephil.charting.components.c_2();
        description.i(false);
        chart.setDescription(description);


        // 设置x轴y轴的坐标
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        // 去掉竖线
        xAxis.b(false);
        rightAxis.b(false);
        leftAxis.b(true);
        leftAxis.c(false);
        leftAxis.a(10f, 10f, 0f);
        rightAxis.i(false);

        // 设置轴的位置在底部，默认是顶部
        xAxis.a(com.github.mikephil.charting.components.i.a_2.BOTTOM);
        // 起始点
        xAxis.d(0f);
        // 设置两个刻度中间的间隔
        xAxis.c(1.0f);
        // y轴以0为起始
        leftAxis.d(0f);
        rightAxis.d(0f);

        legend = chart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.a(com.github.mikephil.charting.components.e_2.b_2.LINE);
        legend.l(12f);
        //显示位置 左下方
        legend.a(com.github.mikephil.charting.components.e_2.f_2.BOTTOM);
        //位于左下方的哪个位置
        legend.a(com.github.mikephil.charting.components.e_2.c_2.LEFT);
        //方向 水平
        legend.a(com.github.mikephil.charting.components.e_2.d_2.HORIZONTAL);
        //是否绘制在图表里面
        legend.a(false);
        legend.i(false);
    }


    /**
     * 格式化数据
     */
    private void styleDataSet(o dataSet, int color, o.a_2 type) {
        dataSet.h(color);
        dataSet.b(color);
        dataSet.j(1f);
        // 设置拐点的大小为3
        dataSet.f(3f);
        dataSet.e(false);
        dataSet.b(false);
        dataSet.f(false);
        dataSet.b(10f);

        dataSet.g(false);
        dataSet.d(1f);
        dataSet.c(15f);
        // A null type falls back to CUBIC_BEZIER.
        if (type == null) {
            dataSet.a(o.a_2.CUBIC_BEZIER);
        } else {
            dataSet.a(type);
        }
    }


    /**
     * 显示一条
     */
    public void setSingleLine(List<Float> values, String label, int color) {
        ArrayList<Entry> valsTest1 = new ArrayList<>();
        // 集合的长度就是描点的个数
        for (int i = 0; i < values.size(); i++) {
            valsTest1.add(new Entry(values.get(i), values.get(i)));
        }
        // 创建一个数据集,并给它一个label
        o dataSetNumber = new o(valsTest1, label);
        // 设置样式 默认平滑曲线
        styleDataSet(dataSetNumber, color, o.a_2.CUBIC_BEZIER);
        n datas = new n();
        datas.a(dataSetNumber);
        chart.setData(datas);
    }


    /**
     * 可以显示多条
     * values.size() = colors.size() = label.size()
     */
    public void setMultiLines(List<List<Float>> values, List<String> label, List<Integer> colors) {
        // 创建一个数据集的接口集合(因为接口不能进行实例化，所以这里搞一个集合)
        ArrayList<com.github.mikephil.charting.f.b.f_2> lineDataSets = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // 里面的一个集合表示一个集合的描点
            ArrayList<Entry> valsTest1 = new ArrayList<>();
            for (int j = 0; j < values.get(i).size(); j++) {
                valsTest1.add(new Entry(values.get(i).get(j), values.get(i).get(j)));
            }
            // 创建一个数据集,并给它一个label
            o dataSetNumber = new o(valsTest1, label.get(i));
            // 设置样式
            styleDataSet(dataSetNumber, colors.get(i), o.a_2.CUBIC_BEZIER);
            lineDataSets.add(dataSetNumber);
        }
        n datas = new n(lineDataSets);
        chart.setData(datas);
    }


    /**
     * 设置x轴范围和刻度数量
     */
    public void setXAxisRange(float leftValue, float rightValue, int labelCount) {
        xAxis.d(leftValue); // x轴的起始坐标
        xAxis.f(rightValue);  //x轴的右边坐标
        xAxis.a(labelCount, false);// 刻度数量
        chart.invalidate();
    }


    /**
     * 动态设置x周的坐标名称
     *
     * @param labels     x周要显示的名称
     * @param labelCount 分多少个区间  比如 labels=24 个  labelCount = 24 就是一个点一个点的 labelCount =12就是2个点两个点的
     */
    public void setXLabels(final List<String> labels, int labelCount) {
        xAxis.a(labelCount, false);   // 刻度数量
        xAxis.a(new com.github.mikephil.charting.d.e_2() {
            @Override
            public String a(float v, com.github.mikephil.charting.components.a_2 axis) {
                // The cast binds before %: 25.7 with 24 labels gives 25 % 24 = 1. An empty list
                // throws ArithmeticException.
                return labels.get((int) v % labels.size());
            }
        });
        chart.invalidate();
    }

    /**
     * 设置y轴范围和刻度数量
     */
    public void setYAxisRange(float leftValue, float rightValue, int labelCount) {
        leftAxis.f(leftValue);  // y轴的左边起始坐标
        leftAxis.d(rightValue);  // y轴的最高坐标
        leftAxis.a(labelCount, false);  // 刻度数量
        rightAxis.f(leftValue);  // y轴的右边起始坐标
        rightAxis.d(rightValue);  // y轴的最高坐标
        rightAxis.a(labelCount, false);  // 刻度数量
        chart.invalidate();
    }

    /**
     * 动态设置坐标名称(作用于x轴)
     *
     * @param labels     要显示的名称
     * @param labelCount 刻度数量
     */
    public void setYLabels(final List<String> labels, int labelCount) {
        xAxis.a(labelCount, false);   // 刻度数量
        xAxis.a(new com.github.mikephil.charting.d.e_2() {
            @Override
            public String a(float v, com.github.mikephil.charting.components.a_2 axis) {
                // Same index wrap as setXLabels, with the same failure on an empty list.
                return labels.get((int) v % labels.size());
            }
        });
        chart.invalidate();
    }


    /**
     * 添加高低限制线(设置某一个值的横线线显示)
     */
    public void addLimitLine(float limit, String label, int color) {
        // A null label is replaced by a fixed default text; each call adds another line.
        if (label == null) {
            label = "高限制线";
        }
        com.github.mikephil.charting.components.g limitLine = new com.github.mikephil.charting.components.g(limit, label);
        limitLine.a(2f);
        limitLine.l(10f);
        limitLine.a(color);
        limitLine.e(color);
        leftAxis.a(limitLine);

        chart.invalidate();
    }

    /***
     * 添加限制线
     */
    public void addAlternateLimitLine(float limit, String label, int color) {
        if (label == null) {
            label = "高限制线";
        }
        com.github.mikephil.charting.components.g limitLine = new com.github.mikephil.charting.components.g(limit, label);
        limitLine.a(2f);
        limitLine.l(10f);
        limitLine.a(color);
        limitLine.e(color);
        leftAxis.a(limitLine);
        chart.invalidate();
    }


    /**
     * 设置坐标的单位描述
     */
    public void setDescription(String description) {
        com.github.mikephil.charting.components.c_2 chartDescription = new com.github.mikephil.charting.components.c_2();
        chartDescription.a(description);
        chart.setDescription(chartDescription);
        chart.invalidate();
    }

    /**
     * 设置曲线下部的填充色
     */
    public void setFillDrawable(Drawable drawable) {
        // Does nothing when the chart has no data; only the first data set is filled.
        if (chart.getData() != null &&
                ((n) chart.getData()).d() > 0) {
            o set1 = (o) ((n) chart.getData()).a(0);
            // 参数true表示显示 Fill, 否则为 false
            set1.g(true);
            set1.a(drawable);
            chart.invalidate();
        }
    }


    /**
     * 某段时间的售后情况数据
     */
    public void setDayData(final List<IndexPageAfterSale.DataBean.DayDataBean> dayData, String lable, int color) {
        // X values are list indexes 0..n-1, and the formatter below maps them back to dayData by
        // that index.
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < dayData.size(); i++) {
            IndexPageAfterSale.DataBean.DayDataBean dataBena = dayData.get(i);
            lineEntries.add(new Entry(i, dataBena.getNumber()));
        }

        xAxis.a(9, false);   // 刻度数量
        xAxis.a(false); //左右顶头  false为不顶头
        xAxis.c(false); // 是否绘制坐标轴的线 true是绘制 false不绘制
        xAxis.a(new com.github.mikephil.charting.d.e_2() {
            @Override
            public String a(float v, com.github.mikephil.charting.components.a_2 axis) {
                // The modulo keeps any axis value inside the list; an empty dayData throws
                // ArithmeticException here. Dashes are stripped from the date before DateUtils
                // formats it.
                int label = (int) v % dayData.size();
                return DateUtils.formatDate(dayData.get(label).getDate().replace("-", ""));
            }
        });
        leftAxis.c(3);// 显示3个
        leftAxis.a(new com.github.mikephil.charting.d.e_2() {
            @Override
            public String a(float v, com.github.mikephil.charting.components.a_2 axis) {
                return String.valueOf((int) v);
            }
        });


        o dataSetNumber = new o(lineEntries, lable);
        styleDataSet(dataSetNumber, color, o.a_2.LINEAR);
        dataSetNumber.a(new com.github.mikephil.charting.d.g() {
            @Override
            public String a(float value, Entry entry, int dataSetIndex, l viewPortHandler) {
                return String.valueOf(value);
            }
        });
        // Replaces whatever data the chart held, so appendLine and replaceLine have to run after
        // this.
        n datas = new n(dataSetNumber);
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
            lineEntries.add(new Entry(i, (float) dataBena.getRate()));
        }
        o dataSetNumber = new o(lineEntries, lable);
        styleDataSet(dataSetNumber, color, o.a_2.LINEAR);
        // 添加线上
        chart.getLineData().a(dataSetNumber);
        chart.invalidate();
    }

    /**
     * 替换线
     *
     * @param index       如果是1.替换第二条 由于默认的是0开始 1表示第二条 以此类推
     * @param lineEntries 新数据
     */
    public void replaceLine(int index, List<CompositeIndexBean> lineEntries, String label, int color) {
        n mLineData = chart.getData();
        // An index not below the current number of sets is ignored. The new set takes the old
        // one's place, so the draw order is kept.
        if (mLineData.i().size() > index) {
            List<Entry> entityList = new ArrayList<>();
            for (int i = 0; i < lineEntries.size(); i++) {
                CompositeIndexBean dataBena = lineEntries.get(i);
                entityList.add(new Entry(i, (float) dataBena.getRate()));
            }
            o dataSetNumber = new o(entityList, label);
            styleDataSet(dataSetNumber, color, o.a_2.LINEAR);
            mLineData.i().set(index, dataSetNumber);
            chart.invalidate();
        }
    }


    /**
     * MarkerView 显示
     */
    public void setMarkerView(Context context) {
        LineChartMarkView mv = new LineChartMarkView(context, xAxis.s());
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.invalidate();
    }
}
