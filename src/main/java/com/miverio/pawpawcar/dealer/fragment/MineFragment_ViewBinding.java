/*
 * Binds MineFragment's layout views to its fields and routes clicks on the ten tappable views to
 * MineFragment.onClick. The constructor looks up each view in the inflated source and fails at
 * once if one is missing or has the wrong type. unbind reverses that work. Each clickable view is
 * also kept in a field of this class, so unbind can still detach its listener after the fragment's
 * references are cleared. A binding can be unbound only once; a second unbind throws.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value marks that the bindings
   * have already been cleared.
   */
  private MineFragment target;

  /**
   * This and the nine fields below each hold one clickable view, so its listener can be removed in
   * unbind. Only views bound together with the onClick method get such a field.
   */
  private View viewBtRecharge;

  private View viewRlAttention;

  private View viewRlOffer;

  private View viewRlAffirm;

  private View viewRlCompleted;

  private View viewRlQueryRecord;

  private View viewRlService;

  private View viewRlDeposit;

  private View viewRlSetting;

  private View viewRlBoundStore;

  /**
   * Must run on the main thread. findRequiredView throws IllegalStateException naming the field
   * when the id is absent from source, and castView throws when the view has another type. A
   * layout change that drops or retypes one of these ids therefore fails here rather than later in
   * the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is found once, cast into the fragment's field,
    // saved in its own field and given a listener, in that order.
    View view;
    // The icon and plain text views only need a reference; they take no clicks.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
    target.mBtRecharge = Utils.castView(view, R.id.bt_recharge, "field 'mBtRecharge'", Button.class);
    viewBtRecharge = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has processed the first. One tap therefore gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_attention, "field 'mRlAttention' and method 'onClick'");
    target.mRlAttention = Utils.castView(view, R.id.rl_attention, "field 'mRlAttention'", RelativeLayout.class);
    viewRlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOfferNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'mTvOfferNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_offer, "field 'mRlOffer' and method 'onClick'");
    target.mRlOffer = Utils.castView(view, R.id.rl_offer, "field 'mRlOffer'", RelativeLayout.class);
    viewRlOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAffirmNum = Utils.findRequiredViewAsType(source, R.id.tv_affirm_num, "field 'mTvAffirmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_affirm, "field 'mRlAffirm' and method 'onClick'");
    target.mRlAffirm = Utils.castView(view, R.id.rl_affirm, "field 'mRlAffirm'", RelativeLayout.class);
    viewRlAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'mTvCompletedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_completed, "field 'mRlCompleted' and method 'onClick'");
    target.mRlCompleted = Utils.castView(view, R.id.rl_completed, "field 'mRlCompleted'", RelativeLayout.class);
    viewRlCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_query_record, "field 'mRlQueryRecord' and method 'onClick'");
    target.mRlQueryRecord = Utils.castView(view, R.id.rl_query_record, "field 'mRlQueryRecord'", RelativeLayout.class);
    viewRlQueryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onClick'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup is independent. Reordering these blocks changes nothing except which missing id
    // is reported first.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deposit, "field 'mRlDeposit' and method 'onClick'");
    target.mRlDeposit = Utils.castView(view, R.id.rl_deposit, "field 'mRlDeposit'", RelativeLayout.class);
    viewRlDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bound_store, "field 'mRlBoundStore' and method 'onClick'");
    target.mRlBoundStore = Utils.castView(view, R.id.rl_bound_store, "field 'mRlBoundStore'", RelativeLayout.class);
    viewRlBoundStore = view;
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
    // The field is read into a local and cleared before any other work, so a second unbind sees
    // null and throws on the next line.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the view tree be collected while the fragment object
    // lives on. The fragment must not use these fields after unbind.
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mBtRecharge = null;
    target.mTvAttentionNum = null;
    target.mRlAttention = null;
    target.mTvOfferNum = null;
    target.mRlOffer = null;
    target.mTvAffirmNum = null;
    target.mRlAffirm = null;
    target.mTvCompletedNum = null;
    target.mRlCompleted = null;
    target.mRlQueryRecord = null;
    target.mRlService = null;
    target.mRlSetting = null;
    target.mTvMoney = null;
    target.mRlDeposit = null;
    target.mRlBoundStore = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment. Each saved view is dereferenced without a null check, so these calls rely on
    // the constructor having completed.
    viewBtRecharge.setOnClickListener(null);
    viewBtRecharge = null;
    viewRlAttention.setOnClickListener(null);
    viewRlAttention = null;
    viewRlOffer.setOnClickListener(null);
    viewRlOffer = null;
    viewRlAffirm.setOnClickListener(null);
    viewRlAffirm = null;
    viewRlCompleted.setOnClickListener(null);
    viewRlCompleted = null;
    viewRlQueryRecord.setOnClickListener(null);
    viewRlQueryRecord = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlDeposit.setOnClickListener(null);
    viewRlDeposit = null;
    viewRlBoundStore.setOnClickListener(null);
    viewRlBoundStore = null;
  }
}
