/*
 * Runs the final auction-setup step of a vehicle evaluation. It loads the saved appraisal for the
 * token passed to open(), then shows its prices, auction fields, push target and the status of
 * three paid vehicle reports. The user edits the start price, the description and the start and
 * end times, picks a push mode in a bottom dialog, and picks dealers or cities in other screens,
 * whose results come back through onActivityResult. saveData sends everything either as a draft
 * ("0", from the title bar or a pull-to-refresh) or as a submission ("1", from the next-step
 * button after validation); a successful submission closes the evaluation screens. The report rows
 * start a query or payment, or open a detail page, depending on their pay and order status
 * strings. Two local broadcasts mark rows as in progress; the receiver for them is registered in
 * initView and unregistered in onDestroy.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.CarModelMiddleBean;
import com.miverio.pawpawcar.bean.ChannelBean;
import com.miverio.pawpawcar.bean.GetCacheDataBean4;
import com.miverio.pawpawcar.bean.SaveDataParam4;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.report.CrashReportDetailActivity;
import com.miverio.pawpawcar.shop.activity.report.ReportDetailActivity;
import com.miverio.pawpawcar.shop.pay.InsurancePayActivity;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements TextWatcher only so that afterTextChanged can keep the description's character
 * counter current.
 */
public class EvaluateActivity4 extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_base_price)
    EditText mEtBasePrice;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.bt_next_step)
    Button mBtNextStep;
 
    /**
     * cityName and cityId come from the cached appraisal and are sent back unchanged by saveData;
     * nothing on this screen edits them.
     */
    private String cityName;
    private String cityId;
 
    @BindView(R.id.tv_dealer)
    TextView mTvDealer;
    @BindView(R.id.rl_choose_dealer)
    RelativeLayout mRlChooseDealer;
    /**
     * True while a save was started by pull-to-refresh. saveData reads it to decide whether to
     * reload the cached data and whether to skip the result toast.
     */
    private boolean refreshing;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Rebuilt on every saveData call from the current field values; nothing else reads it.
     */
    private SaveDataParam4 saveParam;
    /**
     * Appraisal token from the launching intent; every request on this screen is keyed by it.
     */
    private String token;
    private String description;
    @BindView(R.id.tv_content_length)
    TextView mTvContentLength;
    @BindView(R.id.tv_status1)
    TextView mTvStatus1;
    @BindView(R.id.rl_maintenance_rocord)
    RelativeLayout mRlMaintenanceRocord;
    @BindView(R.id.rl_config_rocord)
    RelativeLayout mRlConfigRocord;
    @BindView(R.id.tv_status2)
    TextView mTvStatus2;
    @BindView(R.id.rl_crash_record)
    RelativeLayout mRlCrashRecord;
    @BindView(R.id.tv_status3)
    TextView mTvStatus3;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_push_type)
    RelativeLayout mRlPushType;
    @BindView(R.id.tv_push_type)
    TextView mTvPushType;
    @BindView(R.id.tv_purchase_price)
    MyTextView mTvPurchasePrice;
    @BindView(R.id.tv_start_price)
    MyTextView mTvStartPrice;
    @BindView(R.id.tv_end_price)
    MyTextView mTvEndPrice;
    @BindView(R.id.tv_newcar_price)
    MyTextView mTvNewcarPrice;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout mRlEndTime;
    /**
     * basePrice and description are refreshed from the EditTexts before each save. startTime and
     * endTime change only through the date picker or the cached data.
     */
    private String basePrice;
    private String startTime;
    private String endTime;
    /**
     * VIN from the cached data, used by the maintenance, car model and insurance report requests.
     */
    private String vin;
    /**
     * A pay status of "0" means the report has not been paid for, so its row offers a query. Any
     * other value defers to the matching order status: "1" in progress, "2" success, "3" failure,
     * "5" no record.
     */
    private String maintenancePayStatus;
    private String insurancePayStatus;
    private String carModelPayStatus;
    private String maintenanceOrderStatus;
    private String insuranceOrderStatus;
    private String carModelOrderStatus;
    /**
     * price and isFree are filled by checkCarModelPay and read by payCarModel, so payCarModel must
     * run after a successful check.
     */
    private String price;
    private int isFree;

    private int pushType = 1;//推送类型，1为按车商，2为按地区
    /**
     * Raw selections from the area and dealer screens; onActivityResult copies them into cityArr
     * and dealerIds.
     */
    private List<String> cityIdList;// 选取城市ID
    private List<Integer> dealerIdList;// 选取商家ID
    /**
     * The arrays that saveData sends. Choosing one kind of target does not clear the other array,
     * so both are sent as they stand.
     */
    private String[] cityArr = null;
    private String[] dealerIds = null;
    /**
     * Server-side code paired inversely with pushType: pushType 1 (dealers) goes with "2", and
     * pushType 2 (areas) goes with "1". Every place that sets one sets the other.
     */
    private String pushTypeCode = "2";


    /**
     * Registered only for "query_success" and "insurancePayOrder". Any non-null intent first shows
     * the pull-to-refresh hint; the action then picks which row is marked in progress.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                ToastUtils.showCustomToast("查询成功,请下拉刷新获取结果");
                // "query_success" marks the car model row. Setting both of its statuses to "1"
                // makes later clicks on that row do nothing until a reload brings new statuses.
                if (TextUtils.equals("query_success", intent.getAction())) {
                    mTvStatus3.setText("查询中");
                    carModelPayStatus = "1";
                    carModelOrderStatus = "1";
                    mTvStatus3.setTextColor(getResources().getColor(R.color.color_999999));
                } else if (TextUtils.equals("insurancePayOrder", intent.getAction())) {
                    mTvStatus2.setText("查询中");
                    insurancePayStatus = "1";
                    insuranceOrderStatus = "1";
                    mTvStatus2.setTextColor(getResources().getColor(R.color.color_999999));
                } 
            }
        }
    };

    /**
     * Entry point: passes the appraisal token as an extra and uses the base class's slide-right
     * transition.
     */
    public static void open(BaseActivity context, String token) {
        Intent intent = new Intent(context, EvaluateActivity4.class);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate4;
    }

    @Override
    protected void initView() {
        // Registered first so broadcasts sent while this screen is alive reach it; onDestroy
        // unregisters it.
        LocalBroadcastUtils.registerLocalReceiver(context, "query_success","insurancePayOrder",statusReceiver);
        new TitleBar(this)
                .setTitle("车辆评估")
                .setRightText("暂存")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the flag makes the draft save show its result toast and skip
                        // the reload.
                        refreshing = false;
                        saveData("0");
                    }
                })
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setLeftImage(R.mipmap.icon_back_black);

        token = getIntent().getStringExtra("token");
        // Drives the counter in afterTextChanged; the counter also updates when showCacheData
        // fills the field.
        mEtDes.addTextChangedListener(this);

        mFresh.setEnableRefresh(true);
        mFresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before saveData so it captures true and reloads after the save answers.
                refreshing = true;
                // A pull stores the form as a draft ("0"); the cached data is asked for again once
                // that save has answered.
                saveData("0");
                // The spinner is closed at once rather than after the network calls finish.
                mFresh.finishRefresh();
            }
        });
        // The first load fills the form and the statuses. The same method runs again after each
        // refresh-triggered save.
        loadCachedData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化基础数据
     */
    private void loadCachedData() {
        // The loading indicator is hidden on every path: on success, on a business error, on an
        // HTTP error and on a network failure.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarAppraisal(BaseApplication.appToken, BaseApplication.sessionToken, token).enqueue(new Callback<GetCacheDataBean4>() {
            private GetCacheDataBean4.DataBean dataBean;

            @Override
            public void onResponse(Call<GetCacheDataBean4> call, Response<GetCacheDataBean4> response) {
                if (response.code() == 200) {
                    // An HTTP 200 still carries a body code; only body code 200 with non-null data
                    // fills the form, and any other code shows the server message.
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        dataBean = response.body().getData();
                        if (dataBean != null) {
                            showCacheData(dataBean);
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                    ToastUtils.showNetworkError(response.message());
                }
            }

            @Override
            public void onFailure(Call<GetCacheDataBean4> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Fills the price labels, push target, editable fields and the three report rows from one
     * cached appraisal, and stores the statuses that onClick reads.
     */
    private void showCacheData(GetCacheDataBean4.DataBean dataBean) {
         
        mTvNewcarPrice.setText(dataBean.getModel_price());
        mTvPurchasePrice.setText(dataBean.getDealer_buy_price());
        mTvStartPrice.setText(dataBean.getDealer_low_buy_price());
        mTvEndPrice.setText(dataBean.getDealer_high_buy_price());

        // Dealer IDs take precedence. If both arrays are non-empty, dealer mode wins and cityArr
        // is left as it was. If both are empty, the label reads "未选择", which blocks submission in
        // onClick, and pushType keeps its current value.
        if (dataBean.getDealerIds().length > 0) {
            dealerIds = dataBean.getDealerIds();
            mTvPushType.setText("按内部车商推送");
            mTvDealer.setText("已选择");
            mTvDealer.setTextColor(context.getResources().getColor(R.color.color_333333));
            pushType = 1;
            pushTypeCode = "2";
        } else if (dataBean.getCity_arr().length > 0) {
            cityArr = dataBean.getCity_arr();
            mTvPushType.setText("按地区推送");
            mTvDealer.setText("已选择");
            mTvDealer.setTextColor(context.getResources().getColor(R.color.color_333333));
            pushType = 2;
            pushTypeCode = "1";
        } else {
            mTvDealer.setText("未选择");
            mTvDealer.setTextColor(context.getResources().getColor(R.color.color_9b9b9b));
        }

        // These fields are what saveData sends back, so a draft keeps the server's values for
        // anything the user did not touch.
        cityId = dataBean.getCity_id();
        description = dataBean.getDescription();
        basePrice = dataBean.getStart_price();
        startTime = dataBean.getStart_time();
        endTime = dataBean.getEnd_time();
        cityName = dataBean.getCity_name();
        vin = dataBean.getVin();


        // Setting the description fires afterTextChanged, so the counter matches the loaded text.
        mEtDes.setText(description);
        mEtBasePrice.setText(basePrice);
        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);


        // Assumes the maintenance, insurance and car model sub-objects are present in every
        // response.
        maintenanceOrderStatus = dataBean.getMaintenance().getOrderStatus();
        insuranceOrderStatus = dataBean.getInsurance().getOrderStatus();
        carModelOrderStatus = dataBean.getCarModel().getOrderStatus();

        maintenancePayStatus = dataBean.getMaintenance().getPayStatus();
        insurancePayStatus = dataBean.getInsurance().getPayStatus();
        carModelPayStatus = dataBean.getCarModel().getPayStatus();

        // A Java switch on a null String throws, so once the pay status is not "0", the order
        // status must be non-null. Order codes outside 1, 2, 3 and 5 leave the label unchanged.
        if (TextUtils.equals("0", maintenancePayStatus)) {
            mTvStatus1.setText("立即查询");
        } else {
            switch (maintenanceOrderStatus) {
                case "1":
                    mTvStatus1.setText("查询中");
                    mTvStatus1.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case "2":
                    mTvStatus1.setText("查询成功");
                    mTvStatus1.setTextColor(getResources().getColor(R.color.color_ff7f00));
                    break;
                case "3":
                    mTvStatus1.setText("查询失败");
                    break;
                case "5":
                    mTvStatus1.setText("查询无记录");
                    break;
            }
        }

        if (TextUtils.equals("0", insurancePayStatus)) {
            mTvStatus2.setText("立即查询");
        } else {
            switch (insuranceOrderStatus) {
                case "1":
                    mTvStatus2.setText("查询中");
                    mTvStatus2.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case "2":
                    mTvStatus2.setText("查询成功");
                    mTvStatus2.setTextColor(getResources().getColor(R.color.color_ff7f00));
                    break;
                case "3":
                    mTvStatus2.setText("查询失败");
                    break;
                case "5":
                    mTvStatus2.setText("查询无记录");
                    break;
            }
        }

        if (TextUtils.equals("0", carModelPayStatus)) {
            mTvStatus3.setText("立即查询");
        } else {
            // Reads the same value that was already stored in carModelOrderStatus.
            String orderStatus = dataBean.getCarModel().getOrderStatus();
            switch (orderStatus) {
                case "1":
                    mTvStatus3.setText("查询中");
                    mTvStatus3.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case "2":
                    mTvStatus3.setText("查询成功");
                    mTvStatus3.setTextColor(getResources().getColor(R.color.color_ff7f00));
                    break;
                case "3":
                    mTvStatus3.setText("查询失败");
                    break;
                case "5":
                    mTvStatus3.setText("查询无记录");
                    break;
            }
        }
    }
 

    /**
     * Posts the form as a draft ("0") or as a final submission ("1"). On success with "1", it
     * closes the evaluation activity chain, including this one.
     */
    private void saveData(final String saveType) {
        basePrice = mEtBasePrice.getText().toString();
        description = mEtDes.getText().toString();
        // Captured at call time, so a later change to refreshing cannot alter whether this
        // particular save reloads.
        final boolean reload = refreshing;

        saveParam = new SaveDataParam4(saveType, token, basePrice, startTime, endTime, cityId, cityName, description, dealerIds, cityArr, pushTypeCode);
        RetrofitHelper.getInstance(BaseUrl.API)
                .setAuctionInfo(BaseApplication.appToken, BaseApplication.sessionToken, saveParam).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The reload happens before any status check, so it also follows an HTTP or
                // business error.
                if (reload) {
                    loadCachedData();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Reads the live field rather than the captured value, so the toast
                        // depends on the flag at the moment the response arrives.
                        if (!refreshing) {
                            ToastUtils.showCustomToast(response.body().getMsg());
                        }

                        // Submission finished: the CarEvaluatingActivity instances are closed if
                        // any exist, then every EvaluateActivity1 to 4 instance is closed.
                        if (TextUtils.equals("1", saveType)) {
                            if (AppActivityManager.getInstance().hasActivityOfClass(CarEvaluatingActivity.class)) {
                                AppActivityManager.getInstance().finishActivitiesOfClass(CarEvaluatingActivity.class);
                            }
                            AppActivityManager.getInstance().finishActivitiesOfClass(EvaluateActivity1.class);
                            AppActivityManager.getInstance().finishActivitiesOfClass(EvaluateActivity2.class);
                            AppActivityManager.getInstance().finishActivitiesOfClass(EvaluateActivity3.class);
                            AppActivityManager.getInstance().finishActivitiesOfClass(EvaluateActivity4.class);
                        }
                    } else {
                        if (!refreshing) {
                            ToastUtils.showCustomToast(response.body().getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (reload) {
                    loadCachedData();
                }
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Opens a time picker bounded from the current moment to about five years ahead. It writes the
     * chosen time both to the given label and to the field that label belongs to.
     */
    private void showDatePicker(final TextView textView) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Resets the calendar to its own current fields, so the lower bound is now and past times
        // cannot be chosen.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE), startDate.get(Calendar.SECOND));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 5, 12, 31, 23, 59, 59);
        // The type array passed below enables year to minute and hides seconds, so chosen times
        // land on whole minutes.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label text and the stored field use the same TIME_PATTERN string, so what is
                // shown is exactly what saveData sends.
                textView.setText(DateUtils.format(date, DateUtils.TIME_PATTERN));
                // The label's view id decides which field receives the value; any other id only
                // updates the label.
                switch (textView.getId()) {
                    case R.id.tv_start_time:
                        startTime = DateUtils.format(date, DateUtils.TIME_PATTERN);
                        break;
                    case R.id.tv_end_time:
                        endTime = DateUtils.format(date, DateUtils.TIME_PATTERN);
                        break;
                }
            }
        }).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build()
                .show();
    }

    @Override
    protected void initStatusBar() {
        // Light status bar icons on a white bar, to match the white title bar.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick({R.id.rl_choose_dealer, R.id.rl_start_time, R.id.rl_end_time, R.id.bt_next_step, R.id.rl_maintenance_rocord, R.id.rl_config_rocord, R.id.rl_crash_record, R.id.rl_push_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                showDatePicker(mTvStartTime);
                break;
            case R.id.rl_end_time:
                showDatePicker(mTvEndTime);
                break;
            case R.id.bt_next_step:
                // Checks run in a fixed order: description, start price, start time, end time,
                // then target selection. Only the first failure is reported.
                if (TextUtils.isEmpty(mEtDes.getText().toString())) {
                    ToastUtils.showCustomToast("请输入车辆综述");
                } else if (TextUtils.isEmpty(mEtBasePrice.getText().toString())) {
                    ToastUtils.showCustomToast("请输入起拍价格");
                } else if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showCustomToast("请选择开拍时间");
                } else if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showCustomToast("请选择结束时间");
                } else if (TextUtils.equals("未选择", mTvDealer.getText().toString())) {
                    ToastUtils.showCustomToast("请选择参拍车商");
                } else {
                    basePrice = mEtBasePrice.getText().toString();
                    description = mEtDes.getText().toString();

                    // Cleared so the submission shows its result toast and does not trigger a
                    // reload.
                    refreshing = false;
                    saveData("1");
                }
                break;
            case R.id.rl_choose_dealer:
                // Request codes 12 (dealers) and 8 (areas) must match the ones onActivityResult
                // checks.
                if (pushType == 1) {
                    ChooseDealerActivity.start((BaseActivity) context, 12);
                } else {
                    ChooseAreaActivity.startForResult((BaseActivity) context, 8);
                }
                // Keeps the typed price and description in the fields while another screen is in
                // front.
                basePrice = mEtBasePrice.getText().toString();
                description = mEtDes.getText().toString();
                break;
            case R.id.rl_maintenance_rocord:
                // Unpaid maintenance starts a query. When paid, only order status "2" opens the
                // report; statuses "1", "3" and "5" ignore the click.
                if (TextUtils.equals("0", maintenancePayStatus)) {
                    queryMaintenance();
                } else {
                    switch (maintenanceOrderStatus) {
                        case "1":
                            break;
                        case "2":
                            ReportDetailActivity.launch((BaseActivity) context, token, true);
                            break;
                        case "3":
                            break;
                        case "5":
                            break;
                    }
                }
                break;
            case R.id.rl_config_rocord:
                // Unpaid car model checks the price first. When paid, status "2" opens model
                // selection with an empty third argument.
                if (TextUtils.equals("0", carModelPayStatus)) {
                    checkCarModelPay();
                } else {
                    switch (carModelOrderStatus) {
                        case "1":
                            break;
                        case "2":
                            CarModelSelectActivity.start((BaseActivity) context, token, "");
                            break;
                        case "3":
                            break;
                        case "5":
                            break;
                    }
                }
                break;
            case R.id.rl_crash_record:
                if (TextUtils.equals("0", insurancePayStatus)) {
                    // Unpaid insurance goes straight to the payment screen with the VIN, the
                    // token, "0" and no extra data. When paid, status "2" opens the crash report.
                    InsurancePayActivity.start((BaseActivity) context, vin, token, "0", null);
                } else {
                    switch (insuranceOrderStatus) {
                        case "1":
                            break;
                        case "2":
                            CrashReportDetailActivity.start((BaseActivity) context, token);
                            break;
                        case "3":
                            break;
                        case "5":
                            break;
                    }
                }
                break;
            case R.id.rl_push_type:
                showPushTypeDialog();
                break;
        }
    }

    /**
     * Starts a maintenance-record query. A body code of 200 marks the row in progress locally. Any
     * other body code falls back to queryChannel. HTTP errors and network failures are silent.
     */
    private void queryMaintenance() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .localRecording(token, vin)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast("查询成功,请下拉刷新获取结果");
                                mTvStatus1.setText("查询中");
                                maintenanceOrderStatus = "1";
                                maintenancePayStatus = "1";
                                mTvStatus1.setTextColor(getResources().getColor(R.color.color_999999));

                            } else {
                                queryChannel(vin);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Any non-null result marks the target as chosen, whatever the resultCode. The request code
     * then decides which array is rebuilt as strings; for example, dealer IDs [5, 17] become {"5",
     * "17"}.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            mTvDealer.setText("已选择");
            mTvDealer.setTextColor(context.getResources().getColor(R.color.color_333333));
            if (requestCode == 8) {
                // The extra must be a serialized List; a non-null data intent without it would
                // fail on size().
                cityIdList = (List<String>) data.getSerializableExtra("city_id");
                cityArr = new String[cityIdList.size()];
                for (int i = 0; i < cityIdList.size(); i++) {
                    cityArr[i] = cityIdList.get(i);
                }
            } else if (requestCode == 12) {
                dealerIdList = (List<Integer>) data.getSerializableExtra("dealer_id");
                dealerIds = new String[dealerIdList.size()];
                for (int i = 0; i < dealerIdList.size(); i++) {
                    dealerIds[i] = String.valueOf(dealerIdList.get(i));
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Shows the description length against 200; for example, 37 characters gives "37/200". The
        // limit is only displayed here, not enforced.
        mTvContentLength.setText(length + "/" + 200);
    }

    /**
     * Bottom sheet for choosing dealer or area push. Tapping an option changes pushType and
     * pushTypeCode immediately, and cancel only dismisses, so a choice tapped before cancelling
     * stays in effect.
     */
    private void showPushTypeDialog() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_alertdialog_push_type, null);
        RelativeLayout layout = view.findViewById(R.id.lLayout_bg);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        TextView innerTv = view.findViewById(R.id.tv_inner);
        TextView areaTv = view.findViewById(R.id.tv_area);

        final Dialog dialog = new Dialog(this.context, R.style.AlertDialogStyle);
        // Gravity is set on the window before the dialog is shown, so it opens at the bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        // Applied after show() so the sheet spans the full screen width.
        layout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only relabels the rows and resets the target to "未选择", which forces a
                // new selection before submitting. The old arrays are not cleared.
                if (pushType == 1) {
                    mTvPushType.setText("按内部车商推送");
                    mTvType.setText("选择车商");
                    mTvDealer.setText("未选择");
                    mTvDealer.setTextColor(context.getResources().getColor(R.color.color_9b9b9b));
                } else {
                    mTvPushType.setText("按地区推送");
                    mTvType.setText("选择车商地区");
                    mTvDealer.setText("未选择");
                    mTvDealer.setTextColor(context.getResources().getColor(R.color.color_9b9b9b));
                }
                dialog.dismiss();
            }
        });
        innerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushType = 1;
                pushTypeCode = "2";
                innerTv.setTextColor(getResources().getColor(R.color.color_ff7f00));
                areaTv.setTextColor(getResources().getColor(R.color.color_555555));
            }
        });
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushType = 2;
                pushTypeCode = "1";
                areaTv.setTextColor(getResources().getColor(R.color.color_ff7f00));
                innerTv.setTextColor(getResources().getColor(R.color.color_555555));
            }
        });
    }

    /**
     * Asks the server whether the car model report is free. When isFree is 1, payCarModel runs
     * with the loading indicator still visible, and payCarModel hides it. Otherwise the pay screen
     * opens.
     */
    private void checkCarModelPay() {
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .carModelMiddle(BaseApplication.appToken, BaseApplication.sessionToken, vin)
                .enqueue(new Callback<CarModelMiddleBean>() {
                    private CarModelMiddleBean.DataBean dataBean;

                    @Override
                    public void onResponse(Call<CarModelMiddleBean> call, Response<CarModelMiddleBean> response) {
                        if (response.code() == 200) {
                            dataBean = response.body().getData();
                            if (dataBean != null) {
                                price = dataBean.getPrice();
                                isFree = dataBean.getIsFree();
                                if (isFree == 1) {//免费查询
                                    payCarModel();
                                } else {
                                    hideLoading();
                                    CarModelPayActivity.start((BaseActivity) context, vin, token);
                                }
                            } else {
                                hideLoading();
                            }

                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<CarModelMiddleBean> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Places the car model order using the price and isFree from checkCarModelPay. Success marks
     * the row in progress; every path hides the loading indicator.
     */
    private void payCarModel() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .carModelPayOrder(isFree, price, token, vin, "0", "")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast("查询成功,请下拉刷新获取结果");
                                mTvStatus3.setText("查询中");
                                carModelOrderStatus = "1";
                                mTvStatus3.setTextColor(getResources().getColor(R.color.color_999999));
                                hideLoading();

                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showCustomToast(t.toString());
                    }
                });
    }

    // 按VIN查询渠道，有渠道时选择分享，否则进入车况支付
    private void queryChannel(String vin) {
        // Body code 200 with data opens the share chooser with "1". Any other body code opens the
        // car condition payment screen with the VIN, "1" and the token.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getSharedBrand(vin).enqueue(new Callback<ChannelBean>() {
            private ChannelBean.DataBean dataBean;

            @Override
            public void onResponse(Call<ChannelBean> call, Response<ChannelBean> response) {
                if (response.code() == 200) {
                    hideLoading();
                    if (response.body().getCode() == 200) {
                        dataBean = response.body().getData();
                        if (dataBean != null) {
                            ChooseShareActivity.startWithToken((BaseActivity) context, dataBean, "1", token);
                        }
                    } else {
                        hideLoading();
                        CarConditionPayActivity.startWithToken((BaseActivity) context, vin, "1", token);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChannelBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver does not outlive the activity.
        LocalBroadcastUtils.unregisterLocalReceiver(context, statusReceiver);

    }
}
