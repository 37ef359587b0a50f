/*
 * Connects InsurancePayActivity's annotated fields to views in its layout and routes taps on four
 * of them to its onClick. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It keeps the clickable views so that unbind can remove their listeners and
 * clear every field. Binding must happen before the activity touches these fields, and unbind may
 * be called only once.
 */
package com.miverio.pawpawcar.shop.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.MyTextView;

public class InsurancePayActivity_ViewBinding implements Unbinder {
    private InsurancePayActivity target;

    /**
     * Held only so unbind can detach the click listeners set here.
     */
    private View viewBtPay;
    private View viewCbMaintenance;
    private View viewTvPolicy;
    private View viewCbAgree;

    @UiThread
    public InsurancePayActivity_ViewBinding(InsurancePayActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsurancePayActivity_ViewBinding(final InsurancePayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and it
        // names the field in the message.
        target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", CircleImageView.class);
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
        // Views that take clicks are looked up untyped first so the same reference can be cast for
        // the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.cb_maintenance, "field 'mCbMaintenance' and method 'onClick'");
        target.mCbMaintenance = Utils.castView(view, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
        viewCbMaintenance = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
        target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        viewCbAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
        target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
        viewTvPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
        target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
        viewBtPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsurancePayActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBrand = null;
        target.mTvBrandName = null;
        target.mTvVinCode = null;
        target.mCbMaintenance = null;
        target.mTvPrice = null;
        target.mCbAgree = null;
        target.mTvPolicy = null;
        target.mTvTotalPrice = null;
        target.mBtPay = null;

        // Removing the listeners drops their references to the activity held by these views.
        viewCbMaintenance.setOnClickListener(null);
        viewCbMaintenance = null;
        viewCbAgree.setOnClickListener(null);
        viewCbAgree = null;
        viewTvPolicy.setOnClickListener(null);
        viewTvPolicy = null;
        viewBtPay.setOnClickListener(null);
        viewBtPay = null;
    }
}
