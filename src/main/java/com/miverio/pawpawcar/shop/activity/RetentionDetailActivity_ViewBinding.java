/*
 * Binds RetentionDetailActivity's RecyclerView and SmartRefreshLayout fields to the layout and
 * clears them on unbind. Neither view gets a click binding, so no view references or listeners are
 * kept beyond the target.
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

public class RetentionDetailActivity_ViewBinding implements Unbinder {
  private RetentionDetailActivity target;

  @UiThread
  public RetentionDetailActivity_ViewBinding(RetentionDetailActivity target) {
    // Searches the window decor view, so the content view must already be set or both required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetentionDetailActivity_ViewBinding(RetentionDetailActivity target, View source) {
    this.target = target;

    target.mRvRetention = Utils.findRequiredViewAsType(source, R.id.rv_retention, "field 'mRvRetention'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetentionDetailActivity target = this.target;
    // Clearing the target first makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRetention = null;
    target.mFresh = null;
  }
}
