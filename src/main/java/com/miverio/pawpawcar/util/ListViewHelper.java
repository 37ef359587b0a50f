/*
 * Sets a ListView's layout height to the total height of all its rows plus dividers, measuring
 * each row from the adapter, so the list never needs to scroll on its own. Call it after the
 * adapter is set and again whenever the adapter's data changes. The list must already have layout
 * params.
 */
package com.miverio.pawpawcar.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView放在ScrollView里时,按全部子项设置高度
 */
public class ListViewHelper {

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before layout the list's width is 0, so rows are measured with no width limit; after
        // layout they are limited to the list's width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView inflates a fresh row for every position.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 40 px with 2 px dividers give 120 + 2 × 2 = 124 px; an empty
        // adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    public static void setListViewHeight(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }
}
