// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.components.ComponentBase): a plain stand-in (the chart draws nothing); keeps a chart part's on/off state and text style.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Unclamped and unconverted, unlike MPAndroidChart (6–24 dp, then pixels).
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
