/*
 * A report check item that shows its result through text colour. Its normal, expanded and selected
 * states are plain public flags that calling code reads and writes directly.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 报告里的检测项:正常/异常两种状态,记录是否展开(选中)
 */
public class ItemView extends TextView {

    /** 检测结果正常:正常项没有详情可展开(未设置状态的项,如里程,可展开) */
    public boolean isNormal;
    /**
     * setStatus sets this to the same value as isNormal, so a normal item always has its detail
     * turned off.
     */
    public boolean detailDisabled;
    /** 详情已展开 */
    public boolean isExpanded;
    public boolean selected;

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param normal 检测正常
     * @param rating 评级模式:异常项红色,否则橙色
     */
    public void setStatus(boolean normal, boolean rating) {
        isNormal = normal;
        detailDisabled = normal;
        // Normal items are dark grey. Abnormal items are red in rating mode and orange otherwise.
        setTextColor(Color.parseColor(normal ? "#333333" : rating ? "#FE3838" : "#FF732F"));
    }

    public void setState(boolean normal, boolean rating) {
        setStatus(normal, rating);
    }

    /**
     * 用图标表示状态的检测项(如里程)
     */
    public void setTag(int iconRes) {
        // Puts the icon above the text. Because this overload takes an int, a call with an int
        // argument resolves here rather than to View.setTag(Object).
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }
}
