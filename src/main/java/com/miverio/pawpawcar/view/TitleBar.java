/*
 * Wraps the title bar views in an activity's layout and offers chainable setters for the title,
 * the left and right icons, the right text and the click handlers. Views are found once in the
 * constructor, so the activity's content view, including the title bar layout, must be set before
 * a TitleBar is created. Several setters are aliases that forward to one implementation.
 */
package com.miverio.pawpawcar.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

/**
 * 标题栏:在Activity布局里 include layout_title_bar,由这里设置标题、左右图标、右侧文字和点击事件
 */
public class TitleBar {

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final ImageView ivRight;
    private final TextView tvRight;

    /**
     * A missing left view fails here, when the default click handler is set. Other missing views
     * fail on first use.
     */
    public TitleBar(final Activity activity) {
        ivLeft = activity.findViewById(R.id.title_bar_left);
        tvTitle = activity.findViewById(R.id.title_bar_title);
        ivRight = activity.findViewById(R.id.title_bar_right_icon);
        tvRight = activity.findViewById(R.id.title_bar_right_text);
        // 默认返回
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public TitleBar setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
        // Showing the icon is part of setting it, so a left icon hidden in the layout becomes
        // visible.
        ivLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBar setLeftImage(int resId) {
        return setLeftIcon(resId);
    }

    public TitleBar setLeftImageResource(int resId) {
        return setLeftIcon(resId);
    }

    public TitleBar setBackIcon(int resId) {
        return setLeftIcon(resId);
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        // Replaces the default handler that finishes the activity.
        ivLeft.setOnClickListener(listener);
        return this;
    }

    public TitleBar setBackClickListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public TitleBar setOnBackClickListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    /**
     * Does the same as setLeftClickListener but returns nothing, so it cannot be chained.
     */
    public void setLeftListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public TitleBar setRightIcon(int resId) {
        // The right side shows either an icon or text. Setting one hides the other, so whichever
        // setter runs last wins.
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        return this;
    }

    public TitleBar setRightImage(int resId) {
        return setRightIcon(resId);
    }

    public TitleBar setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        return this;
    }

    /**
     * 右侧图标和右侧文字共用一个点击事件
     */
    public TitleBar setRightClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
        return this;
    }

    public TitleBar setOnRightClickListener(View.OnClickListener listener) {
        return setRightClickListener(listener);
    }
}
