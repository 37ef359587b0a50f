/*
 * Wires ConfigInfoFragment's eighteen text fields to the views of an inflated layout and releases
 * them on unbind. The constructor resolves each id from source as a required TextView, so a layout
 * missing any of them fails at bind time. unbind nulls all eighteen fields. The fragment's check
 * of mEtColor in its response handler depends on this to skip drawing once the views are gone.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ConfigInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which is what the check in unbind
   * detects.
   */
  private ConfigInfoFragment target;

  @UiThread
  public ConfigInfoFragment_ViewBinding(ConfigInfoFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or is not a
    // TextView.
    target.mEtColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'mEtColor'", TextView.class);
    target.mEtColorInner = Utils.findRequiredViewAsType(source, R.id.et_color_inner, "field 'mEtColorInner'", TextView.class);
    target.mEtCc = Utils.findRequiredViewAsType(source, R.id.et_cc, "field 'mEtCc'", TextView.class);
    target.mEtGasbag = Utils.findRequiredViewAsType(source, R.id.et_gasbag, "field 'mEtGasbag'", TextView.class);
    target.mEtWindowType = Utils.findRequiredViewAsType(source, R.id.et_window_type, "field 'mEtWindowType'", TextView.class);
    target.mEtDoor = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'mEtDoor'", TextView.class);
    target.mEtSeat = Utils.findRequiredViewAsType(source, R.id.et_seat, "field 'mEtSeat'", TextView.class);
    target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'mEtKey'", TextView.class);
    target.mTvDriveType = Utils.findRequiredViewAsType(source, R.id.tv_drive_type, "field 'mTvDriveType'", TextView.class);
    target.mTvPf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'mTvPf'", TextView.class);
    target.mTvPaidang = Utils.findRequiredViewAsType(source, R.id.tv_paidang, "field 'mTvPaidang'", TextView.class);
    target.mTvRanliao = Utils.findRequiredViewAsType(source, R.id.tv_ranliao, "field 'mTvRanliao'", TextView.class);
    target.mTvLungu = Utils.findRequiredViewAsType(source, R.id.tv_lungu, "field 'mTvLungu'", TextView.class);
    target.mTvDaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'mTvDaohang'", TextView.class);
    target.mTvXunhang = Utils.findRequiredViewAsType(source, R.id.tv_xunhang, "field 'mTvXunhang'", TextView.class);
    target.mTvDiandong = Utils.findRequiredViewAsType(source, R.id.tv_diandong, "field 'mTvDiandong'", TextView.class);
    target.mTvBeitai = Utils.findRequiredViewAsType(source, R.id.tv_beitai, "field 'mTvBeitai'", TextView.class);
    target.mTvAbs = Utils.findRequiredViewAsType(source, R.id.tv_abs, "field 'mTvAbs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigInfoFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mEtColor is the field the fragment's callback checks, so it must stay among the nulled
    // fields.
    target.mEtColor = null;
    target.mEtColorInner = null;
    target.mEtCc = null;
    target.mEtGasbag = null;
    target.mEtWindowType = null;
    target.mEtDoor = null;
    target.mEtSeat = null;
    target.mEtKey = null;
    target.mTvDriveType = null;
    target.mTvPf = null;
    target.mTvPaidang = null;
    target.mTvRanliao = null;
    target.mTvLungu = null;
    target.mTvDaohang = null;
    target.mTvXunhang = null;
    target.mTvDiandong = null;
    target.mTvBeitai = null;
    target.mTvAbs = null;
  }
}
