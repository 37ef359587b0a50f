/*
 * Looks up the search screen's views by id inside a given root view and stores them into the
 * activity's fields. Clicks on the cancel text and the delete icon both go to the activity's
 * single onClick handler. The one-argument constructor uses the window's decor view as that root,
 * so the activity's content must already be set. unbind undoes each step: it clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.donkingliang.labels.LabelsView;

@SuppressWarnings("all")
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is set to null on unbind, and that
   * null is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove this view's listener after
   * that field has been nulled.
   */
  private View viewTvCancle;

  private View viewIvDelete;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    // This view is both stored in a field and wired to onClick, so it is found once and then cast
    // to its field type.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onClick'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    viewTvCancle = view;
    // Forwards the clicked view to the activity's onClick, which tells the cancel and delete
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast and wire steps as for the cancel text, so both clickable views share one
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click binding, so each is found and cast in a single call.
    target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
    target.mLabelsHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'mLabelsHistory'", LabelsView.class);
    target.mLabelsHot = Utils.findRequiredViewAsType(source, R.id.labels_hot, "field 'mLabelsHot'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind fail here, not on half-cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mRlSearch = null;
    target.mTvCancle = null;
    target.mIvDelete = null;
    target.mRlHistory = null;
    target.mLabelsHistory = null;
    target.mLabelsHot = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
