/*
 * Connects GetVinCodeActivity to its layout. The constructor fills the activity's four view fields
 * by id and sends debounced clicks on the confirm button to the activity's no-argument onClick().
 * unbind() clears those fields and the button's listener. It may run only once, because it nulls
 * target and throws if called again.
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

public class GetVinCodeActivity_ViewBinding implements Unbinder {
  private GetVinCodeActivity target;

  /**
   * Confirm button kept here so unbind() can remove its listener after the activity field is
   * nulled.
   */
  private View confirmView;

  @UiThread
  public GetVinCodeActivity_ViewBinding(GetVinCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GetVinCodeActivity_ViewBinding(final GetVinCodeActivity target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mEtMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'mEtMileage'", EditText.class);
    View view;
    // Fetched once as a plain View so that the same instance serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The click is forwarded without the View because the activity's handler takes no
        // argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetVinCodeActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mEtVinCode = null;
    target.mEtMileage = null;
    target.mBtConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
