/*
 * Copies this view's horizontal scroll offset onto one linked view each time this view scrolls.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 与另一个HorizontalScrollView同步横向滚动
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private SyncHorizontalScrollView syncView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(SyncHorizontalScrollView view) {
        this.syncView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The offset check ends the chain when two views are linked to each other. A moves B, and
        // B's own callback finds A already at that offset, so it does nothing. Only x is copied,
        // and y is set to 0.
        if (syncView != null && syncView.getScrollX() != l) {
            syncView.scrollTo(l, 0);
        }
    }
}
