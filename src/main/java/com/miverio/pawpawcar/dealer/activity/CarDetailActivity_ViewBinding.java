/*
 * Wires CarDetailActivity's layout into its fields and click handling. The constructor looks up
 * each view by resource id under a root view and stores it in the matching activity field. For
 * sixteen of those views it also attaches a debouncing click listener that forwards to the
 * activity's single onClick method. unbind reverses this: it nulls every activity field, detaches
 * every listener, and may run only once per binding. Until unbind runs, the binding keeps the
 * activity reachable through its target field and through the listeners held by the clickable
 * views.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.MyViewPager;
import com.youth.banner.Banner;

/**
 * Holds the target plus one reference per clickable view. The display-only views are kept only on
 * the activity itself, since they need no listener removal later.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind clears it first so that a second
   * call can detect the cleared state.
   */
  private CarDetailActivity target;

  /**
   * Each of these sixteen fields mirrors a view that was given a click listener, so unbind can set
   * that listener back to null without searching the hierarchy again. They are read nowhere else.
   */
  private View ivShareWhiteView;

  private View rlMaintenanceView;

  private View rlCollisionView;

  private View rl6View;

  private View rl7View;

  private View rl8View;

  private View rl9View;

  private View ivColletView;

  private View btStatusView;

  private View ivBackTopView;

  private View ivShareView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View ivToppingView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be present in
   * the activity's content. Constructing before the layout is set fails on the first lookup.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Lookups run in a fixed order, and the first missing
   * or mistyped view throws IllegalStateException; fields assigned before that point stay
   * assigned, and the binding is never returned.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first fetched untyped, then cast for its
    // field, and that same instance is stored in the matching binding field and given the
    // listener.
    View view;
    // The description string only feeds the exception message when the id is missing or the view
    // has another type; it does not affect the lookup.
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    // The description names both the field and the onClick method because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.iv_share_white, "field 'mIvShareWhite' and method 'onClick'");
    target.mIvShareWhite = Utils.castView(view, R.id.iv_share_white, "field 'mIvShareWhite'", ImageView.class);
    ivShareWhiteView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // drops further clicks on any bound view until the main thread re-enables it on its next pass,
    // so a double tap, or taps on two of these views at once, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to this same method with the clicked view,
        // so the activity must tell them apart by view id.
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and no binding field; unbind only clears them on the
    // activity.
    target.mTvBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'mTvBasePrice'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    target.mTvMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_maintenance, "field 'mTvMaintenance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_maintenance, "field 'mRlMaintenance' and method 'onClick'");
    target.mRlMaintenance = Utils.castView(view, R.id.rl_maintenance, "field 'mRlMaintenance'", RelativeLayout.class);
    rlMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCollision = Utils.findRequiredViewAsType(source, R.id.tv_collision, "field 'mTvCollision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collision, "field 'mRlCollision' and method 'onClick'");
    target.mRlCollision = Utils.castView(view, R.id.rl_collision, "field 'mRlCollision'", RelativeLayout.class);
    rlCollisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    // Tabs 6 to 9 each bind a text view, a line image and a container, and only the container is
    // given a click listener.
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    target.mLine6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'mLine6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl6, "field 'mRl6' and method 'onClick'");
    target.mRl6 = Utils.castView(view, R.id.rl6, "field 'mRl6'", RelativeLayout.class);
    rl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'mTv7'", TextView.class);
    target.mLine7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'mLine7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl7, "field 'mRl7' and method 'onClick'");
    target.mRl7 = Utils.castView(view, R.id.rl7, "field 'mRl7'", RelativeLayout.class);
    rl7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'mTv8'", TextView.class);
    target.mLine8 = Utils.findRequiredViewAsType(source, R.id.line8, "field 'mLine8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl8, "field 'mRl8' and method 'onClick'");
    target.mRl8 = Utils.castView(view, R.id.rl8, "field 'mRl8'", RelativeLayout.class);
    rl8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'mTv9'", TextView.class);
    target.mLine9 = Utils.findRequiredViewAsType(source, R.id.line9, "field 'mLine9'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl9, "field 'mRl9' and method 'onClick'");
    target.mRl9 = Utils.castView(view, R.id.rl9, "field 'mRl9'", RelativeLayout.class);
    rl9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MyViewPager, and later MyTextView and CountdownView, are cast the same way as the platform
    // widgets. A layout element of another type fails the cast with an exception naming the field.
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", MyViewPager.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_collet, "field 'mIvCollet' and method 'onClick'");
    target.mIvCollet = Utils.castView(view, R.id.iv_collet, "field 'mIvCollet'", ImageView.class);
    ivColletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvColletNum = Utils.findRequiredViewAsType(source, R.id.tv_collet_num, "field 'mTvColletNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'mBtStatus' and method 'onClick'");
    target.mBtStatus = Utils.castView(view, R.id.bt_status, "field 'mBtStatus'", Button.class);
    btStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onClick'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    // Tabs 1 to 4 repeat the text, line and container pattern of tabs 6 to 9, again with only the
    // container clickable.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = Utils.castView(view, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = Utils.castView(view, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'mLine3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'mRl3' and method 'onClick'");
    target.mRl3 = Utils.castView(view, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mLine4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'mLine4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl4, "field 'mRl4' and method 'onClick'");
    target.mRl4 = Utils.castView(view, R.id.rl4, "field 'mRl4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // Last of the sixteen clickable views; the four lookups after it are display-only and need no
    // binding field.
    view = Utils.findRequiredView(source, R.id.iv_topping, "field 'mIvTopping' and method 'onClick'");
    target.mIvTopping = Utils.castView(view, R.id.iv_topping, "field 'mIvTopping'", ImageView.class);
    ivToppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCvCountDown = Utils.findRequiredViewAsType(source, R.id.cv_count_down, "field 'mCvCountDown'", CountdownView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvNewcarPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcar_price, "field 'mTvNewcarPrice'", MyTextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes the check above fire on any later call, even
    // if a step below throws.
    this.target = null;

    // Nulling the activity fields drops its references to the views, so code that touches them
    // after unbind gets a NullPointerException rather than a stale view.
    target.mVpBanner = null;
    target.mIvShareWhite = null;
    target.mTvBasePrice = null;
    target.mTvStatus = null;
    target.mTvArea = null;
    target.mTvMileage = null;
    target.mTvCc = null;
    target.mTvMaintenance = null;
    target.mRlMaintenance = null;
    target.mTvCollision = null;
    target.mRlCollision = null;
    target.mTvDes = null;
    target.mTv6 = null;
    target.mLine6 = null;
    target.mRl6 = null;
    target.mTv7 = null;
    target.mLine7 = null;
    target.mRl7 = null;
    target.mTv8 = null;
    target.mLine8 = null;
    target.mRl8 = null;
    target.mTv9 = null;
    target.mLine9 = null;
    target.mRl9 = null;
    target.mVpDetail = null;
    target.mScrollView = null;
    target.mIvCollet = null;
    target.mTvColletNum = null;
    target.mBtStatus = null;
    target.mIvBackTop = null;
    target.mTvTittle = null;
    target.mIvShare = null;
    target.mLlTop = null;
    target.mTv1 = null;
    target.mLine1 = null;
    target.mRl1 = null;
    target.mTv2 = null;
    target.mLine2 = null;
    target.mRl2 = null;
    target.mTv3 = null;
    target.mLine3 = null;
    target.mRl3 = null;
    target.mTv4 = null;
    target.mLine4 = null;
    target.mRl4 = null;
    target.mLlTab = null;
    target.mRlTop = null;
    target.mIvTopping = null;
    target.mCvCountDown = null;
    target.mTvBrandName = null;
    target.mTvNewcarPrice = null;
    target.mRl = null;

    // The listeners capture target from the constructor, so nulling this.target alone would not
    // release the activity while the views live. Removing each listener breaks that
    // view-to-listener-to-activity chain.
    ivShareWhiteView.setOnClickListener(null);
    ivShareWhiteView = null;
    rlMaintenanceView.setOnClickListener(null);
    rlMaintenanceView = null;
    rlCollisionView.setOnClickListener(null);
    rlCollisionView = null;
    rl6View.setOnClickListener(null);
    rl6View = null;
    rl7View.setOnClickListener(null);
    rl7View = null;
    rl8View.setOnClickListener(null);
    rl8View = null;
    rl9View.setOnClickListener(null);
    rl9View = null;
    ivColletView.setOnClickListener(null);
    ivColletView = null;
    btStatusView.setOnClickListener(null);
    btStatusView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    ivToppingView.setOnClickListener(null);
    ivToppingView = null;
  }
}
