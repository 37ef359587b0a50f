// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.components.Legend): a plain stand-in (the chart draws nothing); keeps the legend's settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Each legend enum here holds a single value, while MPAndroidChart's offer several, such as
     * SQUARE and CIRCLE forms.
     */
    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    private LegendForm form;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private boolean drawInside;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }
}
