/*
 * Finds the views of the precheck detail screen inside a root view, casts each one to its declared
 * widget type and assigns it to a field of the activity. Inside the constructor it also attaches
 * click forwarding on five of those views. Every lookup is required, so the root must already
 * contain each id with the matching widget class, or binding throws. unbind, allowed once, resets
 * those fields and detaches the five listeners.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class PrecheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind checks for that null before doing anything.
   */
  private PrecheckDetailActivity target;

  /**
   * Kept separately from target.mIconBack, like the four View fields after it, because unbind
   * nulls the activity's fields before it removes the listeners.
   */
  private View iconBackView;

  private View diagnosisTagView;

  private View recordTagView;

  private View downloadView;

  private View shareView;

  @UiThread
  public PrecheckDetailActivity_ViewBinding(PrecheckDetailActivity target) {
    // Searches from the decor view, so call this only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrecheckDetailActivity_ViewBinding(final PrecheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException, with a message naming the quoted field and method, if the
    // id is not in the tree.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.icon_back, "field 'mIconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores repeat clicks until the main thread has processed the first
    // one, so fast repeated taps produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the clicked view; all five clickable views end up in this one method.
        target.onClick(v);
      }
    });
    target.mRlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'mRlTittle'", RelativeLayout.class);
    target.mTvEndDays = Utils.findRequiredViewAsType(source, R.id.tv_end_days, "field 'mTvEndDays'", TextView.class);
    target.mTvIllCounts = Utils.findRequiredViewAsType(source, R.id.tv_ill_counts, "field 'mTvIllCounts'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'mTvBuyTime'", TextView.class);
    target.mTvMaintainCounts = Utils.findRequiredViewAsType(source, R.id.tv_maintain_counts, "field 'mTvMaintainCounts'", TextView.class);
    target.mTvMaintainCounts2 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_counts2, "field 'mTvMaintainCounts2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_diagnosis_tag, "field 'mRlDiagnosisTag' and method 'onClick'");
    target.mRlDiagnosisTag = Utils.castView(view, R.id.rl_diagnosis_tag, "field 'mRlDiagnosisTag'", RelativeLayout.class);
    diagnosisTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both RecyclerViews must exist in the layout, because neither lookup is optional.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'mRvList2'", RecyclerView.class);
    target.mLlDiagnoseDetail = Utils.findRequiredViewAsType(source, R.id.ll_diagnose_detail, "field 'mLlDiagnoseDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_record_tag, "field 'mRlRecordTag' and method 'onClick'");
    target.mRlRecordTag = Utils.castView(view, R.id.rl_record_tag, "field 'mRlRecordTag'", RelativeLayout.class);
    recordTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", ListView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mIvArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'mIvArrow1'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onClick'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last four lookups follow the same find-and-cast rule, so a wrong widget class fails here
    // at bind time.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'mTvRecordCount'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before any other work makes a repeat call throw instead of touching
    // fields that were already released.
    PrecheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the view hierarchy once unbind has run.
    target.mIconBack = null;
    target.mRlTittle = null;
    target.mTvEndDays = null;
    target.mTvIllCounts = null;
    target.mTvPrice = null;
    target.mIvBrandLogo = null;
    target.mTvCarNum = null;
    target.mTvVinCode = null;
    target.mTvBrandName = null;
    target.mTvBuyTime = null;
    target.mTvMaintainCounts = null;
    target.mTvMaintainCounts2 = null;
    target.mRlDiagnosisTag = null;
    target.mRvList = null;
    target.mRvList2 = null;
    target.mLlDiagnoseDetail = null;
    target.mRlRecordTag = null;
    target.lvRecord = null;
    target.mRl = null;
    target.mIvArrow1 = null;
    target.mScrollView = null;
    target.mIvDownload = null;
    target.mIvShare = null;
    target.mIvArrow = null;
    target.mTvRecordCount = null;
    target.mTvTips = null;
    target.mRlTips = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which capture
    // the activity; at this point the private View fields are the only remaining handle to those
    // views.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    diagnosisTagView.setOnClickListener(null);
    diagnosisTagView = null;
    recordTagView.setOnClickListener(null);
    recordTagView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
