/*
 * Connects CarDetailActivity2 to its layout. The constructor looks up each view by id and stores
 * it in the activity's matching field. It also gives the four clickable views listeners that
 * forward to the activity's onClick. unbind reverses this by nulling every field and detaching the
 * listeners, and it may run only once per binding.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.MyTextView;
import com.youth.banner.Banner;

public class CarDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CarDetailActivity2 target;

  /**
   * Clickable views are kept here as well, so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View iv_backClickView;

  private View iv_back_topClickView;

  private View rl_editClickView;

  private View rl_shareClickView;

  @UiThread
  public CarDetailActivity2_ViewBinding(CarDetailActivity2 target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity2_ViewBinding(final CarDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or of the wrong type, and the description
    // string names the field in that error.
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    // Views with a click handler are found untyped first and then cast, so the same reference can
    // be stored, kept and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    iv_backClickView = view;
    // The debouncing listener drops repeated clicks arriving in quick succession. It passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", MyTextView.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    target.mTvNewcarPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcar_price, "field 'mTvNewcarPrice'", MyTextView.class);
    target.mTvRegisteredDate = Utils.findRequiredViewAsType(source, R.id.tv_registered_date, "field 'mTvRegisteredDate'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvMileageNum = Utils.findRequiredViewAsType(source, R.id.tv_mileage_num, "field 'mTvMileageNum'", TextView.class);
    target.mTvFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_factory_time, "field 'mTvFactoryTime'", TextView.class);
    target.mTvDisplacement = Utils.findRequiredViewAsType(source, R.id.tv_displacement, "field 'mTvDisplacement'", TextView.class);
    target.mTvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mTvExchangeNum'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'mTvPurpose'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mLlPicGroup = Utils.findRequiredViewAsType(source, R.id.ll_pic_group, "field 'mLlPicGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onClick'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    iv_back_topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit' and method 'onClick'");
    target.mRlEdit = Utils.castView(view, R.id.rl_edit, "field 'mRlEdit'", RelativeLayout.class);
    rl_editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onClick'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    rl_shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity2 target = this.target;
    // A second unbind call throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call hit the check above.
    this.target = null;

    target.mVpBanner = null;
    target.mIvBack = null;
    target.mTvPrice = null;
    target.mTvPrice2 = null;
    target.mTvTittle = null;
    target.mTvNewcarPrice = null;
    target.mTvRegisteredDate = null;
    target.mTvArea = null;
    target.mTvMileageNum = null;
    target.mTvFactoryTime = null;
    target.mTvDisplacement = null;
    target.mTvExchangeNum = null;
    target.mTvColor = null;
    target.mTvPurpose = null;
    target.mTvStandard = null;
    target.mTvDes = null;
    target.mLlPicGroup = null;
    target.mIvBackTop = null;
    target.mLlTop = null;
    target.mRlEdit = null;
    target.mRlShare = null;
    target.mScrollView = null;

    // Removing the listeners releases the anonymous classes, which each hold the activity
    // reference.
    iv_backClickView.setOnClickListener(null);
    iv_backClickView = null;
    iv_back_topClickView.setOnClickListener(null);
    iv_back_topClickView = null;
    rl_editClickView.setOnClickListener(null);
    rl_editClickView = null;
    rl_shareClickView.setOnClickListener(null);
    rl_shareClickView = null;
  }
}
