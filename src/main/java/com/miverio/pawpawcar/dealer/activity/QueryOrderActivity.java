/*
 * Shows a three-tab order screen: a ViewPager holding three lazily loaded fragments under three
 * header cells, each made of a label and an underline image. The optional "position" extra picks
 * the starting tab. initView highlights that header directly, fills the fragment list, attaches
 * the adapter and only then registers the page listener. After that, header taps and swipes both
 * go through the ViewPager, and onPageSelected repaints all three headers so that only the
 * selected one is bold, in the highlight colour and underlined.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.dealer.fragment.CarCollisionFragment;
import com.miverio.pawpawcar.dealer.fragment.CarConditionFragment;
import com.miverio.pawpawcar.dealer.fragment.CarEvaluateFragment;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 我的订单
 */

public class QueryOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.line1)
    ImageView mLine1;
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.line2)
    ImageView mLine2;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.line3)
    ImageView mLine3;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.vp_query_order)
    ViewPager mVpQueryOrder;
    /**
     * Opens the screen without a position extra, so initView falls back to tab 0.
     */
    public static void startFromNoSlide(NoSlideBaseActivity noSlideBaseActivity){
        noSlideBaseActivity.startActivitySlideRight(new Intent(noSlideBaseActivity,QueryOrderActivity.class));
    }
    /**
     * Opens the screen on the given tab. The values 0, 1 and 2 match the three headers in order;
     * any other value leaves every header unhighlighted at start.
     */
    public static void startWithPosition(BaseActivity baseActivity,int position){
        Intent intent = new Intent(baseActivity,QueryOrderActivity.class);
        intent.putExtra("position",position);
        baseActivity.startActivitySlideRight(intent);
    }

    /**
     * Filled in initView with one fragment per header, index for index. The adapter reads both its
     * size and its items from this list, so the list must be filled before setAdapter.
     */
    private List<BaseLazyLoadFragment> fragments;
    /**
     * Built with the activity's support fragment manager when the activity is constructed.
     * getCount and getItem depend on fragments being non-null, which holds only once initView has
     * built the list.
     */
    private android.support.v4.app.FragmentPagerAdapter pagerAdapter = new android.support.v4.app.FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }


        public BaseLazyLoadFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // With super left out, a fragment that scrolls out of the offscreen range stays attached,
        // so all three keep their views and state.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不调用 super，页面不被销毁
        }


    };
    private Intent intent;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_order;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        // Defaults to 0 when the extra is missing, as with startFromNoSlide. The switch below
        // paints the starting header itself, because the page listener is added only after
        // setCurrentItem and so never sees this first selection.
        position = intent.getIntExtra("position",0);
        switch (position){
            case 0:
                mLine1.setVisibility(View.VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                mTv1.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 1:
                mLine2.setVisibility(View.VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                mTv2.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 2:
                mLine3.setVisibility(View.VISIBLE);
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);
                mTv3.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
            default:
                break;
        }
        fragments = new ArrayList<>();
        new TitleBar(this).setTitle("我的订单").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        fragments.add(CarConditionFragment.onVisibleToUser());
        fragments.add(CarCollisionFragment.onVisibleToUser());
        fragments.add(CarEvaluateFragment.onVisibleToUser());
        // Order matters: the list is filled, then the adapter is set, then the starting item is
        // chosen, and only then is the listener added.
        mVpQueryOrder.setAdapter(pagerAdapter);
        mVpQueryOrder.setCurrentItem(position);
        mVpQueryOrder.addOnPageChangeListener(this);
    }
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);

    }

    /**
     * Header taps only move the pager; the header highlight then changes through onPageSelected,
     * the same path a swipe takes.
     */
    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                //车源状况
                mVpQueryOrder.setCurrentItem(0);
                break;
            case R.id.rl2:
                //碰撞信息
                mVpQueryOrder.setCurrentItem(1);
                break;
            case R.id.rl3:
                //估价
                mVpQueryOrder.setCurrentItem(2);
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resets all three headers to plain type, plain colour and hidden underline, so the switch
        // below only has to mark the newly selected one.
        mLine1.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mTv1.setTypeface(Typeface.DEFAULT);
        mTv2.setTypeface(Typeface.DEFAULT);
        mTv3.setTypeface(Typeface.DEFAULT);
        mTv1.setTextColor(context.getResources().getColor(R.color.color_666666));
        mTv2.setTextColor(context.getResources().getColor(R.color.color_666666));
        mTv3.setTextColor(context.getResources().getColor(R.color.color_666666));

        switch (position){
            case 0:
                mLine1.setVisibility(View.VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                mTv1.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 1:
                mLine2.setVisibility(View.VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                mTv2.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 2:
                mLine3.setVisibility(View.VISIBLE);
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);
                mTv3.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
