/*
 * Binds the withdraw screen's card, amount and balance views and its button, sends button clicks
 * to the activity's onClick, and undoes all of this on unbind.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;
  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View withdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvUsedMoney = Utils.findRequiredViewAsType(source, R.id.tv_used_money, "field 'mTvUsedMoney'", TextView.class);
    // The button is looked up once as a plain View and then cast to Button for the field, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "field 'mBtWithdraw' and method 'onClick'");
    target.mBtWithdraw = Utils.castView(view, R.id.bt_withdraw, "field 'mBtWithdraw'", Button.class);
    withdrawView = view;
    // DebouncingOnClickListener ignores repeat clicks that come too close together, which limits
    // double submits of the same withdrawal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.mTvBankNum = null;
    target.mEtMoney = null;
    target.mTvUsedMoney = null;
    target.mBtWithdraw = null;

    // Removing the listener drops its reference to the activity through target.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
