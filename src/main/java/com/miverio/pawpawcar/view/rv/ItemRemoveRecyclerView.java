/*
 * A RecyclerView that handles every touch gesture itself: a mostly horizontal drag slides the
 * touched row sideways to uncover its tv_delete view, releasing snaps the row fully open or shut,
 * and a tap becomes an item-click or delete-click callback. Values recorded at ACTION_DOWN (start
 * point, touched row, delete width, starting scroll) are read by the MOVE and UP events of the
 * same gesture. At most one row stays open, and touching a different row closes it.
 */
package com.miverio.pawpawcar.view.rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.miverio.pawpawcar.R;

/**
 * 左滑出现删除按钮(item布局里id为tv_delete,排在内容右侧)的RecyclerView
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    private final int touchSlop;
    private OnItemClickListener listener;
    private View touchItem;
    /**
     * The row left open by the last release, or null; it is closed at the next ACTION_DOWN on any
     * other row.
     */
    private View openItem;
    private int deleteWidth;
    private float downX;
    private float downY;
    /**
     * The touched row's horizontal scroll at ACTION_DOWN; above zero means the gesture began on an
     * open row, which onTap treats as close-or-delete.
     */
    private int startScroll;
    private boolean dragging;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);

        void onDeleteClick(int position);
    }

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Claiming the gesture at ACTION_DOWN means child views never get touches, so clicks reach
        // callers only through the listener.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                // Null when the touch lands outside every row; MOVE and UP then do nothing of
                // their own.
                touchItem = findChildViewUnder(x, y);
                if (openItem != null && openItem != touchItem) {
                    openItem.scrollTo(0, 0);
                    openItem = null;
                }
                if (touchItem != null) {
                    View delete = touchItem.findViewById(R.id.tv_delete);
                    // A row without tv_delete gets width 0, which keeps ACTION_MOVE from ever
                    // dragging it.
                    deleteWidth = delete == null ? 0 : delete.getWidth();
                    startScroll = touchItem.getScrollX();
                }
                // Passing DOWN to RecyclerView lets it still scroll the list if the gesture turns
                // out vertical.
                super.onTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchItem != null && deleteWidth > 0
                        && (dragging || Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY))) {
                    dragging = true;
                    // Scroll is the starting scroll plus leftward travel, clamped to
                    // 0..deleteWidth: startScroll 0, downX 1000, x 850, deleteWidth 200 gives 150;
                    // x 700 gives 200.
                    int scroll = (int) Math.max(0, Math.min(deleteWidth, startScroll + downX - x));
                    touchItem.scrollTo(scroll, 0);
                    // Returning without calling super keeps the list from scrolling vertically
                    // while a row is dragged.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchItem != null) {
                    if (dragging) {
                        // The row snaps open when more than half the button shows: with
                        // deleteWidth 200, a scroll of 150 opens and 100 closes.
                        boolean open = touchItem.getScrollX() > deleteWidth / 2;
                        touchItem.scrollTo(open ? deleteWidth : 0, 0);
                        openItem = open ? touchItem : null;
                    } else if (Math.abs(x - downX) <= touchSlop && Math.abs(y - downY) <= touchSlop) {
                        onTap(x);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void onTap(float x) {
        int position = getChildAdapterPosition(touchItem);
        // Any tap on a row that began open closes it; only a tap inside its rightmost deleteWidth
        // pixels also reports a delete, e.g. row width 1080 and deleteWidth 200 need x above 880.
        if (startScroll > 0) {
            touchItem.scrollTo(0, 0);
            openItem = null;
            if (x > touchItem.getWidth() - deleteWidth && listener != null && position != NO_POSITION) {
                listener.onDeleteClick(position);
            }
        } else if (listener != null && position != NO_POSITION) {
            listener.onItemClick(touchItem, position);
        }
    }
}
