/*
 * A nested scroll view that reports both ordinary scroll changes and over-scroll events to one
 * listener. That listener must implement both callbacks of the interface.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可监听滚动的NestedScrollView
 */
public class NestedObserverScrollView extends NestedScrollView {

    private ScrollListener scrollListener;

    public interface ScrollListener {
        /**
         * Receives the new and previous offsets after each scroll change.
         */
        void onScrollChanged(NestedObserverScrollView scrollView, int x, int y, int oldx, int oldy);

        /**
         * Receives the position from an over-scroll. The clamped flags are true when that axis hit
         * the limit of its scroll range.
         */
        void onScrollChanged(NestedObserverScrollView scrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    public NestedObserverScrollView(Context context) {
        super(context);
    }

    public NestedObserverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept, and null stops both kinds of report.
     */
    public void setNestedScrollViewListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The base class handles the position first, then the listener gets the same values.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, scrollX, scrollY, clampedX, clampedY);
        }
    }
}
