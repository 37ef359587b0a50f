/*
 * Finds rv_genaral as a RecyclerView and fresh as a SmartRefreshLayout in the given root, and
 * stores them in EvaluateQueryOrderActivity's fields. Utils throws at once if either view is
 * missing or has the wrong type. unbind clears both fields, and a second call throws because
 * target is already null.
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

public class EvaluateQueryOrderActivity_ViewBinding implements Unbinder {
  private EvaluateQueryOrderActivity target;

  @UiThread
  public EvaluateQueryOrderActivity_ViewBinding(EvaluateQueryOrderActivity target) {
    // Binds against the window's decor view, so the layout has to be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateQueryOrderActivity_ViewBinding(EvaluateQueryOrderActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateQueryOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, which is how a repeated unbind is caught.
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
