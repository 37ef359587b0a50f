/*
 * Finds the RecyclerView rv_genaral and the SmartRefreshLayout fresh in the given root and stores
 * them in CarConditionQueryOrderActivity's fields. Utils throws at once if either view is missing
 * or has the wrong type. unbind nulls both fields, and a second call throws because target is
 * already null.
 */
package com.miverio.pawpawcar.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarConditionQueryOrderActivity_ViewBinding implements Unbinder {
  private CarConditionQueryOrderActivity target;

  @UiThread
  public CarConditionQueryOrderActivity_ViewBinding(CarConditionQueryOrderActivity target) {
    // The decor view is the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConditionQueryOrderActivity_ViewBinding(CarConditionQueryOrderActivity target,
      View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConditionQueryOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
