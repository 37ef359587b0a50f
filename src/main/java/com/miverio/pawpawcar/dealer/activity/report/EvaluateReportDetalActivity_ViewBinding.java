/*
 * ButterKnife view binding for EvaluateReportDetalActivity: it looks up the RecyclerView with id
 * rv_eva in the source view and stores it in mRvEva, and unbind clears that field again.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class EvaluateReportDetalActivity_ViewBinding implements Unbinder {
    private EvaluateReportDetalActivity target;

    @UiThread
    public EvaluateReportDetalActivity_ViewBinding (EvaluateReportDetalActivity target) {
        // The one-argument form uses the window's decor view as the source, so the lookup searches
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateReportDetalActivity_ViewBinding (EvaluateReportDetalActivity target, View source) {
        this.target = target;

        target.mRvEva = Utils.findRequiredViewAsType(source, R.id.rv_eva, "field 'mRvEva'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind () {
        EvaluateReportDetalActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvEva = null;
    }
}
