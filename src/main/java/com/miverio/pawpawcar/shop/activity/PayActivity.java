/*
 * Order screen for one vehicle, identified by the VIN passed to start. It shows the VIN, fetches
 * brand, image, price and the user's balance, and lets the user pick a service type and a payment
 * method. The pay button opens a bottom dialog whose three payment checkboxes act as a single
 * choice by unchecking each other and recording payType. Confirming with a method checked shows a
 * one-button dialog that leads to ConfirmCarTypeActivity; with none checked it shows a toast.
 * serviceType and payType change only through these click and check handlers.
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
import com.miverio.pawpawcar.bean.CarModelMiddleBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends BaseActivity {

    @BindView(R.id.iv_brand)
    CircleImageView mIvBrand;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cb_maintenance)
    CheckBox mCbMaintenance;
    @BindView(R.id.tv_query_type)
    TextView mTvQueryType;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.cb_maintenance_pengzhuang)
    CheckBox mCbMaintenancePengzhuang;
    @BindView(R.id.tv_price3)
    TextView mTvPrice3;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_total_price)
    MyTextView mTvTotalPrice;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.bt_pay)
    Button mBtPay;
    private Intent intent;
    private String vin;
    /**
     * Balance text from the price response; it is null until the response arrives and is shown
     * as-is in the pay dialog.
     */
    private String userMoney;
    private String queryType;
    private String serviceType;
    private String price;
    private String price2;
    private String price3;
    private String totalPrice;
    private String brandName;
    /**
     * Payment code set by the dialog checkboxes: "1" for Alipay, "2" for WeChat, "0" for balance.
     */
    private String payType;

    /**
     * The VIN goes in the "vin" extra, which initView reads back.
     */
    public static void start(BaseActivity mActivity, String mVin) {
        Intent intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("vin", mVin);
        mActivity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("下单支付").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);
        intent = getIntent();
        vin = intent.getStringExtra("vin");
        mTvVinCode.setText(vin);
        loadPrice();
    }

    private void loadPrice() {
        // Only the HTTP status is checked here, not a code in the body; a null data object or a
        // failure leaves the labels unchanged and userMoney unset.
        RetrofitHelper.getInstance(BaseUrl.API).carModelMiddle(BaseApplication.appToken, BaseApplication.sessionToken, vin).enqueue(new Callback<CarModelMiddleBean>() {
            // Kept on the callback instance, so each loadPrice call has its own.
            private CarModelMiddleBean.DataBean data;

            @Override
            public void onResponse(Call<CarModelMiddleBean> call, Response<CarModelMiddleBean> response) {
                if (response.code() == 200) {
                    data = response.body().getData();
                    if (data != null) {
                        mTvBrandName.setText(data.getBrand_name());
                        GlideUtils.loadSimple(context, mIvBrand, data.getImgUrl());
                        mTvPrice.setText(data.getPrice());
                        userMoney = data.getUserMoney();
                    }
                }
            }

            // Failure is silent: no toast and no retry.
            @Override
            public void onFailure(Call<CarModelMiddleBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(PayActivity.this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = 19)
    @OnClick({R.id.cb_maintenance, 2131297516, R.id.cb_maintenance_pengzhuang, R.id.cb_agree, R.id.bt_pay, 2131297513})
    public void onClick(View view) {
        // A CheckBox toggles itself before this runs, so checking the clicked box again means
        // tapping the selected service or the agree box never clears it.
        switch (view.getId()) {
            case R.id.tv_policy:
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/register");
                break;
            case R.id.cb_maintenance:
                // Maintenance versus package: choosing one unchecks the other, so after the first
                // tap exactly one service stays chosen.
                serviceType = "维保";
                mCbMaintenance.setChecked(true);
                mCbMaintenancePengzhuang.setChecked(false);
                break;
            case R.id.cb_maintenance_pengzhuang:
                serviceType = "套餐";
                mCbMaintenance.setChecked(false);
                mCbMaintenancePengzhuang.setChecked(true);
                break;
            case R.id.cb_agree:
                mCbAgree.setChecked(true);
                break;
            case R.id.bt_pay:
                showPayDialog();
                break;
        }
    }

    /**
     * Inflates a new dialog view on every pay click, so earlier checkbox picks are not shown
     * again, although payType keeps its last value.
     */
    private void showPayDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        CheckBox cbAlipay = (CheckBox) view.findViewById(R.id.cb_alipay);
        CheckBox cbWechat = (CheckBox) view.findViewById(R.id.cb_wechat);
        CheckBox cbBalance = (CheckBox) view.findViewById(R.id.cb_balance);
        TextView tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        RelativeLayout rlBalance = (RelativeLayout) view.findViewById(R.id.rl_balance);
        Button btPay = (Button) view.findViewById(R.id.bt_pay);
        rlBalance.setVisibility(View.VISIBLE);
        tvBalance.setText(userMoney);
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        // Stretches the panel to the full screen width; with BOTTOM gravity the dialog sits as a
        // bottom sheet.
        layout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        // Each listener acts only when its box becomes checked: it records its code and unchecks
        // the others, whose listeners then get false and do nothing. Tapping Alipay then WeChat
        // leaves payType "2" with only WeChat checked.
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "1";
                    cbWechat.setChecked(false);
                    cbBalance.setChecked(false);
                }
            }
        });
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "2";
                    cbAlipay.setChecked(false);
                    cbBalance.setChecked(false);
                }
            }
        });
        cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "0";
                    cbAlipay.setChecked(false);
                    cbWechat.setChecked(false);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the boxes, not payType, so unchecking the chosen box counts as
                // no choice even though payType is still set.
                if (cbAlipay.isChecked() || cbWechat.isChecked() || cbBalance.isChecked()) {
                    CustomDialog customDialog = new CustomDialog(context);
                    customDialog.createOneButtonDialog().setConfirmButton("查看结果", 0, "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ConfirmCarTypeActivity.start((BaseActivity) context);
                        }
                    }).show();
                    // The payment sheet closes at once, while the result dialog stays until its
                    // button moves on to ConfirmCarTypeActivity.
                    dialog.dismiss();
                } else {
                    ToastUtils.showCustomToast("请选择支付方式");
                }
            }
        });
    }
}
