/*
 * Lets the user pick a province and then one of its cities, and returns both to the caller.
 * loadCities fills provinces and cityMap from the response. A province tap opens the city panel
 * and remembers that province's name and id. A city tap packs those remembered values together
 * with the city into the result. The panel toggle and the back key follow the same visibility rule
 * as ChooseCityActivity.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.ChildCityAdapter;
import com.miverio.pawpawcar.shop.adapter.CityAdapter3;
import com.miverio.pawpawcar.util.CityNameComparator;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same screen as ChooseCityActivity, but it loads getDealerCityName with ChildBean entries. It
 * answers only through setResult (code 8), adds province_id and province_name, and has no
 * nationwide option.
 */
public class ChooseCityActivity2 extends BaseActivity {
    @BindView(R.id.tv_sel_city)
    TextView mTvSelCity;
    @BindView(R.id.rv_sel_city)
    RecyclerView mRvSelCity;
    @BindView(R.id.lv_brand)
    ListView mLvBrand;
    @BindView(R.id.my_quickIndexbar)
    QuickIndexBar mMyQuickIndexbar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.rl_second_list)
    RelativeLayout mRlSecondList;
    @BindView(R.id.fl_third)
    FrameLayout mFlThird;
    private List<CityListBean.DataBean> provinces;
    private LinearLayoutManager layoutManager;
    private ChildCityAdapter secondAdapter;
    private List<CityListBean.DataBean.ChildBean> secondCities;
    /**
     * provinceName and provinceId are set on each tap that opens the panel and read only when a
     * city is tapped, so while the panel is open they describe its province.
     */
    private String provinceName;
    private int provinceId;
    /**
     * Keyed by province id with each province's child list; null until a good response, and the
     * province list gets its adapter only after the map is filled.
     */
    private Map<Integer, List<CityListBean.DataBean.ChildBean>> cityMap;
    private CityAdapter3 provinceAdapter;


    /**
     * Both launchers use startActivityForResult because the choice comes back only through
     * setResult.
     */
    public static void startForResultFromNoSlideActivity(NoSlideBaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCityActivity2.class);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void startForResult(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCityActivity2.class);
        activity.startActivityForResult(intent, requestCode);
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                //设置标题
                .setTitle("选择地区")
                //设置左侧图标
                .setLeftIcon(R.mipmap.icon_back_black)
                //设置左侧图标点击事件
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The request is asynchronous; the listeners below are wired before any data arrives.
        loadCities();
        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter) {
                mTvIndex.setText(letter);
                mTvIndex.setVisibility(View.VISIBLE);
                //根据触摸的字母,获取索引位置
                int position = provinceAdapter == null ? -1 : provinceAdapter.findLetterPosition(letter.charAt(0));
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
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An open panel is closed by any row tap; a closed one opens for the tapped
                // province.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    mTvName.setText(provinces.get(position).getProv_name());
                    loadSecondCities(provinces.get(position).getProv_id());
                    // These are stored after the city list is built; the order does not matter
                    // because they are read only inside the city click listener.
                    provinceName = provinces.get(position).getProv_name();
                    provinceId = provinces.get(position).getProv_id();
                }
            }
        });
    }

    /**
     * Rebuilds the child adapter and list on every call and copies in the children stored under
     * province_id.
     */
    private void loadSecondCities(int province_id) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        secondAdapter = new ChildCityAdapter(context);
        secondCities = new ArrayList<>();
        secondAdapter.openLoadAnimation();
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dipToPx(0))
                .setHeight(DensityUtil.dipToPx(0))
                .build());
        mRvSecond.setLayoutManager(layoutManager);
        mRvSecond.setAdapter(secondAdapter);



        secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //第一步，设置返回值好！
                setResult(8,new Intent()
                        .putExtra("city_id",secondCities.get(position).getCity_id())
                        .putExtra("city_name",secondCities.get(position).getCity_name())
                        .putExtra("province_id",String.valueOf(provinceId))
                        .putExtra("province_name",provinceName));
                finish();   //一定要关闭页面
            }
        });
        // The key is unboxed for the compare; keys are unique, so at most one list is added.
        for(Map.Entry<Integer, List<CityListBean.DataBean.ChildBean>> entry : cityMap.entrySet()) {
            if (entry.getKey() == province_id) {
                secondCities.addAll(entry.getValue());
            }
        }
        secondAdapter.setNewData(secondCities);
    }

    /**
     * Success is judged only by the body. A null body, which Retrofit gives for non-2xx responses,
     * or a code other than 200 leaves the list empty with no message. The loop has no try/catch,
     * so an exception there propagates out of the callback.
     */
    private void loadCities() {
        //获取到顶级省列表
        RetrofitHelper.getInstance(BaseUrl.API)
                .getDealerCityName()
                .enqueue(new retrofit2.Callback<CityListBean>() {
            @Override
            public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                if (response.body() != null && response.body().getCode() == 200){
                    provinces = response.body().getData();
                    //设置数据
                    if (provinces != null && provinces.size() > 0) {
                        cityMap = new HashMap<>();
                        Collections.sort(provinces, new CityNameComparator() {});
                            for (int i=0;i< provinces.size(); i++){
                                cityMap.put(provinces.get(i).getProv_id(), provinces.get(i).getChild());
                                // The upper-cased first character of the province name's pinyin
                                // becomes that row's sort letter.
                                String firstWord = PinyinUtils.getInstance()
                                        .getPinyin(provinces.get(i).getProv_name().trim())
                                        .toUpperCase().substring(0, 1);
                                provinces.get(i).setSortLetters(firstWord);
                            }
                            // The adapter is set last, so list taps can only happen once cityMap
                            // exists.
                            provinceAdapter = new CityAdapter3(context, provinces);
                            mLvBrand.setAdapter(provinceAdapter);
                    }
                }
            }
            @Override
            public void onFailure(Call<CityListBean> call, Throwable e) {
            }
        });

    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_ffffff),0);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open city panel and consumes the key; with the panel hidden it
        // leaves the screen as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mFlThird.getVisibility() == View.VISIBLE){
                mFlThird.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
