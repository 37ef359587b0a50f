/*
 * Converts dp to whole pixels by multiplying by a display density and rounding to the nearest
 * pixel. Every overload goes through convert and differs only in where the density comes from.
 * Variants without a Context read the system Resources' display metrics, while those taking a
 * Context use that context's metrics.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp与px转换、屏幕尺寸工具
 */
public class DensityUtil {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    private static int convert(float density, double dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px. For a negative value the cast truncates toward
        // zero, so -10 dp gives -27.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(double dp) {
        return convert(density(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return convert(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dp2pxF(float dp) {
        return convert(density(), dp);
    }

    public static int dip2px(double dp) {
        return convert(density(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return convert(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dipToPx(float dp) {
        return convert(density(), dp);
    }

    public static int dipToPx(Context context, float dp) {
        return convert(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dpToPx(float dp) {
        return convert(density(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        return convert(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dpToPxDouble(double dp) {
        return convert(density(), dp);
    }

    public static int toPx(float dp) {
        return convert(density(), dp);
    }

    /**
     * Returns the width in pixels from the given context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
