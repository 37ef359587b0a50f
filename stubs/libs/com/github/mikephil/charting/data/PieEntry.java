// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.PieEntry): a plain stand-in (the chart draws nothing); one slice's value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }
}
