/*
 * Shows a three-page swipeable image introduction, then hands off to either the main screen or the
 * login screen. initData builds one ImageView per entry in guideImages, gives them to
 * ImagePagerAdapter and listens for page changes. Reaching the last page makes that page's image
 * clickable, and the skip text and go button can leave at any time through onViewClicked. Both
 * exits read the stored "login" flag to pick the next screen, set "is_guide_show" to true so the
 * splash screen skips this guide on later launches, and call finishCurrentActivity.
 */
package com.miverio.pawpawcar;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends NoSlideBaseActivity implements ViewPager.OnPageChangeListener
{

    /**
     * Holds the page views in display order, so position i shows guideImages[i].
     */
    private ArrayList<ImageView>    guideViews;
    private ViewPager.LayoutParams  guideLayoutParams;
    private ImagePagerAdapter       adapter;
    /**
     * Each loop pass in initGuidePages overwrites this field, so afterwards it holds the final
     * page's view, which onPageSelected uses to attach the exit click.
     */
    private ImageView               lastImageView;
    /**
     * The page count and order come from this array, and onPageSelected treats index length - 1 as
     * the last page.
     */
    private static int[]            guideImages = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    @BindView(R.id.vp_guide) ViewPager       vpGuide;
    @BindView(R.id.tv_jump) TextView         tvJump;
    @BindView(R.id.bt_go) Button btGo;

    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, GuideActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        setStatusBar();
        guideViews = new ArrayList<>();
        // One shared LayoutParams instance is set on every page view.
        guideLayoutParams = new ViewPager.LayoutParams();
        initGuidePages();
        vpGuide.addOnPageChangeListener(this);
    }

    /**
     * Needs vpGuide bound and guideViews and guideLayoutParams created, which is why initData
     * calls it only after creating them.
     */
    private void initGuidePages(){
        for (int i = 0;i < guideImages.length;i++){
            lastImageView = new ImageView(this);
            lastImageView.setLayoutParams(guideLayoutParams);
            lastImageView.setImageResource(guideImages[i]);
            lastImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            guideViews.add(lastImageView);
        }
        vpGuide.setAdapter(new ImagePagerAdapter(guideViews));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // 最后一页点击图片进入下一页面
        if (i == guideImages.length - 1){
            // With three images this runs for i == 2, and each time the last page is selected a
            // new listener replaces the one set before.
            lastImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Boolean login = (Boolean) SpUtils.get(context, "login", false);
                    if (login){
                        MainActivity.start((NoSlideBaseActivity) context);
                    } else {
                        LoginActivity.start((NoSlideBaseActivity) context);
                    }
                    SpUtils.put(getApplicationContext(), "is_guide_show", true);
                    AppActivityManager.getInstance().finishCurrentActivity();
                }
            });
        } else {
            // On pages 0 and 1 the go button is hidden.
            btGo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * Serves the prebuilt views directly, so each page object is the view itself and
     * isViewFromObject can compare by identity.
     */
    public class ImagePagerAdapter extends PagerAdapter
    {
        private List<ImageView> images;

        public ImagePagerAdapter(List<ImageView> images)
        {
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager instead of a NullPointerException.
            return images != null ? images.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view only from the container; it stays in the list, so instantiateItem
            // can add it again when the page comes back into range.
            container.removeView(images.get(position));
        }

    }

    @OnClick({R.id.tv_jump, R.id.bt_go})
    public void onViewClicked(View view) {
        // The skip text and the go button share one exit path; unlike the last-page click, this
        // path calls finishCurrentActivity before writing the flag and starting the next screen.
        switch (view.getId()) {
            case R.id.tv_jump:
            case R.id.bt_go:
                AppActivityManager.getInstance().finishCurrentActivity();
                SpUtils.put(getApplicationContext(), "is_guide_show", true);
                Boolean login = (Boolean) SpUtils.get(context, "login", false);
                if (login){
                    MainActivity.start((NoSlideBaseActivity) context);
                } else {
                    LoginActivity.start((NoSlideBaseActivity) context);
                }
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Pairs light status bar icons with a white status bar color; an alpha of 0 adds no dark
        // overlay.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
