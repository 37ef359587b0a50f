/*
 * Shows a shop dashboard built from one index request sent with the app and session tokens: this
 * month's and yesterday's repair counts, a pie chart of per-type shares with a legend list, and a
 * price list. initViews must build both adapters before loadData fires the request, because the
 * response handler writes into them. The response fills indexData and insTypeData and sums the Y
 * values for the legend. It then hands the same type list to showPieChart, which turns it into
 * percentage slices with matching colors.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.IndexBean;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.MaintainTypeActivity;
import com.miverio.pawpawcar.shop.adapter.PieLegendAdapter;
import com.miverio.pawpawcar.shop.adapter.PricesAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 车保养数量占比
 */

public class CarCountFragment extends BaseLazyLoadFragment {

    /**
     * Type rows from the last successful response, shared by the legend adapter and the pie chart.
     */
    public List<IndexBean.DataBeanXX.InsTypeBean.DataBean> insTypeData;
    @BindView(R.id.tv_car_count_month)
    TextView mTvCarCountMonth;
    @BindView(R.id.tv_car_count_yesterday)
    TextView mTvCarCountYesterday;
    @BindView(R.id.pic_chart)
    PieChart mPicChart;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.rv_type2)
    RecyclerView mRvType2;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    public IndexBean.DataBeanXX indexData;
    private PieLegendAdapter typeAdapter;
    private PricesAdapter priceAdapter;
    /**
     * Sum of the types' Y values, handed to the legend adapter as its total; Y values of 3, 5 and
     * 2 bring it to 10.
     */
    private float totalY;
    /**
     * Integer sum that showPieChart uses as the denominator of each slice's percentage; each
     * addition is truncated to int.
     */
    private int totalCount;
    private List<PieEntry> pieEntries;
    private List<Integer> pieColors;

    /**
     * Plain factory: despite its name, it only constructs the fragment and loads nothing.
     */
    public static CarCountFragment onVisibleToUser() {
        return new CarCountFragment();
    }

    @Override
    protected void loadData() {
        loadCarCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_count;
    }

    @Override
    protected void initViews(View view) {
        initRecyclerViews();
    }

    /**
     * The loading indicator shown here is hidden on every outcome: success, a non-200 body code, a
     * non-200 HTTP status and a transport failure.
     */
    private void loadCarCount() {
        showLoading();
        Call<IndexBean> index = RetrofitHelper.getInstance(BaseUrl.API).getIndex(
                BaseApplication.appToken, BaseApplication.sessionToken);
        index.enqueue(new Callback<IndexBean>() {
            @Override
            public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
                // Status is checked at two levels, first the HTTP code of the transport and then
                // the application code inside the body. Only the body-code branch shows the
                // server's message.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        indexData = response.body().getData();
                        if (indexData != null) {
                            // The title and the two counts are set before the type list is
                            // checked, so they appear even when that list is empty.
                            mTvTittle.setText(indexData.getInsType().getTitle());
                            mTvCarCountMonth.setText(
                                    String.valueOf(indexData.getRepairNumber().getCurrentMonthNumber()));
                            mTvCarCountYesterday.setText(String.valueOf(indexData.getRepairNumber().getYesterdayNumber()));
                            insTypeData = indexData.getInsType().getData();
                            List<IndexBean.DataBeanXX.PricesListBean.DataBeanX> priceListData = indexData.getPricesList().getData();
                            // With a null or empty type list, the legend, the chart and the price
                            // list all keep their previous contents, even if the price data has
                            // rows.
                            if (insTypeData != null && insTypeData.size() > 0) {
                                for (int i = 0; i < insTypeData.size(); i++) {
                                    totalY = totalY + insTypeData.get(i).getY();
                                }
                                typeAdapter.setTotal(totalY);
                                typeAdapter.setNewData(insTypeData);
                                priceAdapter.setNewData(priceListData);
                                showPieChart(insTypeData);
                            }
                        }
                    } else {
                        ToastUtils.showCustomToast(response.body().getMsg());
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<IndexBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
                LogUtils.debug(t.toString());
                hideLoading();
            }
        });
    }

    /**
     * Both lists use vertical LinearLayoutManagers and zero-margin dividers drawn in
     * color_00ffffff. They differ in adapter and divider size: 12 dp between legend rows and 10 dp
     * between price rows.
     */
    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        typeAdapter = new PieLegendAdapter(context);
        typeAdapter.openLoadAnimation();
        mRvType.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setSize(DensityUtil.dp2px(12.0F)).setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvType.setLayoutManager(layoutManager);
        mRvType.setAdapter(typeAdapter);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        priceAdapter = new PricesAdapter(context);
        priceAdapter.openLoadAnimation();
        mRvType2.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).setSize(DensityUtil.dp2px(10.0F)).setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvType2.setLayoutManager(layoutManager2);
        mRvType2.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
                // The host context must be a BaseActivity, or this cast throws ClassCastException
                // when a row is clicked.
                MaintainTypeActivity.start((BaseActivity) context, String.valueOf(insTypeData.get(i).getType()), insTypeData.get(i).getName());
            }
        });
    }

    /**
     * Builds one slice and one color per type at the same index, so the colors line up with the
     * entries in order. Each slice value is the type's Y divided by totalCount, times 100. A zero
     * total gives every slice 0 instead of dividing by zero.
     */
    private void showPieChart(List<IndexBean.DataBeanXX.InsTypeBean.DataBean> dataBean) {
        pieEntries = new ArrayList<>();
        pieColors = new ArrayList<>();
        for (int i = 0; i < dataBean.size(); i++) {
            totalCount = (int) (totalCount + dataBean.get(i).getY());
        }
        for (int i = 0; i < dataBean.size(); i++) {
            if (totalCount > 0) {
                pieEntries.add(new PieEntry(dataBean.get(i).getY() / totalCount * 100));
            } else {
                pieEntries.add(new PieEntry(0));
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts building the chart.
            pieColors.add(Color.parseColor(dataBean.get(i).getColor()));
        }
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        Description description = new Description();
        // 隐藏描述
        description.setEnabled(false);
        mPicChart.setDescription(description);
        // 模块的颜色
        dataSet.setColors(pieColors);
        // The slices grow in over 1400 ms along an ease-in-out curve.
        mPicChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // 设置半透明圆环的半径, 0为透明
        mPicChart.setTransparentCircleRadius(0.0f);
        // 隐藏图例
        mPicChart.getLegend().setEnabled(false);

        PieData data = new PieData(dataSet);
        // No value labels are drawn on the slices; they show only their colors.
        data.setDrawValues(false);
        mPicChart.setData(data);
    }
}
