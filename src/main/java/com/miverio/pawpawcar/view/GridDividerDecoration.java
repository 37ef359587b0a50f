/*
 * Spaces and paints dividers between RecyclerView items for grid, linear and staggered grid layout
 * managers. getItemOffsets reserves a gap only on the right and bottom of each item, and onDraw
 * fills those gaps with the shared drawable: drawVertical paints the bars under items,
 * drawHorizontal the bars to their right. Both paths ask isLastInSpan and isBottomEdge, which
 * decide per layout manager and orientation whether a side borders the list's edge and so gets no
 * divider. The first headerCount and last footerCount adapter positions are left out of spacing
 * and drawing. Instances come from newBuilder, whose setters write straight into the decoration
 * that build returns.
 */
package com.miverio.pawpawcar.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格的分割线
 * 包含布局是GridLayoutManager， LinearLayoutManager和 StaggeredGridLayoutManager
 * <p>
 * 可以利用 {@link #newBuilder} 来简单的配置属性
 */

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Default sizes in pixels, used as-is in the offset and bounds rectangles; width is the gap to
     * the right of an item, height the gap below it.
     */
    private final int defaultWidth = 10;
    private final int defaultHeight = 20;

    private int dividerWidth = defaultWidth;
    private int dividerHeight = defaultHeight;
    // 行分割线左右两端的留白
    private int margin = 0;

    /**
     * Adapter positions at the start and end treated as headers and footers; isHeaderOrFooter
     * skips them, and the grid checks subtract them so the column and row math starts at the first
     * content item.
     */
    private int headerCount = 0;
    private int footerCount = 0;

    /**
     * Shared by both draw passes; setBounds runs before every draw, so one instance serves all
     * bars.
     */
    private Drawable drawable = new ColorDrawable(Color.GRAY);


    /**
     * Package-private so outside code goes through newBuilder.
     */
    GridDividerDecoration() {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation leaves outRect at zero, so headers and footers that return
        // below get no gap.
        super.getItemOffsets(outRect, view, parent, state);

        if (isHeaderOrFooter(parent, view)) {
            //head or footer do not need to divide one block
            return;
        }

        int position = parent.getChildAdapterPosition(view);

        int spanCount = getSpanCount(parent);

        int childCount = parent.getAdapter().getItemCount();

        int width = dividerWidth;
        int height = dividerHeight;

        // Only the right and bottom sides are offset, and an edge item loses that side's gap so no
        // divider sits against the list border. Example: vertical grid, 3 spans, 7 content items:
        // item 2 gets width 0, and item 6, alone on the last row, gets height 0.
        if (isBottomEdge(view, parent, position, spanCount, childCount)) {
            height = 0;
        }

        if (isLastInSpan(view, parent, position, spanCount, childCount)) {
            width = 0;
        }

        outRect.set(0, 0, width, height);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes run in onDraw, so the bars are painted beneath the item views; the two calls
        // are independent and share only the drawable.
        drawVertical(c, parent, dividerWidth, dividerHeight);
        drawHorizontal(c, parent, dividerWidth, dividerHeight);
    }


    /**
     * Decides whether an item gets no right-side gap. Grid is tested before Linear because
     * GridLayoutManager extends LinearLayoutManager; swapping the branches would send grids to the
     * linear rule. Any other layout manager yields false.
     */
    private boolean isLastInSpan(View view, RecyclerView parent, int position, int spanCount, int childCount) {
        boolean result = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();


        if (layoutManager instanceof GridLayoutManager) {
            int newPosition = position - getHeaderCount();
            int newChildCount = childCount - (getHeaderCount() + getFooterCount());


            if (((GridLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL) {
                // Vertical grid: last column when the 1-based content index is a multiple of
                // spanCount, e.g. spanCount 3 and newPosition 5 gives 6 % 3 == 0.
                result = (newPosition + 1) % spanCount == 0;
            } else {
                // Horizontal grid: items fill columns of spanCount, so the rightmost column is the
                // last full group or, with a remainder, only the leftover items. Example: 10 items
                // in 3 spans leaves remainder 1 and threshold 9, so only item 9; with 9 items the
                // threshold is 6, so items 6 to 8.
                if (newChildCount % spanCount == 0) {
                    if (newPosition >= newChildCount - spanCount) {
                        result = true;
                    }
                } else {
                    if (newPosition >= newChildCount - newChildCount % spanCount) {
                        result = true;
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Vertical lists never get a right gap; horizontal lists give one to every content
            // item except the last one before the footers.
            result = ((LinearLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL || position == childCount - getFooterCount() - 1;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Staggered: only vertical layouts use the span index, true for the last column;
            // horizontal staggered layouts always return false here.
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL && (((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() + 1) % spanCount == 0) {
                result = true;
            }

        }

        return result;
    }

    /**
     * Mirror of isLastInSpan for the bottom gap, with the row and column roles swapped by
     * orientation; same branch order, and false for other layout managers.
     */
    private boolean isBottomEdge(View view, RecyclerView parent, int position, int spanCount, int childCount) {
        boolean result = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            int newPosition = position - getHeaderCount();
            int newChildCount = childCount - (getHeaderCount() + getFooterCount());

            if (((GridLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL) {
                // Vertical grid: last row, found with the same remainder rule as the horizontal
                // case of isLastInSpan, e.g. 7 items in 3 spans puts only item 6 on the bottom.
                if (newChildCount % spanCount == 0) {
                    if (newPosition >= newChildCount - spanCount) {
                        result = true;
                    }

                } else {
                    if (newPosition >= newChildCount - newChildCount % spanCount) {
                        result = true;
                    }
                }

            } else {
                // Horizontal grid: the bottom row holds items whose 1-based index within their
                // column equals spanCount.
                if ((newPosition + 1) % spanCount == 0) {
                    result = true;
                }

            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Horizontal lists never get a bottom gap; vertical lists give one to every content
            // item except the last.
            result = ((LinearLayoutManager) layoutManager).getOrientation() != OrientationHelper.VERTICAL || position == childCount - getFooterCount() - 1;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Staggered vertical always returns false, so every item keeps its bottom gap;
            // horizontal marks items in the last span as the bottom edge.
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == OrientationHelper.VERTICAL || (((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() + 1) % spanCount != 0) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;

    }


    /**
     * Paints horizontal bars in the bottom gaps reserved by getItemOffsets, walking only the
     * attached children while the edge tests use the adapter's full item count.
     */
    private void drawVertical(Canvas c, RecyclerView parent, int dividerWidth, int dividerHeight) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        boolean isStaggeredGrid = false;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            isStaggeredGrid = orientation == StaggeredGridLayoutManager.HORIZONTAL;
        }

        c.save();

        int spanCount = getSpanCount(parent);

        int childCount = parent.getChildCount();

        int itemCount = parent.getAdapter().getItemCount();

        // Clipping to the padded area keeps bars out of the padding when the list clips its
        // children there; the save and restore around the loop undo the clip for later drawing.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);

            if (isHeaderOrFooter(parent, child)) {
                continue;
            }

            //drawVertical
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!isBottomEdge(child, parent, position, spanCount, itemCount)) {
                int offset = 0;

                // Extending the bar by dividerWidth covers the crossing with the vertical gap to
                // the right, except in the last span, where that gap does not exist.
                if (!isLastInSpan(child, parent, position, spanCount, itemCount)) {
                    offset = dividerWidth;
                }

                // The margin field insets both ends of the bar. Example: child from 0 to 100 with
                // no layout margins, margin 5, dividerWidth 10, not last in span: the bar spans 5
                // to 105.
                int left = child.getLeft() - params.leftMargin + margin;
                int top = child.getBottom() + params.bottomMargin;
                int right = child.getRight() + params.rightMargin + offset - margin;
                int bottom = top + dividerHeight;

                drawable.setBounds(left, top, right, bottom);

                drawable.draw(c);
            }

            // Horizontal staggered layouts also get a bar just above each child that isFullSpan
            // accepts (span index not 0), as wide as the item plus one divider width.
            if (isStaggeredGrid && isFullSpan(child, spanCount)) {
                int left = child.getLeft() - params.leftMargin;
                int top = child.getTop() + params.topMargin - dividerHeight;
                int right = child.getRight() + params.rightMargin + dividerWidth;
                int bottom = top + dividerHeight;
                drawable.setBounds(left, top, right, bottom);

                drawable.draw(c);
            }
        }

        c.restore();
    }


    /**
     * Paints vertical bars in the right-side gaps, using the same clip, child walk and edge tests
     * as drawVertical.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, int dividerWidth, int dividerHeight) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        boolean isStaggeredGrid = false;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            isStaggeredGrid = orientation == StaggeredGridLayoutManager.VERTICAL;
        }

        c.save();

        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        int spanCount = getSpanCount(parent);

        int childCount = parent.getChildCount();

        int itemCount = parent.getAdapter().getItemCount();


        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);


            if (isHeaderOrFooter(parent, child)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!isLastInSpan(child, parent, position, spanCount, itemCount)) {
                // Lengthening the bar by dividerHeight fills the crossing with the bottom gap
                // below, unless the item is on the bottom edge.
                int offset = dividerHeight;
                if (isBottomEdge(child, parent, position, spanCount, itemCount)) {
                    offset = 0;
                }

                int left = child.getRight() + params.rightMargin;
                int top = child.getTop() - params.topMargin;
                int right = left + dividerWidth;
                int bottom = child.getBottom() + params.bottomMargin + offset;
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }


            // Vertical staggered layouts also get a bar just left of each child that isFullSpan
            // accepts, reaching down over its bottom gap.
            if (isStaggeredGrid && isFullSpan(child, spanCount)) {
                int left = child.getLeft() + params.leftMargin - dividerWidth;
                int top = child.getTop() - params.topMargin;
                int right = left + dividerWidth;
                int bottom = child.getBottom() + params.bottomMargin + dividerHeight;
                drawable.setBounds(left, top, right, bottom);

                drawable.draw(c);
            }
        }

        c.restore();
    }

    /**
     * Casts without a check, so it must only be reached with a StaggeredGridLayoutManager, which
     * both callers ensure through isStaggeredGrid; spanCount is not read.
     */
    private boolean isFullSpan(View child, int spanCount) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
        return layoutParams.getSpanIndex() != 0;
    }

    private boolean isHeaderOrFooter(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);

        int childCount = parent.getAdapter().getItemCount();

        // With 2 headers, 1 footer and 10 items, positions 0, 1 and 9 match; a view with no
        // adapter position (-1) is also below any non-negative headerCount and is skipped.
        return position < getHeaderCount() || position >= childCount - getFooterCount();

    }

    /**
     * Gives 1 for plain linear lists and -1 for any other layout manager; Grid is checked first
     * since it is a LinearLayoutManager subclass.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setColor(int color) {
        // Replaces any drawable set earlier, including one from setDrawable; whichever of the two
        // runs last wins.
        drawable = new ColorDrawable(color);
    }

    private int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int count) {
        headerCount = count;
    }

    private int getFooterCount() {
        return footerCount;
    }

    public void setFooterCount(int footCount) {
        footerCount = footCount;
    }

    /**
     * 必须用builder来创建分割线
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A builder used to help created an instance of {link GridDividerDecoration}
     */
    public static class Builder {
        private final GridDividerDecoration decoration;

        Builder() {
            // Each builder wraps one decoration from the start, so its setters take effect at
            // once.
            this.decoration = new GridDividerDecoration();
        }

        /***
         * 设置分割线的宽度
         */

        public Builder setWidth(int width) {
            decoration.setDividerWidth(width);
            return this;
        }

        /****
         *  设置分割线的高度
         */

        public Builder setHeight(int height) {
            decoration.setDividerHeight(height);
            return this;
        }

        /**
         * Helper method to set the height and width at the same time.
         */

        public Builder setSize(int size) {
            decoration.setDividerWidth(size);
            decoration.setDividerHeight(size);
            return this;
        }

        /**
         * Helper method to set the color drawable that will used to draw
         * divider
         */

        public Builder setColor(int color) {
            this.decoration.setColor(color);
            return this;
        }

        /**
         * 自定义分割线的颜色
         */

        public Builder setDrawable(Drawable drawable) {
            decoration.setDrawable(drawable);
            return this;
        }

        /**
         * 设置头部的个数
         */

        public Builder setHeaderCount(int headerCount) {
            decoration.setHeaderCount(headerCount);
            return this;
        }

        /**
         * 设置尾部的个数
         */

        public Builder setFooterCount(int footerCount) {
            decoration.setFooterCount(footerCount);
            return this;
        }

        /**
         * 设置行分割线左右两端的留白
         */

        public Builder setMargin(int margin) {
            // Written directly; only drawVertical reads it, to inset the horizontal bars.
            decoration.margin = margin;
            return this;
        }

        /**
         * 构建一个实例对象
         */

        public GridDividerDecoration build() {
            // Returns the same instance each time, so setters called on the builder after build
            // still change a decoration already in use.
            return decoration;
        }
    }

}
