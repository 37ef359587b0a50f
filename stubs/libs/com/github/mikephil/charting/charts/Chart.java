// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.charts.Chart): a plain stand-in for the chart renderer: a view that keeps the data, description, legend, marker and animation it is given and draws nothing of them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected boolean mTouchEnabled = true;
    protected int mAnimationMillisX;
    protected int mAnimationMillisY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        // Only stores and redraws; MPAndroidChart's setData also sets default value formatters and
        // recalculates offsets before redrawing.
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Only records the duration, unlike MPAndroidChart, which starts an animator here.
     */
    public void animateY(int durationMillis) {
        mAnimationMillisY = durationMillis;
    }

    /**
     * The easing option is ignored.
     */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        mAnimationMillisY = durationMillis;
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption optionX,
                          Easing.EasingOption optionY) {
        mAnimationMillisX = durationMillisX;
        mAnimationMillisY = durationMillisY;
    }
}
