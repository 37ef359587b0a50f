/*
 * Shows a two-level picker where the user picks a province, then one of its cities, and returns
 * the city to the calling screen. loadCities fetches the province list asynchronously, sorts it,
 * tags each province with the upper-case first letter of its pinyin, and fills both the province
 * ListView and cityMap, which maps a province id to its cities. A tap on a province opens the
 * overlay panel, and showCities fills that panel from cityMap. A tap on a city sets result code 8
 * with city_id and city_name and finishes. The letter index bar, province taps and the back key
 * all depend on a load having succeeded first.
 */
package com.miverio.pawpawcar.shop.activity;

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
import com.miverio.pawpawcar.shop.adapter.CityAdapter;
import com.miverio.pawpawcar.shop.adapter.CityAdapter3;
import com.miverio.pawpawcar.util.CityNameComparator;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCityActivity extends BaseActivity {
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
    /**
     * Both tokens are read once in initView from SpUtils, with an empty string as the default when
     * nothing is stored.
     */
    private String userToken;  //用户token
    private String storeToken;  //商家token
    private LinearLayoutManager layoutManager;
    private CityAdapter cityAdapter;
    /**
     * Provinces from the last successful load, in sorted order; ListView positions index straight
     * into this list because provinceAdapter was built on the same list.
     */
    private List<CityListBean.DataBean> provinceList;
    /**
     * Stays null until a load succeeds with at least one province, which is why the index bar
     * listener checks it first.
     */
    private CityAdapter3 provinceAdapter;
    /**
     * Cities for the open panel; each showCities call replaces it with a fresh list, and the city
     * click listener reads positions from it.
     */
    private List<CityListBean.DataBean.CityBean> cityList;
    /**
     * Province id to that province's cities, filled in the same loop that tags provinceList; if a
     * province id repeats, only the last province's cities are kept.
     */
    private Map<Integer, List<CityListBean.DataBean.CityBean>> cityMap;


    /**
     * Opens the picker for a result; the request code is passed through unchanged so the caller
     * can tell which request the code-8 result answers. The two overloads differ only in the
     * caller's type.
     */
    public static void startForResult(NoSlideBaseActivity activity, int selectcityfrom) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), selectcityfrom);
    }

    public static void startForResult(BaseActivity activity, int selectcityfrom) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), selectcityfrom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initView() {
        //设置标题栏
        new TitleBar(this)
                .setTitle("选择地区")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        userToken = (String) SpUtils.get(context, "userToken", "");   //获取用户token
        storeToken = (String) SpUtils.get(context, "storeToken", "");  //获取商户token

        // The request is asynchronous, so the listeners below are attached before any province
        // exists, and each must cope with data that is not loaded yet.
        loadCities();
        //字母索引
        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {

            @Override
            public void onSelectionReleased() {
                // 滑动结束,隐藏索引
                mTvIndex.setText("");
                mTvIndex.setVisibility(View.GONE);
            }

            @Override
            public void onLetterSelected(String TvLetter) {
                // 滑动中
                mTvIndex.setText(TvLetter);
                mTvIndex.setVisibility(View.VISIBLE);
                // Before the first successful load there is no adapter and nothing to scroll to.
                if (provinceAdapter == null) {
                    return;
                }
                // Only the first character of the touched letter is matched against the provinces'
                // sort letters; the code treats -1 as no match and leaves the list where it is.
                int position = provinceAdapter.findLetterPosition(TvLetter.charAt(0));
                if (-1 != position) {
                    mLvBrand.setSelection(position);
                }

            }
        });


        /**
         * ListView条目点击事件
         */
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap toggles the panel. While it is open, any province tap only closes it,
                // and the next tap opens the province that was tapped.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    // position indexes provinceList directly, which holds because provinceAdapter
                    // wraps that same sorted list.
                    mTvName.setText(provinceList.get(position).getProv_name());
                    showCities(provinceList.get(position).getProv_id());
                }
            }
        });


    }

    /**
     * 城市列表选择
     *
     * @param provinceId 省的ID
     */
    private void showCities(int provinceId) {
        // Each call builds a new layout manager, adapter and list, so cities from a previously
        // opened province never carry over.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cityAdapter = new CityAdapter(context);
        cityList = new ArrayList<>();
        cityAdapter.openLoadAnimation();
        //列表的上下左右边距和间距
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dp2px(0f)).setHeight(DensityUtil.dp2px(0)).build());
        mRvSecond.setLayoutManager(layoutManager);
        mRvSecond.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //第几个item
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The caller checks for result code 8; the id and name come from cityList at the
                // tapped position, and cityList is the list filled below for this province.
                setResult(8, new Intent()
                        .putExtra("city_id", cityList.get(position).getCity_id())
                        .putExtra("city_name", cityList.get(position).getCity_name()));
                finish();
            }


        });


        // Scans for the entry whose key equals provinceId; the Integer key is unboxed, so the
        // comparison is numeric. Keys are unique, so at most one entry matches, and an unknown id
        // leaves the panel empty. cityMap is non-null here because a province can only be tapped
        // after the load that built it.
        for (Map.Entry<Integer, List<CityListBean.DataBean.CityBean>> entry : cityMap.entrySet()) {
            if (entry.getKey() == provinceId) {
                cityList.addAll(entry.getValue());

            }
        }
        // The adapter gets the same list the click listener reads, so adapter positions and
        // cityList positions agree.
        cityAdapter.setNewData(cityList);
    }


    /**
     * 请求接口,获取省份和城市列表
     */
    private void loadCities() {


        // Retrofit on Android runs this callback on the main thread, so the views can be updated
        // directly inside it.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCity()
                .enqueue(new Callback<CityListBean>() {
                    @Override
                    public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                        // Only a body with code 200 is used. Any other code, like a failed
                        // request, leaves the screen without provinces.
                        if (response.body() != null && response.body().getCode() == 200) {
                            provinceList = response.body().getData();

                            if (provinceList != null && provinceList.size() > 0) {
                                // The map is created only for a non-empty list, so it stays null
                                // when no provinces arrive.
                                cityMap = new HashMap<>();
                                //对list集合进行排序
                                Collections.sort(provinceList, new CityNameComparator() {
                                });
                                for (int i = 0; i < provinceList.size(); i++) {
                                    cityMap.put(provinceList.get(i).getProv_id()
                                            , provinceList.get(i).getCity());
                                    //取得拼音得首字母
                                    String pinyin = PinyinUtils.getInstance().getPinyin(provinceList.get(i).getProv_name().trim()); //获取拼音
                                    // Upper-cases the pinyin and keeps its first character: if
                                    // getPinyin returned "guangdong", the tag is "G", which is
                                    // what index bar letters are matched against. An empty pinyin
                                    // string makes substring throw.
                                    String sortString = pinyin.toUpperCase().substring(0, 1);
                                    //给Bean中sortLetters赋值
                                    provinceList.get(i).setSortLetters(sortString);

                                }
                                // The adapter is created only after every province has its letter,
                                // so findLetterPosition sees the full set of tags.
                                provinceAdapter = new CityAdapter3(context,provinceList);
                                mLvBrand.setAdapter(provinceAdapter);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CityListBean> call, Throwable throwable) {

                    }
                });

    }

    @Override
    protected void initStatusBar() {
        // Sets dark status-bar icons on a white bar; the final 0 adds no translucent overlay, so
        // the bar shows exactly that color.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open city panel and consumes the key. Only when the panel is hidden
        // does it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK  //捕捉返回键
                && mFlThird.getVisibility()==View.VISIBLE
                ) {
            mFlThird.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
