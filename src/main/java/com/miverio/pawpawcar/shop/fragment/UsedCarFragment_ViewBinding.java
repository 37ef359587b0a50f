/*
 * Connects the views of a UsedCarFragment layout to the fragment's fields, sends clicks on eight
 * of them to the fragment's single onClick method, and undoes all of this in unbind. The
 * constructor finds each required view by id under the source root, casts it to the field's type
 * and assigns it to the target. For clickable views it also keeps a private reference, so that
 * unbind can detach the listener after the target's fields are cleared. Bind once with the
 * constructor, then call unbind at most once; a second call throws.
 */
package com.miverio.pawpawcar.shop.fragment;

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
import com.miverio.pawpawcar.view.MyTextView;

public class UsedCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and then used as the sign that the bindings are already cleared.
   */
  private UsedCarFragment target;

  /**
   * This field and the seven view fields below it are kept only so that unbind can remove their
   * click listeners, since the target's own fields are nulled first.
   */
  private View viewTvAdd;

  private View viewRlSuccess;

  private View viewRlEvaluating;

  private View viewRlBidding;

  private View viewRlConfirm;

  private View viewRlBid;

  private View viewRlFail;

  private View viewBtEva;

  /**
   * Must run on the UI thread with the inflated root view. Utils throws if an id is absent or the
   * view is not of the requested class, so the layout must contain all fifteen ids.
   */
  @UiThread
  public UsedCarFragment_ViewBinding(final UsedCarFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method for the error message when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    viewTvAdd = view;
    // Every clickable view forwards to the same target.onClick with the clicked view, so onClick
    // has to tell them apart by view id. The debouncing listener drops extra clicks that arrive
    // while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count views are only assigned and get no listener, so no private reference is kept for
    // them.
    target.mTvSuccessCounts = Utils.findRequiredViewAsType(source, R.id.tv_success_counts, "field 'mTvSuccessCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_success, "field 'mRlSuccess' and method 'onClick'");
    target.mRlSuccess = Utils.castView(view, R.id.rl_success, "field 'mRlSuccess'", RelativeLayout.class);
    viewRlSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEvaluatingCounts = Utils.findRequiredViewAsType(source, R.id.tv_evaluating_counts, "field 'mTvEvaluatingCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluating, "field 'mRlEvaluating' and method 'onClick'");
    target.mRlEvaluating = Utils.castView(view, R.id.rl_evaluating, "field 'mRlEvaluating'", RelativeLayout.class);
    viewRlEvaluating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBiddingCounts = Utils.findRequiredViewAsType(source, R.id.tv_bidding_counts, "field 'mTvBiddingCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bidding, "field 'mRlBidding' and method 'onClick'");
    target.mRlBidding = Utils.castView(view, R.id.rl_bidding, "field 'mRlBidding'", RelativeLayout.class);
    viewRlBidding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvConfirmCounts = Utils.findRequiredViewAsType(source, R.id.tv_confirm_counts, "field 'mTvConfirmCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'mRlConfirm' and method 'onClick'");
    target.mRlConfirm = Utils.castView(view, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    viewRlConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBidCounts = Utils.findRequiredViewAsType(source, R.id.tv_bid_counts, "field 'mTvBidCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bid, "field 'mRlBid' and method 'onClick'");
    target.mRlBid = Utils.castView(view, R.id.rl_bid, "field 'mRlBid'", RelativeLayout.class);
    viewRlBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFailCounts = Utils.findRequiredViewAsType(source, R.id.tv_fail_counts, "field 'mTvFailCounts'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fail, "field 'mRlFail' and method 'onClick'");
    target.mRlFail = Utils.castView(view, R.id.rl_fail, "field 'mRlFail'", RelativeLayout.class);
    viewRlFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other count views, this one is cast to a plain TextView.
    target.mTvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'mTvCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_eva, "field 'mBtEva' and method 'onClick'");
    target.mBtEva = Utils.castView(view, R.id.bt_eva, "field 'mBtEva'", Button.class);
    viewBtEva = view;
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
    UsedCarFragment target = this.target;
    // Throws if unbind already ran, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdd = null;
    target.mTvSuccessCounts = null;
    target.mRlSuccess = null;
    target.mTvEvaluatingCounts = null;
    target.mRlEvaluating = null;
    target.mTvBiddingCounts = null;
    target.mRlBidding = null;
    target.mTvConfirmCounts = null;
    target.mRlConfirm = null;
    target.mTvBidCounts = null;
    target.mRlBid = null;
    target.mTvFailCounts = null;
    target.mRlFail = null;
    target.mTvCounts = null;
    target.mBtEva = null;

    // Clears each listener through the saved reference. Otherwise the views would keep the
    // anonymous listeners, and with them the fragment those listeners capture.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewRlSuccess.setOnClickListener(null);
    viewRlSuccess = null;
    viewRlEvaluating.setOnClickListener(null);
    viewRlEvaluating = null;
    viewRlBidding.setOnClickListener(null);
    viewRlBidding = null;
    viewRlConfirm.setOnClickListener(null);
    viewRlConfirm = null;
    viewRlBid.setOnClickListener(null);
    viewRlBid = null;
    viewRlFail.setOnClickListener(null);
    viewRlFail = null;
    viewBtEva.setOnClickListener(null);
    viewBtEva = null;
  }
}
