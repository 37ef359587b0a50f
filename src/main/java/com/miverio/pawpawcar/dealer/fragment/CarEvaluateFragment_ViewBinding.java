/*
 * Binds the two views a CarEvaluateFragment needs and releases them later. The constructor finds
 * the list and the refresh layout in the source view, writes them into the fragment's fields, and
 * fails if either is missing or has the wrong type. unbind nulls both fields and works only once
 * per binding.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarEvaluateFragment_ViewBinding implements Unbinder {
    private CarEvaluateFragment target;

    @UiThread
    public CarEvaluateFragment_ViewBinding(CarEvaluateFragment target, View source) {
        this.target = target;

        target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CarEvaluateFragment target = this.target;
        // A second unbind finds target already cleared and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvGenaral = null;
        target.mFresh = null;
    }
}
