/*
 * Looks up the RecyclerView and SmartRefreshLayout that CarBiddingActivity declares with @BindView
 * and stores them in its mRvGenaral and mFresh fields. unbind clears those fields and the held
 * target, and may run only once.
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

public class CarBiddingActivity_ViewBinding implements Unbinder {
  private CarBiddingActivity target;

  @UiThread
  public CarBiddingActivity_ViewBinding(CarBiddingActivity target) {
    // Searches the activity window's decor view, so the activity's layout has to be inflated
    // before binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBiddingActivity_ViewBinding(CarBiddingActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBiddingActivity target = this.target;
    // Guards against a second unbind: the target is nulled below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
