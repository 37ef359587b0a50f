/*
 * Binds ReleaseCarActivity's view fields to its layout and routes taps on fifteen views to the
 * activity's single onClick(View). The constructor resolves 33 ids from the source view.
 * Display-only views are resolved with a type check. Each clickable view is found, cast,
 * remembered in a private field and given a debounced listener. unbind reverses all of it once: it
 * nulls the 33 target fields, then detaches and forgets the fifteen listeners.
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
import com.miverio.pawpawcar.view.GridViewForScrollView;
import com.miverio.pawpawcar.view.RunTextView;

public class ReleaseCarActivity_ViewBinding implements Unbinder {
  private ReleaseCarActivity target;

  /**
   * Each of these fifteen fields keeps a clickable view separately from the target's field, so
   * unbind can still remove its listener after the target field has been set to null.
   */
  private View viewIvCamera;

  private View viewIvDrivingCard;

  private View viewIvScan;

  private View viewRlChooseBrand;

  private View viewRlChooseFactoryTime;

  private View viewRlChooseRegistTime;

  private View viewRlPf;

  private View viewRlChooseArea;

  private View viewCbYingyun;

  private View viewRlYingyun;

  private View viewCbNotYingyun;

  private View viewRlNotYingyun;

  private View viewRlChooseColor;

  private View viewBtSend;

  private View viewIvRotate;

  @UiThread
  public ReleaseCarActivity_ViewBinding(ReleaseCarActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseCarActivity_ViewBinding(final ReleaseCarActivity target, View source) {
    // Any id missing from the layout, or any view of the wrong type, throws here. The layout must
    // therefore contain all 33 ids with matching widget types.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onClick'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    viewIvCamera = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity has
    // to tell the fifteen views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The grid gets no listener here; only its GridViewForScrollView type is checked.
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_driving_card, "field 'mIvDrivingCard' and method 'onClick'");
    target.mIvDrivingCard = Utils.castView(view, R.id.iv_driving_card, "field 'mIvDrivingCard'", ImageView.class);
    viewIvDrivingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text fields and labels resolved with findRequiredViewAsType get no listener and are not
    // kept in a view* field. unbind only nulls them on the target.
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    // The clickable rows and their TextViews are separate views: only the row is wired to onClick,
    // and the TextView is bound as a plain field.
    view = Utils.findRequiredView(source, R.id.rl_choose_brand, "field 'mRlChooseBrand' and method 'onClick'");
    target.mRlChooseBrand = Utils.castView(view, R.id.rl_choose_brand, "field 'mRlChooseBrand'", RelativeLayout.class);
    viewRlChooseBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_factory_time, "field 'mTvFactoryTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_factory_time, "field 'mRlChooseFactoryTime' and method 'onClick'");
    target.mRlChooseFactoryTime = Utils.castView(view, R.id.rl_choose_factory_time, "field 'mRlChooseFactoryTime'", RelativeLayout.class);
    viewRlChooseFactoryTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRegisteredDate = Utils.findRequiredViewAsType(source, R.id.tv_registered_date, "field 'mTvRegisteredDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_regist_time, "field 'mRlChooseRegistTime' and method 'onClick'");
    target.mRlChooseRegistTime = Utils.castView(view, R.id.rl_choose_regist_time, "field 'mRlChooseRegistTime'", RelativeLayout.class);
    viewRlChooseRegistTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'mTvPf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pf, "field 'mRlPf' and method 'onClick'");
    target.mRlPf = Utils.castView(view, R.id.rl_pf, "field 'mRlPf'", RelativeLayout.class);
    viewRlPf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_area, "field 'mRlChooseArea' and method 'onClick'");
    target.mRlChooseArea = Utils.castView(view, R.id.rl_choose_area, "field 'mRlChooseArea'", RelativeLayout.class);
    viewRlChooseArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both edit texts are bound as plain fields, so any input handling for them lies in the
    // activity rather than here.
    target.mEtExchangeNum = Utils.findRequiredViewAsType(source, R.id.et_exchange_num, "field 'mEtExchangeNum'", EditText.class);
    target.mEtMileageNum = Utils.findRequiredViewAsType(source, R.id.et_mileage_num, "field 'mEtMileageNum'", EditText.class);
    // For a CheckBox, Android toggles the checked state inside performClick before calling the
    // listener, so onClick sees the new state. For example, unchecked becomes checked by the time
    // onClick runs.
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
    // The row around the checkbox is wired as its own click target, so tapping the row and tapping
    // the checkbox reach onClick with different view ids.
    view = Utils.findRequiredView(source, R.id.rl_yingyun, "field 'mRlYingyun' and method 'onClick'");
    target.mRlYingyun = Utils.castView(view, R.id.rl_yingyun, "field 'mRlYingyun'", RelativeLayout.class);
    viewRlYingyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second checkbox and its row repeat the same pattern, giving four ids in these two groups
    // that all lead into onClick.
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
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_color, "field 'mRlChooseColor' and method 'onClick'");
    target.mRlChooseColor = Utils.castView(view, R.id.rl_choose_color, "field 'mRlChooseColor'", RelativeLayout.class);
    viewRlChooseColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    // The three price labels must be RunTextView instances; an ordinary TextView at these ids
    // fails the type check.
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", RunTextView.class);
    target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", RunTextView.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mTvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mTvContentLength'", TextView.class);
    // The send button is wired like the other clickable views, so the debounce also covers rapid
    // repeated taps on it.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mBtSend' and method 'onClick'");
    target.mBtSend = Utils.castView(view, R.id.bt_send, "field 'mBtSend'", Button.class);
    viewBtSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup runs on its own against the source view, so binding this label after the button
    // changes nothing.
    target.mTvSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price2, "field 'mTvSalePrice2'", RunTextView.class);
    // The last clickable view, which brings the saved view references to fifteen.
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onClick'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    viewIvRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before any work, so a repeated unbind throws instead of
    // running twice.
    ReleaseCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 33 fields means the activity no longer holds any view references after unbind.
    target.mIvCamera = null;
    target.mGridview = null;
    target.mIvDrivingCard = null;
    target.mEtVinCode = null;
    target.mIvScan = null;
    target.mTvBrandName = null;
    target.mRlChooseBrand = null;
    target.mTvFactoryTime = null;
    target.mRlChooseFactoryTime = null;
    target.mTvRegisteredDate = null;
    target.mRlChooseRegistTime = null;
    target.mTvPf = null;
    target.mRlPf = null;
    target.mTvArea = null;
    target.mRlChooseArea = null;
    target.mEtExchangeNum = null;
    target.mEtMileageNum = null;
    target.mCbYingyun = null;
    target.mTvYingyun = null;
    target.mRlYingyun = null;
    target.mCbNotYingyun = null;
    target.mTvNotYingyun = null;
    target.mRlNotYingyun = null;
    target.mTvColor = null;
    target.mRlChooseColor = null;
    target.mEtPrice = null;
    target.mTvNewPrice = null;
    target.mTvSalePrice = null;
    target.mEtDes = null;
    target.mTvContentLength = null;
    target.mBtSend = null;
    target.mTvSalePrice2 = null;
    target.mIvRotate = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners also
    // drops the views' references back to the activity.
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewIvDrivingCard.setOnClickListener(null);
    viewIvDrivingCard = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewRlChooseBrand.setOnClickListener(null);
    viewRlChooseBrand = null;
    viewRlChooseFactoryTime.setOnClickListener(null);
    viewRlChooseFactoryTime = null;
    viewRlChooseRegistTime.setOnClickListener(null);
    viewRlChooseRegistTime = null;
    viewRlPf.setOnClickListener(null);
    viewRlPf = null;
    viewRlChooseArea.setOnClickListener(null);
    viewRlChooseArea = null;
    viewCbYingyun.setOnClickListener(null);
    viewCbYingyun = null;
    viewRlYingyun.setOnClickListener(null);
    viewRlYingyun = null;
    viewCbNotYingyun.setOnClickListener(null);
    viewCbNotYingyun = null;
    viewRlNotYingyun.setOnClickListener(null);
    viewRlNotYingyun = null;
    viewRlChooseColor.setOnClickListener(null);
    viewRlChooseColor = null;
    viewBtSend.setOnClickListener(null);
    viewBtSend = null;
    viewIvRotate.setOnClickListener(null);
    viewIvRotate = null;
  }
}
