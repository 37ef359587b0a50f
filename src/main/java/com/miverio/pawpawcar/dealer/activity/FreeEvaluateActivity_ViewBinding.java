/*
 * Connects FreeEvaluateActivity's bound fields to views in its layout and sends clicks from the
 * five clickable views to its onClick(View). The constructor looks each view up by id and fails at
 * once if a view is missing or has the wrong type. It keeps the clickable views in fields so that
 * unbind can detach their listeners. unbind clears everything and may run only once per instance.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class FreeEvaluateActivity_ViewBinding implements Unbinder {
  private FreeEvaluateActivity target;

  private View viewChooseCity;

  private View viewChooseBrand;

  private View viewRegistTime;

  private View viewBuy;

  private View viewSale;

  /**
   * Searching from the window's decor view requires the activity's content view to be set before
   * this constructor runs.
   */
  @UiThread
  public FreeEvaluateActivity_ViewBinding(FreeEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeEvaluateActivity_ViewBinding(final FreeEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the view is missing or is not a
    // TextView.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    // Lookup and cast are split so the same View reference can be stored both as the activity
    // field and as the listener holder used by unbind.
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    viewChooseCity = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the main thread has run again. This
    // limits double submits from the buy and sale buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the activity's switch can pick the branch by its id.
        target.onClick(clickedView);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_brand, "field 'mRlChooseBrand' and method 'onClick'");
    target.mRlChooseBrand = Utils.castView(view, R.id.rl_choose_brand, "field 'mRlChooseBrand'", RelativeLayout.class);
    viewChooseBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'mTvRegistTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_regist_time, "field 'mRlRegistTime' and method 'onClick'");
    target.mRlRegistTime = Utils.castView(view, R.id.rl_regist_time, "field 'mRlRegistTime'", RelativeLayout.class);
    viewRegistTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The mileage field gets no listener. The activity reads its text only when buy or sale is
    // clicked.
    target.mEtMileageNum = Utils.findRequiredViewAsType(source, R.id.et_mileage_num, "field 'mEtMileageNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onClick'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", Button.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sale, "field 'mBtSale' and method 'onClick'");
    target.mBtSale = Utils.castView(view, R.id.bt_sale, "field 'mBtSale'", Button.class);
    viewSale = view;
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
    FreeEvaluateActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArea = null;
    target.mRlChooseCity = null;
    target.mTvBrand = null;
    target.mRlChooseBrand = null;
    target.mTvRegistTime = null;
    target.mRlRegistTime = null;
    target.mEtMileageNum = null;
    target.mBtBuy = null;
    target.mBtSale = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewChooseCity.setOnClickListener(null);
    viewChooseCity = null;
    viewChooseBrand.setOnClickListener(null);
    viewChooseBrand = null;
    viewRegistTime.setOnClickListener(null);
    viewRegistTime = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSale.setOnClickListener(null);
    viewSale = null;
  }
}
