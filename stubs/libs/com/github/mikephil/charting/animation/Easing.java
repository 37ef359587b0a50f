// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.animation.Easing): a plain stand-in (the chart draws nothing); names the easing of an animation.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad,
        EaseInSine
    }
}
