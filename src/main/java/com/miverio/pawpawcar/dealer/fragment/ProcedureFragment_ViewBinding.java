/*
 * Binds the procedure fragment's single list view and clears it on unbind. unbind may be called
 * once; a second call throws IllegalStateException.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ProcedureFragment_ViewBinding implements Unbinder {
  private ProcedureFragment target;

  /**
   * Throws when the layout has no view with this id or the view is not a RecyclerView.
   */
  @UiThread
  public ProcedureFragment_ViewBinding(ProcedureFragment target, View source) {
    this.target = target;

    target.mRvBasicInfo = Utils.findRequiredViewAsType(source, R.id.rv_basic_info, "field 'mRvBasicInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcedureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBasicInfo = null;
  }
}
