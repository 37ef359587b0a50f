/*
 * Wires IllegalActivity's annotated view fields and its click handler to views in the activity's
 * layout, and undoes that on unbind. Each of the five clickable views gets a listener that
 * forwards to target.onClick and is kept in its own field, so unbind can detach the listener
 * later.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class IllegalActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live. unbind clears it to detect a second call.
   */
  private IllegalActivity target;

  /**
   * These five fields exist only so unbind can remove their listeners. Non-clickable views such as
   * mTvArea need no field of their own.
   */
  private View chooseCityView;

  private View chooseTypeView;

  private View scanView;

  private View queryView;

  private View provinceView;

  @UiThread
  public IllegalActivity_ViewBinding(IllegalActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegalActivity_ViewBinding(final IllegalActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing from the layout, so a layout change
    // surfaces at bind time.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    // The same looked-up view serves both as the typed field, checked by castView, and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    // Kept so unbind can detach this view's listener.
    chooseCityView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onClick once. For the query button that means one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'mRlChooseType' and method 'onClick'");
    target.mRlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'mRlChooseType'", RelativeLayout.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The province label is bound both as a field and as a click source routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onClick'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", EditText.class);
    target.mEtEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'mEtEngine'", EditText.class);
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
    target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
    queryView = view;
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
    IllegalActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding its views after unbind.
    target.mTvArea = null;
    target.mRlChooseCity = null;
    target.mTvType = null;
    target.mRlChooseType = null;
    target.mTvProvince = null;
    target.mEtCarNum = null;
    target.mEtEngine = null;
    target.mEtVinCode = null;
    target.mIvScan = null;
    target.mBtQuery = null;

    // Removing the listeners drops the anonymous classes' references to target.
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
