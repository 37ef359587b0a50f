/*
 * Connects RegistFragment's annotated fields to the views in its layout and sends clicks on four
 * of those views to the fragment's onClick. The constructor looks up each view by id. unbind later
 * clears the same fields and listeners. unbind may run only once, because a second call throws.
 */
package com.miverio.pawpawcar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class RegistFragment_ViewBinding implements Unbinder {
  private RegistFragment target;

  /**
   * These references are kept only so that unbind can remove the click listeners set on them.
   */
  private View viewChooseCity;

  private View viewIdCard;

  private View viewBusinessLicense;

  private View viewConfirm;

  @UiThread
  public RegistFragment_ViewBinding(final RegistFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field. A layout change therefore fails when the views are bound rather than at
    // first use.
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mRlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'mRlCompany'", RelativeLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // Each clickable view is found once as a plain View, cast into its field and kept for unbind,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
    target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
    viewChooseCity = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, which
    // filters out quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'mIvIdCard' and method 'onClick'");
    target.mIvIdCard = Utils.castView(view, R.id.iv_id_card, "field 'mIvIdCard'", ImageView.class);
    viewIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'mIvBusinessLicense' and method 'onClick'");
    target.mIvBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    viewBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLine is declared as a plain View, so no cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rl_business_license, "field 'mRlBusinessLicense'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistFragment target = this.target;
    // Clearing target first means a repeated unbind throws at once instead of writing to views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvType = null;
    target.mLlType = null;
    target.mEtName = null;
    target.mEtCompany = null;
    target.mRlCompany = null;
    target.mTvCity = null;
    target.mRlChooseCity = null;
    target.mIvIdCard = null;
    target.mIvBusinessLicense = null;
    target.mBtConfirm = null;
    target.mLine = null;
    target.mRlBusinessLicense = null;

    // Removing the listeners ensures the views no longer hold a reference to the fragment.
    viewChooseCity.setOnClickListener(null);
    viewChooseCity = null;
    viewIdCard.setOnClickListener(null);
    viewIdCard = null;
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
