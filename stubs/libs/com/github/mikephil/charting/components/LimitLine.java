// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.components.LimitLine): a plain stand-in (the chart draws nothing); a labelled line at one axis value.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = 0xFFED5B5B;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /**
     * Kept raw, while MPAndroidChart clamps it to 0.2–12 dp and converts it to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }
}
