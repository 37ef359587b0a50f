/*
 * Binds UnderWarrantyQueryOrderActivity's search field, RecyclerView and refresh layout by id, and
 * clears all three on unbind. The one-argument constructor uses the window decor view as the view
 * to search.
 */
package com.miverio.pawpawcar.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnderWarrantyQueryOrderActivity_ViewBinding implements Unbinder {
  private UnderWarrantyQueryOrderActivity target;

  @UiThread
  public UnderWarrantyQueryOrderActivity_ViewBinding(UnderWarrantyQueryOrderActivity target) {
    // Uses the whole window, so the three ids are searched across the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderWarrantyQueryOrderActivity_ViewBinding(UnderWarrantyQueryOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing or the view has
    // another type.
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", EditText.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UnderWarrantyQueryOrderActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCarNum = null;
    target.mRvOrder = null;
    target.mFresh = null;
  }
}
