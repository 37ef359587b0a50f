/*
 * Connects ChooseShareActivity's logo, brand, VIN, channel list and refresh-layout fields to views
 * in its layout; no click handlers are attached here. unbind nulls those fields and throws if it
 * is called a second time.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseShareActivity_ViewBinding implements Unbinder {
  private ChooseShareActivity target;

  @UiThread
  public ChooseShareActivity_ViewBinding(ChooseShareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShareActivity_ViewBinding(ChooseShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvChannel'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShareActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvBrandName = null;
    target.tvVinCode = null;
    target.rvChannel = null;
    target.fresh = null;
  }
}
