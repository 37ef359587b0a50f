/*
 * Binds MyTaskActivity's six view fields by id and sends clicks on the start-time, end-time,
 * confirm and reset views to target.onClick. The four clickable views are kept in fields so that
 * unbind can detach their listeners. unbind then nulls every field and every kept view.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;
  /**
   * Each clickable view is held only so that unbind can remove its listener.
   */
  private View startTimeView;
  private View endTimeView;
  private View confirmView;
  private View resetView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;
    View view;
    // Fails with a message naming both the field and the onClick method if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    // Checks that the found view really is a TextView before assigning it.
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    this.startTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    this.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The EditText and the RecyclerView have no click handler, so they are bound by type only and
    // not kept.
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    this.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'mBtReset' and method 'onClick'");
    target.mBtReset = Utils.castView(view, R.id.bt_reset, "field 'mBtReset'", Button.class);
    this.resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTvStartTime = null;
      target.mTvEndTime = null;
      target.mTvVinCode = null;
      target.mBtConfirm = null;
      target.mRvTask = null;
      target.mBtReset = null;
      // Removing each listener stops the views from holding the anonymous listeners, and through
      // them the activity, after unbind.
      this.startTimeView.setOnClickListener(null);
      this.startTimeView = null;
      this.endTimeView.setOnClickListener(null);
      this.endTimeView = null;
      this.confirmView.setOnClickListener(null);
      this.confirmView = null;
      this.resetView.setOnClickListener(null);
      this.resetView = null;
    }
  }
}
