/*
 * Connects MoneyCountFragment to its layout. Each field is found by id and cast to its type, and
 * the two settlement rows also get a debouncing click listener that forwards to
 * MoneyCountFragment.onClick. Those two rows are stored here so unbind can detach their listeners.
 * unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

public class MoneyCountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MoneyCountFragment target;

  private View rlNoSettlementView;

  private View rlSettlementView;

  @UiThread
  public MoneyCountFragment_ViewBinding(final MoneyCountFragment target, View source) {
    this.target = target;

    View view;
    // Views that only display, both charts among them, are found and cast in one call and get no
    // listener.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mPicChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'mPicChart'", PieChart.class);
    target.mTvNoSettlementPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_settlement_price, "field 'mTvNoSettlementPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_settlement, "field 'mRlNoSettlement' and method 'onClick'");
    target.mRlNoSettlement = Utils.castView(view, R.id.rl_no_settlement, "field 'mRlNoSettlement'", RelativeLayout.class);
    rlNoSettlementView = view;
    // Filters rapid repeat clicks, then passes the row to target.onClick, which picks the settled
    // or unsettled list by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSettlementPrice = Utils.findRequiredViewAsType(source, R.id.tv_settlement_price, "field 'mTvSettlementPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settlement, "field 'mRlSettlement' and method 'onClick'");
    target.mRlSettlement = Utils.castView(view, R.id.rl_settlement, "field 'mRlSettlement'", RelativeLayout.class);
    rlSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight view fields on the fragment.
    target.mTvDate = null;
    target.mPicChart = null;
    target.mTvNoSettlementPrice = null;
    target.mRlNoSettlement = null;
    target.mTvSettlementPrice = null;
    target.mRlSettlement = null;
    target.mTvTotalPrice = null;
    target.mChart = null;

    // Detaches the row listeners so the views no longer call into the fragment.
    rlNoSettlementView.setOnClickListener(null);
    rlNoSettlementView = null;
    rlSettlementView.setOnClickListener(null);
    rlSettlementView = null;
  }
}
