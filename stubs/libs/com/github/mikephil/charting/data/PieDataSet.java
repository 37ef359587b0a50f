// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.PieDataSet): a plain stand-in (the chart draws nothing); keeps the slices and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends BaseDataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
