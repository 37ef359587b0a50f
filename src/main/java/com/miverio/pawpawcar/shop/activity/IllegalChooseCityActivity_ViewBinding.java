/*
 * Connects IllegalChooseCityActivity to its layout with Butter Knife. The constructor finds each
 * required view by id and stores it in the activity's fields, and unbind() sets them back to null
 * once. No click listeners are attached here, because the activity sets its own listeners in code.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class IllegalChooseCityActivity_ViewBinding implements Unbinder {
  private IllegalChooseCityActivity target;

  @UiThread
  public IllegalChooseCityActivity_ViewBinding(IllegalChooseCityActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegalChooseCityActivity_ViewBinding(IllegalChooseCityActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails with an exception
    // naming the quoted field.
    target.mTvSelCity = Utils.findRequiredViewAsType(source, R.id.tv_sel_city, "field 'mTvSelCity'", TextView.class);
    target.mRvSelCity = Utils.findRequiredViewAsType(source, R.id.rv_sel_city, "field 'mRvSelCity'", RecyclerView.class);
    target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
    target.mMyQuickIndexbar = Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    target.mRlSecondList = Utils.findRequiredViewAsType(source, R.id.rl_second_list, "field 'mRlSecondList'", RelativeLayout.class);
    target.mFlThird = Utils.findRequiredViewAsType(source, R.id.fl_third, "field 'mFlThird'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegalChooseCityActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelCity = null;
    target.mRvSelCity = null;
    target.mLvBrand = null;
    target.mMyQuickIndexbar = null;
    target.mTvIndex = null;
    target.mTvName = null;
    target.mRvSecond = null;
    target.mRlSecondList = null;
    target.mFlThird = null;
  }
}
