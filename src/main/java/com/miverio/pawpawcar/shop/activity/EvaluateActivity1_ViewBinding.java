/*
 * Connects EvaluateActivity1 to its layout by finding 27 required views under the given root,
 * casting each to its declared widget type and storing it in the activity's fields. Fourteen of
 * them also get a debouncing listener that calls the activity's single onClick(View) with the
 * tapped view: four image views, seven relative-layout rows, the next-step button and two check
 * boxes. Each of those fourteen is also kept in a private field here, so unbind can still detach
 * its listener after clearing the activity's fields. unbind may run only once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class EvaluateActivity1_ViewBinding implements Unbinder {
  private EvaluateActivity1 target;

  /**
   * Holds the same object as target.mIvXingshizheng. This copy and the thirteen fields below it
   * exist because unbind nulls the target's fields first and then needs these to remove the
   * listeners.
   */
  private View viewIvXingshizheng;

  private View viewRlChooseBrand;

  private View viewRlChooseCity;

  private View viewRlChooseTime;

  private View viewRlChooseType;

  private View viewIvXingshizheng2;

  private View viewBtNextStep;

  private View viewIvDengjizheng;

  private View viewRlChooseCc;

  private View viewIvRotate;

  private View viewCbYingyun;

  private View viewRlYingyun;

  private View viewCbNotYingyun;

  private View viewRlNotYingyun;

  /**
   * Roots the lookups at the window's decor view, so it only works once the activity's layout is
   * set; otherwise the first required lookup throws.
   */
  @UiThread
  public EvaluateActivity1_ViewBinding(EvaluateActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity1_ViewBinding(final EvaluateActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with a message naming
    // both the field and the onClick method. A layout missing iv_xingshizheng therefore fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'mIvXingshizheng' and method 'onClick'");
    // castView throws if the found view is not an ImageView, naming mIvXingshizheng in the
    // message.
    target.mIvXingshizheng = Utils.castView(view, R.id.iv_xingshizheng, "field 'mIvXingshizheng'", ImageView.class);
    viewIvXingshizheng = view;
    // All DebouncingOnClickListener instances share one enabled flag, reset by a post to the main
    // thread. A tap on any of these 14 views therefore also drops a tap on another that lands
    // before that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through unchanged, so onClick(View) receives iv_xingshizheng here.
        // Since all fourteen listeners call the same method, v is the only thing that tells the
        // sources apart.
        target.onClick(v);
      }
    });
    // Fields without a click binding use findRequiredViewAsType, which does the lookup and the
    // cast in one call and throws the same exceptions.
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    // Follows the same pattern as iv_xingshizheng: a required lookup, a cast to RelativeLayout, a
    // saved copy for unbind, then a listener that forwards v to onClick.
    view = Utils.findRequiredView(source, R.id.rl_choose_brand, "field 'mRlChooseBrand' and method 'onClick'");
    target.mRlChooseBrand = Utils.castView(view, R.id.rl_choose_brand, "field 'mRlChooseBrand'", RelativeLayout.class);
    viewRlChooseBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtMileageNum = Utils.findRequiredViewAsType(source, R.id.et_mileage_num, "field 'mEtMileageNum'", EditText.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    viewRlChooseCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "field 'mRlChooseTime' and method 'onClick'");
    target.mRlChooseTime = Utils.castView(view, R.id.rl_choose_time, "field 'mRlChooseTime'", RelativeLayout.class);
    viewRlChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtExchangeTimes = Utils.findRequiredViewAsType(source, R.id.et_exchange_times, "field 'mEtExchangeTimes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'mRlChooseType' and method 'onClick'");
    target.mRlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'mRlChooseType'", RelativeLayout.class);
    viewRlChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_xingshizheng2, "field 'mIvXingshizheng2' and method 'onClick'");
    target.mIvXingshizheng2 = Utils.castView(view, R.id.iv_xingshizheng2, "field 'mIvXingshizheng2'", ImageView.class);
    viewIvXingshizheng2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the lookup order differs between this and the other clickable views. That order matters
    // only for which missing id gets reported first.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onClick'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
    viewBtNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dengjizheng, "field 'mIvDengjizheng' and method 'onClick'");
    target.mIvDengjizheng = Utils.castView(view, R.id.iv_dengjizheng, "field 'mIvDengjizheng'", ImageView.class);
    viewIvDengjizheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_cc, "field 'mRlChooseCc' and method 'onClick'");
    target.mRlChooseCc = Utils.castView(view, R.id.rl_choose_cc, "field 'mRlChooseCc'", RelativeLayout.class);
    viewRlChooseCc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onClick'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    viewIvRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mRootView is bound without a listener, so taps on the root itself never reach onClick.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // For a CheckBox, performClick toggles the checked state before the click listener runs, so
    // onClick already sees mCbYingyun's new state. A tap dropped by debouncing still toggles the
    // box, because only the listener call is skipped.
    view = Utils.findRequiredView(source, R.id.cb_yingyun, "field 'mCbYingyun' and method 'onClick'");
    target.mCbYingyun = Utils.castView(view, R.id.cb_yingyun, "field 'mCbYingyun'", CheckBox.class);
    viewCbYingyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvYingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'mTvYingyun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyun, "field 'mRlYingyun' and method 'onClick'");
    target.mRlYingyun = Utils.castView(view, R.id.rl_yingyun, "field 'mRlYingyun'", RelativeLayout.class);
    viewRlYingyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cb_not_yingyun is wired like cb_yingyun: its state flips before onClick runs, and this
    // binding never sets the checked state of either box.
    view = Utils.findRequiredView(source, R.id.cb_not_yingyun, "field 'mCbNotYingyun' and method 'onClick'");
    target.mCbNotYingyun = Utils.castView(view, R.id.cb_not_yingyun, "field 'mCbNotYingyun'", CheckBox.class);
    viewCbNotYingyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNotYingyun = Utils.findRequiredViewAsType(source, R.id.tv_not_yingyun, "field 'mTvNotYingyun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_not_yingyun, "field 'mRlNotYingyun' and method 'onClick'");
    target.mRlNotYingyun = Utils.castView(view, R.id.rl_not_yingyun, "field 'mRlNotYingyun'", RelativeLayout.class);
    viewRlNotYingyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches all fourteen listeners. It must be called
   * at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity1 target = this.target;
    // this.target is cleared before anything else, so a second call throws IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 27 fields drops the activity's hold on the view tree, so the activity must not
    // use these fields after unbind.
    target.mIvXingshizheng = null;
    target.mEtVinCode = null;
    target.mTvBrandName = null;
    target.mRlChooseBrand = null;
    target.mEtMileageNum = null;
    target.mTvCity = null;
    target.mRlChooseCity = null;
    target.mTvTime = null;
    target.mRlChooseTime = null;
    target.mEtExchangeTimes = null;
    target.mRlChooseType = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mIvXingshizheng2 = null;
    target.mBtNextStep = null;
    target.mIvDengjizheng = null;
    target.mTvCc = null;
    target.mRlChooseCc = null;
    target.mEtCarNum = null;
    target.mIvRotate = null;
    target.mRootView = null;
    target.mCbYingyun = null;
    target.mTvYingyun = null;
    target.mRlYingyun = null;
    target.mCbNotYingyun = null;
    target.mTvNotYingyun = null;
    target.mRlNotYingyun = null;

    // Listeners are removed through the private copies because the target fields above are already
    // null. Each copy is then nulled so the binding holds no views.
    viewIvXingshizheng.setOnClickListener(null);
    viewIvXingshizheng = null;
    viewRlChooseBrand.setOnClickListener(null);
    viewRlChooseBrand = null;
    viewRlChooseCity.setOnClickListener(null);
    viewRlChooseCity = null;
    viewRlChooseTime.setOnClickListener(null);
    viewRlChooseTime = null;
    viewRlChooseType.setOnClickListener(null);
    viewRlChooseType = null;
    viewIvXingshizheng2.setOnClickListener(null);
    viewIvXingshizheng2 = null;
    viewBtNextStep.setOnClickListener(null);
    viewBtNextStep = null;
    viewIvDengjizheng.setOnClickListener(null);
    viewIvDengjizheng = null;
    viewRlChooseCc.setOnClickListener(null);
    viewRlChooseCc = null;
    viewIvRotate.setOnClickListener(null);
    viewIvRotate = null;
    viewCbYingyun.setOnClickListener(null);
    viewCbYingyun = null;
    viewRlYingyun.setOnClickListener(null);
    viewRlYingyun = null;
    viewCbNotYingyun.setOnClickListener(null);
    viewCbNotYingyun = null;
    viewRlNotYingyun.setOnClickListener(null);
    viewRlNotYingyun = null;
  }
}
