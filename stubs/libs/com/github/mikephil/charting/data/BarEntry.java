// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.BarEntry): a plain stand-in (the chart draws nothing); one bar's x/y value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
