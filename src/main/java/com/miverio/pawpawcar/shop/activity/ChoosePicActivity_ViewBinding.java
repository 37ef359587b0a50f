/*
 * Connects ChoosePicActivity's grid and complete button to views in its layout and sends
 * complete-button clicks to its no-argument onClick. unbind clears those fields and the listener,
 * and it may be called only once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ChoosePicActivity_ViewBinding implements Unbinder {
  private ChoosePicActivity target;

  private View viewBtComplete;

  @UiThread
  public ChoosePicActivity_ViewBinding(ChoosePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePicActivity_ViewBinding(final ChoosePicActivity target, View source) {
    this.target = target;

    View view;
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
    target.mBtComplete = Utils.castView(view, R.id.bt_complete, "field 'mBtComplete'", Button.class);
    viewBtComplete = view;
    // Rapid repeat taps are dropped, so one double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePicActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridview = null;
    target.mBtComplete = null;

    viewBtComplete.setOnClickListener(null);
    viewBtComplete = null;
  }
}
