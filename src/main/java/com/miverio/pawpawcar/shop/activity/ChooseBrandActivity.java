/*
 * Lets the user pick a car in three steps (brand, then series, then model), each list fetched from
 * the API through Retrofit and shown in its own panel. A brand tap, from the hot-brand grid or the
 * alphabetical list with its letter index bar, sets brandId and opens the series panel. A series
 * tap sets seriesId and opens the model panel, and a model tap returns the whole selection as
 * result code 3, sends a local broadcast and finishes. The two panels' visibility is shared state:
 * taps and the back key close the innermost open panel before doing anything else. When started
 * with a series id, both panels open at once for the preset brand and series.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import java.util.Collections;
import java.util.List;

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
    /**
     * Series panel; its visibility, together with mFlThird's, decides what brand taps, series taps
     * and the back key do.
     */
    @BindView(R.id.fl_sencond)
    FrameLayout mRlSecondList;
    @BindView(R.id.iv_brand_logo2)
    ImageView mIvBrandLogo2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.rv_third)
    RecyclerView mRvThird;
    /**
     * Model panel, shown only on top of the series panel.
     */
    @BindView(R.id.fl_third)
    FrameLayout mFlThird;

    /**
     * Held so the hot-grid click handler can map a tapped position back to its brand.
     */
    private List<Car300BrandListBean.DataBean.HotListBean> hotList;
    private HotBrandAdapter hotAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager seriesLayoutManager;
    private LinearLayoutManager modelLayoutManager;
    /**
     * Sorted in place when loaded, so list positions, adapter positions and quick-index positions
     * all refer to the same order.
     */
    private List<Car300BrandListBean.DataBean.BrandListBean> brandList;
    private BrandListAdapter brandAdapter;
    private String brandName;
    private String seriesName;
    private Intent intent;
    /**
     * Current brand and series ids; loadSeries and loadModels read them when called, so they must
     * be set before those requests start.
     */
    private String brandId;
    private List<Car300BrandListBean2.DataBean.SeriesListBean> seriesList;
    private SeriesAdapter seriesAdapter;
    private String seriesId;
    private ModelAdapter modelAdapter;
    private List<Car300BranListBean3.DataBean.ModelListBean> modelList;
    /**
     * One logo URL shared by both panel headers; it is set by brand taps or, for a preset brand,
     * while the brand list is processed.
     */
    private String brandLogoUrl;

    /**
     * Opens the picker without asking for a result, using the caller's slide-right start.
     */
    public static void start(NoSlideBaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ChooseBrandActivity.class);
        baseActivity.startActivitySlideRight(intent);
    }

    /**
     * whichCondition becomes the request code; a model tap answers with result code 3.
     */
    public static void startForResult(BaseActivity baseActivity, int whichCondition) {
        Intent intent = new Intent(baseActivity, ChooseBrandActivity.class);
        baseActivity.startActivityForResult(intent, whichCondition);
    }

    /**
     * The extra keys here ("brand_id", "series_id") differ from the keys in the returned result
     * ("brandId", "seriesId"). A non-empty seriesId makes initView open both panels straight away.
     */
    public static void startWithBrand(BaseActivity baseActivity, int whichCondition
            , String brandName, String seriesName, String brandId, String seriesId) {
        Intent intent = new Intent(baseActivity, ChooseBrandActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("car_series", seriesName);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("series_id", seriesId);
        baseActivity.startActivityForResult(intent, whichCondition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void initView() {
        // The back icon closes the screen through AppActivityManager and skips the panel-by-panel
        // closing that onKeyDown does for the hardware back key.
        new TitleBar(this).setTitle("品牌选择")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        // Any extra that was not supplied reads as null, for example every one of them when
        // started through start or startForResult.
        intent = getIntent();
        brandName = intent.getStringExtra("brandName");
        seriesName = intent.getStringExtra("car_series");
        brandId = intent.getStringExtra("brand_id");
        seriesId = intent.getStringExtra("series_id");
        brandName = intent.getStringExtra("brandName");

        // The adapters must exist before loadBrandList's callback calls hotAdapter.setNewData.
        // Building the series and model lists also sends their requests with whatever ids the
        // intent supplied.
        initHotBrands();
        initSeriesList();
        initModelList();

        loadBrandList();

        // Preset path, taken only when a series id was passed. It shows both panels with their
        // names and requests series and models for the preset ids.
        if (!TextUtils.isEmpty(seriesId)) {
            mTvName.setText(brandName);
            mRlSecondList.setVisibility(View.VISIBLE);
            mFlThird.setVisibility(View.VISIBLE);
            mTvName2.setText(seriesName);
            mIvBrandLogo.setVisibility(View.GONE);
            mIvBrandLogo2.setVisibility(View.GONE);

            GlideUtils.loadThumbnail(context, mIvBrandLogo, brandLogoUrl);
            GlideUtils.loadThumbnail(context, mIvBrandLogo2, brandLogoUrl);

            loadSeries();
            loadModels();
        }

        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter) {
                mTvIndex.setText(letter);
                mTvIndex.setVisibility(View.VISIBLE);
                // brandAdapter stays null until the brand list arrives, so touching a letter
                // earlier only shows the letter. -1 also covers letters that no brand starts with.
                int position = brandAdapter == null ? -1 : brandAdapter.getPositionForLetter(letter.charAt(0));

                if (position != -1) {
                    mLvBrand.setSelection(position);
                }
            }

            @Override
            public void onSelectionReleased() {
                mTvIndex.setText("");
                mTvIndex.setVisibility(View.GONE);
            }
        });

        // Brand taps close panels first: with the model panel open, a tap closes both panels, and
        // with only the series panel open, it closes that panel. In both cases the selection stays
        // as it was. Only a tap with no panel open picks the brand at that position.
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                    mFlThird.setVisibility(View.GONE);
                } else if (mRlSecondList.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                } else {
                    mRlSecondList.setVisibility(View.VISIBLE);
                    brandName = brandList.get(position).getBrand_name();
                    mTvName.setText(brandName);
                    brandLogoUrl = brandList.get(position).getImage();
                    GlideUtils.loadThumbnail(context, mIvBrandLogo, brandLogoUrl);
                    brandId = brandList.get(position).getBrand_id();
                    // Rebuilds the series adapter and requests series for the brand just chosen.
                    initSeriesList();
                }
            }
        });
    }

    private void loadBrandList() {

        // The request is asynchronous, so brandList, hotList and brandAdapter stay unset until
        // onResponse runs.
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand()
                .enqueue(new retrofit2.Callback<Car300BrandListBean>() {
                    private Car300BrandListBean.DataBean data;

                    @Override
                    public void onResponse(retrofit2.Call<Car300BrandListBean> call, retrofit2.Response<Car300BrandListBean> response) {
                        // Only a body with code 200 and non-null data is used. Any other response
                        // leaves the lists unchanged and shows nothing.
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();

                            if (data != null) {
                                brandList = data.getBrand_list();
                                hotList = data.getHot_list();

                                if (null != hotList && hotList.size() > 0) {
                                    hotAdapter.setNewData(hotList);
                                }

                                if (null != brandList && brandList.size() > 0) {

                                    //对远程品牌列表进行排序
                                    Collections.sort(brandList, new CarBrandNameComparator() {});

                                    //更新上面排序的品牌列表中的每一项品牌的首字母,以便QuickBarIndex的搜索

                                    for (int i = 0; i < brandList.size(); i++) {
                                        // The sort letter is the first character of the
                                        // upper-cased pinyin of the trimmed name. A name whose
                                        // pinyin starts with "bao" gets "B", which the adapter
                                        // uses to find a position for each letter.
                                        String sortString = PinyinUtils.getInstance().getPinyin(brandList.get(i).getBrand_name()
                                                .trim()).toUpperCase().substring(0, 1);

                                        brandList.get(i).setSortLetters(sortString);

                                        // Recovers the logo for a brand preset through the intent,
                                        // because the intent carries only its id and name.
                                        if (TextUtils.equals(brandId, brandList.get(i).getBrand_id())) {
                                            brandLogoUrl = brandList.get(i).getImage();
                                        }
                                    }

                                    // The adapter is created only after sorting and lettering, so
                                    // its positions match brandList.
                                    brandAdapter = new BrandListAdapter(context, brandList);
                                    mLvBrand.setAdapter(brandAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Car300BrandListBean> call, Throwable t) {
                        // Network failures show a toast. Failures of the series and model requests
                        // are ignored.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    private void initHotBrands() {

        // Hot brands sit in a 5-column grid. The divider uses color_00ffffff, is 20dp high and 0dp
        // wide, and so serves as row spacing.
        gridLayoutManager = new GridLayoutManager(context, 5);
        hotAdapter = new HotBrandAdapter(context);

        hotAdapter.openLoadAnimation();
        mRvNormalBrand.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(20.0F))
                .setWidth(DensityUtil.dp2px(0.0F)).build());
        mRvNormalBrand.setLayoutManager(gridLayoutManager);
        mRvNormalBrand.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Same close-first rule as the alphabetical list, but the position indexes hotList
                // instead of brandList.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                    mFlThird.setVisibility(View.GONE);
                } else if (mRlSecondList.getVisibility() == View.VISIBLE) {
                    mRlSecondList.setVisibility(View.GONE);
                } else {
                    mRlSecondList.setVisibility(View.VISIBLE);
                    brandName = hotList.get(position).getBrand_name();
                    mTvName.setText(brandName);
                    brandLogoUrl = hotList.get(position).getImage();
                    GlideUtils.loadThumbnail(context, mIvBrandLogo, brandLogoUrl);
                    brandId = hotList.get(position).getBrand_id();
                    initSeriesList();
                }
            }
        });
    }

    /**
     * Each call makes a new layout manager and adapter, replaces the click handler and ends by
     * requesting series for the current brandId.
     */
    private void initSeriesList() {
        seriesLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        seriesAdapter = new SeriesAdapter(context);

        seriesAdapter.openLoadAnimation();

        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0.0F))
                .setWidth(DensityUtil.dp2px(0.0F)).build());

        mRvSecond.setLayoutManager(seriesLayoutManager);

        mRvSecond.setAdapter(seriesAdapter);

        seriesAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // A series tap closes an open model panel. Otherwise it records the series at that
                // position, opens the model panel and loads its models.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    mTvName2.setText(seriesList.get(position).getSeries_name());
                    GlideUtils.loadThumbnail(context, mIvBrandLogo2, brandLogoUrl);
                    seriesId = seriesList.get(position).getSeries_id();
                    seriesName = seriesList.get(position).getSeries_name();
                    initModelList();
                }
            }
        });

        loadSeries();
    }

    private void loadSeries() {
        // brandId can still be null here, for example during initView when the intent had no
        // brand.
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand2(brandId)
                .enqueue(new retrofit2.Callback<Car300BrandListBean2>() {
                    private Car300BrandListBean2.DataBean data;

                    @Override
                    public void onResponse(retrofit2.Call<Car300BrandListBean2> call, retrofit2.Response<Car300BrandListBean2> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {

                                seriesList = data.getSeries_list();

                                // Replaces the adapter's data with the new list, including a null
                                // list when the response had none.
                                seriesAdapter.setNewData(seriesList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Car300BrandListBean2> call, Throwable t) {

                    }
                });
    }

    /**
     * Like initSeriesList, it builds a fresh adapter and then requests models for the current
     * brandId and seriesId.
     */
    private void initModelList() {
        modelLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        modelAdapter = new ModelAdapter(context);

        modelAdapter.openLoadAnimation();

        mRvThird.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0.0F))
                .setWidth(DensityUtil.dp2px(0.0F)).build());

        mRvThird.setLayoutManager(modelLayoutManager);

        mRvThird.setAdapter(modelAdapter);

        modelAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Result code 3 carries the brand, series and the tapped model's name, id and
                // liter value (under "cc"), all taken from the current fields and modelList.
                setResult(3, new Intent()
                        .putExtra("brandName", brandName)
                        .putExtra("brandId", brandId)
                        .putExtra("car_model", modelList.get(position).getModel_name())
                        .putExtra("modelId", modelList.get(position).getModel_id())
                        .putExtra("seriesId", seriesId)
                        .putExtra("car_series", seriesName)
                        .putExtra("cc", modelList.get(position).getLiter())
                        );

                // The "choose_brand" broadcast carries only the brand name and id, so local
                // receivers hear about the chosen brand whichever screen opened the picker.
                LocalBroadcastUtils
                        .sendLocalBroadcast(context
                                , new Intent("choose_brand")
                                        .putExtra("brandName", brandName)
                                        .putExtra("brand_id", brandId));
                // Runs after setResult, so the caller receives the extras set above.
                finish();
            }
        });

        loadModels();
    }

    private void loadModels() {
        // Models are requested by both ids, so seriesId must belong to brandId.
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand3(brandId, seriesId)
                .enqueue(new retrofit2.Callback<Car300BranListBean3>() {
                    public Car300BranListBean3.DataBean data;

                    @Override
                    public void onResponse(retrofit2.Call<Car300BranListBean3> call, retrofit2.Response<Car300BranListBean3> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                modelList = data.getModel_list();
                                modelAdapter.setNewData(modelList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Car300BranListBean3> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initStatusBar() {
        // Light status-bar icons on a white bar, drawn with alpha 0 so the color is fully opaque.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff)
                , 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the model panel first, then the series panel, and consumes the key each
        // time. Only with both panels closed does the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFlThird.getVisibility() == View.VISIBLE) {
                mFlThird.setVisibility(View.GONE);
                return true;
            } else if (mRlSecondList.getVisibility() == View.VISIBLE){
                mRlSecondList.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
