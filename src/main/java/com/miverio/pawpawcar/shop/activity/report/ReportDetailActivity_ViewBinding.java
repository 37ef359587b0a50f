/*
 * Connects ReportDetailActivity's fields to views found by id. Clicks from five views (the level,
 * crash and maintain headers, back and share) all go to a single onClick(View) on the activity,
 * which receives the clicked view. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind nulls the nine view fields and removes the five listeners, and
 * throws if run a second time.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  /**
   * One field per clickable view, each holding the same object as the matching activity field, so
   * unbind can still reach the views after those fields are nulled.
   */
  private View levelTopView;

  private View crashTopView;

  private View maintainTopView;

  private View backView;

  private View shareView;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Using the decor view means every id is searched across the whole window, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are bound with a single lookup that also checks the type; a
    // missing id throws IllegalStateException naming the field.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRlLevelTop = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_level_top, "field 'mRlLevelTop' and method 'onClick'"), R.id.rl_level_top, "field 'mRlLevelTop'", RelativeLayout.class);
    levelTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is how the shared onClick can tell the five sources
        // apart by id.
        target.onClick(p0);
      }
    });
    target.mRlCrashTop = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_crash_top, "field 'mRlCrashTop' and method 'onClick'"), R.id.rl_crash_top, "field 'mRlCrashTop'", RelativeLayout.class);
    crashTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMaintainTop = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_maintain_top, "field 'mRlMaintainTop' and method 'onClick'"), R.id.rl_maintain_top, "field 'mRlMaintainTop'", RelativeLayout.class);
    maintainTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    // Every click goes through DebouncingOnClickListener, which drops clicks that come in too
    // quickly after one another.
    target.mIvShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'"), R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mRvList = null;
    target.mRlLevelTop = null;
    target.mRlCrashTop = null;
    target.mRlMaintainTop = null;
    target.mTvLevel = null;
    target.mIvBack = null;
    target.mTvTittle = null;
    target.mIvShare = null;

    // Listeners are cleared after the activity fields are nulled, which is why the views were
    // saved in this class's own fields.
    levelTopView.setOnClickListener(null);
    levelTopView = null;
    crashTopView.setOnClickListener(null);
    crashTopView = null;
    maintainTopView.setOnClickListener(null);
    maintainTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
