/*
 * Connects GuaranteeOrderActivity to its layout by copying nineteen views, found by id, into the
 * activity's fields. No click listeners are attached, so unbind() only has to clear those fields.
 * The fields stay null until this constructor has run, so any code that reads them must run after
 * it. unbind() may be called only once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class GuaranteeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the binding as already released.
   */
  private GuaranteeOrderActivity target;

  @UiThread
  public GuaranteeOrderActivity_ViewBinding(GuaranteeOrderActivity activity) {
    // Searches from the decor view, which contains the activity's content layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteeOrderActivity_ViewBinding(GuaranteeOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws with the quoted field
    // name, so the layout must contain all nineteen ids with matching types. The lookups do not
    // depend on one another, so their order has no effect.
    target.mTvDataFrom = Utils.findRequiredViewAsType(source, R.id.tv_data_from, "field 'mTvDataFrom'", TextView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvCarframeNum = Utils.findRequiredViewAsType(source, R.id.tv_carframe_num, "field 'mTvCarframeNum'", TextView.class);
    target.mTvEngineNum = Utils.findRequiredViewAsType(source, R.id.tv_engine_num, "field 'mTvEngineNum'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mIvInsuranceStatus = Utils.findRequiredViewAsType(source, R.id.iv_insurance_status, "field 'mIvInsuranceStatus'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvInsuranceNum = Utils.findRequiredViewAsType(source, R.id.tv_insurance_num, "field 'mTvInsuranceNum'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvEndTime2 = Utils.findRequiredViewAsType(source, R.id.tv_end_time2, "field 'mTvEndTime2'", TextView.class);
    target.mTvInsuranceNum2 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_num2, "field 'mTvInsuranceNum2'", TextView.class);
    target.mTvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'mTvTotalPrice2'", TextView.class);
    target.mRvInsuranceType = Utils.findRequiredViewAsType(source, R.id.rv_insurance_type, "field 'mRvInsuranceType'", RecyclerView.class);
    target.mLlTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'mLlTable'", LinearLayout.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeOrderActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds the views; any later write through
    // these fields, such as one from a network callback, meets null.
    target.mTvDataFrom = null;
    target.mTvBrandName = null;
    target.mTvCarframeNum = null;
    target.mTvEngineNum = null;
    target.mTvCarType = null;
    target.mTvUseType = null;
    target.mTvPeopleNum = null;
    target.mTvCompanyName = null;
    target.mIvInsuranceStatus = null;
    target.mTvName = null;
    target.mTvEndTime = null;
    target.mTvInsuranceNum = null;
    target.mTvTotalPrice = null;
    target.mTvEndTime2 = null;
    target.mTvInsuranceNum2 = null;
    target.mTvTotalPrice2 = null;
    target.mRvInsuranceType = null;
    target.mLlTable = null;
    target.mTvCarNum = null;
  }
}
