/*
 * Connects HomeFragment's view fields to the views of the inflated layout by id and routes clicks
 * on nine of them to HomeFragment.onClick. The constructor finds each required view and stores it
 * in the fragment field. For each clickable view it also keeps its own reference and sets a
 * listener. unbind clears the fragment fields, removes those listeners and drops the stored
 * references. The constructor must run on the UI thread before the fragment reads its fields, and
 * unbind may run only once per binding.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.github.mikephil.charting.charts.LineChart;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that null to detect a second call.
   */
  private HomeFragment target;

  /**
   * Stored references to the clickable views, so unbind can still remove their listeners after the
   * fragment fields have been nulled.
   */
  private View viewRlEvaluation;

  private View viewRlCarcondition;

  private View viewRlMoney;

  private View viewRlCarCount;

  private View viewRlDiagnosis;

  private View viewIvScan;

  private View viewRlInsurance;

  private View viewRlViolationofregulations;

  private View viewTvShowAll;

  /**
   * Each lookup throws IllegalStateException naming the field when source has no view with that id
   * or the view has another type, so a layout mismatch fails at bind time rather than leaving a
   * null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found without a type, cast into the fragment field, stored,
    // then given a listener.
    View view;
    // Views with no click handler are found and cast in one step and need no stored reference.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    viewIvScan = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling has
    // re-enabled clicks, which stops double-opened activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself so HomeFragment.onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    // The diagnosis entry goes through the same steps; all nine listeners forward to the single
    // onClick method.
    view = Utils.findRequiredView(source, R.id.rl_diagnosis, "field 'mRlDiagnosis' and method 'onClick'");
    target.mRlDiagnosis = Utils.castView(view, R.id.rl_diagnosis, "field 'mRlDiagnosis'", RelativeLayout.class);
    viewRlDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "field 'mRlInsurance' and method 'onClick'");
    target.mRlInsurance = Utils.castView(view, R.id.rl_insurance, "field 'mRlInsurance'", RelativeLayout.class);
    viewRlInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'mRlEvaluation' and method 'onClick'");
    target.mRlEvaluation = Utils.castView(view, R.id.rl_evaluation, "field 'mRlEvaluation'", RelativeLayout.class);
    viewRlEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The violation entry is bound like the others; the fragment changes its visibility later, not
    // this class.
    view = Utils.findRequiredView(source, R.id.rl_violationofregulations, "field 'mRlViolationofregulations' and method 'onClick'");
    target.mRlViolationofregulations = Utils.castView(view, R.id.rl_violationofregulations, "field 'mRlViolationofregulations'", RelativeLayout.class);
    viewRlViolationofregulations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_carcondition, "field 'mRlCarcondition' and method 'onClick'");
    target.mRlCarcondition = Utils.castView(view, R.id.rl_carcondition, "field 'mRlCarcondition'", RelativeLayout.class);
    viewRlCarcondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count and money labels are display-only and get no listener; the surrounding layouts
    // carry those clicks.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'mTvCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_count, "field 'mRlCarCount' and method 'onClick'");
    target.mRlCarCount = Utils.castView(view, R.id.rl_car_count, "field 'mRlCarCount'", RelativeLayout.class);
    viewRlCarCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'mRlMoney' and method 'onClick'");
    target.mRlMoney = Utils.castView(view, R.id.rl_money, "field 'mRlMoney'", RelativeLayout.class);
    viewRlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The chart must be a LineChart; any other view type at line_chat throws here.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLineChat = Utils.findRequiredViewAsType(source, R.id.line_chat, "field 'mLineChat'", LineChart.class);
    // tv_show_all is the only clickable TextView; it is cast as TextView for mTvShowAll.
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'mTvShowAll' and method 'onClick'");
    target.mTvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
    viewTvShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three stagnation labels are display-only.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice, because target
    // is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes HomeFragment's response callbacks skip their view updates
    // after unbind.
    target.mTvShopName = null;
    target.mIvScan = null;
    target.mRlDiagnosis = null;
    target.mRlInsurance = null;
    target.mRlEvaluation = null;
    target.mRlViolationofregulations = null;
    target.mRlCarcondition = null;
    target.mTvCount = null;
    target.mTvCarCount = null;
    target.mRlCarCount = null;
    target.mTvMoney = null;
    target.mRlMoney = null;
    target.mTvTime = null;
    target.mLineChat = null;
    target.mTvShowAll = null;
    target.mTvCarNum = null;
    target.mTvDate = null;
    target.mTvDay = null;

    // Listeners are removed through the stored references because the fragment fields that pointed
    // at these views were nulled above.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewRlDiagnosis.setOnClickListener(null);
    viewRlDiagnosis = null;
    viewRlInsurance.setOnClickListener(null);
    viewRlInsurance = null;
    viewRlEvaluation.setOnClickListener(null);
    viewRlEvaluation = null;
    viewRlViolationofregulations.setOnClickListener(null);
    viewRlViolationofregulations = null;
    viewRlCarcondition.setOnClickListener(null);
    viewRlCarcondition = null;
    viewRlCarCount.setOnClickListener(null);
    viewRlCarCount = null;
    viewRlMoney.setOnClickListener(null);
    viewRlMoney = null;
    viewTvShowAll.setOnClickListener(null);
    viewTvShowAll = null;
  }
}
