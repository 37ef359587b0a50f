/*
 * Shows a two-level picker: the API's province list in a sorted ListView with a letter index bar,
 * and a panel listing the cities of the tapped province. loadCities fills provinces and cityMap
 * once from the network callback. A province tap reads cityMap through loadSecondCities. A city
 * tap or the nationwide label ends the screen. Each choice goes out two ways, as result code 8
 * with city_id and city_name extras and as a local broadcast with action choose_city, so callers
 * started with or without a request code both receive it.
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
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.CityAdapter;
import com.miverio.pawpawcar.shop.adapter.CityAdapter3;
import com.miverio.pawpawcar.util.CityNameComparator;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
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

/**
 * Views come from activity_choose_city, and the visibility of mFlThird (the city panel) drives
 * both the province-tap toggle and the back key.
 */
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
     * Holds the provinces in sorted order once a response is handled; ListView positions index
     * straight into it, so it must keep the order it had when given to provinceAdapter.
     */
    private List<CityListBean.DataBean> provinces;
    private LinearLayoutManager layoutManager;
    private CityAdapter secondAdapter;
    private List<CityListBean.DataBean.CityBean> secondCities;
    private String userToken, storeToken;
    /**
     * Maps a province id to that province's city list, built in the same pass as the sort letters;
     * it stays null until a successful response, and the province list gets its adapter only after
     * the map is filled, so no province tap can see it null.
     */
    private Map<Integer, List<CityListBean.DataBean.CityBean>> cityMap;
    private CityAdapter3 provinceAdapter;

    /**
     * Uses plain startActivity, so the caller learns the choice only through the choose_city
     * broadcast.
     */
    public static void startFromNoSlideActivity(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        activity.startActivity(intent);
    }
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        activity.startActivitySlideRight(intent);
    }

    /**
     * With a request code the caller also receives result code 8 and the extras in
     * onActivityResult.
     */
    public static void startForResult(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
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
        userToken = (String) SpUtils.get(context, "userToken", "");
        storeToken = (String) SpUtils.get(context, "storeToken", "");
        // The request is asynchronous, so the listeners below are wired before any data exists;
        // the index bar copes with that through the null check on provinceAdapter.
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
                // Any row tap while the panel is open only closes it, whichever row was tapped;
                // the next tap opens the panel for the row then tapped.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    // position indexes provinces directly, which holds because the adapter was
                    // built from this same list.
                    mTvName.setText(provinces.get(position).getProv_name());
                    loadSecondCities(provinces.get(position).getProv_id());
                }
            }
        });
    }

    /**
     * On every province tap, builds a new adapter and list, then fills the list with the cities
     * that cityMap holds under province_id.
     */
    private void loadSecondCities(int province_id) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        secondAdapter = new CityAdapter(context);
        secondCities = new ArrayList<>();
        secondAdapter.openLoadAnimation();
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dipToPx(0))
                .setHeight(DensityUtil.dipToPx(0))
                .build());
        mRvSecond.setLayoutManager(layoutManager);
        mRvSecond.setAdapter(secondAdapter);



        // The listener reads the secondCities field at click time, and the field holds the list
        // handed to the current adapter, so position matches the row shown.
        secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //第一步，设置返回值好！
                setResult(8,new Intent()
                        .putExtra("city_id",secondCities.get(position).getCity_id())
                        .putExtra("city_name",secondCities.get(position).getCity_name()));
                // The broadcast repeats the result's extras, so screens that did not start this
                // one for a result still learn the choice.
                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("choose_city")
                        .putExtra("city_id",secondCities.get(position).getCity_id())
                        .putExtra("city_name",secondCities.get(position).getCity_name()));
                finish();   //一定要关闭页面
            }
        });
        // The == unboxes the Integer key and compares it with the int id; map keys are unique, so
        // this adds one province's cities or nothing.
        for(Map.Entry<Integer, List<CityListBean.DataBean.CityBean>> entry : cityMap.entrySet()) {
            if (entry.getKey() == province_id) {
                secondCities.addAll(entry.getValue());
            }
        }
        secondAdapter.setNewData(secondCities);
    }

    /**
     * Fetches the province list once. Success needs HTTP 200 and a body code of 200. Any other
     * body code shows the server message as a toast. A non-200 HTTP code or a network failure
     * leaves the list empty with no message.
     */
    private void loadCities() {
        //获取到顶级省列表
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCity()
                .enqueue(new retrofit2.Callback<CityListBean>() {
            @Override
            public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                if (response.code() == 200) {//根据返回的httpcode作不同处理
                    if (response.body().getCode() == 200){
                        // Any exception while sorting or building letters is caught and printed;
                        // since the adapter is set last, the list then stays empty and list taps
                        // cannot reach a null cityMap.
                        try {
                            provinces = response.body().getData();
                            //设置数据
                            if (provinces != null && provinces.size() > 0) {
                                cityMap = new HashMap<>();
                                Collections.sort(provinces, new CityNameComparator() {});
                                for (int i=0;i< provinces.size(); i++){
                                    cityMap.put(provinces.get(i).getProv_id(), provinces.get(i).getCity());
                                    //获取每个首字母
                                    String firstWord = PinyinUtils.getInstance()
                                            .getPinyin(provinces.get(i).getProv_name().trim())
                                            .toUpperCase().substring(0, 1);
                                    provinces.get(i).setSortLetters(firstWord);
                                }
                                // The adapter receives the list only after every row has its sort
                                // letter set.
                                provinceAdapter = new CityAdapter3(context, provinces);
                                mLvBrand.setAdapter(provinceAdapter);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }//end code==200
                }//end 200
            }
            @Override
            public void onFailure(Call<CityListBean> call, Throwable e) {
                //回调过程中出现的异常
            }
        });

    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // Light mode makes the status bar icons dark so they stay visible on the white colour set
        // here.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_ffffff),0);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open city panel and consumes the key; only with the panel hidden
        // does it go on to leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mFlThird.getVisibility() == View.VISIBLE){
                mFlThird.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.tv_sel_city)
    public void onClick() {
        // The nationwide choice is sent with city_id 0. Like a city pick, it sets result code 8
        // and sends the broadcast.
        setResult(8,new Intent()
                .putExtra("city_id",0)
                .putExtra("city_name","全国"));
        LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("choose_city")
                .putExtra("city_id",0)
                .putExtra("city_name","全国"));
        finish();   //一定要关闭页面
    }
}
