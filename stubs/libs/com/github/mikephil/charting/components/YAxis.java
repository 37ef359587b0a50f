// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.components.YAxis): a plain stand-in (the chart draws nothing); keeps a y axis's settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        axisDependency = position;
    }
}
