/*
 * ButterKnife view binding for IllegaReportDetailActivity. The constructor finds each bound view
 * by id in the source view, casts it to the field's type and stores it on the target. It also
 * attaches a click listener to the back button that calls target.onClick. unbind reverses this by
 * nulling every field and detaching that listener, and it may run only once.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class IllegaReportDetailActivity_ViewBinding implements Unbinder {
    private IllegaReportDetailActivity target;

    /**
     * Keeps the back button view so that unbind can remove its listener after the target's field
     * has been cleared.
     */
    private View view2131296645;

    @UiThread
    public IllegaReportDetailActivity_ViewBinding (IllegaReportDetailActivity target) {
        // Uses the window's decor view as the source, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IllegaReportDetailActivity_ViewBinding (final IllegaReportDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string is used only
        // in that exception's message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296645 = view;
        // DebouncingOnClickListener drops clicks that follow too closely after a handled click, so
        // a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onClick();
            }
        });
        // findRequiredViewAsType throws when the view is missing or is not of the given class, so
        // a layout that lacks any of these ids fails here.
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
        target.mTvUntreated = Utils.findRequiredViewAsType(source, R.id.tv_untreated, "field 'mTvUntreated'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mRvIllega = Utils.findRequiredViewAsType(source, R.id.rv_illega, "field 'mRvIllega'", RecyclerView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mLlTittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'mLlTittle'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind () {
        IllegaReportDetailActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCarNum = null;
        target.mTvVinCode = null;
        target.mTvUntreated = null;
        target.mTvMoney = null;
        target.mTvScore = null;
        target.mScrollView = null;
        target.mRvIllega = null;
        target.mRlTop = null;
        target.mLlTittle = null;

        // Removing the listener stops the back button from keeping a reference to the activity
        // through the captured target.
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
    }
}
