/*
 * Lets the user pick a city for the violation query and hands it back to the caller as an activity
 * result. Provinces are fetched from the API, sorted, and tagged with the upper-case first letter
 * of their pinyin, so the side index bar can jump the list to a letter. Tapping a province shows
 * an overlay list of its cities. Tapping a city returns its codes and lengths with result code 8
 * and closes the screen. Back closes the overlay first when it is open.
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
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.CityAdapter3;
import com.miverio.pawpawcar.shop.adapter.CitySecondAdapter;
import com.miverio.pawpawcar.util.CityComparator;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

/**
 * 违章查询选择城市的界面
 */
public class IllegalChooseCityActivity extends BaseActivity {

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


    private int selectedPosition;
    /**
     * Holds the sorted provinces. Row positions in the province list are indexes into this list,
     * because the adapter is built from the same list.
     */
    private List<CityListBean.DataBean> cityList;
    private LinearLayoutManager layoutManager;
    /**
     * Null until the city request succeeds, which is why the index bar listener checks for null.
     */
    private CityAdapter3 cityAdapter;
    private CitySecondAdapter citySecondAdapter;
    private String selectedCity;

    /**
     * The caller chooses the request code. IllegalActivity passes 8 and reads the result under
     * that code.
     */
    public static void start(BaseActivity mContext, int requestCode) {
        Intent intent = new Intent(mContext, IllegalChooseCityActivity.class);
        mContext.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_illegal_choose_city;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("选择地区")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The request is asynchronous, so the list and the index bar have no data until the
        // response arrives.
        loadCities();
        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {
            @Override
            public void onLetterSelected(String text) {
                mTvIndex.setText(text);
                mTvIndex.setVisibility(View.VISIBLE);
                //设置listview扯到对应字母的条目位置
                int pos = cityAdapter == null ? -1 : cityAdapter.findLetterPosition(text.charAt(0));
                // -1 means the list is not loaded or no province starts with that letter, and the list stays where it is.
                if (pos != -1) {
                    mLvBrand.setSelection(pos);
                }
            }

            @Override
            public void onSelectionReleased() {
                // Letting go of the index bar clears and hides the letter bubble.
                mTvIndex.setText("");
                mTvIndex.setVisibility(View.GONE);
            }
        });
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // The overlay works as a toggle. While it is open, tapping any province closes it
                // and does not open the tapped province.
                if (mFlThird.getVisibility() == View.VISIBLE) {
                    mFlThird.setVisibility(View.GONE);
                } else {
                    mFlThird.setVisibility(View.VISIBLE);
                    // position indexes cityList directly, because the ListView adapter was built
                    // from this same sorted list.
                    final List<CityListBean.DataBean.ListBean> secondList = cityList.get(
                            position).getList();
                    setupSecondList(secondList);

                }
            }
        });
    }


    /**
     * A new adapter and layout manager are built each time a province is opened. The click
     * listener captures this province's secondList, so a position maps to a city of that province.
     */
    private void setupSecondList(final List<CityListBean.DataBean.ListBean> secondList) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        citySecondAdapter = new CitySecondAdapter(context);
        citySecondAdapter.openLoadAnimation();
        mRvSecond.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dp2px(0f))
                .setHeight(DensityUtil.dp2px(0f))
                .build());
        mRvSecond.setLayoutManager(layoutManager);
        mRvSecond.setAdapter(citySecondAdapter);

        citySecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Result code 8 with the extras carorg, lsprefix and city. engineLength is taken
                // from getEngineno and vinLength from getFrameno.
                setResult(8, new Intent().putExtra("carorg",secondList.get(position)
                        .getCarorg()).putExtra("lsprefix",secondList.get(position)
                        .getLsprefix()).putExtra("city",secondList.get(position)
                        .getCity()).putExtra("engineLength",secondList.get(position)
                        .getEngineno()).putExtra("vinLength",secondList.get(position)
                        .getFrameno()));
                // Finishing delivers the result to the caller's onActivityResult.
                finish();
            }
        });
        citySecondAdapter.setNewData(secondList);
    }

    /**
     * 获取城市列表
     */
    private void loadCities() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .violationGetCitys()
                .enqueue(new Callback<CityListBean>() {
                    @Override
                    public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                        // A response without a body, or with a code other than 200, leaves the
                        // list empty and shows nothing.
                        if (response.body() != null && response.body().getCode() == 200) {
                            cityList = response.body().getData();
                            if (cityList != null && cityList.size() > 0) {
                                // The list is sorted before letters are assigned and before the
                                // adapter is built, so rows, indexes and letter jumps all follow
                                // the sorted order.
                                Collections.sort(cityList, new CityComparator() {
                                });
                                //获取省份的首字母
                                for (int i = 0; i < cityList.size(); i++) {
                                    String province = cityList.get(i).getProvince().trim();
                                    String pinyin = PinyinUtils.getInstance().getPinyin(province);
                                    // Keeps one upper-case letter. For example, a pinyin of
                                    // "guangdong" becomes "GUANGDONG", then "G", and that letter
                                    // is what findLetterPosition matches against.
                                    String sortStr = pinyin.toUpperCase().substring(0, 1);
                                    cityList.get(i).setSortLetters(sortStr);
                                }

                                cityAdapter = new CityAdapter3(context, cityList);
                                mLvBrand.setAdapter(cityAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CityListBean> call, Throwable throwable) {
                        // Failure shows a toast and writes a debug log. The list stays empty.
                        ToastUtils.showNetworkError(throwable.toString());
                        LogUtils.debug(throwable.toString());
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the city overlay is visible, Back only hides it and consumes the key. A second
        // Back then goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mFlThird.getVisibility()==View.VISIBLE){
                mFlThird.setVisibility(View.GONE);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
