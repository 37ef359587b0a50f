/*
 * Binds the back icon, the complete text, the photo view and the change-image button of
 * ShowBigPictureActivity by id. Clicks on the three clickable views go to the activity's onClick
 * through debouncing listeners; the photo view gets no listener. unbind nulls the four activity
 * fields and detaches the three listeners, and a second call throws IllegalStateException.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * 显示大图
 */

public class ShowBigPictureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind throw.
   */
  private ShowBigPictureActivity target;

  private View viewIvBack;

  private View viewBtComplete;

  private View viewBtChangeImage;

  @UiThread
  public ShowBigPictureActivity_ViewBinding(ShowBigPictureActivity target) {
    // Uses the decor view as the root, so the layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigPictureActivity_ViewBinding(final ShowBigPictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Every click goes to ShowBigPictureActivity.onClick, which switches on the view id; a click
    // that follows right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
    target.mBtComplete = Utils.castView(view, R.id.bt_complete, "field 'mBtComplete'", TextView.class);
    viewBtComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The photo view has no click handler, so it is found and cast in one step with
    // findRequiredViewAsType.
    target.mPhotoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_image, "field 'mBtChangeImage' and method 'onClick'");
    target.mBtChangeImage = Utils.castView(view, R.id.bt_change_image, "field 'mBtChangeImage'", Button.class);
    viewBtChangeImage = view;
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
    ShowBigPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mBtComplete = null;
    target.mPhotoview = null;
    target.mBtChangeImage = null;

    // The listeners capture target, so they are detached before the view references are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtComplete.setOnClickListener(null);
    viewBtComplete = null;
    viewBtChangeImage.setOnClickListener(null);
    viewBtChangeImage = null;
  }
}
