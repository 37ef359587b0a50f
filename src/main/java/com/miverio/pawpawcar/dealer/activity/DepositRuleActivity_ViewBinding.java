/*
 * Binds DepositRuleActivity's back icon and web view from a root view and sends back-icon clicks
 * to its no-argument onClick. unbind undoes both and throws if it is called twice.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.ProgressWebView;

public class DepositRuleActivity_ViewBinding implements Unbinder {
  private DepositRuleActivity target;

  private View ivBackView;

  @UiThread
  public DepositRuleActivity_ViewBinding(DepositRuleActivity target) {
    // Searches the window's decor view, which holds the layout only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRuleActivity_ViewBinding(final DepositRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener ignores a rapid second tap, so one tap closes one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mWebview = null;

    // The listener is removed so the icon no longer keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
