/*
 * Looks up the activity's views by id, stores them in its fields and routes taps on the five
 * filter containers to the activity's onClick. The two-argument constructor does all the binding.
 * unbind clears every field and removes the five click listeners, and it can run only once,
 * because a second call throws.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class AllCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AllCarActivity target;

  /**
   * Each container is kept in a field so unbind can remove its listener after the target's fields
   * are cleared.
   */
  private View viewRlSearch;

  private View viewRlArea;

  private View viewRlBrand;

  private View viewRlAge;

  private View viewRlStatus;

  @UiThread
  public AllCarActivity_ViewBinding(AllCarActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCarActivity_ViewBinding(final AllCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and puts the description string in its
    // message; the field and the click listener share this one lookup.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onClick'");
    target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mIvArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'mIvArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'mRlArea' and method 'onClick'");
    target.mRlArea = Utils.castView(view, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
    viewRlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'mRlBrand' and method 'onClick'");
    target.mRlBrand = Utils.castView(view, R.id.rl_brand, "field 'mRlBrand'", RelativeLayout.class);
    viewRlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mIvAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'mIvAge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'mRlAge' and method 'onClick'");
    target.mRlAge = Utils.castView(view, R.id.rl_age, "field 'mRlAge'", RelativeLayout.class);
    viewRlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'mRlStatus' and method 'onClick'");
    target.mRlStatus = Utils.castView(view, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    viewRlStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    // Stored as a plain View, so no cast is needed.
    target.mWsViewPopBackground = Utils.findRequiredView(source, R.id.ws_view_pop_background, "field 'mWsViewPopBackground'");
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCarActivity target = this.target;
    if (target == null) {
      // A second unbind ends here, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlSearch = null;
    target.mTvArea = null;
    target.mIvArea = null;
    target.mRlArea = null;
    target.mTvBrand = null;
    target.mIvBrand = null;
    target.mRlBrand = null;
    target.mTvAge = null;
    target.mIvAge = null;
    target.mRlAge = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mRlStatus = null;
    target.mRvCar = null;
    target.mWsViewPopBackground = null;
    target.mLl = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer reference the activity.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewRlBrand.setOnClickListener(null);
    viewRlBrand = null;
    viewRlAge.setOnClickListener(null);
    viewRlAge = null;
    viewRlStatus.setOnClickListener(null);
    viewRlStatus = null;
  }
}
