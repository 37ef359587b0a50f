/*
 * Binds CashDeskActivity's two amount text views and two payment rows, and sends taps on either
 * row to its onClick. unbind releases them and may run only once.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * Keeps the two clickable rows so their listeners can be removed later.
 */
public class CashDeskActivity_ViewBinding implements Unbinder {
  private CashDeskActivity target;

  private View alipayView;

  private View wechatView;

  /**
   * Looks up the views under the window's decor view, so the content view must be set before
   * construction.
   */
  @UiThread
  public CashDeskActivity_ViewBinding(CashDeskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type throws IllegalStateException at the first failing lookup.
   */
  @UiThread
  public CashDeskActivity_ViewBinding(final CashDeskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onClick'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    alipayView = view;
    // Both rows share the library's debouncing flag, so rapid taps across the two payment rows
    // reach onClick once per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mRlWechat' and method 'onClick'");
    target.mRlWechat = Utils.castView(view, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDeskActivity target = this.target;
    // Throws on a second call, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderMoney = null;
    target.mTvPayMoney = null;
    target.mRlAlipay = null;
    target.mRlWechat = null;

    // The listeners capture the activity, so they must be detached for it to be released while the
    // views remain.
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
