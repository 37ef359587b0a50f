package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.au;
import android.support.annotation.i;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the RecyclerView and refresh layout fields of the activity by view id.
 */
public class BoundStoreActivity_ViewBinding implements Unbinder {
  private BoundStoreActivity target;

  @au
  public BoundStoreActivity_ViewBinding(BoundStoreActivity target) {
    // Looks the views up under the window's decor view, so they must be part of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @au
  public BoundStoreActivity_ViewBinding(BoundStoreActivity target, View source) {
    this.target = target;

    target.mRvGenaral = e_2.b(source, R.id.rv_genaral, "field 'mRvGenaral'", RecyclerView.class);
    target.mFresh = e_2.b(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @Override
  @i
  public void unbind() {
    BoundStoreActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.mRvGenaral = null;
    target.mFresh = null;
  }
}
