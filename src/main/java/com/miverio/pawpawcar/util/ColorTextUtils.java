/*
 * Builds a spannable copy of a string in which every occurrence of a substring is given a
 * foreground colour. highlight and isEmpty only delegate to colorText and TextUtils.
 */
package com.miverio.pawpawcar.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 给文字中的一段上色
 */
public class ColorTextUtils {

    /**
     * 把text中出现的每处part标成color(如 "#FE3838")
     */
    public static CharSequence colorText(String text, String part, String color) {
        // A null text becomes an empty builder, so callers always get a non-null CharSequence.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return builder;
        }
        int start = text.indexOf(part);
        while (start >= 0) {
            // The colour string is parsed only when a match exists, so an invalid colour throws
            // only in that case.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap. In "aaa"
            // with part "aa" only 0–2 is coloured; in "3件3元" with part "3" both indices 0 and 2
            // are coloured.
            start = text.indexOf(part, start + part.length());
        }
        return builder;
    }

    public static CharSequence highlight(String text, String part, String color) {
        return colorText(text, part, color);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
