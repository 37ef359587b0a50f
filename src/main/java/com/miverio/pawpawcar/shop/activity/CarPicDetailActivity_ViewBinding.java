/*
 * Finds the photo-detail screen's title bar, title text, page counter, thumbnail strip and pager
 * in an inflated view tree and stores them in the activity's fields. unbind clears these fields
 * again and may be called only once; no listeners are attached here.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CarPicDetailActivity_ViewBinding implements Unbinder {
  private CarPicDetailActivity target;

  @UiThread
  public CarPicDetailActivity_ViewBinding(CarPicDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPicDetailActivity_ViewBinding(CarPicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view found is not of the expected type.
    target.llTittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'llTittle'", LinearLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicDetailActivity target = this.target;
    // A second call to unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTittle = null;
    target.tvTittle = null;
    target.tvPage = null;
    target.rvPic = null;
    target.mVpBanner = null;
  }
}
