/*
 * Binds the report activity's list and title container fields to the views with ids rv_list and
 * ll_tittle, and clears them on unbind. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CrashReportDetailActivity_ViewBinding implements Unbinder {
    private CrashReportDetailActivity target;

    @UiThread
    public CrashReportDetailActivity_ViewBinding(CrashReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrashReportDetailActivity_ViewBinding(CrashReportDetailActivity target, View source) {
        this.target = target;

        // A missing view or wrong type fails here, naming the field in the message.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mLlTittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'mLlTittle'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CrashReportDetailActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvList = null;
        target.mLlTittle = null;
    }
}
