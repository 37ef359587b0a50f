/*
 * Shows a masked form of a text field's value while the field keeps its real text. When masking is
 * on, the transformation wraps the source in a display-only character sequence that swaps the
 * middle characters for asterisks.
 */
package com.miverio.pawpawcar.view;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * 隐藏显示部分值(VIN码、车牌等):保留前3位和后4位,中间显示为*,getText()仍是原文
 */
public class MaskTransformation implements TransformationMethod {

    private static final int KEEP_START = 3;
    private static final int KEEP_END = 4;

    /**
     * Fixed at construction. When false, the source text is returned unchanged.
     */
    private final boolean mask;

    public MaskTransformation(boolean mask) {
        this.mask = mask;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return mask ? new MaskedText(source) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    /**
     * Keeps a reference to the source and reads it on every call, so edits to the source appear
     * masked without building a new wrapper.
     */
    private static class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            int length = source.length();
            // Only texts longer than seven characters are masked. A 17-character value keeps
            // indices 0–2 and 13–16 and shows ten asterisks between them, while a 7-character
            // value is shown as is.
            if (length > KEEP_START + KEEP_END && index >= KEEP_START && index < length - KEEP_END) {
                return '*';
            }
            return source.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Built through charAt, so copies and toString carry the mask rather than the raw
            // text.
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                builder.append(charAt(i));
            }
            return builder.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
