/*
 * Binds the report detail screen's views into fields of a ReportDetailActivity, routes clicks on
 * five of them to the activity's onClick, and undoes all of it in unbind. The constructors look up
 * each view by resource id through ButterKnife's Utils, which fails if a required view is missing
 * or has the wrong type. The clickable views are also kept in private fields so that unbind can
 * detach their listeners later. unbind may run once after construction; a second call throws
 * because the target reference has already been cleared.
 */
package com.miverio.pawpawcar.dealer.activity.report;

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

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;
    /**
     * These views are held only so unbind can remove their click listeners; the activity's own
     * fields are cleared separately.
     */
    private View maintainTopView;
    private View levelTopView;
    private View crashTopView;
    private View backView;
    private View shareView;

    @UiThread
    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's whole
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // Each clickable view is found once, cast into its field, stored for unbind and given a
        // debouncing listener that ignores rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.rl_level_top, "field 'mRlLevelTop' and method 'onClick'");
        target.mRlLevelTop =Utils.castView(view, R.id.rl_level_top, "field 'mRlLevelTop'", RelativeLayout.class);
        levelTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same target.onClick, which has to tell them
                // apart by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_crash_top, "field 'mRlCrashTop' and method 'onClick'");
        target.mRlCrashTop =  Utils.castView(view, R.id.rl_crash_top, "field 'mRlCrashTop'", RelativeLayout.class);
        crashTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_maintain_top, "field 'mRlMaintainTop' and method 'onClick'");
        target.mRlMaintainTop =  Utils.castView(view, R.id.rl_maintain_top, "field 'mRlMaintainTop'", RelativeLayout.class);
        maintainTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);



        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack =  Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare =  Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetailActivity target = this.target;
        if (target == null) {
            // A repeated unbind stops here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what makes a later call fail the check above.
        this.target = null;

        target.mIvBg = null;
        target.mRvList = null;
        target.mRlLevelTop = null;
        target.mRlCrashTop = null;
        target.mRlMaintainTop = null;
        target.mTvLevel = null;
        target.mIvBack = null;
        target.mTvTittle = null;
        target.mIvShare = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer refer to the activity.
        levelTopView.setOnClickListener(null);
        levelTopView = null;
        crashTopView.setOnClickListener(null);
        crashTopView = null;
        maintainTopView.setOnClickListener(null);
        maintainTopView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
