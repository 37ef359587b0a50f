/*
 * Connects RechargeActivity's bound fields and its onClick handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each id in the source view, checks its type and
 * stores it into the activity's package-visible fields. It wires both payment rows to the
 * activity's onClick. unbind clears those fields and listeners and can succeed once per binding.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The clickable rows are kept here as well as on the target, so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View viewRlAlipay;

  private View viewRlWechat;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // This searches the whole window decor view, so it must run after the activity's content view
    // is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so that failure says what needed the view.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onClick'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mRlWechat' and method 'onClick'");
    target.mRlWechat = Utils.castView(view, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    viewRlWechat = view;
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
    RechargeActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mRlAlipay = null;
    target.mRlWechat = null;

    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
  }
}
