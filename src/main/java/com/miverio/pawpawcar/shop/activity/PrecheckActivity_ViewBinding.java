/*
 * Binds PrecheckActivity's nineteen view fields to widgets in its layout and routes taps on eight
 * of them to the activity's one onClick method. Construction must run on the UI thread after the
 * layout exists. Lookups run in source order, and the first missing or mistyped id aborts binding
 * with an exception, leaving the earlier fields set. Clickable views are also saved in private
 * fields, so unbind can null the activity's fields and then strip the listeners; unbind may be
 * called at most once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * The target reference doubles as the bound flag: it is non-null from construction until unbind.
 */
public class PrecheckActivity_ViewBinding implements Unbinder {
  private PrecheckActivity target;

  /**
   * Eight saved clickable views, one for each listener set in the constructor, matched one-to-one
   * by the removals at the end of unbind.
   */
  private View chooseTypeView;

  private View chooseTimeView;

  private View queryView;

  private View rotateView;

  private View checkBoxView;

  private View scanView;

  private View driveView;

  private View newView;

  @UiThread
  public PrecheckActivity_ViewBinding(PrecheckActivity activity) {
    // Searching from the decor view covers everything the activity has placed in its window, so
    // the content view has to be set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PrecheckActivity_ViewBinding(final PrecheckActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields like this one get only a typed lookup and no listener, so they need no saved
    // copy for unbind.
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", EditText.class);
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mRlVin = Utils.findRequiredViewAsType(source, R.id.rl_vin, "field 'mRlVin'", RelativeLayout.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    // A tap on this row, as on the other seven saved views, reaches target.onClick with the tapped
    // view. DebouncingOnClickListener suppresses clicks that come in rapid succession.
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'mRlChooseType' and method 'onClick'");
    target.mRlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'mRlChooseType'", RelativeLayout.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'mRlChooseTime' and method 'onClick'");
    target.mRlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'mRlChooseTime'", RelativeLayout.class);
    chooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'mEtMileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
    target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onClick'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'mEtEngine'", EditText.class);
    target.mRlEngine = Utils.findRequiredViewAsType(source, R.id.rl_engine, "field 'mRlEngine'", RelativeLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // The checkbox with the bare id cb is bound the same way. Android toggles a CheckBox's checked
    // state before calling its click listener, so onClick sees the new state.
    view = Utils.findRequiredView(source, R.id.cb, "field 'mCb' and method 'onClick'");
    target.mCb = Utils.castView(view, R.id.cb, "field 'mCb'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drive, "field 'mRlDrive' and method 'onClick'");
    target.mRlDrive = Utils.castView(view, R.id.rl_drive, "field 'mRlDrive'", RelativeLayout.class);
    driveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlCarNum = Utils.findRequiredViewAsType(source, R.id.rl_car_num, "field 'mRlCarNum'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // This is the last lookup; if any earlier lookup throws, this view and its listener are never
    // set up.
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'mRlNew' and method 'onClick'");
    target.mRlNew = Utils.castView(view, R.id.rl_new, "field 'mRlNew'", RelativeLayout.class);
    newView = view;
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
    PrecheckActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call has already nulled
    // the target field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding widgets after unbind; activity code that
    // reads them later will get null.
    target.mEtCarNum = null;
    target.mEtVinCode = null;
    target.mRlVin = null;
    target.mTvCarType = null;
    target.mRlChooseType = null;
    target.mTvTime = null;
    target.mRlChooseTime = null;
    target.mEtMileage = null;
    target.mBtQuery = null;
    target.mIvRotate = null;
    target.mEtEngine = null;
    target.mRlEngine = null;
    target.mRootView = null;
    target.mCb = null;
    target.mIvScan = null;
    target.mRlDrive = null;
    target.mRlCarNum = null;
    target.mScrollView = null;
    target.mRlNew = null;

    // Each saved view has its listener removed before the reference is dropped. The anonymous
    // listeners capture the final target parameter, so leaving them attached would keep the
    // activity reachable from the views.
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    driveView.setOnClickListener(null);
    driveView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
