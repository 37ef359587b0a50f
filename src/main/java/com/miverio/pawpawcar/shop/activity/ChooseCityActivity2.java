/*
 * Lets the user pick a province and then one of its child areas, and returns both the area and its
 * province to the caller. loadCities fetches provinces asynchronously, sorts them, tags each with
 * the upper-case first letter of its pinyin, and fills the province ListView and childMap, which
 * maps a province id to its children. A province tap opens the overlay panel, records that
 * province's name and id in fields, and fills the panel through showChildCities. A child tap sets
 * result code 8 with city and province extras and finishes. Letter scrolling, province taps and
 * the back key all rely on a load having succeeded.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    private LinearLayoutManager layoutManager;
    private ChildCityAdapter childAdapter;
    /**
     * Sorted provinces from the last successful load; ListView positions index this list because
     * provinceAdapter wraps the same list.
     */
    private List<CityListBean.DataBean> provinceList;
    /**
     * Null until a load returns at least one province.
     */
    private CityAdapter3 provinceAdapter;
    /**
     * Children for the open panel; it is rebuilt on each showChildCities call and read by the
     * child click listener.
     */
    private List<CityListBean.DataBean.ChildBean> childList;
    /**
     * Province id to its child list; when an id repeats, the later province's children replace the
     * earlier ones.
     */
    private Map<Integer, List<CityListBean.DataBean.ChildBean>> childMap;
    /**
     * Name and id of the province last opened in the panel. They are set on each tap that opens it
     * and read only when a child is tapped, so the result names the province whose children are
     * showing.
     */
    private String provinceName;
    private int provinceId;


    /**
     * Starts the picker with the given request code, which comes back unchanged to the caller
     * along with result code 8; the two overloads differ only in the caller's type.
     */
    public static void startForResult(NoSlideBaseActivity activity, int selectcityfrom) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity2.class), selectcityfrom);
    }

    public static void startForResult(BaseActivity activity, int selectcityfrom) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity2.class), selectcityfrom);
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


        // The load is asynchronous, so the listeners below are attached before any data exists.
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
                // provinceAdapter is set only after a successful load. A result of -1 means no
                // province is loaded or none starts with the letter, and the list then stays where it is.
                int position = provinceAdapter == null ? -1 : provinceAdapter.findLetterPosition(TvLetter.charAt(0));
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
                // The tap toggles the panel: with the panel open, any province tap only closes it;
                // otherwise the tapped province opens.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    mTvName.setText(provinceList.get(position).getProv_name());
                    // Filling the panel before the name and id are stored is harmless, because
                    // those fields are read only later, when a child is tapped.
                    showChildCities(provinceList.get(position).getProv_id());
                    ChooseCityActivity2.this.provinceName = provinceList.get(position).getProv_name();
                    ChooseCityActivity2.this.provinceId = provinceList.get(position).getProv_id();
                }
            }
        });


    }

    /**
     * 城市列表选择
     *
     * @param provinceId 省的ID
     */
    private void showChildCities(int provinceId) {
        // A new layout manager, adapter and list on every call keeps children of an earlier
        // province out of the panel.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        childAdapter = new ChildCityAdapter(context);
        childList = new ArrayList<>();
        childAdapter.openLoadAnimation();
        //列表的上下左右边距和间距
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dp2px(0f)).setHeight(DensityUtil.dp2px(0)).build());
        mRvSecond.setLayoutManager(layoutManager);
        mRvSecond.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //第几个item
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // province_id is converted with String.valueOf, so an id of 31 arrives as "31" and
                // must be read as a string extra. The child entries come from childList at the
                // tapped position.
                setResult(8, new Intent()
                        .putExtra("city_id", childList.get(position).getCity_id())
                        .putExtra("city_name", childList.get(position).getCity_name())
                        .putExtra("province_id", String.valueOf(ChooseCityActivity2.this.provinceId))
                        .putExtra("province_name", ChooseCityActivity2.this.provinceName));
                finish();
            }


        });


        // Numeric comparison of the unboxed key with provinceId; unique keys mean at most one
        // match, and an unknown id leaves the panel empty. childMap is set by the time a province
        // can be tapped.
        for (Map.Entry<Integer, List<CityListBean.DataBean.ChildBean>> entry : childMap.entrySet()) {
            if (entry.getKey() == provinceId) {


                childList.addAll(entry.getValue());

            }
        }
        // The adapter shows the same list the click listener indexes, so their positions agree.
        childAdapter.setNewData(childList);
    }


    /**
     * 请求接口,获取省份和城市列表
     */
    private void loadCities() {


        // Uses getCityName, whose provinces carry their areas through getChild; Retrofit on
        // Android runs the callback on the main thread.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCityName()
                .enqueue(new Callback<CityListBean>() {
                    @Override
                    public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                        // Any code other than 200, or a failed request, leaves the province list
                        // empty.
                        if (response.body() != null && response.body().getCode() == 200) {
                            provinceList = response.body().getData();

                            if (provinceList != null && provinceList.size() > 0) {
                                // Created only when at least one province arrives.
                                childMap = new HashMap<>();
                                //对list集合进行排序
                                Collections.sort(provinceList, new CityNameComparator() {
                                });
                                // Each province's pinyin is upper-cased and cut to its first
                                // character; if getPinyin returned "hubei", the tag is "H". An
                                // empty pinyin string makes substring throw.
                                for (int i = 0; i < provinceList.size(); i++) {
                                    childMap.put(provinceList.get(i).getProv_id()
                                            , provinceList.get(i).getChild());
                                    //取得拼音得首字母
                                    String pinyin = PinyinUtils.getInstance().getPinyin(provinceList.get(i).getProv_name().trim()); //获取拼音
                                    String sortString = pinyin.toUpperCase().substring(0, 1);
                                    //给Bean中sortLetters赋值
                                    provinceList.get(i).setSortLetters(sortString);

                                }
                                // The adapter is built once every province is sorted and tagged,
                                // so letter lookups see complete data.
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
        StatusBarUtil.setLightMode(this);
        // Sets dark icons on a white status bar; alpha 0 adds no overlay on top of that color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open panel and consumes the key; with the panel hidden, the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK  //捕捉返回键
                && mFlThird.getVisibility()==View.VISIBLE
                ) {
            mFlThird.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
