/*
 * Finds DealRecordActivity's list and refresh views in the window's decor view and assigns them to
 * its fields, then nulls them on unbind. A missing view or wrong view type makes construction fail
 * rather than leaving a field null.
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

public class DealRecordActivity_ViewBinding implements Unbinder {
  private DealRecordActivity target;

  @UiThread
  public DealRecordActivity_ViewBinding(DealRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealRecordActivity_ViewBinding(DealRecordActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRecordActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
