/*
 * Connects ForgetPwdActivity's fields to the views of its layout and forwards taps on the get-code
 * label and the confirm button to its onClick(). Each lookup fails with the quoted description if
 * the view is missing or has the wrong type. unbind() may run only once. It nulls every field,
 * including mTvGetCode, which is why the activity's countdown checks that field for null, and then
 * detaches both listeners.
 */
package com.miverio.pawpawcar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131297417;

  private View view2131296348;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'mEtAcount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    // Held only so that unbind() can detach this listener.
    view2131297417 = view;
    // Both clickable views share one onClick(), which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the check above and throws.
    this.target = null;

    target.mEtAcount = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;
    target.mBtConfirm = null;

    // Removing the listeners drops their references to the activity held by these views.
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
