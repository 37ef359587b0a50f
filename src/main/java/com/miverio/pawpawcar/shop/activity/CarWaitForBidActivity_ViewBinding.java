/*
 * Connects CarWaitForBidActivity's three tab texts, underline images and tab containers, plus its
 * pager, to views found in an inflated tree. Each tab container gets a debounced click listener
 * that passes the clicked view to the activity's onClick, which switches on the view's id. The
 * three containers are also kept here so that unbind can remove their listeners after clearing the
 * activity's fields. unbind throws if it is run twice.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CarWaitForBidActivity_ViewBinding implements Unbinder {
  private CarWaitForBidActivity target;

  /**
   * Held only so that unbind can detach the listener; viewRl2 and viewRl3 serve the same purpose.
   */
  private View viewRl1;

  private View viewRl2;

  private View viewRl3;

  @UiThread
  public CarWaitForBidActivity_ViewBinding(CarWaitForBidActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarWaitForBidActivity_ViewBinding(final CarWaitForBidActivity target, View source) {
    this.target = target;

    View view;
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", ImageView.class);
    // One lookup serves both the field and the listener; a missing id throws with this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = Utils.castView(view, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    viewRl1 = view;
    // The debounce ignores a rapid repeated tap, and passing v lets onClick tell the three tabs
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = Utils.castView(view, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'mLine3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'mRl3' and method 'onClick'");
    target.mRl3 = Utils.castView(view, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVpBid = Utils.findRequiredViewAsType(source, R.id.vp_bid, "field 'mVpBid'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarWaitForBidActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mLine1 = null;
    target.mRl1 = null;
    target.mTv2 = null;
    target.mLine2 = null;
    target.mRl2 = null;
    target.mTv3 = null;
    target.mLine3 = null;
    target.mRl3 = null;
    target.mVpBid = null;

    // Removing the listeners stops the views from calling back into the activity after bindings
    // are cleared.
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
  }
}
