// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.CombinedData): a plain stand-in (the chart draws nothing); keeps the line and bar data of a combined chart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData {

    private LineData lineData;
    private BarData barData;

    /**
     * Unlike MPAndroidChart, the sets are not merged into getDataSets.
     */
    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
