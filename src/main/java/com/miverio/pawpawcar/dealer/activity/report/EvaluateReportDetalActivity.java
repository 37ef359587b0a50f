/*
 * Shows a vehicle valuation report as one vertical list of stacked rows: a header, a price table
 * with three tabs, then year, nearby and province price charts. initView reads the two tokens from
 * the launching intent and builds the list from lazily created one-row adapters joined by a
 * DelegateAdapter. It then requests the report through Retrofit. When a successful response
 * arrives, detailBean and the three condition records are stored in fields that every row's bind
 * code reads, chart rows with no prices are hidden, and the whole list is rebound. Rows bound
 * before that point see a null detailBean and fill in no report data.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.EvaluationDetailBean;
import com.miverio.pawpawcar.dealer.adapter2.CountedLayoutAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.FunctionManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.SimpleHistogram;
import com.miverio.pawpawcar.view.SimpleLineChart;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

// 估价报告详情页面
public class EvaluateReportDetalActivity extends BaseActivity {
    /**
     * Set by EvaluateReportDetalActivity_ViewBinding from R.id.rv_eva; initList needs it non-null.
     */
    @BindView(R.id.rv_eva)
    RecyclerView mRvEva;

    /**
     * The same VirtualLayoutManager instance is given to both the DelegateAdapter and the
     * RecyclerView, so the sub-adapters' layout helpers are laid out by the manager the list
     * actually uses.
     */
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    /**
     * Each row adapter is created once by its getter, and initList adds them in on-screen order;
     * fillData uses the chart adapter fields directly, so they must already exist when it runs.
     */
    CountedLayoutAdapter topAdapter;
    CountedLayoutAdapter rapidValuationAdapter;
    CountedLayoutAdapter yearPriceAdapter;
    CountedLayoutAdapter nearPriceAdapter;
    CountedLayoutAdapter provincePriceAdapter;
    CountedLayoutAdapter extraAdapter;

    private Intent intent;
    /**
     * Both tokens are passed to dealerEvaluationInfo, token first, then mayiToken.
     */
    private String mayiToken;
    private String token;
    private TitleBar titleBar;
    /**
     * Holds the last response body and is null until a response with HTTP 200 arrives; every row
     * bind checks it is non-null with code 200 before reading any data.
     */
    private EvaluationDetailBean detailBean;

    /**
     * The extra keys "mayi_token" and "token" must match the keys that initView reads back; a
     * missing extra reads back as null.
     */
    public static void start (BaseActivity mActivity, String mayiToken, String token) {
        Intent intent = new Intent(mActivity, EvaluateReportDetalActivity.class);
        intent.putExtra("mayi_token", mayiToken);
        intent.putExtra("token", token);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_eva_report_detail;
    }

    @Override
    protected void initStatusBar () {
        // Light mode gives dark status bar icons, and the status bar is tinted with the white
        // color resource at alpha 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    protected void initView () {
        // Kept in a field so that loadEvaluation can retitle the page once the response reports
        // the valuation type.
        titleBar = new TitleBar(this);
        titleBar.setTitle("估价报告").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);

        // The layout manager must exist before initList installs it on the list. The
        // tokens must be read before loadEvaluation sends them.
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        intent = getIntent();
        mayiToken = intent.getStringExtra("mayi_token");
        token = intent.getStringExtra("token");

        // initList runs first so that the chart adapters fillData calls setCount on already exist
        // when the asynchronous response comes back.
        initList();
        loadEvaluation();
    }

    private void initList () {
        FunctionManager.getInstance().bind(this);
        mRvEva.setLayoutManager(layoutManager);
        // The list gets its own recycled view pool, which keeps up to 10 spare views of view type
        // 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvEva.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // The add order fixes the row order: header, price table, year chart, nearby chart,
        // province chart.
        delegateAdapter.addAdapter(getTopAdapter());
        delegateAdapter.addAdapter(getRapidValuationAdapter());
        delegateAdapter.addAdapter(getYearPriceAdapter());
        delegateAdapter.addAdapter(getNearPriceAdapter());
        delegateAdapter.addAdapter(getProvincePriceAdapter());
        mRvEva.setAdapter(delegateAdapter);
    }

    private CountedLayoutAdapter getTopAdapter () {
        if (topAdapter == null) {
            // Has a fixed count of 1. The header row shows the car logo, model, city, registration
            // date, mileage and discharge standard from detailBean's data.
            topAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_top, 1) {
                @Override
                public void onBindViewHolder (@NonNull BaseViewHolder h, int position) {
                    super.onBindViewHolder(h, position);
                    // Binding errors are logged under the tag "数据异常" with the getter's name and
                    // then swallowed, so a malformed response leaves this row partly filled
                    // instead of throwing out of onBindViewHolder.
                    try {
                        if (detailBean != null && detailBean.getCode() == 200) {
                            ImageView imageView = (ImageView) h.getView(R.id.iv_car_logo);
                            GlideUtils.loadSimple(context, imageView, detailBean.getData().getImgUrl());
                            h.setText(R.id.tv_car_model, detailBean.getData().getModelName());
                            h.setText(R.id.tv_city, detailBean.getData().getCityName());
                            h.setText(R.id.tv_time, detailBean.getData().getRegDate());
                            // The mileage value is concatenated with its unit text, so 3.5 becomes
                            // "3.5万公里".
                            h.setText(R.id.tv_mileage, detailBean.getData().getMileage() + "万公里");
                            h.setText(R.id.tv_discharge, detailBean.getData().getDischargeStandard());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getTopAdapter");
                    }
                }
            };
        }
        return topAdapter;
    }

    private CountedLayoutAdapter getRapidValuationAdapter () {
        if (rapidValuationAdapter == null) {
            // Builds the price table, which has three columns and three tabs. The left tab shows
            // individual prices, the middle tab dealer buy prices and the right tab dealer sold
            // prices. Every bind fills in the dealer buy figures, which are the middle tab's
            // content.
            rapidValuationAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_rapid_valuation, 1) {

                @Override
                public void onBindViewHolder (@NonNull BaseViewHolder h, int position) {
                    try {
                        // Unlike the header row, super.onBindViewHolder runs inside the try here,
                        // so its exceptions are also logged and swallowed.
                        super.onBindViewHolder(h, position);


                        // These locals are captured by the click listeners, and the listeners are
                        // re-created on every bind so that each one works on the holder h that is
                        // currently bound.
                        TextView left = (TextView) h.getView(R.id.tv_price_left);
                        TextView middle = (TextView) h.getView(R.id.tv_price_middle);
                        TextView right = (TextView) h.getView(R.id.tv_price_right);

                        if (detailBean != null && detailBean.getCode() == 200) {
                            h.setText(R.id.tv_model_price, detailBean.getData().getModelPrice());
                            bindDealerBuyPrice(h);
                        }


                        // A click restyles all three tabs, giving the clicked one the selected
                        // style and the other two the unselected style. The figures are rebound
                        // only when fillData found all three condition records; otherwise only the
                        // styling changes.
                        left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v) {
                                left.setTextColor(Color.parseColor("#FFFFFF"));
                                middle.setTextColor(Color.parseColor("#ff7f00"));
                                right.setTextColor(Color.parseColor("#ff7f00"));
                                left.setBackgroundResource(R.drawable.shape_orange_text_left_bg);
                                middle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                right.setBackgroundResource(R.drawable.shape_white_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindIndividualPrice(h);
                                }
                            }
                        });

                        // The middle tab restores the dealer buy figures, which are the same ones
                        // filled in on bind.
                        middle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v) {
                                left.setTextColor(Color.parseColor("#ff7f00"));
                                middle.setTextColor(Color.parseColor("#FFFFFF"));
                                right.setTextColor(Color.parseColor("#ff7f00"));
                                left.setBackgroundResource(R.drawable.shape_white_text_left_bg);
                                middle.setBackgroundColor(Color.parseColor("#ff7f00"));
                                right.setBackgroundResource(R.drawable.shape_white_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindDealerBuyPrice(h);
                                }
                            }
                        });

                        // The right tab switches the table to the dealer sold figures.
                        right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v) {
                                left.setTextColor(Color.parseColor("#ff7f00"));
                                middle.setTextColor(Color.parseColor("#ff7f00"));
                                right.setTextColor(Color.parseColor("#FFFFFF"));
                                left.setBackgroundResource(R.drawable.shape_white_text_left_bg);
                                middle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                right.setBackgroundResource(R.drawable.shape_orange_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindDealerSoldPrice(h);
                                }
                            }
                        });
                    } catch (Exception e) {
                        Log.e("数据异常", "getRapidValuationAdapter");
                    }
                }
            };
        }
        return rapidValuationAdapter;
    }

    /**
     * The columns map as middle to excellent, left to good and right to normal. The top line holds
     * a single price and the bottom line a range written as "low~high", so a low of 8.5 and a high
     * of 9.2 give "8.5~9.2". Prefixing "" turns the price into a String whatever type the getter
     * returns.
     */
    private void bindDealerSoldPrice (BaseViewHolder h) {
        h.setText(R.id.tv_middle_top, "" + excellentInfo.getDealer_price());
        h.setText(R.id.tv_middle_bottom, excellentInfo.getDealer_low_sold_price() + "~" + excellentInfo.getDealer_high_sold_price());
        h.setText(R.id.tv_left_top, "" + goodInfo.getDealer_price());
        h.setText(R.id.tv_left_bottom, goodInfo.getDealer_low_sold_price() + "~" + goodInfo.getDealer_high_sold_price());
        h.setText(R.id.tv_right_top, "" + normalInfo.getDealer_price());
        h.setText(R.id.tv_right_bottom, normalInfo.getDealer_low_sold_price() + "~" + normalInfo.getDealer_high_sold_price());
    }

    /**
     * Uses the same column mapping as bindDealerSoldPrice but with the dealer buy figures; the
     * price-table bind and the middle tab both use it.
     */
    private void bindDealerBuyPrice (BaseViewHolder h) {
        h.setText(R.id.tv_middle_top, "" + excellentInfo.getDealer_buy_price());
        h.setText(R.id.tv_middle_bottom, excellentInfo.getDealer_low_buy_price() + "~" + excellentInfo.getDealer_high_buy_price());
        h.setText(R.id.tv_left_top, "" + goodInfo.getDealer_buy_price());
        h.setText(R.id.tv_left_bottom, goodInfo.getDealer_low_buy_price() + "~" + goodInfo.getDealer_high_buy_price());
        h.setText(R.id.tv_right_top, "" + normalInfo.getDealer_buy_price());
        h.setText(R.id.tv_right_bottom, normalInfo.getDealer_low_buy_price() + "~" + normalInfo.getDealer_high_buy_price());
    }

    /**
     * Uses the same column mapping with the individual figures; their range getters are the
     * individual sold low and high values.
     */
    private void bindIndividualPrice (BaseViewHolder h) {
        h.setText(R.id.tv_middle_top, "" + excellentInfo.getIndividual_price());
        h.setText(R.id.tv_middle_bottom, excellentInfo.getIndividual_low_sold_price() + "~" + excellentInfo.getIndividual_high_sold_price());
        h.setText(R.id.tv_left_top, "" + goodInfo.getIndividual_price());
        h.setText(R.id.tv_left_bottom, goodInfo.getIndividual_low_sold_price() + "~" + goodInfo.getIndividual_high_sold_price());
        h.setText(R.id.tv_right_top, "" + normalInfo.getIndividual_price());
        h.setText(R.id.tv_right_bottom, normalInfo.getIndividual_low_sold_price() + "~" + normalInfo.getIndividual_high_sold_price());
    }

    private CountedLayoutAdapter getYearPriceAdapter () {
        if (yearPriceAdapter == null) {
            // Starts with a count of 1, and fillData sets it to 0 when the future price list is
            // null or empty. The bind gives the line chart MODE_YEAR and the future data's prices
            // with their x labels.
            yearPriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_year_price, 1) {
                @Override
                public void onBindViewHolder (@NonNull BaseViewHolder h, int position) {
                    try {
                        super.onBindViewHolder(h, position);
                        if (detailBean != null && detailBean.getCode() == 200) {
                            EvaluationDetailBean.DataBean.FutureDataBean futureDataBean = detailBean.getData().getFutureData();
                            SimpleLineChart simpleLineChart = (SimpleLineChart) h.getView(R.id.slc_year);
                            simpleLineChart.setMode(SimpleLineChart.MODE_YEAR);
                            simpleLineChart.setData(futureDataBean.getPrice(), futureDataBean.getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForYearAdapter");
                    }
                }
            };
        }
        return yearPriceAdapter;
    }

    private CountedLayoutAdapter getNearPriceAdapter () {
        if (nearPriceAdapter == null) {
            // Works like the year row but uses priceData and MODE_NEAR; fillData hides it when
            // that price list is null or empty.
            nearPriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_near_price, 1) {
                @Override
                public void onBindViewHolder (@NonNull BaseViewHolder h, int position) {
                    super.onBindViewHolder(h, position);
                    try {
                        if (detailBean != null && detailBean.getCode() == 200) {
                            SimpleLineChart simpleLineChart = (SimpleLineChart) h.getView(R.id.slc_near);
                            simpleLineChart.setMode(SimpleLineChart.MODE_NEAR);
                            simpleLineChart.setData(detailBean.getData().getPriceData().getPrice(), detailBean.getData().getPriceData().getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForNearAdapter");
                    }
                }
            };
        }
        return nearPriceAdapter;
    }

    private CountedLayoutAdapter getProvincePriceAdapter () {
        if (provincePriceAdapter == null) {
            // Draws the province prices as a histogram from provData's prices and x labels;
            // fillData hides it when that list is null or empty.
            provincePriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_province_price, 1) {
                @Override
                public void onBindViewHolder (@NonNull BaseViewHolder h, int position) {
                    try {
                        super.onBindViewHolder(h, position);
                        if (detailBean != null && detailBean.getCode() == 200) {
                            SimpleHistogram simpleHistogram = (SimpleHistogram) h.getView(R.id.sh_province);
                            simpleHistogram.setData(detailBean.getData().getProvData().getPrice(), detailBean.getData().getProvData().getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForProvinceAdapter");
                    }
                }
            };
        }
        return provincePriceAdapter;
    }

    //  1：买车估价报告
    private void loadEvaluation () {
        // The request runs asynchronously. Only an HTTP 200 response stores the body, and only a
        // body code of 200 updates the title and calls fillData. Any other status or body code
        // leaves the list without data and shows no message, while a transport failure shows a
        // toast.
        RetrofitHelper.getInstance(BaseUrl.API).dealerEvaluationInfo(token, mayiToken)
                .enqueue(new Callback<EvaluationDetailBean>() {
                    @Override
                    public void onResponse (Call<EvaluationDetailBean> call, Response<EvaluationDetailBean> response) {
                        if (response.code() == 200) {
                            detailBean = response.body();
                            if (detailBean != null && detailBean.getCode() == 200) {
                                // Calling equals on the literal "1" also copes with a null
                                // valuation type, which goes to the else branch.
                                if ("1".equals(detailBean.getData().getValuationType())) {
                                    titleBar.setTitle("买车估价报告");
                                } else {
                                    titleBar.setTitle("卖车估价报告");
                                }
                                fillData();
                            }
                        }
                    }

                    @Override
                    public void onFailure (Call<EvaluationDetailBean> call, Throwable t) {
                        // Passes the throwable's text to ToastUtils.showNetworkError.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    // 填充数据
    EvaluationDetailBean.DataBean.InfoBean excellentInfo;
    /**
     * These stay null until fillData finds a record with the matching condition; the tab click
     * handlers check all three before rebinding the figures.
     */
    EvaluationDetailBean.DataBean.InfoBean goodInfo;
    EvaluationDetailBean.DataBean.InfoBean normalInfo;
    String emptyHint = "";
    List<EvaluationDetailBean.DataBean.DealDataBean> dealDataList = new ArrayList();

    /**
     * Scans the info list and sorts each record by its condition string: "excellent", "good" or
     * "normal". Other values are ignored, a repeated condition keeps the last record, and a
     * condition missing from this response leaves its field as it was. Next, each chart row is
     * shown or hidden by its price list; for example, an empty future price list sets
     * yearPriceAdapter's count to 0, so that row disappears.
     */
    private void fillData () {
        List<EvaluationDetailBean.DataBean.InfoBean> info = detailBean.getData().getInfo();
        for (int i = 0; i < info.size(); i++) {
            switch (info.get(i).getCondition()) {
                case "excellent": // 优
                    excellentInfo = detailBean.getData().getInfo().get(i);
                    break;
                case "good"://良
                    goodInfo = detailBean.getData().getInfo().get(i);
                    break;
                case "normal": // 一般
                    normalInfo = detailBean.getData().getInfo().get(i);
                    break;
            }
        }

        List<String> yearPriceList = detailBean.getData().getFutureData().getPrice();
        if (yearPriceList == null || yearPriceList.size() == 0) {
            yearPriceAdapter.setCount(0);
        } else {
            yearPriceAdapter.setCount(1);
        }
        // Each chart adapter is notified after its count changes so the list picks up the added or
        // removed row.
        yearPriceAdapter.notifyDataSetChanged();

        List<String> nearPriceList = detailBean.getData().getPriceData().getPrice();
        if (nearPriceList == null || nearPriceList.size() == 0) {
            nearPriceAdapter.setCount(0);
        } else {
            nearPriceAdapter.setCount(1);
        }
        nearPriceAdapter.notifyDataSetChanged();

        List<String> provincePriceList = detailBean.getData().getProvData().getPrice();
        if (provincePriceList == null || provincePriceList.size() == 0) {
            provincePriceAdapter.setCount(0);
        } else {
            provincePriceAdapter.setCount(1);
        }
        provincePriceAdapter.notifyDataSetChanged();

        // Clearing before addAll replaces the deal records instead of appending them on a repeat
        // load.
        dealDataList.clear();
        dealDataList.addAll(detailBean.getData().getDealData());
        // The final full notify rebinds the header and price-table rows, whose counts never change
        // and which are not notified on their own.
        delegateAdapter.notifyDataSetChanged();
    }
}
