/*
 * Wires PayActivity's view fields to the widgets in its layout and sends taps on six of them to
 * the activity's single onClick method. The constructor looks up each required view under a root
 * view and stores it in the activity. For each clickable view it also keeps a private reference,
 * so unbind can detach that listener later. unbind undoes all of this once: it clears every
 * activity field and listener, and a second call is refused.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.MyTextView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * These six View fields keep the clickable views found during binding. unbind nulls the
   * activity's own fields first, so it still needs these to remove the listeners.
   */
  private View maintenanceView;

  private View priceView;

  private View maintenancePengzhuangView;

  private View agreeView;

  private View policyView;

  private View payView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting this description, if the id is missing or the view has
    // another type. A layout without one of these ids therefore fails here rather than later with
    // a null field.
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", CircleImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cb_maintenance, "field 'mCbMaintenance' and method 'onClick'");
    target.mCbMaintenance = Utils.castView(view, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
    maintenanceView = view;
    // The debounced listener forwards the clicked view to onClick. All six clickable views share
    // that one method, so the activity must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_maintenance_pengzhuang, "field 'mCbMaintenancePengzhuang' and method 'onClick'");
    target.mCbMaintenancePengzhuang = Utils.castView(view, R.id.cb_maintenance_pengzhuang, "field 'mCbMaintenancePengzhuang'", CheckBox.class);
    maintenancePengzhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mTvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'mTvPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
    target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
    target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvQueryType = Utils.findRequiredViewAsType(source, R.id.tv_query_type, "field 'mTvQueryType'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // The target is cleared before any other work, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBrand = null;
    target.mTvBrandName = null;
    target.mTvVinCode = null;
    target.mCbMaintenance = null;
    target.mTvPrice = null;
    target.mCbMaintenancePengzhuang = null;
    target.mTvPrice2 = null;
    target.mTvPrice3 = null;
    target.mCbAgree = null;
    target.mTvPolicy = null;
    target.mTvTotalPrice = null;
    target.mBtPay = null;
    target.mTvQueryType = null;
    target.mRl2 = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. Removing them also drops the anonymous listeners' hold on the activity.
    maintenanceView.setOnClickListener(null);
    maintenanceView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    maintenancePengzhuangView.setOnClickListener(null);
    maintenancePengzhuangView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
