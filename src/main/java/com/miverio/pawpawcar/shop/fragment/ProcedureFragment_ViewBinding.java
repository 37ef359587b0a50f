/*
 * Binds ProcedureFragment's eight TextViews by id using a typed lookup that throws if a view is
 * missing or has another type. unbind clears them all and may run only once.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ProcedureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private ProcedureFragment target;

  @UiThread
  public ProcedureFragment_ViewBinding(ProcedureFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing id in fragment_procedure_info
    // is reported by field name.
    target.mTvConstraintInsurance = Utils.findRequiredViewAsType(source, R.id.tv_constraint_insurance, "field 'mTvConstraintInsurance'", TextView.class);
    target.mTvCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.tv_commercial_insurance, "field 'mTvCommercialInsurance'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvDrivingLicense = Utils.findRequiredViewAsType(source, R.id.tv_driving_license, "field 'mTvDrivingLicense'", TextView.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvBreakRule = Utils.findRequiredViewAsType(source, R.id.tv_break_rule, "field 'mTvBreakRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcedureFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mTvConstraintInsurance is null, the fragment's response callback skips all of its text
    // updates.
    target.mTvConstraintInsurance = null;
    target.mTvCommercialInsurance = null;
    target.mTvEndTime = null;
    target.mTvCard = null;
    target.mTvDrivingLicense = null;
    target.mTvRegister = null;
    target.mTvKey = null;
    target.mTvBreakRule = null;
  }
}
