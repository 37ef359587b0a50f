/*
 * Binds the views of CarDetailActivity's layout to fields on the activity, wires their clicks, and
 * undoes both on unbind. The two-argument constructor looks up each id under a root view, casts it
 * to the field's type and stores it on the activity. For clickable views it also keeps the view in
 * a private field and installs a listener that forwards to the activity's single onClick. unbind()
 * must run once, after construction: it nulls the activity fields, then uses the kept views to
 * detach the listeners. An id missing from the layout, or bound to a view of another type, makes
 * construction throw instead of leaving a null field.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.MyViewPager;
import com.youth.banner.Banner;

public class CarDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private CarDetailActivity target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind() can detach it;
     * views bound without a listener are not kept here.
     */
    private View backView;
    private View maintenanceView;
    private View collisionView;
    private View colletView;
    private View chooseView;
    private View backTopView;
    private View shareView;
    private View rl1View;
    private View rl2View;
    private View rl3View;
    private View rl4View;
    private View toppingView;
    private View rl6View;
    private View rl7View;
    private View rl8View;
    private View rl9View;
    private View downloadView;
    private View download2View;
    private View shareWhiteView;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole window
     * and the content view must already be set or every required lookup fails.
     */
    @UiThread
    public CarDetailActivity_ViewBinding(CarDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order from top to bottom; if a lookup throws partway, the fields set before
     * it stay set on the activity and no Unbinder is returned to clear them.
     */
    @UiThread
    public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast; the quoted text is used only in
        // the error message that names the field when the id is missing or has the wrong type.
        target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
        View view;
        // Clickable views are looked up once as a plain View and then cast, so the same instance
        // is stored on the activity, kept locally and given a listener; the description names both
        // the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Kept so unbind() can remove this listener later.
        backView = view;
        // Every listener in this constructor forwards to the same target.onClick, so that method
        // must tell the views apart by the clicked view, for example by its id.
        // DebouncingOnClickListener drops further clicks until it re-enables itself after the
        // current one, so a double tap posted in the same frame reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain text fields get no listener and are not kept locally; unbind() only nulls them on
        // the activity.
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
        target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
        target.mTvMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_maintenance, "field 'mTvMaintenance'", TextView.class);
        // Same pattern as the back view: the row layout is stored on the activity and also made
        // clickable.
        view = Utils.findRequiredView(source, R.id.rl_maintenance, "field 'mRlMaintenance' and method 'onClick'");
        target.mRlMaintenance = Utils.castView(view, R.id.rl_maintenance, "field 'mRlMaintenance'", RelativeLayout.class);
        maintenanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCollision = Utils.findRequiredViewAsType(source, R.id.tv_collision, "field 'mTvCollision'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_collision, "field 'mRlCollision' and method 'onClick'");
        target.mRlCollision = Utils.castView(view, R.id.rl_collision, "field 'mRlCollision'", RelativeLayout.class);
        collisionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        // These two price fields use the project's MyTextView, so the layout must declare that
        // class or a subclass at these ids, or the cast fails.
        target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", MyTextView.class);
        target.mTvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'mTvBuyPrice'", MyTextView.class);
        // mVpDetail must likewise be a MyViewPager in the layout.
        target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", MyViewPager.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_collet, "field 'mIvCollet' and method 'onClick'");
        target.mIvCollet = Utils.castView(view, R.id.iv_collet, "field 'mIvCollet'", ImageView.class);
        colletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBidNum = Utils.findRequiredViewAsType(source, R.id.tv_bid_num, "field 'mTvBidNum'", TextView.class);
        // mBtChoose is the only Button bound here; like the clickable images, it forwards its
        // clicks to onClick.
        view = Utils.findRequiredView(source, R.id.bt_choose, "field 'mBtChoose' and method 'onClick'");
        target.mBtChoose = Utils.castView(view, R.id.bt_choose, "field 'mBtChoose'", Button.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLlBottom is a container with no listener, so it is only stored on the activity.
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onClick'");
        target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
        backTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each numbered group binds a text, a line image and a clickable RelativeLayout. Only the
        // RelativeLayout gets a listener, so a tap anywhere in the row reaches onClick, while the
        // text and line are only stored on the activity.
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl1, "field 'mRl1' and method 'onClick'");
        target.mRl1 = Utils.castView(view, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
        rl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl2, "field 'mRl2' and method 'onClick'");
        target.mRl2 = Utils.castView(view, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'mLine3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl3, "field 'mRl3' and method 'onClick'");
        target.mRl3 = Utils.castView(view, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
        target.mLine4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'mLine4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl4, "field 'mRl4' and method 'onClick'");
        target.mRl4 = Utils.castView(view, R.id.rl4, "field 'mRl4'", RelativeLayout.class);
        rl4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLlTab and mRlTop are containers bound without listeners.
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        // Another clickable image; its listener also goes to onClick, so onClick needs a case for
        // R.id.iv_topping.
        view = Utils.findRequiredView(source, R.id.iv_topping, "field 'mIvTopping' and method 'onClick'");
        target.mIvTopping = Utils.castView(view, R.id.iv_topping, "field 'mIvTopping'", ImageView.class);
        toppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
        target.mLine6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'mLine6'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl6, "field 'mRl6' and method 'onClick'");
        target.mRl6 = Utils.castView(view, R.id.rl6, "field 'mRl6'", RelativeLayout.class);
        rl6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'mTv7'", TextView.class);
        target.mLine7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'mLine7'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl7, "field 'mRl7' and method 'onClick'");
        target.mRl7 = Utils.castView(view, R.id.rl7, "field 'mRl7'", RelativeLayout.class);
        rl7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'mTv8'", TextView.class);
        target.mLine8 = Utils.findRequiredViewAsType(source, R.id.line8, "field 'mLine8'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl8, "field 'mRl8' and method 'onClick'");
        target.mRl8 = Utils.castView(view, R.id.rl8, "field 'mRl8'", RelativeLayout.class);
        rl8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'mTv9'", TextView.class);
        target.mLine9 = Utils.findRequiredViewAsType(source, R.id.line9, "field 'mLine9'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl9, "field 'mRl9' and method 'onClick'");
        target.mRl9 = Utils.castView(view, R.id.rl9, "field 'mRl9'", RelativeLayout.class);
        rl9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here down to the download icons, the views are bound without listeners.
        target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
        target.mRlBuyPrice = Utils.findRequiredViewAsType(source, R.id.rl_buy_price, "field 'mRlBuyPrice'", RelativeLayout.class);
        target.mRlSalePrice = Utils.findRequiredViewAsType(source, R.id.rl_sale_price, "field 'mRlSalePrice'", RelativeLayout.class);
        target.mLlBidRecord = Utils.findRequiredViewAsType(source, R.id.ll_bid_record, "field 'mLlBidRecord'", LinearLayout.class);
        target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'mTvBuyDate'", TextView.class);
        target.mTvSaleData = Utils.findRequiredViewAsType(source, R.id.tv_sale_data, "field 'mTvSaleData'", TextView.class);
        // mLine20 is bound without a cast, so its field is a plain View and any view type at
        // line20 is accepted.
        target.mLine20 = Utils.findRequiredView(source, R.id.line20, "field 'mLine20'");
        // mIvDownload and mIvDownload2 are separate views with separate listeners, and both end in
        // the same onClick.
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onClick'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_download2, "field 'mIvDownload2' and method 'onClick'");
        target.mIvDownload2 = Utils.castView(view, R.id.iv_download2, "field 'mIvDownload2'", ImageView.class);
        download2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mIvShareWhite is a different view from mIvShare above; both are clickable and both
        // forward to onClick.
        view = Utils.findRequiredView(source, R.id.iv_share_white, "field 'mIvShareWhite' and method 'onClick'");
        target.mIvShareWhite = Utils.castView(view, R.id.iv_share_white, "field 'mIvShareWhite'", ImageView.class);
        shareWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last group is bound without listeners; unbind() nulls these fields but has no
        // listener to remove from them.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'mTvStartPrice'", MyTextView.class);
        target.mTvNewcarPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcar_price, "field 'mTvNewcarPrice'", MyTextView.class);
        target.mTvLookCounts = Utils.findRequiredViewAsType(source, R.id.tv_look_counts, "field 'mTvLookCounts'", TextView.class);
        target.mRlLookCounts = Utils.findRequiredViewAsType(source, R.id.rl_look_counts, "field 'mRlLookCounts'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the work below.
        CarDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields in the same order they were bound.
        target.mVpBanner = null;
        target.mIvBack = null;
        target.mTvArea = null;
        target.mTvMileage = null;
        target.mTvCc = null;
        target.mTvMaintenance = null;
        target.mRlMaintenance = null;
        target.mTvCollision = null;
        target.mRlCollision = null;
        target.mTvDes = null;
        target.mTvSalePrice = null;
        target.mTvBuyPrice = null;
        target.mVpDetail = null;
        target.mScrollView = null;
        target.mIvCollet = null;
        target.mTvBidNum = null;
        target.mBtChoose = null;
        target.mLlBottom = null;
        target.mIvBackTop = null;
        target.mTvTittle = null;
        target.mIvShare = null;
        target.mTv1 = null;
        target.mLine1 = null;
        target.mRl1 = null;
        target.mTv2 = null;
        target.mLine2 = null;
        target.mRl2 = null;
        target.mTv3 = null;
        target.mLine3 = null;
        target.mRl3 = null;
        target.mTv4 = null;
        target.mLine4 = null;
        target.mRl4 = null;
        target.mLlTab = null;
        target.mRlTop = null;
        target.mIvTopping = null;
        target.mTv6 = null;
        target.mLine6 = null;
        target.mRl6 = null;
        target.mTv7 = null;
        target.mLine7 = null;
        target.mRl7 = null;
        target.mTv8 = null;
        target.mLine8 = null;
        target.mRl8 = null;
        target.mTv9 = null;
        target.mLine9 = null;
        target.mRl9 = null;
        target.mTvCarName = null;
        target.mRlBuyPrice = null;
        target.mRlSalePrice = null;
        target.mLlBidRecord = null;
        target.mTvBuyDate = null;
        target.mTvSaleData = null;
        target.mLine20 = null;
        target.mIvDownload = null;
        target.mIvDownload2 = null;
        target.mIvShareWhite = null;
        target.mTvTime = null;
        target.mTvStartPrice = null;
        target.mTvNewcarPrice = null;
        target.mTvLookCounts = null;
        target.mRlLookCounts = null;

        // Detaching uses the kept views rather than the activity fields, which are already null at
        // this point; each is nulled afterwards so the binding holds no views.
        backView.setOnClickListener(null);
        backView = null;
        maintenanceView.setOnClickListener(null);
        maintenanceView = null;
        collisionView.setOnClickListener(null);
        collisionView = null;
        colletView.setOnClickListener(null);
        colletView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
        backTopView.setOnClickListener(null);
        backTopView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
        rl4View.setOnClickListener(null);
        rl4View = null;
        toppingView.setOnClickListener(null);
        toppingView = null;
        rl6View.setOnClickListener(null);
        rl6View = null;
        rl7View.setOnClickListener(null);
        rl7View = null;
        rl8View.setOnClickListener(null);
        rl8View = null;
        rl9View.setOnClickListener(null);
        rl9View = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        download2View.setOnClickListener(null);
        download2View = null;
        shareWhiteView.setOnClickListener(null);
        shareWhiteView = null;
    }
}
