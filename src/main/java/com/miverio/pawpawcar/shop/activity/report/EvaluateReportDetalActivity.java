/*
 * Shows a vehicle valuation report as a vertical list of five sections: a vehicle header, a
 * three-tab price table, and year, nearby and province price charts. initView reads two tokens
 * from the launching intent, builds a vlayout DelegateAdapter from section adapters that are
 * created lazily and cached in fields, then calls loadReport. A successful Retrofit response is
 * kept in detailBean, and updateData sorts its condition entries into three fields, sizes the
 * chart sections and rebinds everything. Each section's onBindViewHolder reads detailBean directly
 * rather than receiving data. While the future-price series is missing, a Timer posts through the
 * Handler once a second to reload the report until a response carries it.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.SimpleHistogram;
import com.miverio.pawpawcar.view.SimpleLineChart;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EvaluateReportDetalActivity extends BaseActivity {

    /**
     * Filled by the view binding from R.id.rv_eva; this one list hosts every report section.
     */
    @BindView(R.id.rv_eva) RecyclerView mRvEva;

    String placeholder = "";
    /**
     * Last response body from loadReport, assigned before its code is checked, which is why every
     * binder re-checks getCode() == 200 itself.
     */
    private EvaluationDetailBean detailBean;
    DelegateAdapter adapter;
    CountedLayoutAdapter topAdapter, rapidValuationAdapter, yearPriceAdapter, nearPriceAdapter, provincePriceAdapter,reportAdapter;
    VirtualLayoutManager layoutManager;
    List<EvaluationDetailBean.DataBean.DealDataBean> dealDataList = new ArrayList<>();
    private String token, mayiToken;
    /**
     * Periodic reload task; once scheduled it stays non-null, which keeps updateData from
     * scheduling a second task on every reload.
     */
    private TimerTask refreshTask;
    /**
     * Runs refreshTask on its own background thread; cancelled once a response carries a non-null
     * future price list.
     */
    Timer timer = new Timer();

    /**
     * Set by updateData from the info entry whose condition is "excellent"; its values fill the
     * middle column of the price table.
     */
    EvaluationDetailBean.DataBean.InfoBean excellentInfo;
    /**
     * Entry with condition "good"; its values fill the left column of the price table.
     */
    EvaluationDetailBean.DataBean.InfoBean goodInfo;
    /**
     * Entry with condition "normal"; its values fill the right column of the price table.
     */
    EvaluationDetailBean.DataBean.InfoBean normalInfo;
    private TitleBar titleBar;
    /**
     * Share link and title, set from each successful response and still null until the first one
     * arrives.
     */
    private String reportUrl;
    private String reportTitle;
    private Intent intent;

    /**
     * Opens the report screen; the extra keys "mayi_token" and "token" must match the ones
     * initView reads back.
     */
    public static void start(BaseActivity activity, String mayitoken, String access_token) {
        Intent intent = new Intent(activity, EvaluateReportDetalActivity.class);
        intent.putExtra("mayi_token", mayitoken);
        intent.putExtra("token", access_token);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eva_report_detail;
    }

    @Override
    protected void initView() {
        // The right share icon opens the share dialog; the left back icon finishes the current
        // activity through the app's activity manager.
        titleBar = new TitleBar(this);
        titleBar.setTitle("估价报告").setRightIcon(R.mipmap.icon_share_black).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        }).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);

        // The layout manager and delegate adapter must exist before initList attaches
        // them to the list.
        layoutManager = new VirtualLayoutManager(this);
        // With false, the DelegateAdapter assigns view types per sub-adapter instead of treating
        // the sub-adapters' own types as shared.
        adapter = new DelegateAdapter(layoutManager, false);
        intent = getIntent();
        mayiToken = intent.getStringExtra("mayi_token");
        token = intent.getStringExtra("token");
        // initList must run before loadReport because updateData dereferences the cached section
        // adapters, so they have to exist before any response can arrive.
        initList();
        loadReport();
    }

    private void initList() {
        FunctionManager.getInstance().bind(this);
        mRvEva.setLayoutManager(layoutManager);
        // A dedicated pool that keeps up to ten recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool recycledPool = new RecyclerView.RecycledViewPool();
        mRvEva.setRecycledViewPool(recycledPool);
        recycledPool.setMaxRecycledViews(0, 10);
        // Sections appear top to bottom in the order they are added: header, price table, year
        // chart, nearby chart, province chart.
        adapter.addAdapter(createTopAdapter());
        adapter.addAdapter(createRapidValuationAdapter());
        adapter.addAdapter(createYearPriceAdapter());
        adapter.addAdapter(createNearPriceAdapter());
        adapter.addAdapter(createProvincePriceAdapter());
        mRvEva.setAdapter(adapter);
    }


    /**
     * 顶部车辆信息
     */
    private CountedLayoutAdapter createTopAdapter() {
        // Built on the first call and cached in the field, so later calls return the same instance
        // that initList added to the list.
        if (topAdapter == null) {
            topAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_top, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    try {
                        // Before a successful response the row keeps its layout defaults; an
                        // exception from missing nested data is caught and logged, leaving the row
                        // partly filled.
                        if (detailBean != null && detailBean.getCode() == 200) {
                            ImageView iv = holder.getView(R.id.iv_car_logo);
                            GlideUtils.loadPlaceholder(context,iv,detailBean.getData().getImgUrl(),R.mipmap.icon_car_default);
                            holder.setText(R.id.tv_car_model, detailBean.getData().getModelName());
                            holder.setText(R.id.tv_city, detailBean.getData().getCityName());
                            holder.setText(R.id.tv_time, detailBean.getData().getRegDate());
                            // The mileage value is shown with the ten-thousand-kilometre unit
                            // appended, so 3.5 is displayed as "3.5万公里".
                            holder.setText(R.id.tv_mileage, detailBean.getData().getMileage() + "万公里");
                            holder.setText(R.id.tv_discharge, detailBean.getData().getDischargeStandard());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getTopAdapter");
                    }
                }
            };
        }
        return topAdapter;
    }


    /**
     * 快速估价
     */
    private CountedLayoutAdapter createRapidValuationAdapter() {
        if (rapidValuationAdapter == null) {
            rapidValuationAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_rapid_valuation, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    try {
                        super.onBindViewHolder(holder, position);
                        TextView leftPriceView = holder.getView(R.id.tv_price_left);
                        TextView middlePriceView = holder.getView(R.id.tv_price_middle);
                        TextView rightPriceView = holder.getView(R.id.tv_price_right);
                        // On bind the table shows dealer buy prices, matching the middle tab; this
                        // reads the three condition fields, which updateData fills before
                        // notifying.
                        if (detailBean != null && detailBean.getCode() == 200) {
                            holder.setText(R.id.tv_model_price, detailBean.getData().getModelPrice());
                            bindDealerBuyPrice(holder);

                        }
                        // Each tab handler restyles all three tabs so only the tapped one is
                        // highlighted, then rebinds the six price views: left shows individual
                        // prices, middle dealer buy prices, right dealer sale prices, skipped
                        // until all three condition entries exist.
                        leftPriceView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leftPriceView.setTextColor(Color.parseColor("#FFFFFF"));
                                middlePriceView.setTextColor(Color.parseColor("#ff7f00"));
                                rightPriceView.setTextColor(Color.parseColor("#ff7f00"));
                                leftPriceView.setBackgroundResource(R.drawable.shape_orange_text_left_bg);
                                middlePriceView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                rightPriceView.setBackgroundResource(R.drawable.shape_white_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindIndividualPrice(holder);
                                }
                            }
                        });
                        middlePriceView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leftPriceView.setTextColor(Color.parseColor("#ff7f00"));
                                middlePriceView.setTextColor(Color.parseColor("#FFFFFF"));
                                rightPriceView.setTextColor(Color.parseColor("#ff7f00"));
                                leftPriceView.setBackgroundResource(R.drawable.shape_white_text_left_bg);
                                middlePriceView.setBackgroundColor(Color.parseColor("#ff7f00"));
                                rightPriceView.setBackgroundResource(R.drawable.shape_white_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindDealerBuyPrice(holder);
                                }
                            }
                        });
                        rightPriceView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leftPriceView.setTextColor(Color.parseColor("#ff7f00"));
                                middlePriceView.setTextColor(Color.parseColor("#ff7f00"));
                                rightPriceView.setTextColor(Color.parseColor("#FFFFFF"));
                                leftPriceView.setBackgroundResource(R.drawable.shape_white_text_left_bg);
                                middlePriceView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                rightPriceView.setBackgroundResource(R.drawable.shape_orange_text_right_bg);
                                if (excellentInfo != null && goodInfo != null && normalInfo != null) {
                                    bindDealerPrice(holder);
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
     * 经销商售价
     */
    private void bindDealerPrice(BaseViewHolder holder) {
        // Each condition gets its dealer sale price on top and its low~high sold range below; for
        // example excellent with 12.5, 11.8 and 13.2 gives "12.5" and "11.8~13.2" in the middle
        // column.
        holder.setText(R.id.tv_middle_top, excellentInfo.getDealer_price() + "");
        holder.setText(R.id.tv_middle_bottom, excellentInfo.getDealer_low_sold_price() + "~" + excellentInfo.getDealer_high_sold_price());
        holder.setText(R.id.tv_left_top, goodInfo.getDealer_price() + "");
        holder.setText(R.id.tv_left_bottom, goodInfo.getDealer_low_sold_price() + "~" + goodInfo.getDealer_high_sold_price());
        holder.setText(R.id.tv_right_top, normalInfo.getDealer_price() + "");
        holder.setText(R.id.tv_right_bottom, normalInfo.getDealer_low_sold_price() + "~" + normalInfo.getDealer_high_sold_price());
    }

    /**
     * 经销商收购价
     */
    private void bindDealerBuyPrice(BaseViewHolder holder) {
        // Same column layout as bindDealerPrice, using each condition's dealer buy price and its
        // low~high buy range.
        holder.setText(R.id.tv_middle_top, excellentInfo.getDealer_buy_price() + "");
        holder.setText(R.id.tv_middle_bottom, excellentInfo.getDealer_low_buy_price() + "~" + excellentInfo.getDealer_high_buy_price());
        holder.setText(R.id.tv_left_top, goodInfo.getDealer_buy_price() + "");
        holder.setText(R.id.tv_left_bottom, goodInfo.getDealer_low_buy_price() + "~" + goodInfo.getDealer_high_buy_price());
        holder.setText(R.id.tv_right_top, normalInfo.getDealer_buy_price() + "");
        holder.setText(R.id.tv_right_bottom, normalInfo.getDealer_low_buy_price() + "~" + normalInfo.getDealer_high_buy_price());
    }

    /**
     * 个人售价
     */
    private void bindIndividualPrice(BaseViewHolder holder) {
        // Same column layout as bindDealerPrice, using each condition's individual price and its
        // low~high individual sold range.
        holder.setText(R.id.tv_middle_top, excellentInfo.getIndividual_price() + "");
        holder.setText(R.id.tv_middle_bottom, excellentInfo.getIndividual_low_sold_price() + "~" + excellentInfo.getIndividual_high_sold_price());
        holder.setText(R.id.tv_left_top, goodInfo.getIndividual_price() + "");
        holder.setText(R.id.tv_left_bottom, goodInfo.getIndividual_low_sold_price() + "~" + goodInfo.getIndividual_high_sold_price());
        holder.setText(R.id.tv_right_top, normalInfo.getIndividual_price() + "");
        holder.setText(R.id.tv_right_bottom, normalInfo.getIndividual_low_sold_price() + "~" + normalInfo.getIndividual_high_sold_price());
    }


    /**
     * 年份
     */
    private CountedLayoutAdapter createYearPriceAdapter() {
        if (yearPriceAdapter == null) {
            yearPriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_year_price, 1) {
                @Override
                public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
                    try {
                        super.onBindViewHolder(holder, position);
                        if (detailBean != null && detailBean.getCode() == 200) {
                            // The year chart plots the future price series against its x labels;
                            // updateData gives this section a count of 0 while that series is null
                            // or empty.
                            EvaluationDetailBean.DataBean.FutureDataBean futureData = detailBean.getData().getFutureData();
                            SimpleLineChart chart_level = (SimpleLineChart) holder.getView(R.id.slc_year);
                            chart_level.setMode(SimpleLineChart.MODE_YEAR);
                            chart_level.setData(futureData.getPrice(), futureData.getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForYearAdapter");
                    }
                }
            };
        }
        return yearPriceAdapter;
    }

    /**
     * 附近
     */
    private CountedLayoutAdapter createNearPriceAdapter() {
        if (nearPriceAdapter == null) {
            nearPriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_near_price, 1) {
                @Override
                public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    try {
                        if (detailBean != null && detailBean.getCode() == 200) {
                            // Plots the nearby price series in nearby mode; the section is sized
                            // by updateData from the same series.
                            SimpleLineChart chart_level = (SimpleLineChart) holder.getView(R.id.slc_near);
                            chart_level.setMode(SimpleLineChart.MODE_NEAR);
                            chart_level.setData(detailBean.getData().getPriceData().getPrice(), detailBean.getData().getPriceData().getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForNearAdapter");
                    }
                }
            };
        }
        return nearPriceAdapter;
    }

    /**
     * 全省
     */
    private CountedLayoutAdapter createProvincePriceAdapter() {
        if (provincePriceAdapter == null) {
            provincePriceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(), R.layout.item_evaluation_details_province_price, 1) {
                @Override
                public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                    try {
                        super.onBindViewHolder(holder, position);
                        if (detailBean != null && detailBean.getCode() == 200) {
                            SimpleHistogram chart_level = (SimpleHistogram) holder.getView(R.id.sh_province);
                            // The province histogram takes provData's prices and x labels; a null
                            // or empty series leaves this section with a count of 0.
                            chart_level.setData(detailBean.getData().getProvData().getPrice(), detailBean.getData().getProvData().getX());
                        }
                    } catch (Exception e) {
                        Log.e("数据异常", "getPriceForProvinceAdapter");
                    }
                }
            };
        }
        return provincePriceAdapter;
    }

    /**
     * 加载报告
     */
    private void loadReport() {
        RetrofitHelper.getInstance(BaseUrl.API).getEvaluationInfo(token,mayiToken).enqueue(new Callback<EvaluationDetailBean>() {
            @Override
            public void onResponse(Call<EvaluationDetailBean> call, Response<EvaluationDetailBean> response) {
                // Only HTTP 200 with a body code of 200 updates the screen; any other response is
                // dropped without a message, while a running refresh timer keeps retrying.
                if (response.code() == 200) {
                    detailBean = response.body();
                    if (detailBean != null && detailBean.getCode() == 200) {
                        // Calling equals on the literal tolerates a null valuation type; null and
                        // every value other than "1" take the sell-report branch.
                        if("1".equals(detailBean.getData().getValuationType())){
                            reportTitle = "买车估价报告";
                            reportUrl = detailBean.getData().getReportUrl();
                            titleBar.setTitle("买车估价报告");
                        }else {
                            reportTitle = "卖车估价报告";
                            reportUrl = detailBean.getData().getReportUrl();
                            titleBar.setTitle("卖车估价报告");
                        }
                        updateData();
                    }
                }
            }

            @Override
            public void onFailure(Call<EvaluationDetailBean> call, Throwable e) {
                // A failure only shows a toast and logs; nothing here schedules a retry, though an
                // already running timer keeps firing.
                ToastUtils.showNetworkError(e.toString());
                LogUtils.debug(e.toString());
            }
        });
    }

    private void updateData() {
        // Each entry is sorted by its condition; unknown conditions are ignored and a repeated one
        // overwrites the earlier match, so [good, excellent, good] leaves goodInfo as the third
        // entry, while an unmatched field keeps its earlier value.
        List<EvaluationDetailBean.DataBean.InfoBean> info = detailBean.getData().getInfo();
        for (int i2 = 0; i2 < info.size(); i2++) {
            String condition = info.get(i2).getCondition();
            switch (condition) {
                case "excellent":
                    excellentInfo = detailBean.getData().getInfo().get(i2);
                    break;
                case "good":
                    goodInfo = detailBean.getData().getInfo().get(i2);
                    break;
                case "normal":
                    normalInfo = detailBean.getData().getInfo().get(i2);
                    break;
            }
        }
        // 未来价格尚未生成时，每秒重新请求报告
        List<String> price = detailBean.getData().getFutureData().getPrice();
        // Example: a first response without future prices schedules the task to run after 1000 ms
        // and then every 1000 ms; a later response with a non-null list, even an empty one,
        // cancels the timer.
        if (price != null) {
            if (timer != null) {
                timer.cancel();
            }
        } else if (refreshTask == null) {
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer thread, so it hands off through the Handler,
                    // which reloads the report on the thread that created it.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer.schedule(refreshTask, 1000, 1000);
        }
        // One row when the series has points and none otherwise; the nearby and province sections
        // below follow the same rule.
        yearPriceAdapter.setCount((price == null || price.size() == 0) ? 0 : 1);
        yearPriceAdapter.notifyDataSetChanged();

        List<String> price1 = detailBean.getData().getPriceData().getPrice();
        nearPriceAdapter.setCount((price1 == null || price1.size() == 0) ? 0 : 1);
        nearPriceAdapter.notifyDataSetChanged();

        List<String> price2 = detailBean.getData().getProvData().getPrice();
        provincePriceAdapter.setCount((price2 == null || price2.size() == 0) ? 0 : 1);
        provincePriceAdapter.notifyDataSetChanged();

        // Cleared before refilling so repeated reloads replace the deal entries instead of
        // appending duplicates.
        dealDataList.clear();
        dealDataList.addAll(detailBean.getData().getDealData());
        // Rebinds every section, including the header and price table, whose counts never change.
        adapter.notifyDataSetChanged();

    }

    /**
     * Created while the activity is constructed, so its messages are handled on that thread's
     * looper; msg.what is ignored, so every message triggers one reload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadReport();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons over a solid white status bar.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * 分享Dialog
     */
    private void showShareDialog()
    {
        // Every share target reads reportUrl and reportTitle as they are at tap time; the two
        // WeChat buttons differ only in the final argument to shareWebpageToWeChat, and Cancel
        // adds no action.
        new CustomDialog(this).createShareDialog()
                .setWechatClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.shareWebpageToWeChat(context, reportUrl, reportTitle, reportTitle,
                                GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 0);
                    }
                }).setQiyeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebpageToWeWork(context, reportUrl, reportTitle, reportTitle);
            }
        }).setMomentsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebpageToWeChat(context, reportUrl, reportTitle, reportTitle,
                        GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 1);
            }
        }).setCopyUrlClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.copyToClipboard(context, reportUrl);
            }
        }).setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
