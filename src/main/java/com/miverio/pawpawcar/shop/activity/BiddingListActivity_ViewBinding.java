/*
 * Binds seven views of BiddingListActivity from a root view and sends clicks on the back icon and
 * the confirm button to the activity's onClick. The two clickable views are kept in fields so
 * unbind can remove their listeners after clearing the activity's fields. Unbind works once and
 * throws on any later call.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class BiddingListActivity_ViewBinding implements Unbinder {
    private BiddingListActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View iconBackView;
    private View confirmView;

    @UiThread
    public BiddingListActivity_ViewBinding(BiddingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BiddingListActivity_ViewBinding(final BiddingListActivity target, View source) {
        this.target = target;

        View view;
        target.mLlTittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'mLlTittle'", LinearLayout.class);
        // The description names both the field and the click method, so an error for a missing
        // view points at both uses.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        iconBackView = view;
        // DebouncingOnClickListener ignores taps that come right after another one, so a quick
        // double tap on confirm does not send a second request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The activity's onClick switches on the view id, so both listeners can call the
                // same method.
                target.onClick(clickedView);
            }
        });
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mTvBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'mTvBasePrice'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BiddingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlTittle = null;
        target.mIvBack = null;
        target.mTvCarNum = null;
        target.mTvBasePrice = null;
        target.mRvList = null;
        target.mBtConfirm = null;
        target.mScrollView = null;

        // The listeners capture the activity, so removing them stops the views from holding a
        // reference to it.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
