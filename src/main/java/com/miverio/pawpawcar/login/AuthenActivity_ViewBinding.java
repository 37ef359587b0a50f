/*
 * Connects AuthenActivity's annotated fields to the views in its layout and sends taps on the two
 * tab headers to its onClick(). The constructor looks up every view under the given root and fails
 * if a view is missing or has the wrong type. unbind() undoes this once, clearing the fields and
 * the two click listeners whose views it kept.
 */
package com.miverio.pawpawcar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class AuthenActivity_ViewBinding implements Unbinder {
  private AuthenActivity target;

  private View view2131296966;

  private View view2131296967;

  @UiThread
  public AuthenActivity_ViewBinding(AuthenActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
    this.target = target;

    View view;
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", ImageView.class);
    // The description string names both the field and the method, and it appears in the error
    // thrown if rl1 is absent.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = Utils.castView(view, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    // Kept so that unbind() can remove this listener later.
    view2131296966 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // released, and forwards the others to onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = Utils.castView(view, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpRegist = Utils.findRequiredViewAsType(source, R.id.vp_regist, "field 'mVpRegist'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenActivity target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mLine1 = null;
    target.mRl1 = null;
    target.mTv2 = null;
    target.mLine2 = null;
    target.mRl2 = null;
    target.mVpRegist = null;

    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
