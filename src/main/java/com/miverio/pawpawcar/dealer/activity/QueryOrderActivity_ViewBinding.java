/*
 * Connects QueryOrderActivity's annotated fields to the views in its layout and routes taps on the
 * three header containers to its onClick. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches whatever root it is given. unbind
 * reverses the work: it clears every bound field, removes the three click listeners and drops its
 * own reference to the activity.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class QueryOrderActivity_ViewBinding implements Unbinder {
    private QueryOrderActivity target;

    /**
     * Kept so unbind can remove the listeners set on these three containers.
     */
    private View rl1View;
    private View rl2View;
    private View rl3View;

    @UiThread
    public QueryOrderActivity_ViewBinding(QueryOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryOrderActivity_ViewBinding(final QueryOrderActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws at once, and
        // the message names the field.
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", ImageView.class);
        View rl1View = Utils.findRequiredView(source, R.id.rl1, "field 'mRl1' and method 'onClick'");
        target.mRl1 = Utils.castView(rl1View, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
        this.rl1View = rl1View;
        // The debouncing listener ignores a repeat tap that arrives before the previous click has
        // been handled, then forwards the view to the activity's onClick, which switches on its
        // id.
        rl1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", ImageView.class);
        View rl2View = Utils.findRequiredView(source, R.id.rl2, "field 'mRl2' and method 'onClick'");
        target.mRl2 = Utils.castView(rl2View, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
        this.rl2View = rl2View;
        rl2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'mLine3'", ImageView.class);
        View rl3View = Utils.findRequiredView(source, R.id.rl3, "field 'mRl3' and method 'onClick'");
        target.mRl3 = Utils.castView(rl3View, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
        this.rl3View = rl3View;
        rl3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVpQueryOrder = Utils.findRequiredViewAsType(source, R.id.vp_query_order, "field 'mVpQueryOrder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryOrderActivity target = this.target;
        // Guards against a second unbind: target is set to null just below, so a repeat call finds
        // null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTv1 = null;
        target.mLine1 = null;
        target.mRl1 = null;
        target.mTv2 = null;
        target.mLine2 = null;
        target.mRl2 = null;
        target.mTv3 = null;
        target.mLine3 = null;
        target.mRl3 = null;
        target.mVpQueryOrder = null;

        // Removing the listeners releases the anonymous classes that hold a reference to the
        // activity.
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
    }
}
