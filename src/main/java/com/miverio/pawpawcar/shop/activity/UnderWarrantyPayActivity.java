/*
 * Shows the plate passed in, fetches its price and the user's balance, and lets the user pay and
 * place an insurance order. initView reads the extras, defaults payType to "0" and calls
 * loadStatus, which repeats the status request to fill tips, price, total and balance. The pay
 * button does nothing until a price has arrived. A price of zero or less submits at once, and any
 * other price opens a bottom dialog of payment options. In the dialog, the checkboxes set payType
 * and uncheck each other. An online payment that succeeds stores its out-trade number in payToken
 * and then submits, while the balance choice submits directly. submitOrder posts the plate, "1",
 * payType and payToken, and on success offers a button that leads to the query records screen.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miverio.pawpawcar.bean.CarInsuranceStatusBean;
import com.miverio.pawpawcar.bean.param.UnderWarrantyParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.UnderWarrantyQueryOrderActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.PayUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车险 保费
 */
public class UnderWarrantyPayActivity extends BaseActivity {
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    @BindView(R.id.cb_maintenance)
    CheckBox mCbMaintenance;
    @BindView(R.id.tv_total_price)
    MyTextView mTvTotalPrice;
    @BindView(R.id.bt_pay)
    Button mBtPay;

    private Intent intent;
    private String province;
    private String content;
    private String tips;
    /**
     * Price text from loadStatus; null until that call returns a payload, which keeps the pay
     * button inert.
     */
    private String price;
    /**
     * Balance text from the same reply; the dialog parses it as a double.
     */
    private String balance;
    /**
     * "0" for balance, "1" when the alipay box is checked, "2" when the wechat box is checked.
     */
    private String payType;
    /**
     * Out-trade number set after an online payment succeeds; stays null for balance or zero-price
     * orders.
     */
    private String payToken;

    /**
     * Passes province, plate text and tips as string extras read back in initView.
     */
    public static void start(BaseActivity context, String province, String content, String tips) {

        Intent intent = new Intent(context, UnderWarrantyPayActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("content", content);
        intent.putExtra("tips", tips);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_under_warranty_pay;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                    .setTitle("下单支付")
                    .setLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppActivityManager.getInstance().finishCurrentActivity();
                        }
                    })
                    .setLeftIcon(R.mipmap.icon_back_black);

        intent = getIntent();
        province = intent.getStringExtra("province");
        content = intent.getStringExtra("content");
        tips = intent.getStringExtra("tips");
        // Caller's tips show at once; loadStatus replaces them when its reply carries a payload.
        mTvTips.setText(tips);
        mTvCarNum.setText("车牌号: " + province + content);
        mTvCarNum.setTransformationMethod(new MaskTransformation(true));
        // This default is what submitOrder sends when a zero price skips the dialog.
        payType = "0";//默认为余额

        loadStatus();
    }

    /**
     * Same request as the previous screen, made again to get price and balance. Non-200 HTTP or
     * body codes leave every field unchanged and show nothing; only a transport failure shows a
     * message.
     */
    private void loadStatus() {
        RetrofitHelper.getInstance(BaseUrl.API).getCarInsuranceStatus(province + content, "1").enqueue(new Callback<CarInsuranceStatusBean>() {
            private CarInsuranceStatusBean.DataBean data;
            @Override
            public void onResponse(Call<CarInsuranceStatusBean> call, Response<CarInsuranceStatusBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        data = response.body().getData();
                        if (data != null) {
                            mTvTips.setText(data.getTips());
                            price = data.getPrice();
                            mTvPrice.setText(price);
                            // Total starts equal to price; the dialog compares the balance against
                            // this displayed total.
                            mTvTotalPrice.setText(price);
                            balance = data.getUserMoney();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CarInsuranceStatusBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.bt_pay, R.id.tv_policy, R.id.cb_maintenance, R.id.cb_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // Tapped before loadStatus succeeded: ignored.
                if (price == null)
                    break;
                // Example: "0" or "0.00" submits with payType "0" and no payToken; "120.5" opens
                // the dialog.
                if(Double.parseDouble(price) <= 0)// 无需支付 直接生成订单
                    submitOrder();
                else
                    showPayDialog();
                break;
            case R.id.tv_policy:
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/app/#/rules/register");
                break;
            case R.id.cb_maintenance:
                // Sets the box checked again after the tap's toggle, so a tap leaves it checked.
                mCbMaintenance.setChecked(true);
                break;
            case R.id.cb_agree:
                mCbAgree.setChecked(true);
                break;
        }
    }

    /**
     * Builds a bottom dialog as wide as the screen, with the balance row always shown.
     */
    private void showPayDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);
        RelativeLayout lLayout_bg = (RelativeLayout) dialogView.findViewById(R.id.lLayout_bg);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        final CheckBox cb_alipay = (CheckBox) dialogView.findViewById(R.id.cb_alipay);
        final CheckBox cb_wechat = (CheckBox) dialogView.findViewById(R.id.cb_wechat);
        final CheckBox cb_balance = (CheckBox) dialogView.findViewById(R.id.cb_balance);
        TextView tv_balance = (TextView) dialogView.findViewById(R.id.tv_balance);
        RelativeLayout rlLayout_balance = (RelativeLayout) dialogView.findViewById(R.id.rl_balance);
        TextView tv_recharge = (TextView) dialogView.findViewById(R.id.tv_recharge);
        Button bt_pay = (Button) dialogView.findViewById(R.id.bt_pay);

        rlLayout_balance.setVisibility(View.VISIBLE);
        tv_balance.setText(balance);
        // Numeric comparison: balance "50" against total "120.5" hides the balance box and shows
        // the recharge link; balance "200" shows the box instead.
        if(Double.parseDouble(balance) < Double.parseDouble(mTvTotalPrice.getText().toString())) {
            tv_recharge.setVisibility(View.VISIBLE);
            cb_balance.setVisibility(View.GONE);
        } else {
            tv_recharge.setVisibility(View.GONE);
            cb_balance.setVisibility(View.VISIBLE);
        }

        final Dialog dlg = new Dialog(context, R.style.AlertDialogStyle);
        dlg.getWindow().setGravity(Gravity.BOTTOM);
        dlg.setContentView(dialogView);
        // Full screen width, height wrapped to content, applied to the dialog's background layout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);
        dlg.show();

        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.start((BaseActivity) context);
                // Finishes this screen after launching recharge, so returning from recharge does
                // not land here.
                finish();
            }
        });
        // The three listeners keep at most one box checked: checking one sets payType and unchecks
        // the other two, while unchecking leaves payType as it was.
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
                dlg.dismiss();
            }
        });
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType defaults to "0" even when no box is checked, so the boxes themselves are
                // checked here.
                if (!cb_alipay.isChecked() && !cb_wechat.isChecked() && !cb_balance.isChecked()) {
                    ToastUtils.showCustomToast("请选择支付方式");
                } else {
                    if(cb_alipay.isChecked()) {
                        if (Double.parseDouble(price) == 0) {
                            ToastUtils.showCustomToast("金额为0,无需支付");
                            return;
                        }
                        PayUtils.getInstance().payWithAlipay(UnderWarrantyPayActivity.this, price, "1", new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                // Reads the out-trade number from the shared PayUtils instance,
                                // then submits; onPayFail does nothing, so a failed payment places
                                // no order.
                                payToken = PayUtils.getInstance().getOutTradeNo();
                                submitOrder();
                            }

                            @Override
                            public void onPayFail() {
                            }
                        });
                    } else if (cb_wechat.isChecked()) {
                        if (Double.parseDouble(price) == 0) {
                            ToastUtils.showCustomToast("金额为0,无需支付");
                            return;
                        }
                        PayUtils.getInstance().payWithWechat(UnderWarrantyPayActivity.this, price, "1", new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                payToken = PayUtils.getInstance().getOutTradeNo();
                                submitOrder();
                            }

                            @Override
                            public void onPayFail() {
                            }
                        });
                    } else {
                        // Balance choice: submits with payType "0" and a null token, with no
                        // online payment.
                        submitOrder();
                    }
                    // Dismissed as soon as payment starts; the success callback submits later.
                    dlg.dismiss();
                }
            }
        });
    }

    /**
     * Sends the joined plate, the fixed "1", payType and payToken. A body code of 200 shows a
     * one-button result dialog; other body codes show the server message and HTTP errors show the
     * status message.
     */
    private void submitOrder() {
        UnderWarrantyParam underWarrantyParam = new UnderWarrantyParam(province + content, "1", payType, payToken);
        RetrofitHelper.getInstance(BaseUrl.API).insurancePayOrder(underWarrantyParam).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        CustomDialog customDialog = new CustomDialog(context);
                        customDialog.createOneButtonDialog()//显示成功
                                .setConfirmButton("查看结果", 0, "", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Finishes this screen first, so going back from the
                                        // records list skips it.
                                        AppActivityManager.getInstance().finishCurrentActivity();
                                        UnderWarrantyQueryOrderActivity.start((BaseActivity) context);
                                    }
                                }).show();
                    } else {
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    ToastUtils.showNetworkError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

}
