/*
 * Binds TestReportFragment's expandable list and refresh layout by typed id lookup. unbind sets
 * both to null and throws if it is called a second time.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.CustomExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestReportFragment_ViewBinding implements Unbinder {
  private TestReportFragment target;

  @UiThread
  public TestReportFragment_ViewBinding(TestReportFragment target, View source) {
    this.target = target;

    target.mElvConfig = Utils.findRequiredViewAsType(source, R.id.elv_config, "field 'mElvConfig'", CustomExpandableListView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as cleared for any later unbind call.
    this.target = null;

    // With mElvConfig null, a report answer that arrives later is not applied to the list.
    target.mElvConfig = null;
    target.mFresh = null;
  }
}
