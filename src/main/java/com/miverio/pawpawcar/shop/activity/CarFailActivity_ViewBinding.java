/*
 * Connects CarFailActivity's two view fields to the views with ids rv_genaral and fresh. By
 * default it searches the activity's decor view, unless another root view is passed in. unbind
 * clears both fields and may run only once; a second call throws IllegalStateException.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFailActivity_ViewBinding implements Unbinder {
  private CarFailActivity target;

  @UiThread
  public CarFailActivity_ViewBinding(CarFailActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFailActivity_ViewBinding(CarFailActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id, or a view of another type, fails here at bind time rather
    // than later at first use.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
