/*
 * Binds the report fragment's expandable list and refresh layout, and clears both on unbind. The
 * constructor throws if either id is missing or the view has another type.
 */
package com.miverio.pawpawcar.dealer.fragment;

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
    // The target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException instead of clearing twice.
    this.target = null;

    target.mElvConfig = null;
    target.mFresh = null;
  }
}
