/*
 * Binds RechargeActivity's five view fields by id and sends taps on the back icon and the recharge
 * button to its onClick through debounced listeners. Lookups search the window's decor view unless
 * another root is given, and a missing or wrongly typed view throws with the field name in the
 * message. unbind nulls the fields, detaches both listeners and clears the target, so a second
 * call throws IllegalStateException.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * Held so unbind can detach the two listeners attached in the constructor.
     */
    private View backView;
    private View rechargeView;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // Looked up once as a plain View for the listener and then cast for the field, so both
        // refer to the same instance.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(backView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three fields get no listener here; the grid's item clicks are wired inside the
        // activity.
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mEtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'mEtRechargeMoney'", EditText.class);
        target.mRvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'mRvRecharge'", RecyclerView.class);
        View rechargeView = Utils.findRequiredView(source, R.id.bt_bt_rechage, "field 'mBtRecharge' and method 'onClick'");
        target.mBtRecharge = Utils.castView(rechargeView, R.id.bt_bt_rechage, "field 'mBtRecharge'", Button.class);
        this.rechargeView = rechargeView;
        rechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeat call hit the guard above.
        this.target = null;

        target.mIvBack = null;
        target.mTvBalance = null;
        target.mEtRechargeMoney = null;
        target.mRvRecharge = null;
        target.mBtRecharge = null;

        backView.setOnClickListener(null);
        backView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
