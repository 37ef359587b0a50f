/*
 * Connects the views of ChooseCityActivity2 to its annotated fields and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument constructor looks up
 * each id in the given source view and stores the typed view in the matching field. unbind nulls
 * every field and forgets the target, so each binding can be unbound only once.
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

public class ChooseCityActivity2_ViewBinding implements Unbinder {
  private ChooseCityActivity2 target;

  @UiThread
  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target) {
    // Searching the decor view means the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or its view has another type,
    // binding fails with a message naming the field, rather than leaving the field null.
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
    ChooseCityActivity2 target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its view tree once the screen is done
    // with them.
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
