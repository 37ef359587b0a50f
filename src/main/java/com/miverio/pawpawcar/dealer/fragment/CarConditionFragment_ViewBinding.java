/*
 * Puts the RecyclerView rv_genaral and the SmartRefreshLayout fresh into CarConditionFragment's
 * fields; each lookup throws if the view is absent or has the wrong type. unbind nulls both fields
 * after clearing target, so a second unbind throws IllegalStateException instead of running again.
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

public class CarConditionFragment_ViewBinding implements Unbinder {
    private CarConditionFragment target;

    @UiThread
    public CarConditionFragment_ViewBinding(CarConditionFragment target, View source) {
        this.target = target;

        target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarConditionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the null check above catches any later call.
        this.target = null;

        target.mRvGenaral = null;
        target.mFresh = null;
    }
}
