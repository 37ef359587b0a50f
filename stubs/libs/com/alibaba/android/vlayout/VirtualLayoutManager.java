// Stand-in for vlayout 1.2.x (com.alibaba.android.vlayout.VirtualLayoutManager): lays the sections
// of a DelegateAdapter out one under the other in a vertical list.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Just a vertical LinearLayoutManager; vlayout's own lays out each section by its helper.
 */
public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
