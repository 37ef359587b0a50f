/*
 * Looks up each view the precheck detail screen needs inside a root view, casts it to its widget
 * type and stores it in a field of the activity. Five of those views also get click listeners that
 * forward to the activity's single onClick method. All binding happens at once in the constructor,
 * and any id missing from the tree or bound to the wrong widget class makes that lookup throw, so
 * the layout must already be inflated. unbind clears every stored field and detaches the five
 * listeners, and it may run only once per binding.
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

public class PrecheckDetailActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; it becomes null after unbind, and that null is
   * how a second unbind call is detected.
   */
  private PrecheckDetailActivity2 target;

  /**
   * Private copy of the back icon, kept so unbind can still remove its listener after
   * target.mIconBack has been set to null; the next four fields serve the same purpose for the
   * other clickable views.
   */
  private View iconBackView;

  private View diagnosisTagView;

  private View recordTagView;

  private View downloadView;

  private View shareView;

  @UiThread
  public PrecheckDetailActivity2_ViewBinding(PrecheckDetailActivity2 target) {
    // Uses the window's decor view as the search root, so this form works only once the activity's
    // content view is set; called earlier, the ids are absent and the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrecheckDetailActivity2_ViewBinding(final PrecheckDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in the tree, and the quoted
    // field and method names only shape that error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'mIconBack' and method 'onClick'");
    // castView fails the same way if the found view is not an ImageView, so a change of widget
    // type in the layout surfaces here at bind time.
    target.mIconBack = Utils.castView(view, R.id.icon_back, "field 'mIconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops further clicks, on any debounced view, until the main thread
    // has run the message it posts after the first click, so a fast double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views forward to this same onClick and pass the tapped view, so the
        // activity receives which one was pressed.
        target.onClick(v);
      }
    });
    // Views that need no click handling are found and cast in one call; each of these lines throws
    // on a missing id or wrong type, just like the clickable ones.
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
    // Same sequence as the back icon: look up, cast, keep the view for unbind, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_diagnosis_tag, "field 'mRlDiagnosisTag' and method 'onClick'");
    target.mRlDiagnosisTag = Utils.castView(view, R.id.rl_diagnosis_tag, "field 'mRlDiagnosisTag'", RelativeLayout.class);
    diagnosisTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Download and share icons are clickable too and follow the same four steps, each with its own
    // private View field for unbind.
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
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'mTvRecordCount'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    // Five groups follow, numbered 1 to 5, and each binds a container, level, time, mileage and
    // result text views, and a popup layout; every group is required, so the layout must contain
    // all five even if fewer are shown.
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mTvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'mTvLevel1'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvMileage1 = Utils.findRequiredViewAsType(source, R.id.tv_mileage1, "field 'mTvMileage1'", TextView.class);
    target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'mTvResult1'", TextView.class);
    target.mLlPopup1 = Utils.findRequiredViewAsType(source, R.id.ll_popup1, "field 'mLlPopup1'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'mTvLevel2'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvMileage2 = Utils.findRequiredViewAsType(source, R.id.tv_mileage2, "field 'mTvMileage2'", TextView.class);
    target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'mTvResult2'", TextView.class);
    target.mLlPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup2, "field 'mLlPopup2'", LinearLayout.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    target.mTvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'mTvLevel3'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
    target.mTvMileage3 = Utils.findRequiredViewAsType(source, R.id.tv_mileage3, "field 'mTvMileage3'", TextView.class);
    target.mTvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'mTvResult3'", TextView.class);
    target.mLlPopup3 = Utils.findRequiredViewAsType(source, R.id.ll_popup3, "field 'mLlPopup3'", LinearLayout.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'mLl4'", LinearLayout.class);
    target.mTvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'mTvLevel4'", TextView.class);
    target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'mTvTime4'", TextView.class);
    target.mTvMileage4 = Utils.findRequiredViewAsType(source, R.id.tv_mileage4, "field 'mTvMileage4'", TextView.class);
    target.mTvResult4 = Utils.findRequiredViewAsType(source, R.id.tv_result4, "field 'mTvResult4'", TextView.class);
    target.mLlPopup4 = Utils.findRequiredViewAsType(source, R.id.ll_popup4, "field 'mLlPopup4'", LinearLayout.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'mLl5'", LinearLayout.class);
    target.mTvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level5, "field 'mTvLevel5'", TextView.class);
    target.mTvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'mTvTime5'", TextView.class);
    target.mTvMileage5 = Utils.findRequiredViewAsType(source, R.id.tv_mileage5, "field 'mTvMileage5'", TextView.class);
    target.mTvResult5 = Utils.findRequiredViewAsType(source, R.id.tv_result5, "field 'mTvResult5'", TextView.class);
    target.mLlPopup5 = Utils.findRequiredViewAsType(source, R.id.ll_popup5, "field 'mLlPopup5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before any other work: a second call then
    // finds null and throws, while the local copy still lets the activity's fields be reset.
    PrecheckDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views, so code that reads
    // these fields after unbind sees null.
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
    target.mLl1 = null;
    target.mTvLevel1 = null;
    target.mTvTime1 = null;
    target.mTvMileage1 = null;
    target.mTvResult1 = null;
    target.mLlPopup1 = null;
    target.mLl2 = null;
    target.mTvLevel2 = null;
    target.mTvTime2 = null;
    target.mTvMileage2 = null;
    target.mTvResult2 = null;
    target.mLlPopup2 = null;
    target.mLl3 = null;
    target.mTvLevel3 = null;
    target.mTvTime3 = null;
    target.mTvMileage3 = null;
    target.mTvResult3 = null;
    target.mLlPopup3 = null;
    target.mLl4 = null;
    target.mTvLevel4 = null;
    target.mTvTime4 = null;
    target.mTvMileage4 = null;
    target.mTvResult4 = null;
    target.mLlPopup4 = null;
    target.mLl5 = null;
    target.mTvLevel5 = null;
    target.mTvTime5 = null;
    target.mTvMileage5 = null;
    target.mTvResult5 = null;
    target.mLlPopup5 = null;

    // Listeners are removed through the private copies because the matching target fields were
    // already nulled above; without this step the views would keep listeners that still hold the
    // activity.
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
