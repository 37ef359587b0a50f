/*
 * Binds MaintainTypeActivity's RecyclerView and SmartRefreshLayout fields to the views with ids
 * rv_genaral and fresh, and clears both fields again in unbind.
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

public class MaintainTypeActivity_ViewBinding implements Unbinder {
  private MaintainTypeActivity target;

  @UiThread
  public MaintainTypeActivity_ViewBinding(MaintainTypeActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainTypeActivity_ViewBinding(MaintainTypeActivity target, View source) {
    this.target = target;
    // Fails with a message naming the field if the view is missing or of another type.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainTypeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mRvGenaral = null;
      target.mFresh = null;
    }
  }
}
