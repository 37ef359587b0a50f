/*
 * Looks up the settings screen's version text, its three rows and the logout button in a given
 * root view and stores them into the activity's fields. The three rows and the button each get a
 * click listener that forwards to the activity's onClick. The one-argument constructor searches
 * the window's decor view. unbind clears the activity's fields, removes the four listeners and
 * drops its own references; calling it again throws IllegalStateException.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

@SuppressWarnings("all")
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind, which marks the bindings as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's field, so unbind can still detach
   * its listener after that field is nulled.
   */
  private View viewRlClearCach;

  private View viewRlAgreement;

  private View viewRlAgreement2;

  private View viewBtLoginout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The version text has no click binding, so it is found and cast in a single call.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // Each clickable view is found once and then cast, so its field and its listener refer to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.rl_clear_cach, "field 'mRlClearCach' and method 'onClick'");
    target.mRlClearCach = Utils.castView(view, R.id.rl_clear_cach, "field 'mRlClearCach'", RelativeLayout.class);
    viewRlClearCach = view;
    // Forwards the clicked view to the activity's onClick, which tells the four sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'mRlAgreement' and method 'onClick'");
    target.mRlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'mRlAgreement'", RelativeLayout.class);
    viewRlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement2, "field 'mRlAgreement2' and method 'onClick'");
    target.mRlAgreement2 = Utils.castView(view, R.id.rl_agreement2, "field 'mRlAgreement2'", RelativeLayout.class);
    viewRlAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'mBtLoginout' and method 'onClick'");
    target.mBtLoginout = Utils.castView(view, R.id.bt_loginout, "field 'mBtLoginout'", Button.class);
    viewBtLoginout = view;
    // The logout button is wired the same way as the rows, so all four clicks end in the one
    // switch.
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind throw at the check above.
    this.target = null;

    target.mTvVersion = null;
    target.mRlClearCach = null;
    target.mRlAgreement = null;
    target.mRlAgreement2 = null;
    target.mBtLoginout = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // here.
    viewRlClearCach.setOnClickListener(null);
    viewRlClearCach = null;
    viewRlAgreement.setOnClickListener(null);
    viewRlAgreement = null;
    viewRlAgreement2.setOnClickListener(null);
    viewRlAgreement2 = null;
    viewBtLoginout.setOnClickListener(null);
    viewBtLoginout = null;
  }
}
