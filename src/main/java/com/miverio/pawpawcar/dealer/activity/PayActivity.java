/*
 * Shows the order page for one vehicle, lets the buyer pick a service and a payment method, and
 * then sends the order. initView reads the vin passed in by start and calls loadMaintenanceInfo,
 * whose reply fills brandData and the prices and sets serviceCode to "0". Taps on the two service
 * boxes switch serviceCode and change the amount in the total label. The pay button opens
 * showPayDialog only once brandData is loaded and its status is not 0. The dialog's boxes set
 * payType, and its own pay button calls submitOrder, which sends the vin, the total label's text,
 * payType, couponCode and serviceCode.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下单支付
 */
public class PayActivity extends BaseActivity {

    /**
     * PayActivity_ViewBinding fills the fields below from the ids in these annotations, so every
     * one of those ids must exist in activity_pay.
     */
    @BindView(R.id.iv_brand)
    CircleImageView mIvBrand;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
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
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_query_type)
    TextView mTvQueryType;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    private Intent intent;
    private boolean agreed;
    /**
     * Set only by the dialog's boxes: "1" for cb_alipay, "2" for cb_wechat, "0" for cb_balance. It
     * keeps the last checked value even if that box is later unchecked.
     */
    private String payType;
    /**
     * Reply data from loadMaintenanceInfo. It stays null until a successful reply with non-null
     * data arrives, and onClick uses that null to hold back the pay dialog.
     */
    private MaintenanceMiddleBean.DataBean brandData;
    /**
     * Price string from the reply. It is used unchanged as the total when the cb_maintenance
     * service is chosen.
     */
    private String mainPrice;
    private String payAmount;
    private String submitted;
    private String couponCode;
    /**
     * Sent with the order: "0" after loading and after a cb_maintenance click, "1" after a
     * cb_maintenance_pengzhuang click.
     */
    private String serviceCode;
    private String serviceName;
    private String remark;
    private String orderType;
    private String vin;
    private String brandCode;
    /**
     * Main price plus insurance price, parsed in loadMaintenanceInfo; shown as the total when the
     * cb_maintenance_pengzhuang service is chosen.
     */
    private double totalPrice;

    /**
     * Puts only the vin extra, so the "type" extra that initView reads is null for pages opened
     * this way.
     */
    public static void start(BaseActivity context, String vin) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("vin", vin);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {

        new TitleBar(this).setTitle("下单支付").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);

        intent = getIntent();
        orderType = intent.getStringExtra("type");

        vin = intent.getStringExtra("vin");

        // Shows the vin passed in right away; loadMaintenanceInfo later replaces it with the vin
        // from the reply.
        mTvVinCode.setText(vin);
        loadMaintenanceInfo();

    }


    private void loadMaintenanceInfo() {

        // The request is queued and its callbacks run after initView has returned, so the views,
        // prices and brandData are filled in later.
        RetrofitHelper.getInstance(BaseUrl.API).getDealerMiddle(vin).
                enqueue(new Callback<MaintenanceMiddleBean>() {
                    @Override
                    public void onResponse(Call<MaintenanceMiddleBean> call, Response<MaintenanceMiddleBean> response) {

                        // Both the HTTP status and the code inside the body must be 200. Any other
                        // reply leaves brandData and the prices unset and shows no message.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            brandData = response.body().getData();

                            if (brandData != null) {

                                GlideUtils.loadThumbnail(context, mIvBrand, brandData.getImgUrl());

                                mTvBrandName.setText(brandData.getBrand_name());
                                mTvVinCode.setText(brandData.getVin());

                                mainPrice = brandData.getMainPrice();

                                mTvPrice.setText(mainPrice);

                                // Double.parseDouble throws if either string is null or not
                                // numeric, so both prices must arrive as numbers. Example: a main
                                // price of "300" and an insurance price of "50" give 350.0.
                                totalPrice = Double.parseDouble(brandData.getMainPrice()) + Double.parseDouble(brandData.getInsurance_price());

                                mTvPrice2.setText(String.valueOf(totalPrice));
                                // The total starts at the main price alone, which matches the
                                // serviceCode "0" set below.
                                mTvTotalPrice.setText(mainPrice);

                                ToastUtils.showCustomToast(brandData.getBrand_msg());

                                serviceCode = "0";

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<MaintenanceMiddleBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    //改变当前状态栏颜色
    @Override
    protected void initStatusBar() {
        // Light mode gives dark status bar icons that suit the white bar color set next; an alpha
        // of 0 adds no dark tint over it.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.cb_maintenance, R.id.cb_maintenance_pengzhuang, R.id.cb_agree, R.id.tv_policy, R.id.bt_pay})
    public void onClick(View view) {
        // Each service box sets its own state on click and clears the other. After a click on
        // either, only the clicked one is checked, whatever the box toggled to by itself.
        switch (view.getId()) {
            case R.id.cb_maintenance:
                mCbMaintenance.setChecked(true);
                mCbMaintenancePengzhuang.setChecked(false);

                serviceName = "维保";
                mTvTotalPrice.setText(mainPrice);
                serviceCode = "0";
                break;

            case R.id.cb_maintenance_pengzhuang:
                serviceName = "碰撞";
                serviceCode = "1";

                // String.valueOf(double) always adds a decimal part, so this total reads like
                // "350.0", while the other service shows the server's string unchanged.
                mTvTotalPrice.setText(String.valueOf(totalPrice));
                mCbMaintenancePengzhuang.setChecked(true);
                mCbMaintenance.setChecked(false);

                break;

            case R.id.cb_agree:
                // Setting it checked again means a click leaves the box checked, even if the click
                // had just unchecked it.
                mCbAgree.setChecked(true);

                break;

            case R.id.tv_policy:

                WebViewActivity.start((BaseActivity) context, "http://carservice.example/webview/h5/#/rules/register");

                break;

            case R.id.bt_pay:
                // A null brandData means no successful load yet; a brand status of 0 shows the
                // server's message instead of the dialog.
                if (brandData == null) {
                    ToastUtils.showCustomToast("信息加载中，请稍后");
                } else if (brandData.getBrand_status() == 0) {
                    ToastUtils.showCustomToast(brandData.getBrand_msg());
                } else {
                    showPayDialog();
                }
                break;
        }
    }

    /**
     * Builds a new bottom-anchored dialog on each call. Its three boxes act as a single choice:
     * when one is checked, its listener unchecks the other two, and those unchecks reach their own
     * listeners with false and do nothing.
     */
    private void showPayDialog() {

        final View v = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_pay, null);

        RelativeLayout lLayout_bg = (RelativeLayout) v.findViewById(R.id.lLayout_bg);
        ImageView ivClose = v.findViewById(R.id.iv_close);
        CheckBox cbAliPay = v.findViewById(R.id.cb_alipay);
        CheckBox cbWeChat = v.findViewById(R.id.cb_wechat);
        CheckBox cbBalance = v.findViewById(R.id.cb_balance);
        TextView tv_balance = v.findViewById(R.id.tv_balance);
        RelativeLayout rl_balance = v.findViewById(R.id.rl_balance);
        Button bt_pay = v.findViewById(R.id.bt_pay);

        // Hiding the balance row leaves only cb_alipay and cb_wechat to pick from, so this dialog
        // sets payType to "1" or "2".
        rl_balance.setVisibility(View.GONE);

        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(v);

        // Stretches the dialog content to the full screen width; its height follows the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT);

        lLayout_bg.setLayoutParams(params);

        dialog.show();

        cbAliPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    payType = "1";

                    cbWeChat.setChecked(false);
                    cbBalance.setChecked(false);
                }
            }
        });

        cbWeChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    payType = "2";
                    cbAliPay.setChecked(false);
                    cbBalance.setChecked(false);

                }
            }
        });

        cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "0";
                    cbAliPay.setChecked(false);
                    cbWeChat.setChecked(false);

                }
            }
        });


        //取消弹出框
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the boxes, not payType, so a method that was chosen and then
                // unchecked does not count.
                if (!cbAliPay.isChecked() && !cbWeChat.isChecked() && !cbBalance.isChecked()) {
                    ToastUtils.showCustomToast("请选择支付方式");
                } else {
                    // submitOrder only queues the request, so the dialog closes before any reply
                    // arrives.
                    submitOrder();
                    dialog.dismiss();
                }
            }
        });
    }

    private void submitOrder() {

        // The amount sent is the text now in the total label, so it follows whichever service box
        // was clicked last.
        payAmount = mTvTotalPrice.getText().toString();
        submitted = "1";

        CarConditionConfirmParam param = new CarConditionConfirmParam(vin, payAmount, payType, couponCode, serviceCode);
        RetrofitHelper.getInstance(BaseUrl.API).dealerPayOrder(param).
                enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        // Only a fully successful reply shows the result dialog. Other replies
                        // show nothing, and failures show a network error.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            new CustomDialog(context).createOneButtonDialog()
                                    .setConfirmButton("查看结果",0, "", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();

                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });

    }

}
