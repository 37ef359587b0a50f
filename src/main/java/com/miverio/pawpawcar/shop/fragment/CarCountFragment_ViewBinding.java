/*
 * Attaches CarCountFragment's six view fields, including the pie chart and both lists, to an
 * inflated layout and clears them again on unbind. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time rather than later inside the fragment's network callback.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.github.mikephil.charting.charts.PieChart;

public class CarCountFragment_ViewBinding implements Unbinder {
  private CarCountFragment target;

  @UiThread
  public CarCountFragment_ViewBinding(CarCountFragment target, View source) {
    this.target = target;

    target.mTvCarCountMonth = Utils.findRequiredViewAsType(source, R.id.tv_car_count_month, "field 'mTvCarCountMonth'", TextView.class);
    target.mTvCarCountYesterday = Utils.findRequiredViewAsType(source, R.id.tv_car_count_yesterday, "field 'mTvCarCountYesterday'", TextView.class);
    target.mPicChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'mPicChart'", PieChart.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRvType2 = Utils.findRequiredViewAsType(source, R.id.rv_type2, "field 'mRvType2'", RecyclerView.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of nulling the fields a
    // second time.
    this.target = null;

    // Each field is nulled so the fragment keeps no reference to the released views.
    target.mTvCarCountMonth = null;
    target.mTvCarCountYesterday = null;
    target.mPicChart = null;
    target.mRvType = null;
    target.mRvType2 = null;
    target.mTvTittle = null;
  }
}
