/*
 * Connects MineFragment to its layout. The constructor finds each required view by id, casts it to
 * the field's type and assigns it on the fragment. For the five clickable views it also installs a
 * listener that forwards to MineFragment.onClick. Those views are kept in fields here so unbind
 * can remove their listeners, and a second call to unbind throws IllegalStateException because the
 * first one clears the target.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.MyTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  private View ivSetView;

  private View ivUserIconView;

  private View tvShopNameView;

  private View tvBalanceDetailView;

  private View btRechargeView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // the layout must hold every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onClick'");
    target.mIvSet = Utils.castView(view, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    ivSetView = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view to
    // target.onClick, whose switch picks the case by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon' and method 'onClick'");
    target.mIvUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    ivUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display are found and cast in one call and get no listener.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName' and method 'onClick'");
    target.mTvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_detail, "field 'mTvBalanceDetail' and method 'onClick'");
    target.mTvBalanceDetail = Utils.castView(view, R.id.tv_balance_detail, "field 'mTvBalanceDetail'", TextView.class);
    tvBalanceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
    target.mBtRecharge = Utils.castView(view, R.id.bt_recharge, "field 'mBtRecharge'", Button.class);
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it keeps no views after unbinding.
    target.mIvSet = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvShopName = null;
    target.mTvBalanceDetail = null;
    target.mTvBalance = null;
    target.mBtRecharge = null;
    target.mTvPhone = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into the fragment.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    tvBalanceDetailView.setOnClickListener(null);
    tvBalanceDetailView = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
