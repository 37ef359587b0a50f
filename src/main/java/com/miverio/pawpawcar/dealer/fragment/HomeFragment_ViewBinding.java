/*
 * Connects HomeFragment's annotated fields and its onClick method to views in the inflated layout.
 * The constructor finds each required view and casts it into the matching fragment field. For
 * eight of these views it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, and it keeps those views in its own fields. unbind reverses this once: it clears
 * the target reference, nulls every fragment field and detaches each listener, so a second call
 * throws.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * These are the views that received click listeners; they are kept so unbind can detach the
     * listeners after the fragment's fields are nulled.
     */
    private View areaClickView;
    private View searchClickView;
    private View maintenanceClickView;
    private View collisionClickView;
    private View breakRuleClickView;
    private View evaluateClickView;
    private View messageClickView;
    private View showAllCarClickView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps because one view serves both a field and the click
        // method. The description string names both so a missing id produces a clear error.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onClick'");
        target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
        areaClickView = view;
        // Every forwarding listener calls the same target.onClick, which tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onClick'");
        target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The banner, the car list and the refresh layout have no click method, so each uses the
        // one-step typed lookup.
        target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.rl_maintenance, "field 'mRlMaintenance' and method 'onClick'");
        target.mRlMaintenance = Utils.castView(view, R.id.rl_maintenance, "field 'mRlMaintenance'", RelativeLayout.class);
        maintenanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collision, "field 'mRlCollision' and method 'onClick'");
        target.mRlCollision = Utils.castView(view, R.id.rl_collision, "field 'mRlCollision'", RelativeLayout.class);
        collisionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_break_rule, "field 'mRlBreakRule' and method 'onClick'");
        target.mRlBreakRule = Utils.castView(view, R.id.rl_break_rule, "field 'mRlBreakRule'", RelativeLayout.class);
        breakRuleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_eva, "field 'mRlEva' and method 'onClick'");
        target.mRlEva = Utils.castView(view, R.id.rl_eva, "field 'mRlEva'", RelativeLayout.class);
        evaluateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
        // Like the banner and list, the refresh layout is only a field, with no listener to
        // remember.
        target.mFresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'mFresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_mes, "field 'mIvMes' and method 'onClick'");
        target.mIvMes = Utils.castView(view, R.id.iv_mes, "field 'mIvMes'", ImageView.class);
        messageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_all_car, "field 'mTvShowAllCar' and method 'onClick'");
        // This is the last lookup; if any earlier required view were missing, the constructor
        // would already have thrown before reaching it.
        target.mTvShowAllCar = Utils.castView(view, R.id.tv_show_all_car, "field 'mTvShowAllCar'", TextView
                .class);
        showAllCarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of touching views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvArea = null;
        target.mRlSearch = null;
        target.mVpBanner = null;
        target.mRlMaintenance = null;
        target.mRlCollision = null;
        target.mRlBreakRule = null;
        target.mRlEva = null;
        target.mRvCar = null;
        target.mFresh = null;
        target.mIvMes = null;
        target.mTvShowAllCar = null;

        // Each saved view is non-null here, because the constructor either set all eight or threw.
        // Its listener is removed before the reference is dropped.
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        maintenanceClickView.setOnClickListener(null);
        maintenanceClickView = null;
        collisionClickView.setOnClickListener(null);
        collisionClickView = null;
        breakRuleClickView.setOnClickListener(null);
        breakRuleClickView = null;
        evaluateClickView.setOnClickListener(null);
        evaluateClickView = null;
        messageClickView.setOnClickListener(null);
        messageClickView = null;
        showAllCarClickView.setOnClickListener(null);
        showAllCarClickView = null;
    }
}
