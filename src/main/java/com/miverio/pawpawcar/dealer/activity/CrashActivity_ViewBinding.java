/*
 * Binds CrashActivity's six views to its fields and attaches click listeners to four of them, the
 * scan icon, query button, report text and brand row, each forwarding to the activity's single
 * onClick method, which switches on the view id. References to those four views are kept so that
 * unbind can detach their listeners as well as clearing the fields. Any missing view or wrong view
 * type makes the constructor fail.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CrashActivity_ViewBinding implements Unbinder {
    private CrashActivity target;

    /**
     * Kept only so unbind can remove the listeners; the fields on the activity are cleared
     * separately.
     */
    private View scanClickView;
    private View queryClickView;
    private View reportClickView;
    private View brandClickView;

    @UiThread
    public CrashActivity_ViewBinding(CrashActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrashActivity_ViewBinding(CrashActivity target, View source) {
        this.target = target;

        target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
        View view;
        // The description names both the field and the method, so a lookup failure reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        scanClickView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View view) {
                target.onClick(view);
            }

        });
        view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
        target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
        queryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View view) {
                target.onClick(view);
            }

        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onClick'");
        target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
        reportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View view) {
                target.onClick(view);
            }

        });
        // The brand name text is bound as a field only and gets no listener of its own.
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_brand_name, "field 'mRlBrandName' and method 'onClick'");
        target.mRlBrandName = Utils.castView(view, R.id.rl_brand_name, "field 'mRlBrandName'", RelativeLayout.class);
        brandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View view) {
                target.onClick(view);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CrashActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtVinCode = null;
        target.mIvScan = null;
        target.mBtQuery = null;
        target.mTvReport = null;
        target.mTvBrandName = null;
        target.mRlBrandName = null;

        // Removing each listener drops the listener's reference to the activity, so the views no
        // longer keep it alive.
        scanClickView.setOnClickListener(null);
        scanClickView = null;
        queryClickView.setOnClickListener(null);
        queryClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
        brandClickView.setOnClickListener(null);
        brandClickView = null;
    }
}
