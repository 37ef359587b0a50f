/*
 * Finds BoundStoreActivity's RecyclerView and refresh layout by id when constructed, and sets them
 * back to null on unbind.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoundStoreActivity_ViewBinding implements Unbinder {
  private BoundStoreActivity target;

  @UiThread
  public BoundStoreActivity_ViewBinding(BoundStoreActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoundStoreActivity_ViewBinding(BoundStoreActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in the error.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundStoreActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the activity is not held after unbind.
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
