/*
 * Wires CarConditionActivity to its layout. It looks up six views by id, stores them in the
 * activity's fields, and gives four of them click listeners that forward to the activity's single
 * onClick, where the view id chooses the action. unbind must run only once. It nulls the fields,
 * detaches the listeners from the four kept views and drops every reference it held.
 */
package com.miverio.pawpawcar.shop.activity;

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

public class CarConditionActivity_ViewBinding implements Unbinder {
  private CarConditionActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivScanView;

  private View btQueryView;

  private View tvReportView;

  private View rlBrandNameView;

  @UiThread
  public CarConditionActivity_ViewBinding(CarConditionActivity target) {
    // Binds against the window's decor view, so setContentView must come first or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConditionActivity_ViewBinding(final CarConditionActivity target, View source) {
    this.target = target;

    View view;
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    // Found as a plain View first so one instance both receives the listener and is cast into the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // in progress, which drops rapid double taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
    target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onClick'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The brand label is only looked up and gets no listener. Taps on the surrounding
    // rl_brand_name row go to onClick instead.
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_brand_name, "field 'mRlBrandName' and method 'onClick'");
    target.mRlBrandName = Utils.castView(view, R.id.rl_brand_name, "field 'mRlBrandName'", RelativeLayout.class);
    rlBrandNameView = view;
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
    CarConditionActivity target = this.target;
    // The target is nulled just below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVinCode = null;
    target.mIvScan = null;
    target.mBtQuery = null;
    target.mTvReport = null;
    target.mTvBrandName = null;
    target.mRlBrandName = null;

    // Removing the listeners stops these views from keeping the anonymous classes, and through
    // them the activity, reachable after unbind.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    rlBrandNameView.setOnClickListener(null);
    rlBrandNameView = null;
  }
}
