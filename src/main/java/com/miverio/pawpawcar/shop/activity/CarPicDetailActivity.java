/*
 * Shows a car's pictures full size in a ViewPager, with a horizontal thumbnail strip and an
 * "index/total" counter, all fed from one URL list passed in through start. initView sets up the
 * title bar and the strip, reads the list and the starting index from the intent, and then builds
 * the pager. The pager and the strip stay in step both ways: a thumbnail click moves the pager,
 * and onPageSelected marks the thumbnail and updates the counter. Every callback shares picList
 * and the adapter, so initView must finish before any of them fire.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.CarPicAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆图片详情
 */

public class CarPicDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.ll_tittle)
    LinearLayout llTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.vp_banner)
    ViewPager mVpBanner;

    private CarPicAdapter adapter;
    private Intent intent;
    private ArrayList<String> picList;
    private int position;

    /**
     * The list goes in as a Serializable extra and is read back as an ArrayList, so callers must
     * pass a serializable list; currIndex is zero-based.
     */
    public static void start(BaseActivity activity, List<String> images, int currIndex) {
        Intent intent = new Intent(activity, CarPicDetailActivity.class);
        intent.putExtra("image", (Serializable) images);
        intent.putExtra("position", currIndex);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_pic_detail;
    }

    @Override
    protected void initView() {
        llTittle.setBackgroundColor(getResources().getColor(R.color.color_000000));
        new TitleBar(this)
                .setTitle("基本图片")
                .setTitleColor(getResources().getColor(R.color.color_ffffff))
                .setLeftIcon(R.mipmap.icon_back_white)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        // Runs before the intent is read, so the adapter already exists when the starting
        // selection is applied below.
        setupRecycler();

        intent = getIntent();
        position = intent.getIntExtra("position", 0);
        picList = (ArrayList<String>) intent.getSerializableExtra("image");
        // The counter is one-based: position 2 with 5 pictures shows "3/5". The "image" extra must
        // be present, because its size is read here with no check.
        tvPage.setText((position + 1) + "/" + picList.size());

        if (adapter != null) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            adapter.setNewData(picList);
        }

        // The banner's adapter reads picList, so it must be built after the list is loaded.
        initBanner();
    }

    private void initBanner() {

        mVpBanner.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return createImageView(container, position);
            }

            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identities is enough.
                return v == o;
            }

            public ImageView createImageView(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                // Every page gets a new ImageView, and the URL at this index is loaded into it
                // through GlideUtils.
                GlideUtils.loadSimple(context, imageView, picList.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so pages that fall outside the
                // offscreen limit give up their views.
                container.removeView((ImageView) object);
            }
        });

        // This is set before the listener is attached, so the jump does not reach onPageSelected;
        // initView has already set the counter and the selection for this index.
        mVpBanner.setCurrentItem(position);
        // Keeps one page on each side of the current page alive.
        mVpBanner.setOffscreenPageLimit(1);
        mVpBanner.addOnPageChangeListener(this);
    }

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        adapter = new CarPicAdapter(context);

        // Spacing between thumbnails: 12 dp wide and 0 high.
        rvPic.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0))
                .setWidth(DensityUtil.dp2px(12))
                .build());
        adapter.openLoadAnimation();
        rvPic.setLayoutManager(manager);
        rvPic.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapters, View view, int position) {
                // Marks the tapped thumbnail, redraws the whole strip, updates the counter and
                // then moves the pager to the same index.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                tvPage.setText((position + 1) + "/" + picList.size());
                mVpBanner.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_000000), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Does the same work as the thumbnail click handler, so a swipe keeps the strip and the
        // counter in step with the pager.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        tvPage.setText((position + 1) + "/" + picList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
