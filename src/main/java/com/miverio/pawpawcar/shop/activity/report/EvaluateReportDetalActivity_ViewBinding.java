/*
 * ButterKnife binder that finds rv_eva in the activity's view tree, stores it in mRvEva, and
 * clears that field again on unbind.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class EvaluateReportDetalActivity_ViewBinding implements Unbinder {
    private EvaluateReportDetalActivity target;

    @UiThread
    public EvaluateReportDetalActivity_ViewBinding(EvaluateReportDetalActivity target) {
        // Without an explicit root view, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateReportDetalActivity_ViewBinding(EvaluateReportDetalActivity target, View source) {
        this.target = target;

        target.mRvEva = Utils.findRequiredViewAsType(source, R.id.rv_eva, "field 'mRvEva'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateReportDetalActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvEva = null;
    }
}
