/*
 * Binds NewUsedCarFragment's fields to views in its inflated layout and routes clicks on the three
 * clickable views to its onClick. The constructor looks up each required view by id, casts it and
 * stores it on the fragment. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears all of these references and may run only once.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class NewUsedCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NewUsedCarFragment target;

  private View saleRecordView;
  private View sendCarView;
  private View saleRecordTopView;

  @UiThread
  public NewUsedCarFragment_ViewBinding(final NewUsedCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method. A layout change therefore fails at bind time, not when the view is first
    // used.
    view = Utils.findRequiredView(source, R.id.tv_sale_record, "field 'mTvSaleRecord' and method 'onClick'");
    target.mTvSaleRecord = Utils.castView(view, R.id.tv_sale_record, "field 'mTvSaleRecord'", TextView.class);
    saleRecordView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_car, "field 'mBtSendCar' and method 'onClick'");
    target.mBtSendCar = Utils.castView(view, R.id.bt_send_car, "field 'mBtSendCar'", Button.class);
    sendCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'mRvPlatform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_record_top, "field 'mTvSaleRecordTop' and method 'onClick'");
    target.mTvSaleRecordTop = Utils.castView(view, R.id.tv_sale_record_top, "field 'mTvSaleRecordTop'", TextView.class);
    saleRecordTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUsedCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSaleRecord = null;
    target.mBtSendCar = null;
    target.mRvPlatform = null;
    target.mTvSaleRecordTop = null;
    target.mRlTop = null;
    target.mScrollView = null;

    // Removing the listeners drops the anonymous callbacks that still refer to the fragment.
    saleRecordView.setOnClickListener(null);
    saleRecordView = null;
    sendCarView.setOnClickListener(null);
    sendCarView = null;
    saleRecordTopView.setOnClickListener(null);
    saleRecordTopView = null;
  }
}
