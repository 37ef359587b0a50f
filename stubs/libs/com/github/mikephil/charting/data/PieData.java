// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.PieData): a plain stand-in (the chart draws nothing); keeps a pie chart's slices.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
