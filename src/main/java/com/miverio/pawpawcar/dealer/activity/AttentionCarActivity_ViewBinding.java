/*
 * Connects the activity's two bound fields to the list view and the refresh layout found by id,
 * throwing if either is missing or has the wrong type, and clears those fields again on unbind.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttentionCarActivity_ViewBinding implements Unbinder {
    private AttentionCarActivity target;

    @UiThread
    public AttentionCarActivity_ViewBinding(AttentionCarActivity target) {
        // Without an explicit root, the activity's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionCarActivity_ViewBinding(AttentionCarActivity target, View source) {
        this.target = target;

        target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionCarActivity target = this.target;
        // unbind may run only once; it drops the target reference first, then nulls the fields so
        // the views are no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvGenaral = null;
        target.mFresh = null;
    }
}
