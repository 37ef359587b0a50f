/*
 * A text view that applies the shared number font when created. The one-argument constructor
 * delegates to the two-argument one, so both paths get the font.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.miverio.pawpawcar.util.FontUtils;

/**
 * 金额等数字用的TextView(统一字体)
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.applyFont(context, this);
    }
}
