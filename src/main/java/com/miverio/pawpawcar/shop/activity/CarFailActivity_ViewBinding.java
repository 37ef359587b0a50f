package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.au;
import android.support.annotation.i;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFailActivity_ViewBinding implements Unbinder {
  private CarFailActivity target;

  @au
  public CarFailActivity_ViewBinding(CarFailActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @au
  public CarFailActivity_ViewBinding(CarFailActivity target, View source) {
    this.target = target;

    target.mRvGenaral = e_2.b(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = e_2.b(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @i
  public void a() {
    CarFailActivity target = this.target;
    // Clearing works once only. The target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
