/*
 * Binds WaitForBidFragment's RecyclerView and SmartRefreshLayout from the inflated root view by
 * id, and throws if either is missing or of another type. unbind nulls both fields and clears
 * target, so a second unbind call throws.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitForBidFragment_ViewBinding implements Unbinder {
  private WaitForBidFragment target;

  @UiThread
  public WaitForBidFragment_ViewBinding(WaitForBidFragment target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForBidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
