/*
 * Connects the insurance payment screen's views to the fields of an InsurancePayActivity and sends
 * clicks on four of them to that activity's single onClick(View). The constructor looks up each
 * view by resource id under a root view, casts it to the field's type and stores it. It also keeps
 * the clickable views in its own fields so that unbind() can detach their listeners. unbind() then
 * clears the activity fields and the listeners, and may run only once per instance.
 */
package com.miverio.pawpawcar.dealer.activity;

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
  /**
   * Kept so unbind() can reach the activity's fields; null means the binding has already been
   * cleared.
   */
  private InsurancePayActivity target;

  /**
   * The click-bearing views are held here as plain Views, separately from the activity fields, so
   * unbind() can still remove their listeners after it has nulled those fields.
   */
  private View cbMaintenanceView;

  private View cbAgreeView;

  private View tvPolicyView;

  private View btPayView;

  @UiThread
  public InsurancePayActivity_ViewBinding(InsurancePayActivity target) {
    // Searches from the window's decor view, so any view anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsurancePayActivity_ViewBinding(final InsurancePayActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", CircleImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    // The view is fetched raw first because it is used twice, once cast into the field and once as
    // the click source.
    view = Utils.findRequiredView(source, R.id.cb_maintenance, "field 'mCbMaintenance' and method 'onClick'");
    target.mCbMaintenance = Utils.castView(view, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
    cbMaintenanceView = view;
    // A DebouncingOnClickListener ignores rapid repeat taps, so a double tap on pay reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so the activity must tell the source apart by
        // view id.
        target.onClick(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
    target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    cbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
    target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    btPayView = view;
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
    // A second unbind() throws, so owners must call it exactly once.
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

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    cbMaintenanceView.setOnClickListener(null);
    cbMaintenanceView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
