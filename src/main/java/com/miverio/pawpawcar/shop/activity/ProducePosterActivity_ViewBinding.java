/*
 * Connects the activity's view fields to views found by id in a source view, and sends taps on the
 * back, save and share views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that source. unbind clears every field set here and removes the three
 * click listeners; a second call throws.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.MyTextView;

/**
 * Holds the target and the three clickable views so unbind can detach their listeners later.
 */
public class ProducePosterActivity_ViewBinding implements Unbinder {
  private ProducePosterActivity target;

  private View ivBackView;

  private View rlSaveView;

  private View rlShareView;

  @UiThread
  public ProducePosterActivity_ViewBinding(ProducePosterActivity target) {
    // Uses the decor view as the root, so every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProducePosterActivity_ViewBinding(final ProducePosterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Throws IllegalStateException when the id is missing or the view is not the stated type, so
    // layout and field types must agree.
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvPf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'mTvPf'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    target.mIvBigPic = Utils.findRequiredViewAsType(source, R.id.iv_big_pic, "field 'mIvBigPic'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'mIvEwm'", ImageView.class);
    target.mToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'mToggle'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'mRlSave' and method 'onClick'");
    target.mRlSave = Utils.castView(view, R.id.rl_save, "field 'mRlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onClick'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvBigPic1 = Utils.findRequiredViewAsType(source, R.id.iv_big_pic1, "field 'mIvBigPic1'", ImageView.class);
    target.mIvBigPic2 = Utils.findRequiredViewAsType(source, R.id.iv_big_pic2, "field 'mIvBigPic2'", ImageView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducePosterActivity target = this.target;
    // The nulled target is the marker that a second unbind call fails on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvBrandName = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvModelName = null;
    target.mTvArea = null;
    target.mTvMileage = null;
    target.mTvPf = null;
    target.mTvPrice = null;
    target.mIvBigPic = null;
    target.mTvContent = null;
    target.mIvEwm = null;
    target.mToggle = null;
    target.mRlSave = null;
    target.mRlShare = null;
    target.mIvBigPic1 = null;
    target.mIvBigPic2 = null;
    target.mLlTwo = null;
    target.mRvPic = null;

    // Listeners are cleared so the views no longer hold references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
  }
}
