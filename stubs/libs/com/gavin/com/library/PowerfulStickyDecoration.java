// Stand-in for StickyDecoration 1.4 (com.gavin.com.library.PowerfulStickyDecoration): a
// RecyclerView decoration that draws a header view above the first row of each group (rows in a
// row with the same group name), keeps the current group's header pinned at the top, and reports
// taps on headers.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener groupListener;
    private OnGroupClickListener onGroupClickListener;
    private int groupHeight = 120;
    private boolean cacheEnable;
    private final SparseArray<View> viewCache = new SparseArray<>();
    private final SparseArray<Rect> headerRects = new SparseArray<>();
    private RecyclerView attached;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    private boolean isFirstInGroup(int position) {
        if (position <= 0) {
            return true;
        }
        String name = groupListener.getGroupName(position);
        return name != null && !name.equals(groupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first row of a group gets a top offset. The library's builder can also set a
        // divider height for the other rows, and this stub has no setter for it.
        outRect.top = position != RecyclerView.NO_POSITION && isFirstInGroup(position) ? groupHeight : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        listenForTaps(parent);
        headerRects.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !isFirstInGroup(position))) {
                continue;
            }
            int bottom = Math.max(groupHeight, child.getTop());
            if (i == 0 && position + 1 < parent.getAdapter().getItemCount() && isFirstInGroup(position + 1)) {
                // the next group's header pushes the pinned one up
                bottom = Math.min(bottom, child.getBottom());
            }
            View header = headerView(position, right - left);
            c.save();
            c.translate(left, bottom - groupHeight);
            header.draw(c);
            c.restore();
            headerRects.put(position, new Rect(left, bottom - groupHeight, right, bottom));
        }
    }

    private View headerView(int position, int width) {
        View view = cacheEnable ? viewCache.get(position) : null;
        if (view == null) {
            view = groupListener.getGroupView(position);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, groupHeight);
            if (cacheEnable) {
                viewCache.put(position, view);
            }
        }
        return view;
    }

    private void listenForTaps(RecyclerView parent) {
        if (attached == parent || onGroupClickListener == null) {
            return;
        }
        attached = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        for (int i = 0; i < headerRects.size(); i++) {
                            if (headerRects.valueAt(i).contains((int) e.getX(), (int) e.getY())) {
                                // Always passes -1 as the id for any tap on a header. The library
                                // can instead report the id of a tapped child view inside the
                                // header.
                                onGroupClickListener.onClick(headerRects.keyAt(i), -1);
                                return true;
                            }
                        }
                        return false;
                    }
                });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }

    public static class Builder {

        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.onGroupClickListener = listener;
            return this;
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
