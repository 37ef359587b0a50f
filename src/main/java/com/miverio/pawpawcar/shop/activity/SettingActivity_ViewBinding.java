/*
 * Binds the settings screen's version text and five clickable rows or buttons to fields of a
 * SettingActivity, and later undoes that binding. The constructor looks each view up by id in a
 * source view, casts it to its declared type and stores it on the activity. The five clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind may be called only once; after it, the activity's view fields and this object's
 * references are all null.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * 设置
 */

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, which uses its null
   * value to reject a second call.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener from this row; the other view fields below follow
   * the same pattern.
   */
  private View viewRlClearCach;

  private View viewRlAgreement;

  private View viewRlAgreement2;

  private View viewBtLoginout;

  private View viewRlDispute;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted
    // string only names the field in that error message.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // This view feeds both a field and a click listener, so it is found once with findRequiredView
    // and then cast, rather than fetched with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.rl_clear_cach, "field 'mRlClearCach' and method 'onClick'");
    target.mRlClearCach = Utils.castView(view, R.id.rl_clear_cach, "field 'mRlClearCach'", RelativeLayout.class);
    viewRlClearCach = view;
    // All five rows call the same target.onClick, which has to tell them apart by view id.
    // DebouncingOnClickListener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'mRlAgreement' and method 'onClick'");
    target.mRlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'mRlAgreement'", RelativeLayout.class);
    viewRlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement2, "field 'mRlAgreement2' and method 'onClick'");
    target.mRlAgreement2 = Utils.castView(view, R.id.rl_agreement2, "field 'mRlAgreement2'", RelativeLayout.class);
    viewRlAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'mBtLoginout' and method 'onClick'");
    target.mBtLoginout = Utils.castView(view, R.id.bt_loginout, "field 'mBtLoginout'", Button.class);
    viewBtLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dispute, "field 'mRlDispute' and method 'onClick'");
    target.mRlDispute = Utils.castView(view, R.id.rl_dispute, "field 'mRlDispute'", RelativeLayout.class);
    viewRlDispute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any code that touches them after
    // unbind gets a NullPointerException.
    target.mTvVersion = null;
    target.mRlClearCach = null;
    target.mRlAgreement = null;
    target.mRlAgreement2 = null;
    target.mBtLoginout = null;
    target.mRlDispute = null;

    // Each anonymous listener holds the activity through target, so it is removed from its view
    // before the reference is dropped.
    viewRlClearCach.setOnClickListener(null);
    viewRlClearCach = null;
    viewRlAgreement.setOnClickListener(null);
    viewRlAgreement = null;
    viewRlAgreement2.setOnClickListener(null);
    viewRlAgreement2 = null;
    viewBtLoginout.setOnClickListener(null);
    viewBtLoginout = null;
    viewRlDispute.setOnClickListener(null);
    viewRlDispute = null;
  }
}
