/*
 * Binds CarModelDetailActivity's seven view fields from a root view, which defaults to the
 * window's decor view, and routes clicks on tv_match_num and tv_reselect_car to the activity's
 * onClick. The two clickable views are also kept in fields of their own, so unbind can detach
 * their listeners after clearing the activity's fields. unbind may run only once; a repeat throws
 * IllegalStateException.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class CarModelDetailActivity_ViewBinding implements Unbinder {
  private CarModelDetailActivity target;

  /**
   * Holds the match-count view until unbind, so its click listener can be removed.
   */
  private View matchNumView;

  private View reselectCarView;

  @UiThread
  public CarModelDetailActivity_ViewBinding(CarModelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelDetailActivity_ViewBinding(CarModelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.fl_super_title_layout = Utils.findRequiredViewAsType(source, R.id.fl_super_title_layout, "field 'fl_super_title_layout'", FrameLayout.class);
    target.tv_super_bar_name = Utils.findRequiredViewAsType(source, R.id.tv_super_bar_name, "field 'tv_super_bar_name'", TextView.class);
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    // Finds the view untyped first, because it serves both as the typed field and as the listener
    // host. The message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_match_num, "field 'tv_match_num' and method 'onClick'");
    target.tv_match_num = Utils.castView(view, R.id.tv_match_num, "field 'tv_match_num'", TextView.class);
    matchNumView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reselect_car, "field 'tv_reselect_car' and method 'onClick'");
    target.tv_reselect_car = Utils.castView(view, R.id.tv_reselect_car, "field 'tv_reselect_car'", TextView.class);
    reselectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelDetailActivity target = this.target;
    // A null target means unbind already ran, so the repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.fl_super_title_layout = null;
    target.tv_super_bar_name = null;
    target.tv_vin = null;
    target.tv_model = null;
    target.tv_match_num = null;
    target.tv_reselect_car = null;

    // Listeners are removed so the views no longer reach the activity through these anonymous
    // click handlers.
    matchNumView.setOnClickListener(null);
    matchNumView = null;
    reselectCarView.setOnClickListener(null);
    reselectCarView = null;
  }
}
