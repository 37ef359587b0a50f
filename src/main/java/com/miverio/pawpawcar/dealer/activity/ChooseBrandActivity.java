/*
 * Lets the user pick a car brand, then a series of that brand, then a model of that series, and
 * hands all three back. Brands load once from the API into a five-column hot grid and an
 * alphabetical list with a letter index. Tapping a brand opens the series panel and requests its
 * series, and tapping a series opens the model panel and requests its models. The chosen brand and
 * series are kept in fields so that later requests and the final result can read them. Picking a
 * model sets result code 3, sends a local broadcast and finishes, and the back key closes open
 * panels first.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.Car300BranListBean3;
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.bean.Car300BrandListBean2;
import com.miverio.pawpawcar.dealer.adapter.BrandListAdapter;
import com.miverio.pawpawcar.dealer.adapter.HotBrandAdapter;
import com.miverio.pawpawcar.dealer.adapter.SeriesAdapter;
import com.miverio.pawpawcar.dealer.adapter.ModelAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.CarBrandNameComparator;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

/**
 * 选择品牌
 */

public class ChooseBrandActivity extends BaseActivity {

    @BindView(R.id.rv_normal_brand)
    RecyclerView mRvNormalBrand;
    @BindView(R.id.lv_brand)
    ListView mLvBrand;
    @BindView(R.id.my_quickIndexbar)
    QuickIndexBar mMyQuickIndexbar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.iv_brand_logo)
    ImageView mIvBrandLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.fl_sencond)
    FrameLayout mRlSecondList;
    @BindView(R.id.iv_brand_logo2)
    ImageView mIvBrandLogo2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.rv_third)
    RecyclerView mRvThird;
    @BindView(R.id.fl_third)
    FrameLayout mFlThird;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager seriesLayoutManager;
    private LinearLayoutManager modelLayoutManager;
    private HotBrandAdapter hotBrandAdapter;
    private BrandListAdapter brandAdapter;
    private SeriesAdapter seriesAdapter;
    private ModelAdapter modelAdapter;
    /**
     * These are the hot and alphabetical brand lists as last received. The click handlers index
     * into them by the tapped position, so they must stay in the same order the adapters show.
     */
    private List<Car300BrandListBean.DataBean.HotListBean> hotList;
    private List<Car300BrandListBean.DataBean.BrandListBean> brandList;
    private List<Car300BrandListBean2.DataBean.SeriesListBean> seriesList;
    /**
     * This selection state is written by the brand and series click handlers and read by
     * loadSeries, loadModels and the model click that builds the result. brandLogoUrl is also
     * reused as the header image of the model panel.
     */
    private String brandName;
    private String brandId;
    private String seriesId;
    /**
     * Models of the selected series; the model click handler reads it by position.
     */
    private List<Car300BranListBean3.DataBean.ModelListBean> modelList;
    private String seriesName;
    private String brandLogoUrl;


    /**
     * 启动页面
     */
    public static void start(NoSlideBaseActivity from) {
        // Opens the picker with no result expected, so a caller that needs the picked values must
        // use startForResult instead.
        from.startActivitySlideRight(new Intent(from, ChooseBrandActivity.class));
    }

    /*
     * 带请求码启动页面
     */
    public static void startForResult(final BaseActivity from, int requestCode) {
        // Only a model pick sets result code 3 with the brand, series and model extras for the
        // caller's onActivityResult.
        from.startActivityForResult(new Intent(from, ChooseBrandActivity.class), requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void initView() {
        // The title-bar back arrow closes the whole screen through the app-wide manager, rather
        // than stepping back through open panels as the hardware back key does.
        new TitleBar(this).setTitle("品牌选择").setLeftImage(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        // This must run before loadBrands so that hotBrandAdapter exists when the
        // brand-list response arrives and fills it.
        setupHotBrands();
        // 加载品牌列表
        loadBrands();
        // 快速索引导航条
        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter) {
                // 按下字母的操作
                mTvIndex.setText(letter);
                mTvIndex.setVisibility(View.VISIBLE);

                // 当手指点选字母栏时, 同时选中listview中的某一个条目
                int position = brandAdapter == null ? -1 : brandAdapter.getPositionForLetter(letter.charAt(0));
                if (position != -1) {
                    mLvBrand.setSelection(position);
                }
            }

            @Override
            public void onSelectionReleased() {
                // 抬起手指
                mTvIndex.setText("");
                mTvIndex.setVisibility(View.GONE);
            }
        });
        //品牌列表item点击事件
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap acts as "close" while any panel is open. With the model panel open both
                // panels close, with only the series panel open that panel closes, and only when
                // neither is open is the tapped brand selected. Switching brands therefore takes
                // one tap to close and another to choose.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                    mFlThird.setVisibility(View.GONE);
                } else {
                    if (mRlSecondList.getVisibility() == View.VISIBLE) {
                        mRlSecondList.setVisibility(View.GONE);
                    } else {
                        mRlSecondList.setVisibility(View.VISIBLE);//准备车系
                        // position indexes brandList directly, which holds because brandAdapter
                        // was built from this same sorted list.
                        brandName = brandList.get(position).getBrand_name();
                        mTvName.setText(brandName);
                        brandLogoUrl = brandList.get(position).getImage();
                        GlideUtils.loadThumbnail(context, mIvBrandLogo, brandLogoUrl);
                        brandId = brandList.get(position).getBrand_id();
                        // setupSeries runs only after brandId is set, because its series request
                        // reads it.
                        setupSeries();
                    }
                }
            }
        });
    }

    /**
     * 加载品牌列表和热门品牌
     */
    private void loadBrands() {
        // On Android, Retrofit delivers the callback on the main thread, so the views and adapters
        // can be touched directly in it.
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand()
                .enqueue(new Callback<Car300BrandListBean>() {
                    private Car300BrandListBean.DataBean data;

                    @Override
                    public void onResponse(Call<Car300BrandListBean> call, Response<Car300BrandListBean> response) {
                        // Only a body with code 200 and non-null data is used, and any other
                        // answer changes nothing. After that, the hot list and the brand list are
                        // each skipped if they are null or empty.
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                brandList = data.getBrand_list();
                                hotList = data.getHot_list();
                                //准备hotList 、brandList
                                if (hotList != null && hotList.size() > 0) {
                                    hotBrandAdapter.setNewData(hotList);
                                }
                                if (brandList != null && brandList.size() > 0) {
                                    // Sorting comes before the letters are set and the adapter is
                                    // built, so the letter index and list positions follow the
                                    // sorted order.
                                    Collections.sort(brandList, new CarBrandNameComparator() {
                                    });
                                    for (int i = 0; i < brandList.size(); i++) {
                                        // 获取第i个品牌名称的拼音
                                        String pinyin = PinyinUtils.getInstance().getPinyin(
                                                brandList.get(i).getBrand_name()
                                                        .trim()).toUpperCase();
                                        // 获取拼音首字母
                                        String sort = pinyin.substring(0, 1);
                                        brandList.get(i).setSortLetters(sort);
                                    }
                                    // 设置排序好的集合
                                    brandAdapter = new BrandListAdapter(context, brandList);
                                    mLvBrand.setAdapter(brandAdapter);

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Car300BrandListBean> call, Throwable t) {
                        // Only this first request reports a failure; the series and model requests
                        // ignore theirs.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });

    }

    /**
     * 设置热门品牌
     */
    private void setupHotBrands() {
        // Five hot brands per row. The decoration adds 20 dp of transparent spacing in height and
        // none in width.
        gridLayoutManager = new GridLayoutManager(context, 5);
        hotBrandAdapter = new HotBrandAdapter(context);
        hotBrandAdapter.openLoadAnimation();
        mRvNormalBrand.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(20.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        mRvNormalBrand.setLayoutManager(gridLayoutManager);
        mRvNormalBrand.setAdapter(hotBrandAdapter);
        //热门品牌item点击事件 准备车系
        hotBrandAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // This uses the same close-first toggle as the alphabetical list, but the
                // positions index hotList.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                    mFlThird.setVisibility(View.GONE);
                } else {
                    if (mRlSecondList.getVisibility() == View.VISIBLE) {
                        mRlSecondList.setVisibility(View.GONE);
                    } else {
                        mRlSecondList.setVisibility(View.VISIBLE);
                        brandName = hotList.get(position).getBrand_name();
                        mTvName.setText(brandName);
                        brandLogoUrl = hotList.get(position).getImage();
                        GlideUtils.loadThumbnail(context, mIvBrandLogo, brandLogoUrl);
                        brandId = hotList.get(position).getBrand_id();
                        setupSeries();
                    }
                }
            }
        });
    }

    /**
     *  设置车系
     */
    private void setupSeries() {
        // Runs on every brand selection, so it builds a fresh adapter and click handler each time
        // before it requests the series of the current brandId.
        seriesLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        seriesAdapter = new SeriesAdapter(context);
        seriesAdapter.openLoadAnimation();
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        mRvSecond.setLayoutManager(seriesLayoutManager);
        mRvSecond.setAdapter(seriesAdapter);
        //准备车型
        seriesAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // A tap closes the model panel if it is open. Otherwise it opens the panel for the
                // tapped series and shows the brand logo beside the series name.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    mTvName2.setText(seriesList.get(position).getSeries_name());
                    GlideUtils.loadThumbnail(context, mIvBrandLogo2, brandLogoUrl);
                    // seriesId must be set before setupModels, because its request sends it along
                    // with brandId.
                    seriesId = seriesList.get(position).getSeries_id();
                    seriesName = seriesList.get(position).getSeries_name();
                    setupModels();
                }
            }
        });
        // The request is sent after the new adapter is attached, so the response fills the adapter
        // built for this brand.
        loadSeries();
    }

    /**
     * 加载所选品牌的车系
     */
    private void loadSeries() {
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand2(brandId)
                .enqueue(new Callback<Car300BrandListBean2>() {
                    private Car300BrandListBean2.DataBean data;

                    @Override
                    public void onResponse(Call<Car300BrandListBean2> call, Response<Car300BrandListBean2> response) {
                        // The series list is replaced only on a code-200 body with data, and
                        // seriesList is kept so the series click can index the same entries.
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                seriesList = data.getSeries_list();
                                seriesAdapter.setNewData(seriesList);//准备车系

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Car300BrandListBean2> call, Throwable t) {

                    }
                });
    }

    /**
     * 准备车型
     */
    private void setupModels() {
        // Like setupSeries, this runs on every series selection and attaches a fresh adapter
        // before requesting that series' models.
        modelLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        modelAdapter = new ModelAdapter(context);
        modelAdapter.openLoadAnimation();
        mRvThird.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        mRvThird.setLayoutManager(modelLayoutManager);
        mRvThird.setAdapter(modelAdapter);
        //返回选择的品牌、车系、车型
        modelAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Result code 3 carries brandName, brandId, seriesId and car_series from the
                // earlier selections, plus car_model and modelId from the tapped model. Callers
                // must read these exact keys.
                setResult(3, new Intent().putExtra("brandName", brandName)
                        .putExtra("brandId", brandId)
                        .putExtra("car_model", modelList.get(position).getModel_name())
                        .putExtra("modelId", modelList.get(position).getModel_id())
                        .putExtra("seriesId", seriesId)
                        .putExtra("car_series", seriesName));
                // Broadcast listeners get only the brand, under the keys "brandName" and
                // "brand_id". "brand_id" differs from the "brandId" key used in the result.
                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("choose_brand").putExtra("brandName", brandName).putExtra("brand_id", brandId));
                // finish comes after setResult so that the result reaches the caller.
                finish();

            }
        });
        loadModels();
    }

    /**
     * Requests the models of the selected brand and series and fills the adapter that setupModels
     * has just attached. modelList must stay aligned with that adapter, because the model click
     * indexes it.
     */
    private void loadModels() {
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand3(brandId, seriesId)
                .enqueue(new Callback<Car300BranListBean3>() {
                    public Car300BranListBean3.DataBean data;

                    @Override
                    public void onResponse(Call<Car300BranListBean3> call, Response<Car300BranListBean3> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                modelList = data.getModel_list();
                                modelAdapter.setNewData(modelList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Car300BranListBean3> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Sets a white status bar with alpha 0, and light mode so the status icons are dark on it.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost open panel first, models before series, and consumes the key.
        // Only when both panels are closed does the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFlThird.getVisibility() == View.VISIBLE) {
                mFlThird.setVisibility(View.GONE);
                return true;
            } else if (mRlSecondList.getVisibility() == View.VISIBLE) {
                mRlSecondList.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
