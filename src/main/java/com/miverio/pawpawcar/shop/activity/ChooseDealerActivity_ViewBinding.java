/*
 * Connects ChooseDealerActivity's annotated fields to views in its layout and routes clicks on the
 * select-all box and the confirm button to its onClick(View). The constructor must run after the
 * layout is set, because each lookup requires the view to exist. unbind reverses the work by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class ChooseDealerActivity_ViewBinding implements Unbinder {
  private ChooseDealerActivity target;

  private View viewCbAll;

  private View viewBtConfirm;

  @UiThread
  public ChooseDealerActivity_ViewBinding(ChooseDealerActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDealerActivity_ViewBinding(final ChooseDealerActivity target, View source) {
    this.target = target;

    View view;
    // Views that have a click handler are also kept in fields so unbind can remove their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onClick'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    viewCbAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'mTvChooseCount'", TextView.class);
    target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
    target.mMyQuickIndexbar = Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDealerActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAll = null;
    target.mTvChooseCount = null;
    target.mLvBrand = null;
    target.mMyQuickIndexbar = null;
    target.mTvIndex = null;
    target.btConfirm = null;

    // Removing the listeners drops their references to the activity.
    viewCbAll.setOnClickListener(null);
    viewCbAll = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
