/*
 * Connects GetVinCodeActivity's four bound fields to views in its layout and sends confirm-button
 * clicks to the activity's no-argument onClick(). Lookups fail at once if a view is missing or has
 * the wrong type. unbind clears the fields and detaches the listener, and may run only once.
 */
package com.miverio.pawpawcar.dealer.activity;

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

public class GetVinCodeActivity_ViewBinding implements Unbinder {
  private GetVinCodeActivity target;

  private View viewConfirm;

  @UiThread
  public GetVinCodeActivity_ViewBinding(GetVinCodeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetVinCodeActivity_ViewBinding(final GetVinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mEtMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'mEtMileage'", EditText.class);
    // The confirm view is also kept in viewConfirm so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the activity's handler takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetVinCodeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mEtVinCode = null;
    target.mEtMileage = null;
    target.mBtConfirm = null;

    // The listener captures target, so it is removed to drop that reference.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
