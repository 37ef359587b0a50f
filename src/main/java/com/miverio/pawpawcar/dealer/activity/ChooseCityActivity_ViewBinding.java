/*
 * Binds the view fields of ChooseCityActivity and routes taps on tv_sel_city to the activity's
 * onClick. The constructor assigns each field from the root view. tv_sel_city is found first as a
 * plain View so the click listener can be attached to it and the view kept in selCityView. unbind
 * reverses this by nulling the fields and removing that listener.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
      private ChooseCityActivity target;
    /**
     * Kept only so unbind can detach the click listener set on it.
     */
    private View selCityView;
    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;
        target.mRvSelCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_sel_city, "field 'mRvSelCity'", RecyclerView.class);
        target.mLvBrand = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
        target.mMyQuickIndexbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
        target.mTvIndex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRvSecond = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
        target.mRlSecondList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_second_list, "field 'mRlSecondList'", RelativeLayout.class);
        target.mFlThird = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_third, "field 'mFlThird'", FrameLayout.class);
        // Found untyped first, then castView checks that it is a TextView; the message names both
        // the field and the method, so a missing id points at each.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sel_city, "field 'mTvSelCity' and method 'onClick'");
        target.mTvSelCity = butterknife.internal.Utils.castView(view, R.id.tv_sel_city, "field 'mTvSelCity'", TextView.class);
        selCityView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSelCity = null;
        target.mLvBrand = null;
        target.mMyQuickIndexbar = null;
        target.mTvIndex = null;
        target.mTvName = null;
        target.mRvSecond = null;
        target.mRlSecondList = null;
        target.mFlThird = null;
        target.mTvSelCity = null;

        // Removing the listener releases the reference it holds to the activity through the
        // captured target.
        selCityView.setOnClickListener(null);
        selCityView = null;
    }
}
