/*
 * Connects RegistActivity's seven annotated fields to its layout and routes clicks on the get-code
 * link and the next-step button to target.onClick through debouncing listeners. unbind() may run
 * only once. It nulls the activity's view fields and removes both listeners, which is why
 * RegistActivity's timer checks mTvGetCode for null.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View view2131297417;

  private View view2131296355;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing from the layout, so every
    // bound view is required, the invite field included.
    target.mEtAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'mEtAcount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131297417 = view;
    // A quick double tap on the get-code link forwards only one click, so it cannot send two code
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mEtInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onClick'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
    view2131296355 = view;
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
    RegistActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAcount = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;
    target.mEtInvite = null;
    target.mBtNextStep = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
