/*
 * Binds EvaluateActivity3's list and next-step button from a view tree and routes button clicks,
 * through ButterKnife's DebouncingOnClickListener, to the activity's no-argument onClick(). unbind
 * reverses this and may run only once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class EvaluateActivity3_ViewBinding implements Unbinder {
  private EvaluateActivity3 target;

  private View viewNextStep;

  @UiThread
  public EvaluateActivity3_ViewBinding(EvaluateActivity3 target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity3_ViewBinding(final EvaluateActivity3 target, View source) {
    this.target = target;

    View view;
    target.mElvConfig = Utils.findRequiredViewAsType(source, R.id.elv_config, "field 'mElvConfig'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onClick'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
    // Kept so unbind can detach the listener after the activity's field has been nulled.
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity3 target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElvConfig = null;
    target.mBtNextStep = null;

    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
