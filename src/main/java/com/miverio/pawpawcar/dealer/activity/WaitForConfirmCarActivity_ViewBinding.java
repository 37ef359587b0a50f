/*
 * Looks up this activity's list and refresh views by id, assigns them to its fields, and clears
 * them again on unbind.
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

public class WaitForConfirmCarActivity_ViewBinding implements Unbinder {
  private WaitForConfirmCarActivity target;

  @UiThread
  public WaitForConfirmCarActivity_ViewBinding(WaitForConfirmCarActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitForConfirmCarActivity_ViewBinding(WaitForConfirmCarActivity target, View source) {
    this.target = target;

    target.mRvGenaral = Utils.findRequiredViewAsType(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForConfirmCarActivity target = this.target;
    // Because the first call nulls target, a second unbind throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
