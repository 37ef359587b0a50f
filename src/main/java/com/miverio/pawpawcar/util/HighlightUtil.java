/*
 * Colours every occurrence of each keyword in a string with one colour and returns a spannable
 * copy. Null text yields an empty result, and null or empty keywords are skipped.
 */
package com.miverio.pawpawcar.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字高亮
 */
public class HighlightUtil {

    /**
     * 把text中出现的每个关键字标成color
     */
    public static CharSequence highlight(String text, String[] words, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || words == null) {
            return builder;
        }
        for (String word : words) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            // Each word is searched independently, so spans of different words can overlap, for
            // example "ab" and "bc" in "abc".
            int start = text.indexOf(word);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + word.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Resuming after the end of each match keeps matches of the same word from
                // overlapping.
                start = text.indexOf(word, start + word.length());
            }
        }
        return builder;
    }
}
