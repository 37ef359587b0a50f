/*
 * Binds CarModelSelectActivity's two RecyclerViews, its selection-count text and its contrast
 * button to views found in an inflated tree, and routes the button's clicks to the activity's
 * onClick. The constructor fills the activity's fields and keeps the button view so that unbind
 * can detach its listener later; unbind may run only once, after binding.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CarModelSelectActivity_ViewBinding implements Unbinder {
  private CarModelSelectActivity target;

  /**
   * Kept only so that unbind can remove the click listener after the activity's field has been
   * cleared.
   */
  private View viewTvContrast;

  @UiThread
  public CarModelSelectActivity_ViewBinding(CarModelSelectActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelSelectActivity_ViewBinding(final CarModelSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'mRvGrid'", RecyclerView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    // One lookup serves both the field and the click listener; if the id is missing, this call
    // throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_contrast, "field 'mTvContrast' and method 'onClick'");
    target.mTvContrast = Utils.castView(view, R.id.tv_contrast, "field 'mTvContrast'", TextView.class);
    viewTvContrast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelSelectActivity target = this.target;
    // A second call to unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrid = null;
    target.mTvSelectNum = null;
    target.mTvContrast = null;
    target.mRvList = null;

    viewTvContrast.setOnClickListener(null);
    viewTvContrast = null;
  }
}
