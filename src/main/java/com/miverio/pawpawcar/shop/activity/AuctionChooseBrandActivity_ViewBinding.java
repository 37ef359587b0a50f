/*
 * Binds three views of AuctionChooseBrandActivity from a root view into its fields: the brand
 * ListView, the QuickIndexBar and the index TextView. Unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class AuctionChooseBrandActivity_ViewBinding implements Unbinder {
    private AuctionChooseBrandActivity target;

    @UiThread
    public AuctionChooseBrandActivity_ViewBinding(AuctionChooseBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionChooseBrandActivity_ViewBinding(AuctionChooseBrandActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // field name goes into that error.
        target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
        target.mMyQuickIndexbar = Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionChooseBrandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail at the check above.
        this.target = null;

        target.mLvBrand = null;
        target.mMyQuickIndexbar = null;
        target.mTvIndex = null;
    }
}
