/*
 * Binds the list screen's RecyclerView and refresh layout into an OfferCarActivity's fields by
 * resource id and clears them in unbind(). No click listeners are attached. unbind() may run only
 * once.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfferCarActivity_ViewBinding implements Unbinder {
  private OfferCarActivity target;

  @UiThread
  public OfferCarActivity_ViewBinding(OfferCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferCarActivity_ViewBinding(OfferCarActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    // Throws if the fresh id is missing or is not a SmartRefreshLayout.
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferCarActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
