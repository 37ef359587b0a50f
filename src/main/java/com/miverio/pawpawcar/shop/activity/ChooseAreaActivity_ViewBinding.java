/*
 * Links the activity's annotated fields to the views with matching ids under the window's decor
 * view or a given root, and sends clicks on both buttons to the activity's onClick. Each button
 * view is also kept here so that unbind can detach its listener; unbind then nulls the activity's
 * fields and throws if it is called a second time.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class ChooseAreaActivity_ViewBinding implements Unbinder {
    private ChooseAreaActivity target;

    private View resetButtonView;
    private View confirmButtonView;

    @UiThread
    public ChooseAreaActivity_ViewBinding(ChooseAreaActivity target) {
        // Without an explicit root the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAreaActivity_ViewBinding(final ChooseAreaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
        target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onClick'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        resetButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap on confirm runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        confirmButtonView = view;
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
        ChooseAreaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second call fails at the check above
        // instead of running again.
        this.target = null;

        target.mRvProvince = null;
        target.mRvCity = null;
        target.btReset = null;
        target.btConfirm = null;

        // Removing the listeners drops their reference to target, so the views no longer keep the
        // activity reachable.
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
