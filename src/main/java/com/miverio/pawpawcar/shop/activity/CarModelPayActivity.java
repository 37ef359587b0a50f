/*
 * Shows the maintenance order for one vehicle, loads its price and the user's balance, offers
 * Alipay, WeChat or balance payment in a bottom dialog, and then submits the order. start passes
 * vin and token as extras, and initView reads them before calling loadPrice. The loadPrice
 * callback fills price, userBalance, balance and isFree. showPayDialog does nothing until those
 * fields are set, records the chosen method in payType, and for the two external payments waits
 * for the PayUtils success callback to store payToken before calling submitOrder. submitOrder
 * sends all of these fields and, on success, broadcasts query_success and closes the screen.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.miverio.pawpawcar.bean.CarModelMiddleBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 车型保养支付界面
 */
public class CarModelPayActivity extends BaseActivity {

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

    private Intent intent;
    /**
     * Price string from the server. It is shown in both price views, parsed in showPayDialog and
     * sent with the order, and it stays null until loadPrice succeeds.
     */
    private String price;
    private String vin;
    private String token;
    /**
     * userBalance and balance both take getUserMoney from the same response; userBalance is parsed
     * for the balance check, balance is only displayed in the dialog.
     */
    private String userBalance;
    private String balance;
    /**
     * Out-trade number read from PayUtils after a successful Alipay or WeChat payment; a balance
     * payment leaves it as it was.
     */
    private String payToken;
    /**
     * Flag from the price response, passed unchanged to carModelPayOrder.
     */
    private int isFree;
    private String carBrandId;
    /**
     * Payment method code sent with the order: "0" for balance, "1" for Alipay, "2" for WeChat, as
     * set by the dialog's check listeners.
     */
    private String payType;

    /**
     * 开启CarModelPayActivity Activity
     *
     * @param context Activity Context对象
     */
    public static void start(BaseActivity context, String vin, String token) {
        // The extra keys "vin" and "token" must match the ones initView reads back.
        Intent intent = new Intent(context, CarModelPayActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model_pay;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("下单支付")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        intent = getIntent();
        vin = intent.getStringExtra("vin");
        token = intent.getStringExtra("token");
        mTvVinCode.setText(vin);
        // vin must be read before this call, because the price request sends it.
        loadPrice();
    }

    private void loadPrice() {
        // The request sends the app-wide appToken and sessionToken plus this vin. The callback
        // runs later, so price and the balances stay null until it arrives.
        RetrofitHelper.getInstance(BaseUrl.API)
                .carModelMiddle(BaseApplication.appToken, BaseApplication.sessionToken, vin)
                .enqueue(new Callback<CarModelMiddleBean>() {
                    private CarModelMiddleBean.DataBean dataBean;

                    @Override
                    public void onResponse(Call<CarModelMiddleBean> call, Response<CarModelMiddleBean> response) {
                        // Only HTTP 200 with non-null data fills the screen. Any other outcome
                        // leaves price and userBalance null, which keeps showPayDialog returning
                        // early.
                        if (response.code() == 200) {
                            dataBean = response.body().getData();
                            if (dataBean != null) {
                                mTvBrandName.setText(dataBean.getBrand_name());
                                GlideUtils.loadThumbnail(context, mIvBrand, dataBean.getImgUrl());
                                balance = dataBean.getUserMoney();
                                isFree = dataBean.getIsFree();
                                price = dataBean.getPrice();
                                userBalance = dataBean.getUserMoney();
                                mTvPrice.setText(price);
                                // The same price also goes to mTvTotalPrice, whose text
                                // showPayDialog parses as the total to compare with the balance.
                                mTvTotalPrice.setText(price);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarModelMiddleBean> call, Throwable throwable) {
                        // A network failure only shows the throwable text; the fields stay unset.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Dark status bar icons on a white status bar, with a status bar alpha of 0.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = 19)
    @OnClick({R.id.tv_policy, R.id.cb_agree, R.id.bt_pay, R.id.cb_maintenance})
    public void onClick(View view) {
        // ButterKnife routes all four bound views to this one method, so the id decides the
        // action.
        switch (view.getId()) {
            case R.id.tv_policy:
                WebViewActivity.start((BaseActivity) context, "http://app.example/webview/h5/#/rules/register");
                break;
            case R.id.cb_agree:
                // The CheckBox toggles itself before this listener runs. Forcing it back to
                // checked means a tap never leaves the agreement unchecked.
                mCbAgree.setChecked(true);
                break;
            case R.id.bt_pay:
                showPayDialog();
                break;
            case R.id.cb_maintenance:
                // Same as the agreement box: a tap always ends with maintenance checked.
                mCbMaintenance.setChecked(true);
                break;
        }
    }

    private void showPayDialog() {
        // Stops taps made before loadPrice has succeeded, because both strings are parsed below.
        if (userBalance == null || price == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);
        RelativeLayout background = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        final CheckBox alipayCheckBox = (CheckBox) view.findViewById(R.id.cb_alipay);
        final CheckBox wechatCheckBox = (CheckBox) view.findViewById(R.id.cb_wechat);
        final CheckBox balanceCheckBox = (CheckBox) view.findViewById(R.id.cb_balance);
        TextView balanceText = (TextView) view.findViewById(R.id.tv_balance);
        TextView rechargeText = (TextView) view.findViewById(R.id.tv_recharge);
        RelativeLayout balanceLayout = (RelativeLayout) view.findViewById(R.id.rl_balance);
        Button payButton = (Button) view.findViewById(R.id.bt_pay);
        balanceLayout.setVisibility(View.VISIBLE);
        // Both texts must parse as numbers. For example, a balance of "50.00" against a total of
        // "99.00" gives 50 < 99, so the recharge link shows and the balance option is hidden. A
        // balance of "120" hides the link and offers balance payment.
        if (Double.parseDouble(userBalance) < Double.parseDouble(mTvTotalPrice.getText().toString())) {
            rechargeText.setVisibility(View.VISIBLE);
            balanceCheckBox.setVisibility(View.GONE);
        } else {
            rechargeText.setVisibility(View.GONE);
            balanceCheckBox.setVisibility(View.VISIBLE);
        }
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The dialog sits at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        balanceText.setText(balance);
        // Reset each time the dialog opens, so a method picked in an earlier dialog does not carry
        // over; no box is checked yet at this point.
        payType = "0";
        //调整dialog背景大小
        background.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        rechargeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen entirely, so the price and balance load again only if the
                // screen is opened anew.
                RechargeActivity.start((BaseActivity) context);
                finish();
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked transition acts. Checking this box unchecks the other two,
                // whose listeners then see isChecked false and do nothing, so one method stays
                // selected. Tapping the checked box again unchecks it and leaves none selected,
                // which the pay button handles.
                if (isChecked) {
                    payType = "1";
                    alipayCheckBox.setChecked(true);
                    wechatCheckBox.setChecked(false);
                    balanceCheckBox.setChecked(false);
                }
            }
        });
        wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same exclusive selection as the Alipay box, with code "2".
                    payType = "2";
                    wechatCheckBox.setChecked(true);
                    alipayCheckBox.setChecked(false);
                    balanceCheckBox.setChecked(false);
                }
            }
        });
        balanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same exclusive selection, with the balance code "0".
                    payType = "0";
                    balanceCheckBox.setChecked(true);
                    alipayCheckBox.setChecked(false);
                    wechatCheckBox.setChecked(false);
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no method checked, for example after unchecking the only selected box, a
                // prompt is shown and the dialog stays open.
                if (!alipayCheckBox.isChecked() && !wechatCheckBox.isChecked() && !balanceCheckBox.isChecked()) {
                    ToastUtils.showCustomToast("请选择支付方式");
                } else {
                    if (alipayCheckBox.isChecked()) {
                        // price and the fixed code "4" go to PayUtils. Only the success callback
                        // stores the out-trade number in payToken and submits the order, so a
                        // failed payment submits nothing.
                        PayUtils.getInstance().payWithAlipay(CarModelPayActivity.this, price, "4", new PayUtils.PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                payToken = PayUtils.getInstance().getOutTradeNo();
                                submitOrder();
                            }

                            @Override
                            public void onPayFail() {

                            }
                        });
                    } else if (wechatCheckBox.isChecked()) {
                        PayUtils.getInstance().payWithWechat(CarModelPayActivity.this, price, "4", new PayUtils.PayCallback() {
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
                        // Balance payment has no external step, so the order goes straight to the
                        // server with payType "0".
                        submitOrder();
                    }
                    // The dialog is dismissed as soon as payment starts, before any payment
                    // callback arrives.
                    dialog.dismiss();
                }
            }
        });
    }

    private void submitOrder() {
        // Sends isFree, price, token, vin, payType and payToken as they stand when this is called.
        RetrofitHelper.getInstance(BaseUrl.API)
                .carModelPayOrder(isFree, price, token, vin, payType, payToken)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // Success needs HTTP 200 and a body code of 200: the server message is
                            // shown, a local query_success broadcast goes out and the screen
                            // closes. A body error only shows the message and keeps the screen
                            // open, and any other HTTP status shows nothing.
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast(response.body().getMsg());
                                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("query_success"));
                                finish();
                            } else {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        // A transport failure shows the throwable text and leaves the screen open.
                        ToastUtils.showCustomToast(throwable.toString());
                    }
                });
    }
}
