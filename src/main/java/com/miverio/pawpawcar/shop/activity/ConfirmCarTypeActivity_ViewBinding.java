/*
 * Connects ConfirmCarTypeActivity to its layout. It finds four required views under the given
 * root, assigns them to the activity's fields, and routes taps on tv_compare_car to the activity's
 * no-argument onClick through a debouncing listener. unbind undoes both steps and may run only
 * once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.donkingliang.labels.LabelsView;

public class ConfirmCarTypeActivity_ViewBinding implements Unbinder {
  private ConfirmCarTypeActivity target;

  private View viewTvCompareCar;

  @UiThread
  public ConfirmCarTypeActivity_ViewBinding(ConfirmCarTypeActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set
    // or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCarTypeActivity_ViewBinding(final ConfirmCarTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mTvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'mTvCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compare_car, "field 'mTvCompareCar' and method 'onClick'");
    target.mTvCompareCar = Utils.castView(view, R.id.tv_compare_car, "field 'mTvCompareCar'", TextView.class);
    // Kept apart from target.mTvCompareCar because unbind nulls the target field before it removes
    // this listener.
    viewTvCompareCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRvCompare = Utils.findRequiredViewAsType(source, R.id.rv_compare, "field 'mRvCompare'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCarTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabels = null;
    target.mTvCarCount = null;
    target.mTvCompareCar = null;
    target.mRvCompare = null;

    viewTvCompareCar.setOnClickListener(null);
    viewTvCompareCar = null;
  }
}
