/*
 * Connects DepositActivity's annotated fields to views under a root and sends clicks on the
 * recharge button, the rule text and the withdraw text to its onClick. The one-argument
 * constructor searches the window's decor view, and the other searches any root it is given. Each
 * required lookup throws with the field name when the id is missing or the view has the wrong
 * type. unbind clears the fields and click listeners and may run only once.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View btRechargeView;

  private View tvRuleView;

  private View tvExtractView;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // The decor view holds views only after the content layout is set, so this needs
    // setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
    target.mBtRecharge = Utils.castView(view, R.id.bt_recharge, "field 'mBtRecharge'", Button.class);
    btRechargeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's handling is
    // released, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'mTvFreezeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extract, "field 'mTvExtract' and method 'onClick'");
    target.mTvExtract = Utils.castView(view, R.id.tv_extract, "field 'mTvExtract'", TextView.class);
    tvExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvFreezeCar = Utils.findRequiredViewAsType(source, R.id.rv_freeze_car, "field 'mRvFreezeCar'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    target.mTvFreezeCount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_count, "field 'mTvFreezeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalMoney = null;
    target.mBtRecharge = null;
    target.mTvMoney = null;
    target.mTvFreezeMoney = null;
    target.mTvRule = null;
    target.mTvExtract = null;
    target.mRvFreezeCar = null;
    target.mFresh = null;
    target.mTvFreezeCount = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvExtractView.setOnClickListener(null);
    tvExtractView = null;
  }
}
