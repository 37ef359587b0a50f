/*
 * Binds the list and refresh layout of CarEvaluatingActivity from a root view and clears both
 * fields on unbind. Both views are required: a missing id, or a view of another type, makes
 * construction throw. unbind() may run only once; a second call throws.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.rv.ItemRemoveRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarEvaluatingActivity_ViewBinding implements Unbinder {
    private CarEvaluatingActivity target;

    @UiThread
    public CarEvaluatingActivity_ViewBinding(CarEvaluatingActivity target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarEvaluatingActivity_ViewBinding(CarEvaluatingActivity target, View source) {
        this.target = target;

        target.mIdItemRemoveRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_item_remove_recyclerview, "field 'mIdItemRemoveRecyclerview'", ItemRemoveRecyclerView.class);
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarEvaluatingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIdItemRemoveRecyclerview = null;
        target.mFresh = null;
    }
}
