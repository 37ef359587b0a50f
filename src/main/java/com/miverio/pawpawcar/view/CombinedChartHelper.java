/*
 * Configures an MPAndroidChart CombinedChart to draw bars with lines over them at shared integer x
 * positions. The constructor caches the chart's three axes. Each public show method runs the same
 * sequence: initChart restyles the chart and axes and starts the Y animation, setXLabels maps each
 * integer x to a label, and two create methods build the bar data and the line data. Both results
 * go into one CombinedData that is set on the chart. Value i of every list sits at x = i, so it
 * lines up with label i. setMarkerView reads the axis formatters as they are at call time, so it
 * belongs after a show method.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartHelper {


    /**
     * The chart this helper configures; the helper holds no chart data of its own, only this
     * reference and the chart's axis objects below.
     */
    private CombinedChart chart;
    private YAxis leftAxis;  //左侧Y轴
    private YAxis rightAxis;  //右侧Y轴
    private XAxis xAxis;  //X轴

    /**
     * Caches the chart's own axis objects, so every setting applied through these fields changes
     * the chart directly; the chart must not be null.
     */
    public CombinedChartHelper(CombinedChart chart) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
    }

    /**
     * Restyles the chart and axes from scratch; both show methods call it first, so each show
     * reapplies these settings and replays the 2000 ms Y animation.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);
        // Bars are drawn first and lines second, so lines stay visible on top of the bars.
        chart.setDrawOrder(
                new CombinedChart.DrawOrder[]{ CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE }
        );
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawBorders(false);  //去掉黑色边框线
        //隐藏图例
        chart.getLegend().setEnabled(false);
        //Right axis (bar)
        rightAxis.setDrawGridLines(false); //去掉柱线
        rightAxis.setDrawAxisLine(false); //去除右侧重复的Y轴
        rightAxis.setAxisMinimum(0f);  //设置最小值始终为0

        rightAxis.setTextSize(12f);
        rightAxis.setTextColor(Color.parseColor("#666666"));
        String[] leftYaxisValue = new String[]{"-40%", "-20%", "0", "20%", "40%"};
        // Returns an empty string for every value, so the right axis shows no labels;
        // setMarkerView later hands this same formatter to the marker as its right-axis formatter.
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";  //右侧Y轴不显示文字
            }
        });
        //Left axis (line)
        leftAxis.setDrawGridLines(true);  //横线
        leftAxis.setDrawAxisLine(false);
        // A dash length of 10, a gap of 10 and phase 0 make the horizontal grid lines dashed.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisMinimum(0f);  //设置最小值始终为0
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        //X轴
        //去掉X轴下面的黑色线
        xAxis.setDrawGridLines(false);
        //去掉X轴的横线
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setLabelRotationAngle(-50f);
        //动画
        chart.animateY(2000);
    }

    /**
     * 设置X轴显示的文字
     * @param xLabels X轴显示的文字集合
     */
    public void setXLabels(final List<String> xLabels) {
        //X轴绘制在底部
        XAxis mXAxis = chart.getXAxis();
        // Also works on its own, outside the show methods; the formatter keeps a reference to
        // xLabels, so later changes to that list change the labels shown.
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setGranularity(1f); //为了不重复显示，设置显示间隔
        // Requests one label fewer than the list size without forcing the count, e.g. 4 labels for
        // a 5-item list; granularity 1 keeps labels on whole x values.
        mXAxis.setLabelCount(xLabels.size() - 1,false);
        //自定义文字
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps x to a label by integer index modulo the list size: with 3 labels, x = 4
                // shows label 1. The list must be non-empty, because the modulo divides by its
                // size.
                return xLabels.get((int) value % xLabels.size());
            }
        });
        //刷新
        chart.invalidate();
    }

    /**
     * 创建Line数据
     * @param lineDataList line数据集合
     * @param lineName line名称
     * @param lineColor line颜色
     * @return Line数据
     */
    private LineData createLineData(List<Float> lineDataList, String lineName, int lineColor) {
        LineData lineData = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < lineDataList.size(); i++) {
            // Each value becomes an Entry whose x is its index, which matches the label index in
            // setXLabels and the bar positions.
            entries.add(new Entry(i, lineDataList.get(i)));
        }
        //折线的名字
        LineDataSet dataSet = new LineDataSet(entries,lineName);
        //设置线
        //Line圆点颜色
        dataSet.setColor(lineColor);
        //Line线颜色
        dataSet.setCircleColor(lineColor);
        // Value text uses the line colour and is drawn (setDrawValues true), and the curve is a
        // cubic Bezier through the points, unlike the multi-line variant.
        dataSet.setValueTextColor(lineColor);
        dataSet.setCircleHoleRadius(1f);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);
        //模式为贝塞尔曲线
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT); //左侧Y轴
        lineData.addDataSet(dataSet);
        return lineData;
    }

    /**
     * 创建多个Line数据
     * @param multiLineDataList line数据集合的集合
     * @param lineNameList line名称的集合
     * @param lineColorList line颜色的集合
     * @return 多个Line数据
     */
    private LineData createMultiLineData(List<List<Float>> multiLineDataList,
                                       List<String> lineNameList, List<Integer> lineColorList){
        LineData multiLineData = new LineData();
        // Builds one LineDataSet per inner list; lineNameList and lineColorList are read at the
        // same index i, so each needs at least as many items as multiLineDataList.
        for(int i = 0; i < multiLineDataList.size(); ++i) {
            //折线点集合
            ArrayList<Entry> entries = new ArrayList<>();
            for(int j = 0; j < multiLineDataList.get(i).size(); ++j) {
                //本次点数据集，Yvalue和X的index
                entries.add(new Entry(j, multiLineDataList.get(i).get(j)));
            }
            //该条线的名字
            LineDataSet dataSet = new LineDataSet(entries, lineNameList.get(i));
            //设置线
            //Line圆点颜色
            dataSet.setColor(lineColorList.get(i));
            //Line线颜色
            dataSet.setCircleColor(lineColorList.get(i));
            // Multi-line sets are 2 wide with value text turned off; no mode is set, so the
            // library's default linear segments apply.
            dataSet.setLineWidth(2f);
            dataSet.setValueTextColor(lineColorList.get(i));
            dataSet.setCircleHoleRadius(1f);
            dataSet.setDrawValues(false);
            dataSet.setValueTextSize(10f);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT); //左侧Y轴
            multiLineData.addDataSet(dataSet);
        }
        return multiLineData;
    }

    /**
     * 创建Bar数据
     * @param barDataList Bar数据集合
     * @param barName Bar名称
     * @param barColor Bar颜色
     * @return Bar数据
     */
    private BarData createBarData(List<Float> barDataList, String barName, int barColor) {
        BarData barData = new BarData();
        //柱的数据
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Besides building data, this method changes the shared x axis range below, which is a
        // side effect on the chart.
        for (int i = 0; i < barDataList.size(); i++) {
            entries.add(new BarEntry(i, barDataList.get(i)));
        }
        //柱的名字
        BarDataSet dataSet = new BarDataSet(entries, barName);
        dataSet.setColor(barColor);
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(barColor);
        // Bars are bound to the left axis too, so bars and lines share one scale and the right
        // axis carries no data set.
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barData.addDataSet(dataSet);

        //最小x值，向左偏移半个单位
        xAxis.setAxisMinimum(-0.5f);
        //最大x值
        xAxis.setAxisMaximum((float) (barDataList.size() - 0.5));
        return barData;
    }

    /**
     * 创建多个Bar数据
     * @param multiBarDataList Bar数据集合
     * @param barNameList Bar名称集合
     * @param barColorList Bar颜色集合
     * @return 多个Bar数据
     */
    private BarData createMultiBarData(List<List<Float>> multiBarDataList,
                                        List<String> barNameList, List<Integer> barColorList) {
        List<IBarDataSet> dataSets = new ArrayList<>();
        // One BarDataSet per inner list; barNameList and barColorList are indexed in step with it.
        for(int i = 0; i < multiBarDataList.size(); ++i) {
            //柱数据点集合
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < multiBarDataList.get(i).size(); j++) {
                //本次点数据集，Yvalue和X的index
                entries.add(new BarEntry(j, multiBarDataList.get(i).get(j)));
            }
            //一根柱的名字
            BarDataSet dataSet = new BarDataSet(entries, barNameList.get(i));
            dataSet.setDrawValues(false);
            dataSet.setColor(barColorList.get(i));
            dataSet.setValueTextColor(barColorList.get(i));
            dataSet.setValueTextSize(10f);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets.add(dataSet);
        }
        //把多个柱的数据加入一个柱中
        BarData barData = new BarData(dataSets);
        // Sizes are picked so one group spans exactly one x unit: groupSpace + n × (barWidth +
        // barSpace) = 0.5 + n × (0.45/n + 0.05/n) = 1. With 2 sets, each bar is 0.225 wide with
        // 0.025 between bars.
        int barsCount = multiBarDataList.size();
        //宽度。
        barData.setBarWidth((float)(0.5 / barsCount / 10 * 9));
        //组间距。
        barData.groupBars(0f, 0.5f, (float)(0.5 / barsCount / 10));
        // groupBars starts the first group at x = 0, so group j covers x from j to j+1; unlike
        // createBarData, this method leaves the x axis range unchanged.
        return barData;
    }

    /**
     * 展示单条柱状单条折线混合图
     * @param xValues X值
     * @param barDataList Bar数据
     * @param lineDataList Line数据
     * @param barAlias Bar名称
     * @param lineAlias Line名称
     * @param barColor Bar颜色
     * @param lineColor Line颜色
     */
    public void showBarLineData(List<String> xValues, List<Float> barDataList,
                                List<Float> lineDataList, String barAlias,
                                String lineAlias, int barColor, int lineColor) {
        //图标布局
        initChart();
        //X轴
        setXLabels(xValues);

        //创建数据源
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps bar and line data in separate slots, so these two setData calls add
        // to each other rather than replace; createBarData also sets the x range at this point.
        combinedData.setData(createBarData(barDataList, barAlias, barColor));
        combinedData.setData(createLineData(lineDataList, lineAlias, lineColor));
        chart.setData(combinedData);

        //刷新
        chart.invalidate();
    }

    /**
     * 展示多组柱状多条折线混合图
     * @param xValues X轴
     * @param multiBarDataList Bar数据集合（多组）
     * @param multiLineDataList Line数据集合（多条）
     * @param barAlias Bar名称（多组）
     * @param lineAlias Line名称（多条）
     * @param barColor Bar颜色（多组）
     * @param lineColor Line颜色（多条）
     */
    public void showMultiBarLineData(List<String> xValues, List<List<Float>> multiBarDataList, List<List<Float>> multiLineDataList,
                                     List<String> barAlias, List<String> lineAlias, List<Integer> barColor, List<Integer>lineColor) {
        initChart();
        //X轴
        setXLabels(xValues);

        //创建数据源
        CombinedData combinedData = new CombinedData();
        combinedData.setData(createMultiBarData(multiBarDataList, barAlias, barColor));
        combinedData.setData(createMultiLineData(multiLineDataList, lineAlias, lineColor));
        chart.setData(combinedData);

        //刷新
        chart.invalidate();
    }

    /**
     * 设置标记布局
     * @param context 上下文
     */
    public void setMarkerView(Context context) {
        // Passes the formatters the axes hold right now. After a show method these are the label
        // formatter and the empty right-axis formatter; a call made earlier hands over whatever
        // the axes held at that time.
        CombinedChartMarkerView mv = new CombinedChartMarkerView(context, xAxis.getValueFormatter(),
                leftAxis.getValueFormatter(), rightAxis.getValueFormatter());
        //设置一个MarkerView
        mv.setChartView(chart);
        chart.setMarker(mv);
        //刷新
        chart.invalidate();
    }
}
