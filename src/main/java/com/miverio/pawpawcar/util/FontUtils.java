/*
 * Applies one shared medium-weight sans-serif typeface to text views and formats prices with two
 * decimals. The typeface is created on first use and kept in a static field, so every method
 * reuses the same instance.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * 字体、金额显示工具
 */
public class FontUtils {

    private static Typeface typeface;

    private static Typeface getTypeface() {
        // Creation happens only while the cached field is still null, so later calls return the
        // stored typeface.
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return typeface;
    }

    public static void applyFont(Context context, TextView textView) {
        textView.setTypeface(getTypeface());
    }

    public static void setFont(Context context, EditText editText) {
        editText.setTypeface(getTypeface());
    }

    /**
     * 设置文字、字体和字号(px)
     */
    public static void setTextWithFont(Context context, TextView textView, String text, int textSize) {
        textView.setTypeface(getTypeface());
        // textSize is taken as raw pixels, not sp, so the user's font-size setting does not scale
        // it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
    }

    /**
     * 金额保留两位小数
     */
    public static String formatPrice(double price) {
        // Example: 3 gives "3.00" and 12.5 gives "12.50". Locale.CHINA keeps the decimal separator
        // a dot.
        return String.format(Locale.CHINA, "%.2f", price);
    }
}
