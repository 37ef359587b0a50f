/*
 * Connects the message center's two notice rows and their text views to a NewsCenterActivity and
 * sends row clicks to its onClick(View). The constructor finds and casts every view under a root
 * and keeps the two clickable rows so unbind() can detach their listeners. unbind() nulls all
 * eight activity fields and may run only once.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class NewsCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null marks the binding as already released.
   */
  private NewsCenterActivity target;

  /**
   * These two rows are the only views with listeners, so they are the only ones kept here.
   */
  private View rlPutawayView;

  private View rlWinTheBindingView;

  @UiThread
  public NewsCenterActivity_ViewBinding(NewsCenterActivity target) {
    // Starts the search at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCenterActivity_ViewBinding(final NewsCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, with the quoted field name in the message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_putaway, "field 'mRlPutaway' and method 'onClick'");
    target.mRlPutaway = Utils.castView(view, R.id.rl_putaway, "field 'mRlPutaway'", RelativeLayout.class);
    rlPutawayView = view;
    // Debounced so a quick double tap on a row opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_win_the_binding, "field 'mRlWinTheBinding' and method 'onClick'");
    target.mRlWinTheBinding = Utils.castView(view, R.id.rl_win_the_binding, "field 'mRlWinTheBinding'", RelativeLayout.class);
    rlWinTheBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title views are bound last, but binding order does not matter because each lookup is
    // independent.
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    target.mTvTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_tittle2, "field 'mTvTittle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCenterActivity target = this.target;
    // Repeated unbind() calls throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvContent = null;
    target.mRlPutaway = null;
    target.mTvTime2 = null;
    target.mTvContent2 = null;
    target.mRlWinTheBinding = null;
    target.mTvTittle = null;
    target.mTvTittle2 = null;

    // Listeners are removed so the rows no longer refer to the activity.
    rlPutawayView.setOnClickListener(null);
    rlPutawayView = null;
    rlWinTheBindingView.setOnClickListener(null);
    rlWinTheBindingView = null;
  }
}
