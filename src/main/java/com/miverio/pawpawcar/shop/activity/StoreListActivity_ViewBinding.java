/*
 * Looks up the RecyclerView and the SmartRefreshLayout by id and stores them on StoreListActivity;
 * unbind nulls both fields and throws IllegalStateException if it is called twice.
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

/**
 * 选择店铺
 */

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Searches from the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or the view has another type, so
    // the layout must contain both.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
