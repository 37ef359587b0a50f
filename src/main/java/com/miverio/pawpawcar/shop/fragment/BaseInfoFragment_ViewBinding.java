/*
 * Connects BaseInfoFragment's seven view fields to the views of an inflated layout and clears them
 * again later. The constructor looks up each id in source and fails if a view is missing or has
 * the wrong type. unbind nulls every field, and the fragment's null check on mTvBrandName relies
 * on this to drop late network answers.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'mTvRegistTime'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvExchangeTimes = Utils.findRequiredViewAsType(source, R.id.tv_exchange_times, "field 'mTvExchangeTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference before it nulls
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mTvVinCode = null;
    target.mTvMileage = null;
    target.mTvRegistTime = null;
    target.mTvCity = null;
    target.mTvType = null;
    target.mTvExchangeTimes = null;
  }
}
