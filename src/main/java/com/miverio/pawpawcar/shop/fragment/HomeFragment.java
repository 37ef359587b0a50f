/*
 * Shows the shop home screen and keeps it in step with the chosen store. initViews registers
 * storeReceiver for "chooseStore" local broadcasts, starts the three home requests in
 * loadHomeData, and runs a separate check that shows or hides the violation-query entry. The
 * callbacks write into the bound views and into yesterdayData and factoryCount, and onClick reads
 * those two fields to decide whether the report and retention screens may open. A store broadcast
 * saves the store's name and token, makes the token the application session token, and runs the
 * same three requests again. Every view write is null-checked because a response can arrive after
 * the bindings are cleared.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.IndexPageAfterSale;
import com.miverio.pawpawcar.bean.OnLineBean;
import com.miverio.pawpawcar.bean.StayFactoryInfoBean;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.AfterSaleReportActivity;
import com.miverio.pawpawcar.shop.activity.CarConditionActivity;
import com.miverio.pawpawcar.shop.activity.FreeEvaluateActivity;
import com.miverio.pawpawcar.shop.activity.IllegalActivity;
import com.miverio.pawpawcar.shop.activity.PrecheckActivity;
import com.miverio.pawpawcar.shop.activity.RetentionDetailActivity;
import com.miverio.pawpawcar.shop.activity.UnderWarrantyActivity;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.util.zxing.zbar.CaptureActivity;
import com.miverio.pawpawcar.view.LineChartHelper;
import com.github.mikephil.charting.charts.LineChart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class HomeFragment extends BaseLazyLoadFragment {

    /**
     * Set only in storeReceiver from the broadcast extras; storeToken is also copied into
     * BaseApplication.sessionToken there.
     */
    private String storeToken;
    private String storeName;


    /**
     * HomeFragment_ViewBinding assigns these fields by id and its unbind sets them back to null,
     * so every callback checks them before use.
     */
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.rl_diagnosis)
    RelativeLayout mRlDiagnosis;
    @BindView(R.id.rl_insurance)
    RelativeLayout mRlInsurance;
    @BindView(R.id.rl_evaluation)
    RelativeLayout mRlEvaluation;
    @BindView(R.id.rl_violationofregulations)
    RelativeLayout mRlViolationofregulations;
    @BindView(R.id.rl_carcondition)
    RelativeLayout mRlCarcondition;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_car_count)
    TextView mTvCarCount;
    @BindView(R.id.rl_car_count)
    RelativeLayout mRlCarCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout mRlMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.line_chat)
    LineChart mLineChat;
    @BindView(R.id.tv_show_all)
    TextView mTvShowAll;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_day)
    TextView mTvDay;

    /**
     * Replaced with a new helper on each successful index response that carries day data.
     */
    private LineChartHelper chartHelper;
    /**
     * Last successful index-page payload. It is null until the first response arrives, and onClick
     * relies on that null to keep both report entries closed.
     */
    private IndexPageAfterSale.DataBean yesterdayData;
    /**
     * Handles the "chooseStore" broadcast registered in initViews, reading the "storeName" and
     * "store_token" extras.
     */
    private BroadcastReceiver storeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            storeName = intent.getStringExtra("storeName");
            storeToken = intent.getStringExtra("store_token");
            if (mTvShopName != null) {
                mTvShopName.setText(storeName);
            }
            // The token must be replaced before loadHomeData, because the stagnationFactory call
            // reads BaseApplication.sessionToken when it is built; in the reverse order the reload
            // would still query the previous store.
            BaseApplication.sessionToken = storeToken;
            LogUtils.debug(storeName);
            // The reload also asks for the user info, whose response sets mTvShopName again and
            // can replace the name set just above.
            loadHomeData();
        }

    };

    /**
     * Size of the last non-empty stagnation list, otherwise 0. It starts at 0, so tv_show_all
     * stays closed until a non-empty list arrives.
     */
    private int factoryCount;


    /**
     * Has no body; loading starts from initViews and from storeReceiver instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The receiver is registered before any request, so a store broadcast that arrives while the
     * first responses are pending starts its own round of requests.
     */
    @Override
    protected void initViews(View view) {
        LocalBroadcastUtils.registerLocalReceiver(context, "chooseStore", storeReceiver);
        loadHomeData();
        onVisibleToUser();
    }

    /**
     * Unregisters the receiver that initViews registered, so a new view registers it once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastUtils.unregisterLocalReceiver(context, storeReceiver);
    }

    /**
     * Calls isOnline with the fixed arguments "android" and "1". A result of 1 shows the violation
     * entry and 0 hides it. Any other value, a non-200 code or a failure leaves its visibility
     * unchanged.
     */
    private void onVisibleToUser() {
        //根据上线状态显示违章查询入口
        RetrofitHelper.getInstance(BaseUrl.API).isOnline("android", "1")
                .enqueue(new Callback<OnLineBean>() {
                    @Override
                    public void onResponse(Call<OnLineBean> call, Response<OnLineBean> response) {
                        // Both the HTTP status and the body's own code must be 200; for example,
                        // HTTP 200 carrying body code 500 changes nothing.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            switch (response.body().getData().getIsOnline()) {
                                case 0:
                                    if (mRlViolationofregulations != null) {
                                        mRlViolationofregulations.setVisibility(View.GONE);
                                    }
                                    break;
                                case 1:
                                    if (mRlViolationofregulations != null) {
                                        mRlViolationofregulations.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OnLineBean> call, Throwable e) {

                    }
                });
    }

    /**
     * Enqueues three requests at once. Their callbacks run in no fixed order, and each writes only
     * its own views and fields, so none waits on another.
     */
    private void loadHomeData() {
        RetrofitHelper.getInstance(BaseUrl.API).getIndexPage().enqueue(new Callback<IndexPageAfterSale>() {
            // Kept on the callback object, so each request instance holds its own list.
            private List<IndexPageAfterSale.DataBean.DayDataBean> dayDataList;

            @Override
            public void onResponse(Call<IndexPageAfterSale> call, Response<IndexPageAfterSale> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    // Saved for onClick, which opens the report entries based on this payload's
                    // yesterday number and price.
                    yesterdayData = response.body().getData();
                    dayDataList = yesterdayData.getDayData();
                    if (mTvCount != null) {
                        mTvCount.setText(yesterdayData.getYesterday() + "台次 - 产值");
                    }
                    if (mTvCarCount != null) {
                        mTvCarCount.setText(String.valueOf(yesterdayData.getYesterdayNumber()));
                    }
                    if (mTvMoney != null) {
                        // The price string is shown as received; onClick later parses the same
                        // string with Double.parseDouble.
                        mTvMoney.setText(yesterdayData.getYesterdayTotalPrice());
                    }
                    // With a null or empty day list, the month label and chart keep whatever the
                    // previous response left.
                    if (dayDataList != null && dayDataList.size() > 0) {
                        //昨天时间
                        if (mTvTime != null) {
                            // Uses the second '-'-separated field of the first day's date, so a
                            // year-month-day date puts its month inside the parentheses.
                            mTvTime.setText("(" + dayDataList.get(0).getDate().split("-")[1] + "月)数据截止：昨天");
                        }
                        if (mLineChat != null) {
                            // A new helper wraps the same chart on each response, and the series,
                            // label, color, fill drawable and marker view are all set again from
                            // the new list.
                            chartHelper = new LineChartHelper(mLineChat);
                            // 传入数据
                            chartHelper.setDayData(dayDataList, "我的收益", getResources().getColor(R.color.color_ff7f00));
                            Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                            chartHelper.setFillDrawable(drawable);
                            chartHelper.setMarkerView(context);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IndexPageAfterSale> call, Throwable e) {
                ToastUtils.showNetworkError(e.toString());
            }
        });


        RetrofitHelper.getInstance(BaseUrl.API)
                .stagnationFactory(BaseApplication.appToken, BaseApplication.sessionToken, 1, 1)
                .enqueue(new Callback<StayFactoryInfoBean>() {
                    private List<StayFactoryInfoBean.DataBean> stayFactoryList;

                    @Override
                    public void onResponse(Call<StayFactoryInfoBean> call, Response<StayFactoryInfoBean> response) {
                        // If either code is not 200, the previous labels and factoryCount stay as
                        // they were.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            stayFactoryList = response.body().getData();
                            if (stayFactoryList != null && stayFactoryList.size() > 0) {
                                // An empty or null list resets factoryCount and clears the three
                                // text views.
                                factoryCount = stayFactoryList.size();
                                // Only the first element is shown; for example, a list of 3 sets
                                // factoryCount to 3 but displays just the first entry's license
                                // tag, date and days.
                                if (mTvCarNum != null) {
                                    mTvCarNum.setText(stayFactoryList.get(0).getVlicenseTag());
                                }
                                if (mTvDate != null) {
                                    // Keeps only the text before the first space of the delivery
                                    // date.
                                    mTvDate.setText(stayFactoryList.get(0).getDeliveryDate().split(" ")[0]);
                                }
                                if (mTvDay != null) {
                                    mTvDay.setText(String.valueOf(stayFactoryList.get(0).getDays()));
                                }
                            } else {
                                factoryCount = 0;
                                if (mTvCarNum != null) {
                                    mTvCarNum.setText("");
                                }
                                if (mTvDate != null) {
                                    mTvDate.setText("");
                                }
                                if (mTvDay != null) {
                                    mTvDay.setText("");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StayFactoryInfoBean> call, Throwable e) {
                        ToastUtils.showNetworkError(e.toString());

                    }
                });

        // Sets the shop name from the user data. A null data object leaves the name unchanged, and
        // a failure is ignored.
        RetrofitHelper.getInstance(BaseUrl.API).getUserInfoByUserToken()
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            UserInfoBean.DataBean data = response.body().getData();
                            if (data != null) {
                                UserInfoBean.DataBean.UserDataBean userData = data.getUserData();
                                if (mTvShopName != null) {
                                    mTvShopName.setText(userData.getStore_name());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable e) {

                    }
                });

    }


    /**
     * Receives clicks from the nine views that HomeFragment_ViewBinding wires to it and switches
     * on the view id. Every branch except iv_scan casts context to NoSlideBaseActivity, so the
     * host must be one or the cast throws ClassCastException.
     */
    @OnClick({R.id.iv_scan, R.id.rl_diagnosis, R.id.rl_insurance, R.id.rl_evaluation
            , R.id.rl_violationofregulations, R.id.rl_carcondition, R.id.rl_car_count,
            R.id.rl_money,R.id.tv_show_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                startActivity(new Intent(context, CaptureActivity.class));
                break;
            case R.id.rl_diagnosis:
                PrecheckActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_insurance:
                UnderWarrantyActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_evaluation:
                FreeEvaluateActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_violationofregulations:
                IllegalActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_carcondition:
                CarConditionActivity.startFromNoSlide((NoSlideBaseActivity) context);
                break;
            case R.id.rl_car_count:
                // Opens the report with 0 only when yesterday's count is above 0; before the first
                // index response, yesterdayData is null and the click does nothing.
                if (yesterdayData != null && yesterdayData.getYesterdayNumber() > 0) {
                    AfterSaleReportActivity.start((NoSlideBaseActivity) context, 0);
                }
                break;
            case R.id.rl_money:
                // Opens the report with 1 only when the parsed price is above zero; for example,
                // "12.5" opens it, while "0" or "-3" does not.
                if (yesterdayData != null && !(Double.parseDouble(yesterdayData.getYesterdayTotalPrice()) <= 0)) {
                    AfterSaleReportActivity.start((NoSlideBaseActivity) context, 1);
                }
                break;
            case R.id.tv_show_all:
                // factoryCount goes back to 0 when a later stagnation response holds an empty or
                // null list, which closes this entry again.
                if (factoryCount > 0)
                    RetentionDetailActivity.start((NoSlideBaseActivity) context);
                break;
        }
    }


}
