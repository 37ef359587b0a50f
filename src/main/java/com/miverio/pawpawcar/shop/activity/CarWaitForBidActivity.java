/*
 * Hosts three WaitForBidFragment pages, created with indices 0 to 2, in a ViewPager under a
 * three-tab header. Tapping a tab moves the pager, and each page change, whether from a tap or a
 * swipe, runs onPageSelected. That method restyles the header so that only the current tab is
 * bold, orange and underlined. The fragment list is shared with the pager adapter and must exist
 * before the adapter is attached.
 */
package com.miverio.pawpawcar.shop.activity;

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
import com.miverio.pawpawcar.base.BaseFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.fragment.WaitForBidFragment;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 待出价车辆
 */

public class CarWaitForBidActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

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
    @BindView(R.id.vp_bid)
    ViewPager mVpBid;

    /**
     * Filled in initView; the adapter reads it lazily for its count and its items.
     */
    private ArrayList<WaitForBidFragment> fragments;//fragment列表
    /**
     * getItem returns fragments that were built in advance instead of creating new ones, so each
     * page keeps the same instance.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public BaseFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // Left empty, so the base adapter never detaches a page that scrolls out of range, and its
        // fragment stays attached along with its view.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    };

    /**
     * Never assigned here, so it stays 0 and the pager opens on the first tab.
     */
    private int currentIndex;

    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, CarWaitForBidActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_for_bid;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("待出价车辆")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        fragments = new ArrayList<>();
        // Three pages, matching the three tabs that onClick and onPageSelected handle.
        for (int i = 0; i < 3; i++) {
            fragments.add(WaitForBidFragment.newInstance(i));
        }
        mVpBid.setAdapter(pagerAdapter);
        // Runs before the listener is added, so onPageSelected does not restyle the starting tab;
        // its look comes from the layout.
        mVpBid.setCurrentItem(currentIndex);
        mVpBid.setOffscreenPageLimit(1);
        mVpBid.addOnPageChangeListener(this);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3})
    public void onClick(View view) {
        // Tab n maps to page n-1, and the resulting page change restyles the header through
        // onPageSelected.
        switch (view.getId()) {
            case R.id.rl1:
                mVpBid.setCurrentItem(0);
                break;
            case R.id.rl2:
                mVpBid.setCurrentItem(1);
                break;
            case R.id.rl3:
                mVpBid.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // All three tabs are reset first so that only the selected one stays highlighted; a
        // position outside 0 to 2 leaves all of them plain.
        mLine1.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mTv1.setTypeface(Typeface.DEFAULT);
        mTv2.setTypeface(Typeface.DEFAULT);
        mTv3.setTypeface(Typeface.DEFAULT);
        mTv1.setTextColor(getResources().getColor(R.color.color_666666));
        mTv2.setTextColor(getResources().getColor(R.color.color_666666));
        mTv3.setTextColor(getResources().getColor(R.color.color_666666));
        switch (position) {
            case 0:
                mLine1.setVisibility(View.VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                mTv1.setTextColor(getResources().getColor(R.color.color_ff7f00));
                break;
            case 1:
                mLine2.setVisibility(View.VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                mTv2.setTextColor(getResources().getColor(R.color.color_ff7f00));
                break;
            case 2:
                mLine3.setVisibility(View.VISIBLE);
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);
                mTv3.setTextColor(getResources().getColor(R.color.color_ff7f00));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
