/*
 * Looks up each view EvaluateActivity4 uses by id and stores it in the activity's fields. It wires
 * seven RelativeLayout rows and the next-step button to the activity's onClick(View). Each of
 * those eight clickable views is also kept in a field of its own, so that unbind can detach its
 * listener. unbind clears all 24 activity fields, removes the eight listeners and throws if called
 * again. Any id missing from the layout makes the required-view lookup fail with the quoted field
 * description.
 */
package com.miverio.pawpawcar.shop.activity;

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
import com.miverio.pawpawcar.view.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateActivity4_ViewBinding implements Unbinder {
  private EvaluateActivity4 target;

  private View viewMaintenanceRecord;

  private View viewCrashRecord;

  private View viewConfigRecord;

  private View viewStartTime;

  private View viewEndTime;

  private View viewNextStep;

  private View viewPushType;

  private View viewChooseDealer;

  @UiThread
  public EvaluateActivity4_ViewBinding(EvaluateActivity4 target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity4_ViewBinding(final EvaluateActivity4 target, View source) {
    // Held only so unbind can reach the activity; nulling it there marks the binding as cleared.
    this.target = target;

    View view;
    // The price views are MyTextView instances, bound with a type check and no listener.
    target.mTvNewcarPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcar_price, "field 'mTvNewcarPrice'", MyTextView.class);
    target.mTvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'mTvPurchasePrice'", MyTextView.class);
    target.mTvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'mTvStartPrice'", MyTextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'mTvEndPrice'", MyTextView.class);
    // Each clickable view follows the same three steps: find the required view, cast it to the
    // field's type, and keep the raw view for unbind. The description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.rl_maintenance_rocord, "field 'mRlMaintenanceRocord' and method 'onClick'");
    target.mRlMaintenanceRocord = Utils.castView(view, R.id.rl_maintenance_rocord, "field 'mRlMaintenanceRocord'", RelativeLayout.class);
    viewMaintenanceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same onClick(View) and passes the clicked view, so the activity
        // has to tell the eight sources apart from that argument.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_crash_record, "field 'mRlCrashRecord' and method 'onClick'");
    target.mRlCrashRecord = Utils.castView(view, R.id.rl_crash_record, "field 'mRlCrashRecord'", RelativeLayout.class);
    viewCrashRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config_rocord, "field 'mRlConfigRocord' and method 'onClick'");
    target.mRlConfigRocord = Utils.castView(view, R.id.rl_config_rocord, "field 'mRlConfigRocord'", RelativeLayout.class);
    viewConfigRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description input, length label and base-price input are bound without listeners.
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mTvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mTvContentLength'", TextView.class);
    target.mEtBasePrice = Utils.findRequiredViewAsType(source, R.id.et_base_price, "field 'mEtBasePrice'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // The start and end time rows take clicks, while their label views are bound separately
    // without listeners.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRlStartTime' and method 'onClick'");
    target.mRlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRlStartTime'", RelativeLayout.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRlEndTime' and method 'onClick'");
    target.mRlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRlEndTime'", RelativeLayout.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Unlike EvaluateActivity3's binding, the next-step button here calls the one-argument
    // onClick, the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onClick'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three status labels and the push-type label are bound only, with no listeners.
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
    target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'mTvStatus3'", TextView.class);
    target.mTvPushType = Utils.findRequiredViewAsType(source, R.id.tv_push_type, "field 'mTvPushType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_push_type, "field 'mRlPushType' and method 'onClick'");
    target.mRlPushType = Utils.castView(view, R.id.rl_push_type, "field 'mRlPushType'", RelativeLayout.class);
    viewPushType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'mTvDealer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_dealer, "field 'mRlChooseDealer' and method 'onClick'");
    target.mRlChooseDealer = Utils.castView(view, R.id.rl_choose_dealer, "field 'mRlChooseDealer'", RelativeLayout.class);
    viewChooseDealer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The SmartRefreshLayout is bound without any listener here.
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity4 target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity must not touch these views after unbind.
    target.mTvNewcarPrice = null;
    target.mTvPurchasePrice = null;
    target.mTvStartPrice = null;
    target.mTvEndPrice = null;
    target.mRlMaintenanceRocord = null;
    target.mRlCrashRecord = null;
    target.mRlConfigRocord = null;
    target.mEtDes = null;
    target.mTvContentLength = null;
    target.mEtBasePrice = null;
    target.mTvStartTime = null;
    target.mRlStartTime = null;
    target.mTvEndTime = null;
    target.mRlEndTime = null;
    target.mBtNextStep = null;
    target.mTvStatus1 = null;
    target.mTvStatus2 = null;
    target.mTvStatus3 = null;
    target.mTvPushType = null;
    target.mRlPushType = null;
    target.mTvDealer = null;
    target.mRlChooseDealer = null;
    target.mTvType = null;
    target.mFresh = null;

    // Listeners are removed through the kept views, because the activity fields above have already
    // been nulled.
    viewMaintenanceRecord.setOnClickListener(null);
    viewMaintenanceRecord = null;
    viewCrashRecord.setOnClickListener(null);
    viewCrashRecord = null;
    viewConfigRecord.setOnClickListener(null);
    viewConfigRecord = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewPushType.setOnClickListener(null);
    viewPushType = null;
    viewChooseDealer.setOnClickListener(null);
    viewChooseDealer = null;
  }
}
