/*
 * Connects the view fields of ChooseCityActivity2 to the views of its layout and clears them
 * again. The two-argument constructor looks up each id under a root view and assigns the matching
 * field. The one-argument form uses the window's decor view as that root. unbind nulls every field
 * and can run only once per binding.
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

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.QuickIndexBar;

public class ChooseCityActivity2_ViewBinding implements Unbinder {
    private ChooseCityActivity2 target;
    @UiThread
    public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name goes into that message.
        target.mTvSelCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sel_city, "field 'mTvSelCity'", TextView.class);
        target.mRvSelCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_sel_city, "field 'mRvSelCity'", RecyclerView.class);
        target.mLvBrand = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
        target.mMyQuickIndexbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_quickIndexbar, "field 'mMyQuickIndexbar'", QuickIndexBar.class);
        target.mTvIndex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRvSecond = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
        target.mRlSecondList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_second_list, "field 'mRlSecondList'", RelativeLayout.class);
        target.mFlThird = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_third, "field 'mFlThird'", FrameLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity2 target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once bindings end.
        target.mTvSelCity = null;
        target.mRvSelCity = null;
        target.mLvBrand = null;
        target.mMyQuickIndexbar = null;
        target.mTvIndex = null;
        target.mTvName = null;
        target.mRvSecond = null;
        target.mRlSecondList = null;
        target.mFlThird = null;
    }
}
