/*
 * Binds the auction screen's views from a root view into the matching fields of AuctionFragment
 * and sends taps on five RelativeLayout rows (search, area, brand, age, status) to the fragment's
 * one onClick method. The constructor does every lookup and attaches the listeners. unbind undoes
 * both: it nulls the fragment's fields, then detaches each listener through the views saved in
 * this object. unbind works once per binding, because it clears target first, and a second call
 * throws IllegalStateException.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AuctionFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, and a null value marks the bindings
     * as already cleared.
     */
    private AuctionFragment target;

    /**
     * Kept here, not read back from the fragment, because unbind nulls target.mRlSearch before it
     * removes the click listener.
     */
    private View rlSearchView;

    private View rlAreaView;

    private View rlBrandView;

    private View rlAgeView;

    private View rlStatusView;

    @UiThread
    public AuctionFragment_ViewBinding(final AuctionFragment target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, because the same object is needed both as the typed field
        // and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onClick'");
        target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
        rlSearchView = view;
        // The debouncing listener ignores a rapid repeat tap, so one quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five rows call this same onClick with the tapped view, so the fragment has
                // to tell them apart by view id.
                target.onClick(p0);
            }
        });
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mIvArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'mIvArea'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'mRlArea' and method 'onClick'");
        target.mRlArea = Utils.castView(view, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
        rlAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_brand, "field 'mRlBrand' and method 'onClick'");
        target.mRlBrand = Utils.castView(view, R.id.rl_brand, "field 'mRlBrand'", RelativeLayout.class);
        rlBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mIvAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'mIvAge'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_age, "field 'mRlAge' and method 'onClick'");
        target.mRlAge = Utils.castView(view, R.id.rl_age, "field 'mRlAge'", RelativeLayout.class);
        rlAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_status, "field 'mRlStatus' and method 'onClick'");
        target.mRlStatus = Utils.castView(view, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
        rlStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
        // Bound without a cast, so the field stays a plain View and any view type under that id is
        // accepted.
        target.mWsViewPopBackground = Utils.findRequiredView(source, R.id.ws_view_pop_background, "field 'mWsViewPopBackground'");
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local variable so the fields can still be nulled after this.target is
        // cleared.
        AuctionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is touched, so a repeated unbind fails at the check above
        // instead of doing the work twice.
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

        // Listeners are removed through the saved row views, since the fragment's fields were
        // nulled above; each saved view is then dropped too.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        rlAreaView.setOnClickListener(null);
        rlAreaView = null;
        rlBrandView.setOnClickListener(null);
        rlBrandView = null;
        rlAgeView.setOnClickListener(null);
        rlAgeView = null;
        rlStatusView.setOnClickListener(null);
        rlStatusView = null;
    }
}
