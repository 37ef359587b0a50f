/*
 * Replaces a layout's content with a generated empty state. It hides every existing child, then
 * adds a vertical, centred block holding an image, an optional title and description, and an
 * optional retry button. Only one such block exists at a time, because showing another removes the
 * previous one first.
 */
package com.miverio.pawpawcar.view.progress;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可显示空状态(图片、标题、说明、重试按钮)代替内容的LinearLayout
 */
public class ProgressLinearLayout extends LinearLayout {

    private LinearLayout emptyView;

    public ProgressLinearLayout(Context context) {
        super(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty(int imageRes, String title, String description) {
        // Passing no button text means no button is added.
        showEmptyWithRetry(imageRes, title, description, null, null);
    }

    public void showEmptyWithRetry(int imageRes, String title, String description, String buttonText, OnClickListener listener) {
        if (emptyView != null) {
            // Removing the old block before hiding the children keeps blocks from piling up as
            // hidden leftovers.
            removeView(emptyView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        emptyView = new LinearLayout(getContext());
        emptyView.setOrientation(VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(imageRes);
        emptyView.addView(imageView);
        addText(title, "#666666");
        addText(description, "#999999");
        // The button appears only when its text is non-empty. The listener may be null, which
        // leaves a button that does nothing when tapped.
        if (!TextUtils.isEmpty(buttonText)) {
            Button button = new Button(getContext());
            button.setText(buttonText);
            button.setOnClickListener(listener);
            emptyView.addView(button);
        }
        // Added last and set to fill the parent, so it takes the space the hidden children gave
        // up.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Must run after emptyView is created, because it adds to that field. Empty or null text adds
     * nothing.
     */
    private void addText(String text, String color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
        textView.setGravity(Gravity.CENTER);
        emptyView.addView(textView);
    }
}
