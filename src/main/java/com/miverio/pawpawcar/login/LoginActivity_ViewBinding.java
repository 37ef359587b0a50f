/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id under the source view and stores it in the activity's field. For the five
 * clickable views it also keeps a private reference and installs a debouncing listener that
 * forwards to target.onClick. unbind() undoes this and may run only once; afterwards the
 * activity's view fields are null and the clickables no longer hold a listener.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Each of these five fields keeps one clickable view, so unbind can still remove its listener
   * after the activity's fields are nulled.
   */
  private View view2131296352;

  private View view2131297412;

  private View view2131297460;

  private View view2131297301;

  private View view2131297513;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // has the wrong type, so a layout mismatch fails at bind time rather than later.
    target.mEtAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'mEtAcount'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    view2131296352 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap on login sends only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_car_business, "field 'mTvLoginCarBusiness' and method 'onClick'");
    target.mTvLoginCarBusiness = Utils.castView(view, R.id.tv_login_car_business, "field 'mTvLoginCarBusiness'", TextView.class);
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onClick'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'mTvPolicy' and method 'onClick'");
    target.mTvPolicy = Utils.castView(view, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    view2131297513 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAcount = null;
    target.mEtPwd = null;
    target.mBtLogin = null;
    target.mTvForgetPwd = null;
    target.mTvLoginCarBusiness = null;
    target.mTvAgreement = null;
    target.mTvPolicy = null;

    // The listeners are removed because each one captures target, and the views would otherwise
    // keep the activity reachable.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
