/*
 * Finds a ConfigInfoFragment's refresh layout and config list in an inflated view and assigns them
 * to its fields, then clears those fields on unbind, which works only once per binding.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfigInfoFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null marks the bindings as cleared.
   */
  private ConfigInfoFragment target;

  @UiThread
  public ConfigInfoFragment_ViewBinding(ConfigInfoFragment target, View source) {
    this.target = target;

    // Fails if the id is absent or of another type; the quoted text names the field in that error.
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    target.mRvConfig = Utils.findRequiredViewAsType(source, R.id.rv_config, "field 'mRvConfig'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfigInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing fields, so a second unbind throws.
    this.target = null;

    target.mFresh = null;
    target.mRvConfig = null;
  }
}
