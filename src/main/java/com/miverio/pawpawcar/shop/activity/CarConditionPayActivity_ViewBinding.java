/*
 * ButterKnife binding for CarConditionPayActivity: the constructor looks up each annotated view in
 * the given root, assigns it to the activity's field, and routes the five clickable views to the
 * activity's onClick through debouncing listeners. Those five views are also kept here so that
 * unbind can remove their listeners later. unbind may run only once after binding; it clears every
 * field it set and drops its references to the activity and the views.
 */
package com.miverio.pawpawcar.shop.activity;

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

public class CarConditionPayActivity_ViewBinding implements Unbinder {
  private CarConditionPayActivity target;

  private View viewCbAgree;

  private View viewTvPolicy;

  private View viewBtPay;

  private View viewRl2;

  private View viewRlMaintenance;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public CarConditionPayActivity_ViewBinding(CarConditionPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConditionPayActivity_ViewBinding(final CarConditionPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the description string names the field in that error.
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", CircleImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    target.mCbMaintenance = Utils.findRequiredViewAsType(source, R.id.cb_maintenance, "field 'mCbMaintenance'", CheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mCbMaintenancePengzhuang = Utils.findRequiredViewAsType(source, R.id.cb_maintenance_pengzhuang, "field 'mCbMaintenancePengzhuang'", CheckBox.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mTvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'mTvPrice3'", TextView.class);
    // For a clickable view, the view is found once, cast for the field and stored in a member, so
    // unbind can still reach it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
    target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    viewCbAgree = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, then
    // forwards to the activity's single onClick, which switches on the view id.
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
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = Utils.castView(view, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_maintenance, "field 'mRlMaintenance' and method 'onClick'");
    target.mRlMaintenance = Utils.castView(view, R.id.rl_maintenance, "field 'mRlMaintenance'", RelativeLayout.class);
    viewRlMaintenance = view;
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
    // Copying target to a local and nulling the member first makes any second call reach the
    // exception above.
    CarConditionPayActivity target = this.target;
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
    target.mRlMaintenance = null;

    // Removing each listener drops the view's hold on the activity through the anonymous listener,
    // and nulling the member releases the view itself.
    viewCbAgree.setOnClickListener(null);
    viewCbAgree = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRlMaintenance.setOnClickListener(null);
    viewRlMaintenance = null;
  }
}
