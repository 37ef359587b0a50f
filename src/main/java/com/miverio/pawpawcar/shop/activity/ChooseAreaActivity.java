/*
 * Lets the user pick cities grouped by province and returns their ids to the calling activity.
 * initView sets up the province and city lists first, then loadCityData fetches the data
 * asynchronously and puts a "全部" entry at the head of each province's cities. Clicking a province
 * swaps in its city list and makes sure a selection list exists for it. Clicking a city toggles
 * its checked flag and updates that province's selection list, the province count and the running
 * total. Confirm gathers checked ids from every selection list and finishes with result code 8 and
 * extra "city_id"; "全国" returns only "0", and reset clears every flag and list.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.CityAdapter2;
import com.miverio.pawpawcar.shop.adapter.ProvinceAdapter2;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseAreaActivity extends BaseActivity {

    @BindView(R.id.rv_province)
    RecyclerView mRvProvince;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    private ProvinceAdapter2 provinceAdapter;
    private CityAdapter2 cityAdapter;

    private List<CityListBean.DataBean> provinceList;
    /**
     * Once data has loaded, this is the same list object as the current province's getCity(), so
     * flags set through it stay on the city beans when the user switches provinces and back.
     */
    private List<CityListBean.DataBean.CityBean> cityList;

    private int selectedProvinceIndex; //选中的省份的下标，从0开始。

    /**
     * Kept in step one click at a time rather than recounted, and zeroed only by reset.
     */
    private int selectedCount;//记录一共选择的城市数量

    /**
     * Filled only when leaving: either the single id "0" from the 全国 button or the checked ids on
     * confirm.
     */
    private List<String> selectedCityIds;

    /**
     * Holds only real cities, never the 全部 entry, so each list's size is that province's selected
     * count; an entry exists for the first province after loading and for each province once it
     * has been clicked.
     */
    private Map<Integer, List<CityListBean.DataBean.CityBean>> selectedCitiesByProvince;//已经选中了的城市list，根据省份id划分

    /**
     * Scratch reference for inserting the 全部 entries; a new object is made per province so their
     * checked flags stay independent.
     */
    private CityListBean.DataBean.CityBean tempCity;

    /**
     * The caller reads the picked ids from the result with code 8 under "city_id", as a
     * List<String>.
     */
    public static void startForResult(BaseActivity context, int requestCode) {
        Intent intent = new Intent(context, ChooseAreaActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, ChooseAreaActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_area;
    }

    @Override
    protected void initView() {
        // 标题
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("选择城市")
                .setLeftImage(R.mipmap.icon_back_black)
                .setLeftClickListener(v -> {
                    AppActivityManager.getInstance().finishCurrentActivity();
                })
                .setRightText("全国")
                .setRightClickListener(v -> {
                    selectedCityIds = new ArrayList<>();
                    selectedCityIds.add("0");

                    // The list holds only "0" for this choice and uses the same code 8 and extra
                    // key as confirm, so the caller handles both paths alike.
                    setResult(8, new Intent().putExtra("city_id", (Serializable) selectedCityIds));
                    finish();
                });
        // Both adapters must exist before loadCityData, because its asynchronous callback hands
        // data straight to them.
        initProvinceList();
        initCityList();
        loadCityData();
    }

    private void initCityList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cityAdapter = new CityAdapter2(context, mRvCity);
        cityAdapter.openLoadAnimation();
        mRvCity.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_eeeeee))
                .setHeight(DensityUtil.dp2px(0.5))
                .setWidth(DensityUtil.dip2px(0F))
                .build());
        mRvCity.setLayoutManager(linearLayoutManager);
        mRvCity.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 is the 全部 entry that loadCityData inserted at the head of every
                // province's list.
                if (position == 0) {
                    // The province's list is cleared first so the loop below adds each city back
                    // exactly once instead of duplicating cities already selected.
                    selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).clear();

                    cityList.get(0).setChecked(!cityList.get(0).isChecked());
                    for (int i = 1; i < cityList.size(); i++) {
                        if (cityList.get(0).isChecked()) {
                            // selectedCount counts cities, so only cities that were unchecked
                            // before raise it; with B already checked among B, C, A, selecting all
                            // adds 2.
                            boolean wasChecked = cityList.get(i).isChecked();
                            cityList.get(i).setChecked(true);

                            selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).add(cityList.get(i));

                            if (!wasChecked) {
                                selectedCount++;
                            }
                        }else {
                            cityList.get(i).setChecked(false);

                            selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).remove(cityList.get(i));
                            // Every city lowers the total here, which relies on all cities being
                            // checked whenever 全部 is, as the sync step below keeps it.
                            selectedCount--;
                        }
                    }
                } else {
                    // A single city toggles on its own: its flag, its place in the province's list
                    // and the total all move together by one.
                    if (cityList.get(position).isChecked()) {
                        cityList.get(position).setChecked(false);
                        selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).remove(cityList.get(position));
                        selectedCount--;
                    } else {
                        cityList.get(position).setChecked(true);
                        selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).add(cityList.get(position));
                        selectedCount++;
                    }
                }
                LogUtils.debug((selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).size() + "---选中长度"));
                // The province's count is the size of its selection list, so 全部 is never counted.
                provinceList.get(selectedProvinceIndex).setCount(selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).size()); // 改变省份的统计数字

                btConfirm.setText("选中" + selectedCount + "个城市");

                // 未全选时取消“全部”，全选时勾选“全部”
                if (selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).size() < cityList.size() - 1) {
                    // cityList.size() - 1 leaves out 全部: with B, C, A plus 全部 (size 4), 2 selected
                    // unchecks 全部 and 3 selected checks it.
                    cityList.get(0).setChecked(false);
                } else if (selectedCitiesByProvince.get(provinceList.get(selectedProvinceIndex).getProv_id()).size() == cityList.size() - 1) {
                    cityList.get(0).setChecked(true);
                }

                // The city rows refresh for their check marks and the province rows for the
                // updated count.
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initProvinceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        provinceAdapter = new ProvinceAdapter2(context);
        provinceAdapter.openLoadAnimation();
        provinceAdapter.setSelectedPosition(0);
        mRvProvince.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_eeeeee))
                .setHeight(DensityUtil.dp2px(0.5))
                .setWidth(DensityUtil.dip2px(0F))
                .build());
        mRvProvince.setLayoutManager(linearLayoutManager);
        mRvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The city click listener reads this index to find which province's selection list
                // to change.
                selectedProvinceIndex = position;

                //同步切换两个recycleView的选中状态
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();

                cityAdapter.setCurrentPosition(position);
                // The adapter and cityList share the province's own list, so checks made earlier
                // for this province show again.
                cityAdapter.setNewData(provinceList.get(position).getCity());
                cityList = provinceList.get(position).getCity();

                // An empty selection list is made on the first visit so the city click listener
                // always finds one; an existing list is kept, which preserves earlier picks.
                if (selectedCitiesByProvince.get(provinceList.get(position).getProv_id()) == null) {
                    List<CityListBean.DataBean.CityBean> temp = new ArrayList<>();
                    selectedCitiesByProvince.put(provinceList.get(position).getProv_id(), temp);
                }
            }
        });
    }

    /**
     * Retrofit runs the callback on the Android main thread, so the adapters can be updated
     * directly inside it.
     */
    private void loadCityData() {
        RetrofitHelper.getInstance(BaseUrl.API).getCity()
                .enqueue(new Callback<CityListBean>() {
                    @Override
                    public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                        // Both the HTTP status and the body's own code must be 200; a non-200 body
                        // code shows its message, while a non-200 HTTP status is ignored.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {

                                try {

                                    provinceList = response.body().getData();

                                    // An empty or missing list leaves both adapters empty and the
                                    // selection map null.
                                    if (provinceList == null || provinceList.size() <= 0)
                                        return;

                                    provinceAdapter.setNewData(provinceList);
                                    // This is the same list object as the first province's cities,
                                    // so the insertion loop below also changes what the city list
                                    // shows.
                                    cityList = provinceList.get(0).getCity();

                                    // The map is only created once data arrives, which is why
                                    // reset and confirm check it for null.
                                    selectedCitiesByProvince = new HashMap<>();  // 初始化已选择的城市池子

                                    List<CityListBean.DataBean.CityBean> temp = new ArrayList<>(); //第一个省份的已选择的城市
                                    selectedCitiesByProvince.put(provinceList.get(0).getProv_id(), temp);

                                    for (int i = 0; i < provinceList.size(); i++) {// 给所有的一级省会 添加全部选项
                                        // set(0, 全部) returns the old first city, which add appends
                                        // at the end: A, B, C becomes 全部, B, C, A. On a province
                                        // with no cities, set throws IndexOutOfBoundsException,
                                        // which the catch below logs.
                                        tempCity = new CityListBean.DataBean.CityBean();
                                        tempCity.setChecked(false);
                                        tempCity.setCity_name("全部");
                                        // 把“全部”放到第一位，原来的第一项移到末尾
                                        provinceList.get(i).getCity().add(provinceList.get(i).getCity().set(0,tempCity));
                                    }
                                    // Set after the loop so the first province's list already
                                    // begins with 全部.
                                    cityAdapter.setNewData(cityList);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CityListBean> call, Throwable t) {
                        // A network failure only shows a toast, and both lists stay empty.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });

    }

    @Override
    protected void initStatusBar() {
        // Light mode gives dark status bar icons to suit the white bar set next; alpha 0 shows the
        // plain colour with no darkening.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0 );
    }

    @OnClick({R.id.bt_confirm, R.id.bt_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:


                selectedCityIds = new ArrayList<>();

                showLoading();
                //收集全部选择的城市id
                if (selectedCitiesByProvince != null)
                for (Map.Entry<Integer, List<CityListBean.DataBean.CityBean>> entry : selectedCitiesByProvince.entrySet()) {
                    List<CityListBean.DataBean.CityBean> citiesByProvince = entry.getValue();
                    for (int j = 0; j < citiesByProvince.size(); j++) {
                        // Only checked cities are added, and these lists never hold 全部, so every
                        // id is a real city; the order follows HashMap iteration, not the order
                        // shown on screen.
                        if (citiesByProvince.get(j).isChecked())
                            selectedCityIds.add(String.valueOf(citiesByProvince.get(j).getCity_id()));
                    }
                }
                hideLoading();
                // If the map is still null because data never loaded, the result is an empty list.
                setResult(8, new Intent().putExtra("city_id", (Serializable) selectedCityIds));
                finish();
                break;

            case R.id.bt_reset:
                if (provinceList != null)
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setCount(0);
                    for (int j = 0; j < provinceList.get(i).getCity().size(); j++) {
                        // Unchecks every entry, 全部 included, in every province, not only in the
                        // provinces the user visited.
                        provinceList.get(i).getCity().get(j).setChecked(false);
                    }
                }
                if (selectedCitiesByProvince != null) {
                    for (List<CityListBean.DataBean.CityBean> citiesByProvince : selectedCitiesByProvince.values()) {
                        // The lists are emptied but not removed, so the city click listener still
                        // finds an entry for provinces already visited.
                        citiesByProvince.clear();
                    }
                }
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
                btConfirm.setText("请选择城市");

                selectedCount = 0;

                break;

        }
    }

}
