/*
 * Counts a number up from 0 to a target over one second, rewriting the text with two decimals on
 * every animation frame.
 */
package com.miverio.pawpawcar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 数字从0滚动到目标金额的TextView(保留两位小数)
 */
public class RunTextView extends TextView {

    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public RunTextView(Context context) {
        super(context);
    }

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoney(float money) {
        if (animator != null) {
            // Cancelling the running animation first means two animators never write to the text
            // at once when setMoney is called again.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, money);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A fixed locale keeps the decimal separator a dot. A target of 1234.5 ends as
                // 1234.50.
                setText(String.format(Locale.CHINA, "%.2f", (float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
