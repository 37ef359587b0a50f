/*
 * Binds CarDealActivity's list and refresh-layout fields to the views with ids rv_genaral and
 * fresh, looked up from the window's decor view or from a given root, and clears them again in
 * unbind.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarDealActivity_ViewBinding implements Unbinder {
  private CarDealActivity target;

  @UiThread
  public CarDealActivity_ViewBinding(CarDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDealActivity_ViewBinding(CarDealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CarDealActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
