/*
 * Binds PrecheckOrderActivity's RecyclerView and refresh layout by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view.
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

public class PrecheckOrderActivity_ViewBinding implements Unbinder {
  private PrecheckOrderActivity target;

  @UiThread
  public PrecheckOrderActivity_ViewBinding(PrecheckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrecheckOrderActivity_ViewBinding(PrecheckOrderActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with the field name in the message.
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PrecheckOrderActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
