// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.data.BarData): a plain stand-in (the chart draws nothing); keeps a bar chart's series, bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /**
     * Places the bars of each x side by side: group i starts at fromX + i * group width, each set's
     * bar sits barSpace apart, and groupSpace separates groups.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // There is no check for at least two sets, which MPAndroidChart throws on, so zero or one
        // set is placed without complaint.
        int sets = mDataSets.size();
        int groups = 0;
        for (IBarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getValues().size());
        }
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getValues().size()) {
                    set.getValues().get(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
