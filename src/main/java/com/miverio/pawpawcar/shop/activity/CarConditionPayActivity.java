/*
 * Shows a vehicle-condition order page for one VIN, loads its price and brand data from the API,
 * lets the user pick one of two service options and a payment method, then submits the order.
 * Control runs from initView, which reads the intent extras and starts loadMaintenanceInfo, to
 * onClick, which reacts to the option rows and the pay button. From there showPayDialog collects
 * the payment choice and either calls PayUtils or goes straight to submitOrder. These steps share
 * state only through fields: the fetched data, the chosen type and service code, the displayed
 * total, payType, orderPrice and payTradeNo, all of which submitOrder reads when it builds the
 * request.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.MaintenanceMiddleBean;
import com.miverio.pawpawcar.bean.param.CarConditionConfirmParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.CarConditionQueryOrderActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FontUtils;
import com.miverio.pawpawcar.util.PayUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车况检测 -- 支付页面
 */
public class CarConditionPayActivity extends BaseActivity {

    @BindView(R.id.iv_brand)
    CircleImageView mIvBrand;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.cb_maintenance)
    CheckBox mCbMaintenance;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cb_maintenance_pengzhuang)
    CheckBox mCbMaintenancePengzhuang;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.tv_price3)
    TextView mTvPrice3;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    @BindView(R.id.tv_total_price)
    MyTextView mTvTotalPrice;
    @BindView(R.id.bt_pay)
    Button mBtPay;
    @BindView(R.id.tv_query_type)
    TextView mTvQueryType;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_maintenance)
    RelativeLayout mRlMaintenance;
    private Intent intent;
    private String queryType;
    private String vin;
    private String insured;
    private String pendingRemark;
    private String carToken;
    /**
     * Null until loadMaintenanceInfo gets a successful response with data; while it is null, the
     * pay button does nothing.
     */
    private MaintenanceMiddleBean.DataBean maintenanceData;
    private String mainPrice;
    /**
     * Main price plus insurance price when insured is "1", otherwise the main price alone;
     * computed once when the data arrives and reused whenever the second option row is tapped.
     */
    private double totalAmount;
    /**
     * "1" for the option that includes the insurance price and "0" for the main-price-only option;
     * initView, the load callback and the option rows keep it in step with serviceCode, and it is
     * sent with the order.
     */
    private String maintenanceType;
    private String userBalance;
    /**
     * "1" after the Alipay box is checked, "2" after WeChat, "0" after the balance box or when the
     * dialog opens; unchecking a box leaves it unchanged.
     */
    private String payType;
    /**
     * Copied from the total price text at the moment the dialog's pay button is pressed, so it
     * matches whatever the option rows last displayed.
     */
    private String orderPrice;
    /**
     * Assigned only from PayUtils after a successful Alipay or WeChat payment; the balance path
     * never sets it.
     */
    private String payTradeNo;
    private String  serviceCode;//服务代码
    private String  extraInfo;
    private boolean loading;

    /**
     * Opens the page without a car token, so carToken read in initView is null and is passed as
     * such into the order parameters.
     */
    public static void start(BaseActivity activity, String vin, String type) {
        Intent intent = new Intent(activity, CarConditionPayActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("type", type);
        activity.startActivitySlideRight(intent);
    }

    /**
     * Same as start but also passes a car token, which submitOrder includes in the order
     * parameters.
     */
    public static void startWithToken(BaseActivity activity, String vin, String type, String carToken) {
        Intent intent = new Intent(activity, CarConditionPayActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("type", type);
        intent.putExtra("carToken", carToken);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("下单支付").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);
        // The "type" extra decides the offered option: "0" shows the second row and starts on the
        // insured option, while any other value, including a missing extra, hides that row and
        // preselects the main-price option with service code "3".
        intent = getIntent();
        queryType = intent.getStringExtra("type");
        vin = intent.getStringExtra("vin");
        carToken = intent.getStringExtra("carToken");
        mTvVinCode.setText(vin);
        // Default service code for the insured case; the else branch below replaces it.
        serviceCode = "5";
        if (TextUtils.equals("0", queryType)) {
            mRl2.setVisibility(View.VISIBLE);
            insured = "1"; // 1带保险 0纯检测
        } else {
            mRl2.setVisibility(View.GONE);
            insured = "0"; // 1带保险 0纯检测
            mCbMaintenance.setChecked(true);
            maintenanceType = "0";
            serviceCode ="3";
        }
        //设置VIN码隐藏显示
        mTvVinCode.setTransformationMethod(new MaskTransformation(true));
        //获取车况信息并设置
        loadMaintenanceInfo();
    }

    /**
     * 通过vin查询车辆信息及维保信息
     */
    private void loadMaintenanceInfo() {
        // Sends the VIN and query type; the callback runs later, so the price fields and
        // maintenanceData stay empty until it returns.
        Call<MaintenanceMiddleBean> bean = RetrofitHelper.getInstance(BaseUrl.API).getMaintenanceMiddle(vin, queryType);
        bean.enqueue(new Callback<MaintenanceMiddleBean>() {
            @Override
            public void onResponse(Call<MaintenanceMiddleBean> call, Response<MaintenanceMiddleBean> response) {
                // Both the HTTP status and the body's own code must be 200; any other result, like
                // onFailure, leaves the page without data.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    maintenanceData = response.body().getData();
                    if (maintenanceData != null) {
                        GlideUtils.loadSimple(context, mIvBrand, maintenanceData.getImgUrl());
                        mTvBrandName.setText(maintenanceData.getBrand_name());
                        mTvVinCode.setText(maintenanceData.getVin());
                        // The main price string is shown as received and is also what the first
                        // option row restores as the total.
                        mainPrice = maintenanceData.getMainPrice();
                        mTvPrice.setText(mainPrice);
                        if (TextUtils.equals("1", insured)) {
                            // For example, a main price of "100" and an insurance price of "20"
                            // give totalAmount 120.0, which is shown formatted in both the option
                            // price and the total.
                            totalAmount = Double.parseDouble(maintenanceData.getMainPrice()) + Double.parseDouble(maintenanceData.getInsurance_price());
                            maintenanceType = "1";
                        } else {
                            totalAmount = Double.parseDouble(mainPrice);
                            maintenanceType = "0";
                        }
                        mTvPrice2.setText(FontUtils.formatPrice(totalAmount));
                        mTvTotalPrice.setText(FontUtils.formatPrice(totalAmount));
                        // Kept as a string and parsed only when the payment dialog opens.
                        userBalance = maintenanceData.getUserMoney();
                    }
                }
            }

            @Override
            public void onFailure(Call<MaintenanceMiddleBean> call, Throwable t) {
            }
        });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Handles the five views wired in the view binding class; the row cases switch the selected
     * option, and the pay case opens the dialog only once data has loaded.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_policy, R.id.bt_pay, R.id.cb_agree, R.id.rl_2, R.id.rl_maintenance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_policy:
                //服务规则
                WebViewActivity.start((BaseActivity) context, "http://carservice.example/webview/h5/#/rules/register");
                break;
            case R.id.cb_agree:
                // Re-checks the box after every click, so tapping it can never clear it.
                mCbAgree.setChecked(true);
                break;
            case R.id.rl_maintenance:
                // Selects the main-price option: the total shows the raw main price string, and
                // the type and service code switch to "0" and "3".
                mCbMaintenance.setChecked(true);
                mCbMaintenancePengzhuang.setChecked(false);
                mTvTotalPrice.setText(mainPrice);
                maintenanceType = "0";
                serviceCode ="3";
                break;
            case R.id.rl_2:
                // Selects the insured option, restoring the formatted totalAmount together with
                // type "1" and service code "5".
                serviceCode ="5";
                maintenanceType = "1";
                mTvTotalPrice.setText(FontUtils.formatPrice(totalAmount));
                mCbMaintenancePengzhuang.setChecked(true);
                mCbMaintenance.setChecked(false);

                break;
            case R.id.bt_pay:
                //立即支付
                //判断状态是否为有效/无效
                if (maintenanceData == null) {
                    break;
                }
                // A brand status of 0 blocks payment and shows the server's message instead of the
                // dialog.
                if (maintenanceData.getBrand_status() == 0) {
                    ToastUtils.showCustomToast(maintenanceData.getBrand_msg());
                } else {
                    showPayDialog();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 弹出支付框
     */
    private void showPayDialog() {
        //创建alertDialog
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        ImageView mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        final CheckBox mCbAliPay = (CheckBox) view.findViewById(R.id.cb_alipay);
        final CheckBox mCbWeChatPay = (CheckBox) view.findViewById(R.id.cb_wechat);
        final CheckBox mCbBalance = (CheckBox) view.findViewById(R.id.cb_balance);
        TextView mTvBalance = (TextView) view.findViewById(R.id.tv_balance);
        TextView mTvRecharge = (TextView) view.findViewById(R.id.tv_recharge);
        RelativeLayout mRlBalance = (RelativeLayout) view.findViewById(R.id.rl_balance);
        Button mBtBuy = (Button) view.findViewById(R.id.bt_pay);
        // The balance row is always shown; whether its box can be chosen depends on the comparison
        // below.
        mRlBalance.setVisibility(View.VISIBLE);
        mTvBalance.setText(userBalance);
        // Compares the balance with the total currently displayed: a balance of "50" against a
        // total of "120" shows the recharge link and hides the balance box, leaving only Alipay or
        // WeChat selectable.
        if (Double.parseDouble(userBalance) < Double.parseDouble(mTvTotalPrice.getText().toString())) {
            //余额不足，去充值
            mTvRecharge.setVisibility(View.VISIBLE);
            mCbBalance.setVisibility(View.GONE);
        } else {
            //不去充值
            mTvRecharge.setVisibility(View.GONE);
            mCbBalance.setVisibility(View.VISIBLE);
        }
        final Dialog alertDialog = new Dialog(context, R.style.AlertDialogStyle);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        alertDialog.setContentView(view);
        // Reset to the balance code each time the dialog opens, before any box is checked.
        payType = "0";
        //设置dialog宽度
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT);
        // Stretches the dialog content to the full screen width; with the bottom gravity set above
        // it sits along the bottom edge.
        layout.setLayoutParams(params);
        alertDialog.show();
        //去充值
        mTvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this page for recharge by finishing it, so the order flow has to be
                // reopened afterwards.
                RechargeActivity.start((BaseActivity) context);
                finish();
            }
        });
        //支付宝支付
        mCbAliPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each of the three listeners acts only when its box becomes checked: it records
                // its pay code and unchecks the other two, so at most one box stays checked.
                if (isChecked) {
                    payType = "1";
                    mCbWeChatPay.setChecked(false);
                    mCbBalance.setChecked(false);
                }
            }
        });
        //微信支付
        mCbWeChatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "2";
                    mCbAliPay.setChecked(false);
                    mCbBalance.setChecked(false);
                }
            }
        });
        //余额支付
        mCbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "0";
                    mCbAliPay.setChecked(false);
                    mCbWeChatPay.setChecked(false);
                }
            }
        });
        //点击关闭
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击支付按钮
        mBtBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button checks the boxes rather than payType, because payType is already "0"
                // even when nothing has been chosen.
                if (!mCbAliPay.isChecked() && !mCbWeChatPay.isChecked() && !mCbBalance.isChecked()) {
                    ToastUtils.showCustomToast("请选择支付方式");
                } else {
                    // Must be set before any branch because submitOrder reads it from the field,
                    // including later from the asynchronous payment callbacks.
                    orderPrice = mTvTotalPrice.getText().toString();
                    if (mCbAliPay.isChecked()) {
                        //调用支付宝支付
                        PayUtils.getInstance().payWithAlipay(CarConditionPayActivity.this, orderPrice, serviceCode, new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                // The trade number is read from PayUtils after success and sent
                                // with the order; on failure nothing is submitted.
                                payTradeNo = PayUtils.getInstance().getOutTradeNo();
                                submitOrder();
                            }

                            @Override
                            public void onPayFail() {

                            }
                        });
                    } else if (mCbWeChatPay.isChecked()) {
                        //调用微信支付
                        PayUtils.getInstance().payWithWechat(CarConditionPayActivity.this, orderPrice,  serviceCode, new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                payTradeNo = PayUtils.getInstance().getOutTradeNo();
                                submitOrder();
                            }

                            @Override
                            public void onPayFail() {

                            }
                        });
                    } else {
                        //调用余额支付
                        submitOrder();

                    }
                    // The dialog closes as soon as payment starts, without waiting for the payment
                    // result.
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Built entirely from fields set earlier: vin and carToken from the intent, orderPrice and
        // payType from the dialog, payTradeNo from PayUtils, and maintenanceType and insured from
        // the option choice.
        CarConditionConfirmParam carConditionConfirmParam = new CarConditionConfirmParam(vin, orderPrice, carToken, payType, payTradeNo, maintenanceType, insured);
        // Every branch of the callback below calls hideLoading, so the indicator is cleared on
        // success, on a server error and on a network failure.
        showLoading();
        Call<BaseResponse> response = RetrofitHelper.getInstance(BaseUrl.API).maintenancePayOrder(carConditionConfirmParam);
        response.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        // On success a one-button dialog leads to the order query page and
                        // finishes this one.
                        new CustomDialog(context).createOneButtonDialog()
                                .setConfirmButton("查看结果", 0, "", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CarConditionQueryOrderActivity.start((BaseActivity) context);
                                        finish();
                                    }
                                }).show();
                    } else {
                        hideLoading();
                        // A 200 HTTP status with a different body code shows the server's message.
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                    ToastUtils.showCustomToast("请检查网络");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                ToastUtils.showCustomToast("请检查网络");
            }
        });
    }
}
