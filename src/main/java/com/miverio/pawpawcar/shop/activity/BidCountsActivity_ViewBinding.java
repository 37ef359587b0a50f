/*
 * Binds four views of BidCountsActivity from a root view into its fields: the tips text and its
 * container, the RecyclerView and the SmartRefreshLayout. Unbind sets those fields back to null.
 * The one-argument constructor uses the window's decor view as the root, and every lookup throws
 * if its view is missing or has the wrong type.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidCountsActivity_ViewBinding implements Unbinder {
    private BidCountsActivity target;

    @UiThread
    public BidCountsActivity_ViewBinding(BidCountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BidCountsActivity_ViewBinding(BidCountsActivity target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
        target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BidCountsActivity target = this.target;
        // Only the first unbind passes this check; target is nulled next, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mRlTips = null;
        target.mRvGenaral = null;
        target.mFresh = null;
    }
}
