/*
 * Connects IllegalActivity to its layout with Butter Knife. The constructor looks up each required
 * view by id, stores it in the activity's fields, and sends clicks from five of those views to the
 * activity's onClick. unbind() reverses this: it clears the fields, removes the listeners, and can
 * run only once.
 */
package com.miverio.pawpawcar.shop.activity;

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
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private IllegalActivity target;

  /**
   * Only the views that got click listeners are kept, so that unbind can remove exactly those
   * listeners.
   */
  private View chooseCityView;
  private View chooseTypeView;
  private View provinceView;
  private View scanView;
  private View queryView;

  @UiThread
  public IllegalActivity_ViewBinding(IllegalActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegalActivity_ViewBinding(final IllegalActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception whose message uses the quoted description when the
    // id is missing or the view is of another type.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    View view;
    // A view can be both a field and a click source. It is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    chooseCityView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'mRlChooseType' and method 'onClick'");
    target.mRlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'mRlChooseType'", RelativeLayout.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onClick'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
    target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegalActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The click listeners hold the activity through the captured target. Removing them ensures the
    // views no longer reference it.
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
