/*
 * Screen with two tabs, vehicle counts and revenue, shown as fragments in a ViewPager that is
 * linked to a TabLayout. start passes the tab index in the "type" extra. initView selects that
 * page only after the adapter and the tabs are wired.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.fragment.CarCountFragment;
import com.miverio.pawpawcar.shop.fragment.MoneyCountFragment;
import com.miverio.pawpawcar.view.TitleBar;

/**
 * 售后报表:车辆台次(0)和营收(1)两个页签,打开时显示传入的页签
 */
public class AfterSaleReportActivity extends BaseActivity {

    /**
     * getCount uses fragments.length while getPageTitle indexes this array, so the two arrays must
     * keep the same length and order.
     */
    private static final String[] TITLES = {"车辆台次", "营收"};

    private TabLayout mTabLayout;
    private ViewPager mVpReport;
    /**
     * Created once per activity instance and returned by getItem, so positions 0 and 1 always map
     * to these same two fragment objects.
     */
    private final Fragment[] fragments = {new CarCountFragment(), MoneyCountFragment.newInstance()};

    /**
     * @param type 0 车辆台次,1 营收
     */
    public static void start(NoSlideBaseActivity activity, int type) {
        Intent intent = new Intent(activity, AfterSaleReportActivity.class);
        intent.putExtra("type", type);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_report;
    }

    @Override
    protected void initView() {
        mTabLayout = findViewById(R.id.tab_layout);
        mVpReport = findViewById(R.id.vp_report);
        new TitleBar(this).setTitle("售后报表")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing through the manager pops the top of its stack, which is
                        // expected to be this screen.
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        mVpReport.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mVpReport);
        // Runs after setupWithViewPager, so the selected tab follows the page. A missing extra
        // defaults to 0, and ViewPager clamps an out-of-range index such as 5 to the last page.
        mVpReport.setCurrentItem(getIntent().getIntExtra("type", 0));
    }
}
