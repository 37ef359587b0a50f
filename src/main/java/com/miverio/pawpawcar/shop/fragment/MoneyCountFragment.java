/*
 * Shows the shop's revenue summary. loadData starts two separate requests: one for totals, which
 * fill three text views and a pie chart of the delivery and settlement numbers, and one for
 * monthly figures, drawn as a combined bar and line chart. Both requests send the application and
 * session tokens held on BaseApplication. showLoading is called once, in loadTotalPrice, and
 * either callback may hide it. Tapping the unsettled or settled row opens the same work-order
 * list, with a flag that picks which set it shows.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.Index2BelowBean;
import com.miverio.pawpawcar.bean.Index2Top;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.NoSettlementActivity;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CombinedChartHelper;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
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

public class MoneyCountFragment extends BaseLazyLoadFragment {
  @BindView(R.id.chart)
  CombinedChart mChart;
  @BindView(R.id.pic_chart)
  PieChart mPicChart;
  @BindView(R.id.tv_total_price)
  TextView mTvTotalPrice;
  @BindView(R.id.rl_no_settlement)
  RelativeLayout mRlNoSettlement;
  @BindView(R.id.rl_settlement)
  RelativeLayout mRlSettlement;
  @BindView(R.id.tv_date)
  TextView mTvDate;
  @BindView(R.id.tv_no_settlement_price)
  TextView mTvNoSettlementPrice;
  @BindView(R.id.tv_settlement_price)
  TextView mTvSettlementPrice;
  /**
   * Both lists are rebuilt on every showPieChart call, and their order is what pairs each slice
   * with its color.
   */
  private List<PieEntry> pieEntries;
  private List<Integer> pieColors;

  public static MoneyCountFragment newInstance() {
    return new MoneyCountFragment();
  }

  @Override
  protected void loadData() {

    // loadTotalPrice runs first, so showLoading is called before either request is enqueued.
    loadTotalPrice();

    loadMonthlyChart();

  }

  //折线和直方图
  private void loadMonthlyChart() {
    // Builds parallel lists from the month data: index i of the x-axis labels and of all four
    // series comes from the i-th month. For example, three months give three labels and three
    // values in each series.
    RetrofitHelper
        .getInstance(BaseUrl.API)
        .index2below(BaseApplication.appToken, BaseApplication.sessionToken)
        .enqueue(new Callback<Index2BelowBean>() {
          private List<Index2BelowBean.DataBean> monthData;

          @Override
          public void onResponse(Call<Index2BelowBean> call, Response<Index2BelowBean> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                // Hidden as soon as the body code is 200, even if the list turns out empty and the
                // chart is left untouched.
                hideLoading();
                monthData = response.body().getData();
                if (monthData != null && monthData.size() > 0) {
                  List<String> xAxis = new ArrayList<>();
                  for (int i = 0; i < monthData.size(); i++) {
                    xAxis.add(monthData.get(i).getMonthName());
                  }
                  // Two bar series per month, front price first and current price second; the
                  // labels and colors below are matched to series by position.
                  List<List<Float>> multiBarData = new ArrayList<>();
                  List<Float> frontPriceData = new ArrayList<>();
                  for (int i = 0; i < monthData.size(); i++) {
                    frontPriceData.add(Float.valueOf(monthData.get(i).getFrontPrice()));
                  }
                  multiBarData.add(frontPriceData);
                  List<Float> currentPriceData = new ArrayList<>();
                  for (int i = 0; i < monthData.size(); i++) {
                    currentPriceData.add(Float.valueOf(monthData.get(i).getCurrentPrice()));
                  }
                  multiBarData.add(currentPriceData);

                  // Two line series, tongbi first and huanbi second, matched by position to the
                  // line labels and colors.
                  List<List<Float>> multiLineData = new ArrayList<>();
                  List<Float> tongbiData = new ArrayList<>();
                  for (int i = 0; i < monthData.size(); i++) {
                    tongbiData.add(Float.valueOf(monthData.get(i).getTongbi()));
                  }
                  multiLineData.add(tongbiData);
                  List<Float> huanbiData = new ArrayList<>();
                  for (int i = 0; i < monthData.size(); i++) {
                    huanbiData.add(Float.valueOf(monthData.get(i).getHuanbi()));
                  }
                  multiLineData.add(huanbiData);
                  List<String> multiBarLabels = new ArrayList<>();
                  multiBarLabels.add("直方图一");
                  multiBarLabels.add("直方图二");
                  List<String> multiLineLabels = new ArrayList<>();
                  multiLineLabels.add("折线图一");
                  multiLineLabels.add("折线图二");
                  List<Integer> multiBarColors = new ArrayList<>();
                  multiBarColors.add(Color.parseColor("#FFDA29"));
                  multiBarColors.add(Color.parseColor("#FF602A"));
                  List<Integer> multiLineColors = new ArrayList<>();
                  multiLineColors.add(Color.parseColor("#5EC90E"));
                  multiLineColors.add(Color.parseColor("#C426EA"));
                  // CombinedChartHelper draws all series on mChart, then attaches the marker view
                  // using context.
                  CombinedChartHelper vs = new CombinedChartHelper(mChart);
                  vs.showMultiBarLineData(xAxis, multiBarData, multiLineData, multiBarLabels, multiLineLabels, multiBarColors, multiLineColors);
                  vs.setMarkerView(context);
                  hideLoading();
                }

              } else {
                // A non-200 body code shows the server's message as a toast.
                ToastUtils.showCustomToast(response.body().getMsg());
                hideLoading();
              }
            } else {
              hideLoading();
            }
          }

          @Override
          public void onFailure(Call<Index2BelowBean> call, Throwable t) {
            ToastUtils.showNetworkError(t.toString());
            hideLoading();
          }
        });

  }

  /**
   * Shows loading, then fetches totals; with body code 200 it fills the three text views and
   * passes the same data to showPieChart.
   */
  private void loadTotalPrice() {
    showLoading();
    RetrofitHelper
        .getInstance(BaseUrl.API)
        .index2Top(BaseApplication.appToken, BaseApplication.sessionToken)
        .enqueue(new Callback<Index2Top>() {
          private Index2Top.DataBean topData;

          @Override
          public void onResponse(Call<Index2Top> call, Response<Index2Top> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                hideLoading();
                topData = response.body().getData();
                if (topData != null) {
                  // Values are shown with String.valueOf, with no currency formatting or rounding.
                  mTvTotalPrice.setText(String.valueOf(topData.getTotal()));
                  mTvNoSettlementPrice.setText(String.valueOf(topData.getDeliveryNumber()));
                  mTvSettlementPrice.setText(String.valueOf(topData.getSettlementNumber()));
                  showPieChart(topData);
                }
              } else {
                ToastUtils.showCustomToast(response.body().getMsg());
                hideLoading();
              }
            }
          }

          @Override
          public void onFailure(Call<Index2Top> call, Throwable t) {
            // A network failure shows the error text as a toast.
            ToastUtils.showNetworkError(t.toString());
          }
        });

  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_money_count;
  }

  @Override
  protected void initViews(View view) {



  }

  /**
   * Draws the two figures as ring slices only when the total is above zero; otherwise the lists
   * are still replaced, but the chart keeps whatever data it had.
   */
  private void showPieChart(Index2Top.DataBean topData) {
    pieEntries = new ArrayList<>();
    pieColors = new ArrayList<>();
    hideLoading();

    if (topData.getTotal() > 0.0) {
      // The pie chart sizes each slice by its share of the two values, so 30 and 70 fill 30% and
      // 70% of the ring.
      pieEntries.add(new PieEntry((float) (topData.getDeliveryNumber() / 100.0 * 100.0)));
      pieEntries.add(new PieEntry((float) (topData.getSettlementNumber() / 100.0 * 100.0)));

      // Colors pair with entries by position and are the same two colors as the monthly bar
      // series.
      pieColors.add(Color.parseColor("#FFDA29"));
      pieColors.add(Color.parseColor("#FF602A"));

      PieDataSet pieDataSet = new PieDataSet(pieEntries, "");

      Description description = new Description();
      description.setEnabled(false);
      mPicChart.setDescription(description);

      pieDataSet.setColors(pieColors);

      mPicChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

      mPicChart.setTransparentCircleRadius(0f);

      // A 70% hole with no transparent circle turns the pie into a ring; the legend, description
      // and value labels are all hidden.
      mPicChart.setHoleRadius(70f);

      mPicChart.getLegend().setEnabled(false);

      PieData pieData = new PieData(pieDataSet);
      pieData.setDrawValues(false);

      mPicChart.setData(pieData);
    }
  }


  @OnClick({R.id.rl_no_settlement, R.id.rl_settlement})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_no_settlement:
        // Both rows open NoSettlementActivity: false with the unsettled title here, true with the
        // settled title below.
        NoSettlementActivity.start((BaseActivity) context, false, "未结算工单");
        break;
      case R.id.rl_settlement:
        NoSettlementActivity.start((BaseActivity) context, true, "已结算工单");
        break;
    }
  }
}
