/*
 * Puts the RecyclerView with id rv_basic_info into BaseInfoFragment.mRvBasicInfo; the lookup
 * throws if that view is absent or is not a RecyclerView. unbind nulls the field and clears target
 * first, so a second unbind throws IllegalStateException.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
    private BaseInfoFragment target;

    @UiThread
    public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
        this.target = target;

        target.mRvBasicInfo = Utils.findRequiredViewAsType(source, R.id.rv_basic_info, "field 'mRvBasicInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvBasicInfo = null;
    }
}
