/*
 * Connects UnderWarrantyActivity's four view fields to views found under a root view, and sends
 * clicks on both buttons to its onClick through debouncing listeners. unbind reverses this,
 * clearing the fields and detaching the listeners.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class UnderWarrantyActivity_ViewBinding implements Unbinder {
  private UnderWarrantyActivity target;

  private View btProviceView;

  private View btQueryView;

  @UiThread
  public UnderWarrantyActivity_ViewBinding(UnderWarrantyActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderWarrantyActivity_ViewBinding(final UnderWarrantyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.bt_provice, "field 'mBtProvice' and method 'onClick'");
    target.mBtProvice = Utils.castView(view, R.id.bt_provice, "field 'mBtProvice'", Button.class);
    // Kept so unbind can detach the listener.
    btProviceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'mBtQuery' and method 'onClick'");
    target.mBtQuery = Utils.castView(view, R.id.bt_query, "field 'mBtQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderWarrantyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtProvice = null;
    target.mEtCarNum = null;
    target.mBtQuery = null;
    target.mRvProvince = null;

    // Detaching the listeners ends the views' references to the activity through them.
    btProviceView.setOnClickListener(null);
    btProviceView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
