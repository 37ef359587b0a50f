/*
 * Binds SaleRecordActivity's four view fields to views found under a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleRecordActivity_ViewBinding implements Unbinder {
  private SaleRecordActivity target;

  @UiThread
  public SaleRecordActivity_ViewBinding(SaleRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleRecordActivity_ViewBinding(SaleRecordActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the root or the view has a different
    // type, naming the field in the message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRlTips = null;
    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
