/*
 * Binds twelve views of ChooseBrandActivity to its fields by resource id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup fails
 * unless the view exists and has the expected type, so the layout must contain every id.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class ChooseBrandActivity_ViewBinding implements Unbinder {
  private ChooseBrandActivity target;

  @UiThread
  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target, View source) {
    this.target = target;

    // The string names the field in the exception raised when the id is missing from the layout or
    // the view has another type.
    target.mRvNormalBrand = Utils.findRequiredViewAsType(source, R.id.rv_normal_brand, "field 'mRvNormalBrand'", RecyclerView.class);
    target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
    target.mMyQuickIndexbar = Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    // The series panel field is a FrameLayout bound to the id fl_sencond, spelled as in the
    // layout.
    target.mRlSecondList = Utils.findRequiredViewAsType(source, R.id.fl_sencond, "field 'mRlSecondList'", FrameLayout.class);
    target.mIvBrandLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo2, "field 'mIvBrandLogo2'", ImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mRvThird = Utils.findRequiredViewAsType(source, R.id.rv_third, "field 'mRvThird'", RecyclerView.class);
    target.mFlThird = Utils.findRequiredViewAsType(source, R.id.fl_third, "field 'mFlThird'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBrandActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the activity must not touch these views again.
    target.mRvNormalBrand = null;
    target.mLvBrand = null;
    target.mMyQuickIndexbar = null;
    target.mTvIndex = null;
    target.mIvBrandLogo = null;
    target.mTvName = null;
    target.mRvSecond = null;
    target.mRlSecondList = null;
    target.mIvBrandLogo2 = null;
    target.mTvName2 = null;
    target.mRvThird = null;
    target.mFlThird = null;
  }
}
