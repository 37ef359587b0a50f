/*
 * A recycler view that, once a finger goes down on it, asks its parent not to intercept the
 * gesture, so the list handles the whole swipe itself.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在滚动控件里的RecyclerView:手指按下后由自己处理滑动,不让父控件拦截
 */
public class NoConflictRecyclerView extends RecyclerView {

    public NoConflictRecyclerView(Context context) {
        super(context);
    }

    public NoConflictRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The request lasts for the rest of the gesture and is lifted on release or
                // cancel. getParent must return a parent here, so the view has to be attached.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
