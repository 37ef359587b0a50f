/*
 * Binds ScanVinCodeActivity's three view fields and sends clicks on bt_complete to the activity's
 * onClick(). The button view is kept so that unbind can detach its listener.
 * DebouncingOnClickListener blocks further clicks until the main thread runs its queue again, so a
 * double tap triggers onClick once.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ScanVinCodeActivity_ViewBinding implements Unbinder {
  private ScanVinCodeActivity target;

  private View viewBtComplete;

  @UiThread
  public ScanVinCodeActivity_ViewBinding(ScanVinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanVinCodeActivity_ViewBinding(final ScanVinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    // A single lookup serves both the field and the click method, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
    target.mBtComplete = Utils.castView(view, R.id.bt_complete, "field 'mBtComplete'", Button.class);
    viewBtComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanVinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mBtComplete = null;
    target.mEtVinCode = null;

    // Removing the listener means the released button no longer holds a reference to the activity
    // through the anonymous class.
    viewBtComplete.setOnClickListener(null);
    viewBtComplete = null;
  }
}
