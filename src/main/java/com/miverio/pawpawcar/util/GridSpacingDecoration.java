/*
 * Sets item offsets for a three-column RecyclerView grid: the top gap comes from the constructor,
 * and fixed horizontal insets keep 20 px in each column gap.
 */
package com.miverio.pawpawcar.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position modulo 3 picks the column: positions 0, 3, 6 get only a right inset of 20,
        // positions 1, 4 get 10 on each side, positions 2, 5 get 20 on the left.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.right = 20;
        }
        if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.left = 10;
            outRect.right = 10;
        }
        if (parent.getChildLayoutPosition(view) % 3 == 2) {
            outRect.left = 20;
        }
        outRect.top = spacing;
    }
}
