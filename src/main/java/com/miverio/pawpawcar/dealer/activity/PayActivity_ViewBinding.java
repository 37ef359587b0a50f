/*
 * Connects PayActivity's annotated fields and its onClick method to the views under a given root.
 * The constructor looks up each id and casts the view to the field's type. For the five clickable
 * views it also installs a listener that forwards to target.onClick, and keeps the view so unbind
 * can detach that listener. unbind clears every field and listener and nulls target, so a second
 * call throws IllegalStateException. The constructor must run after the activity's content view is
 * set, because the ids are looked up in it.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewCbAgree;

  private View viewCbMaintenancePengzhuang;

  private View viewCbMaintenance;

  private View viewTvPolicy;

  private View viewBtPay;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the field, saved for
    // unbind and given the forwarding listener.
    View view;
    // Each Required lookup fails with the quoted description if the id is missing or the view has
    // another type, so the layout must contain every bound id.
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", CircleImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_maintenance, "field 'mCbMaintenance' and method 'onClick'");
    target.mCbMaintenance = Utils.castView(view, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
    viewCbMaintenance = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first has been
    // handled. All five listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_maintenance_pengzhuang, "field 'mCbMaintenancePengzhuang' and method 'onClick'");
    target.mCbMaintenancePengzhuang = Utils.castView(view, R.id.cb_maintenance_pengzhuang, "field 'mCbMaintenancePengzhuang'", CheckBox.class);
    viewCbMaintenancePengzhuang = view;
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
    viewCbAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
    target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    viewBtPay = view;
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
    // target also serves as the bound flag: null means unbind has already run.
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

    // Detaching each listener drops the target reference it captured.
    viewCbMaintenance.setOnClickListener(null);
    viewCbMaintenance = null;
    viewCbMaintenancePengzhuang.setOnClickListener(null);
    viewCbMaintenancePengzhuang = null;
    viewCbAgree.setOnClickListener(null);
    viewCbAgree = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
  }
}
