/*
 * Connects IllegaReportDetailActivity's @BindView fields and its @OnClick back handler to views
 * found by id, and later disconnects them. The one-argument constructor searches the window's
 * decor view, so the layout must already be set when it runs. unbind nulls every bound field and
 * clears the back listener, and may be called only once.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class IllegaReportDetailActivity_ViewBinding implements Unbinder {
  private IllegaReportDetailActivity target;

  /**
   * Kept here so unbind can remove the listener this class installed.
   */
  private View backView;

  @UiThread
  public IllegaReportDetailActivity_ViewBinding(IllegaReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegaReportDetailActivity_ViewBinding(final IllegaReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // if the id is missing; castView then checks that the view is an ImageView.
    target.mIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on back
    // finishes only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Lookup and type check happen in one call, so a missing id or a wrong view type fails here
    // instead of leaving a null field to fail later.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    target.mTvUntreated = Utils.findRequiredViewAsType(source, R.id.tv_untreated, "field 'mTvUntreated'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRvIllega = Utils.findRequiredViewAsType(source, R.id.rv_illega, "field 'mRvIllega'", RecyclerView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlTittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'mLlTittle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegaReportDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCarNum = null;
    target.mTvVinCode = null;
    target.mTvUntreated = null;
    target.mTvMoney = null;
    target.mTvScore = null;
    target.mScrollView = null;
    target.mRvIllega = null;
    target.mRlTop = null;
    target.mLlTittle = null;

    // Dropping the listener releases the anonymous class, which holds a reference to target, so
    // the view no longer reaches the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
