/*
 * Wires a FreeEvaluateActivity to its layout. The constructor looks up each view by resource id
 * and stores it into the activity's fields. It also attaches a debounced click listener to seven
 * clickable views, and all of them route to the activity's single onClick(View). Those seven views
 * are also kept in this object's own fields so that unbind() can detach their listeners after the
 * activity fields are cleared. The order of use is to construct once after the layout is set, then
 * call unbind() at most once; a second unbind() throws because target has already been cleared.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class FreeEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private FreeEvaluateActivity target;

  /**
   * References to the clickable views, held apart from the activity's fields, so their listeners
   * can still be removed after those fields are nulled.
   */
  private View chooseCityView;
  private View chooseBrandView;
  private View registTimeView;
  private View buyView;
  private View saleView;
  private View uploadView;
  private View driveView;

  @UiThread
  public FreeEvaluateActivity_ViewBinding(FreeEvaluateActivity activity) {
    // Binds against the window's decor view, which contains the whole content hierarchy, so any
    // view the activity's layout declares can be found by id.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FreeEvaluateActivity_ViewBinding(final FreeEvaluateActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field in the quoted text when the id is
    // missing or the view has another type, so a layout change shows up at bind time rather than
    // as a null later.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    View view;
    // Each clickable view is fetched once into the shared local, cast for the typed field, and
    // that same instance gets the listener; the local is reused for every clickable block below.
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    chooseCityView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onClick twice; the activity tells the seven views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_brand, "field 'mRlChooseBrand' and method 'onClick'");
    target.mRlChooseBrand = Utils.castView(view, R.id.rl_choose_brand, "field 'mRlChooseBrand'", RelativeLayout.class);
    chooseBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'mTvRegistTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_regist_time, "field 'mRlRegistTime' and method 'onClick'");
    target.mRlRegistTime = Utils.castView(view, R.id.rl_regist_time, "field 'mRlRegistTime'", RelativeLayout.class);
    registTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mEtMileageNum = Utils.findRequiredViewAsType(source, R.id.et_mileage_num, "field 'mEtMileageNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onClick'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sale, "field 'mBtSale' and method 'onClick'");
    target.mBtSale = Utils.castView(view, R.id.bt_sale, "field 'mBtSale'", Button.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload' and method 'onClick'");
    target.mIvUpload = Utils.castView(view, R.id.iv_upload, "field 'mIvUpload'", ImageView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These two are plain lookups with no listener, so they need no listener removal in unbind().
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_drive, "field 'mRlDrive' and method 'onClick'");
    target.mRlDrive = Utils.castView(view, R.id.rl_drive, "field 'mRlDrive'", RelativeLayout.class);
    driveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeEvaluateActivity target = this.target;
    // Makes unbind() single-use: the first call clears target, and any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy; code that reads
    // them after this point finds null.
    target.mTvArea = null;
    target.mRlChooseCity = null;
    target.mTvBrand = null;
    target.mRlChooseBrand = null;
    target.mTvRegistTime = null;
    target.mRlRegistTime = null;
    target.mEtMileageNum = null;
    target.mBtBuy = null;
    target.mBtSale = null;
    target.mIvUpload = null;
    target.mEtVinCode = null;
    target.mTvTips = null;
    target.mRlDrive = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity, so a
    // view that outlives the screen does not keep the activity reachable.
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    chooseBrandView.setOnClickListener(null);
    chooseBrandView = null;
    registTimeView.setOnClickListener(null);
    registTimeView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    driveView.setOnClickListener(null);
    driveView = null;
  }
}
