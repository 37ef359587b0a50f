/*
 * Connects the maintenance lookup screen's views to a MaintenanceActivity and sends clicks on the
 * scan icon, query button, report text and brand row to its onClick(View). The constructor finds
 * each view under a root, casts it and keeps the clickable ones in its own fields. unbind() clears
 * the activity fields and detaches those listeners, and may be called only once.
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

public class MaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated call is detected.
   */
  private MaintenanceActivity target;

  /**
   * The clickable views are kept as plain Views so their listeners can be removed after the
   * activity fields are nulled.
   */
  private View ivScanView;

  private View btQueryView;

  private View tvReportView;

  private View rlBrandNameView;

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // Uses the window's decor view as the search root, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // The VIN field gets no click listener; the activity's own TextWatcher handles its text
    // changes.
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    // The debouncing listener swallows quick repeat taps before they reach onClick.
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
    // tv_report gets a listener even though the activity's switch has no case for it, so taps on
    // it have no effect.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onClick'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The brand label is bound without a listener; only its parent row is clickable.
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
    MaintenanceActivity target = this.target;
    // A second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVinCode = null;
    target.mIvScan = null;
    target.mBtQuery = null;
    target.mTvReport = null;
    target.mTvBrandName = null;
    target.mRlBrandName = null;

    // Detaching the listeners drops the views' references to the activity.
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
