/*
 * Fills PutawayCarActivity's three view fields from a root view and clears them in unbind. The
 * one-argument constructor uses the window's decor view as that root. Each lookup fails with the
 * quoted description if its id is missing, and a second unbind throws IllegalStateException
 * because target is already null.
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

public class PutawayCarActivity_ViewBinding implements Unbinder {
  private PutawayCarActivity target;

  @UiThread
  public PutawayCarActivity_ViewBinding(PutawayCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutawayCarActivity_ViewBinding(PutawayCarActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    // mLine is bound as a plain View, so no type cast is checked for it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PutawayCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
    target.mLine = null;
  }
}
