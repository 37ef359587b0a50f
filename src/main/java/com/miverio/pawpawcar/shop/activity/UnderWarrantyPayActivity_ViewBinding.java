/*
 * Looks up the views of UnderWarrantyPayActivity's layout, stores them in the activity's fields,
 * and sends clicks on the maintenance box, pay button, agree box and policy text to the activity's
 * single onClick. Utils fails straight away if an id is missing or its view has the wrong type.
 * The four clickable views are also held in this binding's own fields, so unbind can still detach
 * their listeners after it has nulled the activity's fields. The binding can be used once: a
 * second unbind throws.
 */
package com.miverio.pawpawcar.shop.activity;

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
import com.miverio.pawpawcar.view.MyTextView;

public class UnderWarrantyPayActivity_ViewBinding implements Unbinder {
  private UnderWarrantyPayActivity target;

  /**
   * Held here because unbind nulls target.mCbMaintenance before it removes this view's listener.
   */
  private View viewCbMaintenance;

  private View viewBtPay;

  private View viewCbAgree;

  private View viewTvPolicy;

  @UiThread
  public UnderWarrantyPayActivity_ViewBinding(UnderWarrantyPayActivity target) {
    // Searches the whole window's decor view, so the layout must already be inflated into the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderWarrantyPayActivity_ViewBinding(final UnderWarrantyPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found first as a plain View, with a message
    // naming both the field and onClick, and only then cast to its widget type.
    View view;
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_maintenance, "field 'mCbMaintenance' and method 'onClick'");
    target.mCbMaintenance = Utils.castView(view, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
    viewCbMaintenance = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvTotalPrice must be the app's MyTextView, not just any TextView, or the cast fails.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    viewBtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
    target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    viewCbAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
    target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    viewTvPolicy = view;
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
    UnderWarrantyPayActivity target = this.target;
    // A null target marks a binding that is already unbound, so a second call fails loudly rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNum = null;
    target.mTvTips = null;
    target.mCbMaintenance = null;
    target.mTvPrice = null;
    target.mTvTotalPrice = null;
    target.mBtPay = null;
    target.mCbAgree = null;
    target.mTvPolicy = null;

    // Each listener holds the captured activity, so clearing it lets the views stop referring to
    // the activity once unbound.
    viewCbMaintenance.setOnClickListener(null);
    viewCbMaintenance = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewCbAgree.setOnClickListener(null);
    viewCbAgree = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
  }
}
