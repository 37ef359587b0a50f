/*
 * Binds fifteen views of CarModelContrastActivity to its fields. These include two synchronised
 * horizontal scroll views, left and right list views, observed scroll views, and the tabs and
 * labels around them. It looks them up in a given root, which defaults to the activity's decor
 * view, and fails at construction if any id is missing or has the wrong type. unbind nulls every
 * field once and throws IllegalStateException if called again, so the activity no longer holds
 * these views afterwards.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.NestedObserverScrollView;
import com.miverio.pawpawcar.view.NoConflictRecyclerView;
import com.miverio.pawpawcar.view.SyncHorizontalScrollView;

public class CarModelContrastActivity_ViewBinding implements Unbinder {
  private CarModelContrastActivity target;

  @UiThread
  public CarModelContrastActivity_ViewBinding(CarModelContrastActivity target) {
    // Uses the decor view as the root, which requires setContentView to have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelContrastActivity_ViewBinding(CarModelContrastActivity target, View source) {
    this.target = target;

    // Each lookup states the expected class, so a layout that declares another type for an id,
    // such as a plain RecyclerView where NoConflictRecyclerView is expected, fails here with the
    // field name in the message.
    target.right_top_container = Utils.findRequiredViewAsType(source, R.id.right_top_container, "field 'right_top_container'", RecyclerView.class);
    target.left_container_listview = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'left_container_listview'", NoConflictRecyclerView.class);
    target.right_container_listview = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'right_container_listview'", NoConflictRecyclerView.class);
    target.tv_all_allocation = Utils.findRequiredViewAsType(source, R.id.tv_all_allocation, "field 'tv_all_allocation'", TextView.class);
    target.tv_differences_allocation = Utils.findRequiredViewAsType(source, R.id.tv_differences_allocation, "field 'tv_differences_allocation'", TextView.class);
    // The title and content strips are bound as separate SyncHorizontalScrollView fields. Pairing
    // them is left to the activity.
    target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
    target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
    target.scroll_right = Utils.findRequiredViewAsType(source, R.id.scroll_right, "field 'scroll_right'", NestedObserverScrollView.class);
    target.ly_more = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'ly_more'", LinearLayout.class);
    target.tv_more_text = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tv_more_text'", TextView.class);
    target.right_container = Utils.findRequiredViewAsType(source, R.id.right_container, "field 'right_container'", LinearLayout.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
    target.car_scrollview = Utils.findRequiredViewAsType(source, R.id.car_scrollview, "field 'car_scrollview'", NestedObserverScrollView.class);
    target.tv_canshu_top = Utils.findRequiredViewAsType(source, R.id.tv_canshu_top, "field 'tv_canshu_top'", TextView.class);
    target.ly_left_title = Utils.findRequiredViewAsType(source, R.id.ly_left_title, "field 'ly_left_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelContrastActivity target = this.target;
    // Guards against a second unbind. The first call clears target, so a repeat finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is reset so the activity drops its view references once unbound.
    target.right_top_container = null;
    target.left_container_listview = null;
    target.right_container_listview = null;
    target.tv_all_allocation = null;
    target.tv_differences_allocation = null;
    target.title_horsv = null;
    target.content_horsv = null;
    target.scroll_right = null;
    target.ly_more = null;
    target.tv_more_text = null;
    target.right_container = null;
    target.top_view = null;
    target.car_scrollview = null;
    target.tv_canshu_top = null;
    target.ly_left_title = null;
  }
}
