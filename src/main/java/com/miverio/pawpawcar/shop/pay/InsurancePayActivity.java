/*
 * Shows an insurance order for one vehicle, loads its price and the user's balance from the
 * server, and lets the user pay from that balance or through one of two PayUtils payment calls
 * before recording the order. start packs the vehicle and token extras that initView reads back,
 * and initView then calls loadPrice, whose callback fills price and userMoney. The pay button
 * opens the payment dialog only once both values are set. The choice made in that dialog sets
 * payType and, for an external payment, tradeNo, and submitPayment sends these along with the
 * extras. A successful submit broadcasts "insurancePayOrder" and closes the screen.
 */
package com.miverio.pawpawcar.shop.pay;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miverio.pawpawcar.bean.InsuranceMiddleBean;
import com.miverio.pawpawcar.bean.param.InsturancePayParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.RechargeActivity;
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.PayUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;

import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @ Describe 保险支付订单
 */


public class InsurancePayActivity extends BaseActivity {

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
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    @BindView(R.id.tv_total_price)
    MyTextView mTvTotalPrice;
    @BindView(R.id.bt_pay)
    Button mBtPay;

    /**
     * Kept so initView can read the launch extras; it is set once there.
     */
    private Intent intent;
    private String vin;
    private String carToken;
    private String price, userMoney;    // 价格、余额
    /**
     * Payment method sent to the server. The dialog resets it to "0" (balance) each time it opens,
     * and the first and second payment checkboxes set it to "1" and "2".
     */
    private String payType;
    /**
     * Filled from PayUtils only after an external payment succeeds; the balance path submits
     * without setting it.
     */
    private String tradeNo;// 交易号
    private String orderType,mainToken;

    /**
     * The extra keys here must match the getStringExtra keys in initView. The fourth argument is
     * stored under "orderType" and passed unchanged to submitPayment.
     */
    public static void start(BaseActivity context, String mCurrentVin, String mCar_token, String insurance, String mMain_token) {
        Intent intent = new Intent(context, InsurancePayActivity.class);
        intent.putExtra("vin", mCurrentVin);
        intent.putExtra("carToken", mCar_token);
        intent.putExtra("orderType", insurance);
        intent.putExtra("mainToken", mMain_token);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_pay;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("下单支付").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftImage(R.mipmap.icon_back_black);
        // Extras are read before loadPrice runs, because loadPrice sends vin in its request.
        intent = getIntent();
        vin = intent.getStringExtra("vin");
        carToken = intent.getStringExtra("carToken");
        orderType = intent.getStringExtra("orderType");
        mainToken = intent.getStringExtra("mainToken");
        mTvVinCode.setText(vin);

        // Starts checked, and onClick re-checks it on every tap, so the user cannot clear it.
        mCbMaintenance.setChecked(true);
        loadPrice();

    }

    /**
     * 页面数据
     */
    private void loadPrice() {
        // Asynchronous. Fields are filled only when both the HTTP status and the body's code are
        // 200 and data is present. Otherwise the screen stays empty and price and userMoney stay
        // null, which keeps the pay button inert.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getInsuranceMiddle(vin)
                .enqueue(new Callback<InsuranceMiddleBean>() {
                    private InsuranceMiddleBean.DataBean dataBean;

                    @Override
                    public void onResponse(Call<InsuranceMiddleBean> call, Response<InsuranceMiddleBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            dataBean = response.body().getData();
                            if (dataBean != null) {

                                mTvBrandName.setText(dataBean.getBrand_name());
                                GlideUtils.loadSimple(context, mIvBrand, dataBean.getImg());

                                price = dataBean.getPrice();
                                mTvPrice.setText(price);

                                userMoney = dataBean.getUserMoney();
                                // The total shows the same value as the price. showPayDialog later
                                // parses this text, not the price field, for the balance check.
                                mTvTotalPrice.setText(price);
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<InsuranceMiddleBean> call, Throwable throwable) {
                        // A network or parsing failure shows the throwable text as a toast, and no
                        // retry is made.
                        ToastUtils.showCustomToast(throwable.toString());
                    }
                });


    }



    @Override
    protected void initStatusBar() {
        //状态栏颜色
        StatusBarUtil.setLightMode(this);
        // Light mode gives dark status bar icons so they stay visible on the white color set here.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = 19)
    @OnClick({R.id.tv_policy, R.id.cb_maintenance, R.id.cb_agree, R.id.bt_pay})
    public void onClick(View view) {
        // Dispatch for the four views bound in InsurancePayActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.tv_policy:
                WebViewActivity.start((BaseActivity) context, "http://app.example/webview/h5/#/rules/register");
                break;
            // A tap toggles the box first, and setting it back to true means it always ends
            // checked; the same holds for the agree box below.
            case R.id.cb_maintenance:
                mCbMaintenance.setChecked(true);
                break;
            case R.id.cb_agree:
                mCbAgree.setChecked(true);
                break;
            case R.id.bt_pay:
                // Both values come from loadPrice, so a tap before its response arrives, or after
                // a failed one, does nothing.
                if (TextUtils.isEmpty(userMoney) || TextUtils.isEmpty(price)) {
                    break;
                }
                showPayDialog();
                break;
        }
    }

    /**
     * 选择支付
     */
    private void showPayDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);

        RelativeLayout lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        final CheckBox cb_alipay = (CheckBox) view.findViewById(R.id.cb_alipay);
        final CheckBox cb_wechat = (CheckBox) view.findViewById(R.id.cb_wechat);
        final CheckBox cb_balance = (CheckBox) view.findViewById(R.id.cb_balance);
        final TextView tv_balance = (TextView) view.findViewById(R.id.tv_balance);
        RelativeLayout rl_balance = (RelativeLayout) view.findViewById(R.id.rl_balance);

        TextView tv_recharge = (TextView) view.findViewById(R.id.tv_recharge);
        Button bt_pay = (Button) view.findViewById(R.id.bt_pay);

        // The balance row is always shown, with the raw balance string.
        rl_balance.setVisibility(View.VISIBLE);
        tv_balance.setText(userMoney);

        // Compares balance and total as doubles. A balance of "50.00" against a total of "99.00"
        // gives 50 < 99, so the recharge link shows and the balance checkbox is hidden. With a
        // balance of "120.00" the checkbox shows instead. Equal amounts count as enough.
        if (Double.parseDouble(userMoney) < Double.parseDouble(mTvTotalPrice.getText().toString())) {
            tv_recharge.setVisibility(View.VISIBLE);
            cb_balance.setVisibility(View.GONE);
        } else {
            tv_recharge.setVisibility(View.GONE);
            cb_balance.setVisibility(View.VISIBLE);
        }


        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //将自定义布局加载到Dialog上
        dialog.setContentView(view);

        // Reset on each open so a method picked in an earlier dialog does not carry over; balance
        // is the default.
        payType = "0";

        int width = DensityUtil.getScreenWidth(context);
        // Makes the dialog content span the full screen width, with its height following the
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.show();

        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen entirely rather than returning to it after recharging.
                RechargeActivity.start((BaseActivity) context);
                finish();
            }
        });

        // The three listeners make the checkboxes act as a radio group. Checking one sets payType
        // and unchecks the other two, whose listeners then fire with false and do nothing.
        // Unchecking a box leaves payType unchanged.
        cb_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "1";
                    cb_wechat.setChecked(false);
                    cb_balance.setChecked(false);
                }
            }
        });
        cb_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "2";
                    cb_alipay.setChecked(false);
                    cb_balance.setChecked(false);
                }
            }
        });
        cb_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "0";
                    cb_alipay.setChecked(false);
                    cb_wechat.setChecked(false);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one box must be checked, since payType already holds "0" when nothing
                // is checked.
                if (!cb_alipay.isChecked() && !cb_wechat.isChecked() && !cb_balance.isChecked()) {
                    ToastUtils.showMessage("请选择支付方式");
                } else {
                    if (cb_alipay.isChecked()) {
                        // The order is recorded only from onPaySuccess, after the trade number is
                        // read from PayUtils; a failed payment submits nothing.
                        PayUtils.getInstance().payWithAlipay(InsurancePayActivity.this, price, "2", new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                tradeNo = PayUtils.getInstance().getOutTradeNo();
                                submitPayment();
                            }

                            @Override
                            public void onPayFail() {
                            }
                        });
                    } else if (cb_wechat.isChecked()) {
                        PayUtils.getInstance().payWithWechat(InsurancePayActivity.this, price, "2", new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                tradeNo = PayUtils.getInstance().getOutTradeNo();
                                submitPayment();
                            }

                            @Override
                            public void onPayFail() {
                            }
                        });
                    } else {
                        // Balance payment needs no external step, so the order is submitted
                        // straight away.
                        submitPayment();
                    }
                    // The dialog closes as soon as a payment starts, without waiting for its
                    // callback.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submitPayment() {
        // Sends the launch extras, the loaded price, the chosen payType and tradeNo.
        InsturancePayParam param = new InsturancePayParam(vin, price, carToken, payType, tradeNo, orderType, mainToken);
        // Every branch of the callback below calls hideLoading, so the indicator never stays up.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .storeInsurancePayOrder(param)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                hideLoading();
                                ToastUtils.showMessage(response.body().getMsg());
                                // Tells other screens through a local broadcast with action
                                // "insurancePayOrder" before this one closes.
                                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("insurancePayOrder"));
                                finish();
                            } else {
                                hideLoading();
                                ToastUtils.showMessage(response.body().getMsg());
                            }
                        } else {
                            // A non-200 HTTP status hides the loader without any message.
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        hideLoading();
                        ToastUtils.showCustomToast(throwable.toString());
                    }
                });

    }

}
