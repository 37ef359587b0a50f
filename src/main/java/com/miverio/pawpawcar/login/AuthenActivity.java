/*
 * Shows the registration-authentication screen: two RegistFragment pages in a ViewPager, each
 * built from the phone, password, verify and dealer_auth_code extras, with two tappable tab
 * headers above them. start() puts those extras into the launching intent, and initView() reads
 * the same keys back, so callers must supply them under those names. Tapping a header moves the
 * pager, and onPageSelected() then restyles the headers so that only the selected one is bold,
 * larger and underlined.
 */
package com.miverio.pawpawcar.login;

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
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 注册认证
 * 两个 RegistFragment 分页显示，每个 fragment 带上 intent 传入的参数
 **/

public class AuthenActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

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
    @BindView(R.id.vp_regist)
    ViewPager mVpRegist;

    /**
     * Page selected when the pager is first set up; it is only read in initView().
     */
    private int currentPage = 0;

    /**
     * Copied from the intent extras in initView() and passed unchanged to both fragments; an extra
     * that was not supplied comes back as null.
     */
    private String phone, password, verify, dealerAuthCode;

    private Intent intent;
    /**
     * Holds the two pages. The adapter's getCount() and getItem() read this list, so it must be
     * filled before setAdapter() is called.
     */
    private ArrayList<RegistFragment> registFragments;

    /**
     * The extra keys written here must match the ones read in initView(). The screen is opened
     * through the caller's startActivitySlideRight().
     */
    public static void start(BaseActivity activity, String phone, String password, String verify, String dealerAuthCode) {
        Intent i = new Intent(activity, AuthenActivity.class);
        i.putExtra("phone",phone);
        i.putExtra("password",password);
        i.putExtra("verify",verify);
        i.putExtra("dealer_auth_code",dealerAuthCode);
        activity.startActivitySlideRight(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authen;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("注册认证").
                setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).
                setLeftIcon(R.mipmap.icon_back_black);
        registFragments = new ArrayList<>();
        //获取intent数据
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        password = intent.getStringExtra("password");
        verify = intent.getStringExtra("verify");
        dealerAuthCode = intent.getStringExtra("dealer_auth_code");

        // Index i (0 or 1) tells each RegistFragment which page it is, and both receive the same
        // four values.
        for (int i = 0; i < 2; i++) {
            registFragments.add(RegistFragment.newInstance(i,phone,password,verify,dealerAuthCode));
        }
        mVpRegist.setAdapter(pagerAdapter);
        // The page listener is added after this call, so onPageSelected() does not run for this
        // initial selection.
        mVpRegist.setCurrentItem(currentPage);
        // With only two pages, a limit of 1 keeps the other page alive alongside the visible one.
        mVpRegist.setOffscreenPageLimit(1);
        mVpRegist.addOnPageChangeListener(this);
    }

    /**
     * The adapter is created together with the activity, but it only reads registFragments when
     * the pager asks for a count or an item, which happens after initView() has filled the list.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public BaseFragment getFragment(int position) {
            return registFragments.get(position);
        }

        @Override
        public int getCount() {
            return registFragments.size();
        }

        // Left empty so the adapter never detaches a page that leaves the offscreen range, which
        // keeps each fragment's views and entered input.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁页面
        }
    };

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white bar; the final argument is the alpha passed to
        // StatusBarUtil.
        StatusBarUtil.setLightMode(AuthenActivity.this);
        StatusBarUtil.setColor(AuthenActivity.this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Header taps map rl1 to page 0 and rl2 to page 1. The header styling then follows through
     * onPageSelected().
     */
    @OnClick({R.id.rl1, R.id.rl2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                mVpRegist.setCurrentItem(0);
                break;
            case R.id.rl2:
                mVpRegist.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both headers are first reset to the unselected look, and then only the chosen one is
        // styled. For example, position 1 leaves tab 1 grey at 14sp and makes tab 2 bold, 16sp and
        // dark, with its underline shown.
        mLine1.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);

        mTv1.setTypeface(Typeface.DEFAULT);
        mTv2.setTypeface(Typeface.DEFAULT);

        mTv1.setTextSize(14);
        mTv2.setTextSize(14);

        mTv1.setTextColor(getResources().getColor(R.color.color_999999));
        mTv2.setTextColor(getResources().getColor(R.color.color_999999));

        switch (position) {
            case 0:
                mLine1.setVisibility(View.VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                mTv1.setTextSize(16);
                mTv1.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 1:
                mLine2.setVisibility(View.VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                mTv2.setTextSize(16);
                mTv2.setTextColor(getResources().getColor(R.color.color_333333));

                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
