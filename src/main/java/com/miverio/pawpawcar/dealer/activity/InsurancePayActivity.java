/*
 * Shows the order summary for a VIN-based insurance purchase and submits a payment with the chosen
 * method. initView reads vin and mainToken from the launch intent, then calls loadPrice to fill in
 * brand, image, price and balance. price stays null until that response arrives, and the pay
 * button checks it before opening the payment-method dialog. The dialog's three check boxes set
 * payType and uncheck each other. Its pay button calls submitPay, which posts vin, price, payType,
 * remark and mainToken together.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.annotation.SuppressLint;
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
import com.miverio.pawpawcar.bean.InsuranceMiddleBean;
import com.miverio.pawpawcar.bean.param.InsturancePayParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.util.DensityUtil;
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

public class InsurancePayActivity extends BaseActivity {

    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.iv_brand)
    CircleImageView mIvBrand;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.cb_maintenance)
    CheckBox mCbMaintenance;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_total_price)
    MyTextView mTvTotalPrice;
    @BindView(R.id.bt_pay)
    Button mBtPay;
    /**
     * vin and mainToken come from the launch intent, price and userMoney from loadPrice, and
     * payType from the dialog. remark is not assigned anywhere in this class.
     */
    private Intent intent;
    private String vin;

    private String price;
    private String remark;
    private String mainToken;
    private String userMoney;
    private String payType;

    /**
     * The extras keys must match the ones initView reads.
     */
    public static void start(BaseActivity from, String vinCode,String mainToken) {
        Intent intent = new Intent(from, InsurancePayActivity.class);
        intent.putExtra("vin",vinCode);
        intent.putExtra("mainToken",mainToken);
        from.startActivitySlideRight(intent);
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
        intent = getIntent();
        vin = intent.getStringExtra("vin");
        mainToken = intent.getStringExtra("mainToken");

        mTvVinCode.setText(vin);
        // The maintenance box starts checked, and the click handler keeps it that way.
        mCbMaintenance.setChecked(true);

        loadPrice();
    }

    /**
     * Needs vin to be set already. Writes price and userMoney only when HTTP and body codes are
     * both 200 and data is non-null. Otherwise price stays null and the pay button keeps
     * refetching.
     */
    private void loadPrice() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getInsuranceMiddle(vin)
                .enqueue(new Callback<InsuranceMiddleBean>() {
                    private InsuranceMiddleBean.DataBean data;

                    @Override
                    public void onResponse(Call<InsuranceMiddleBean> call, Response<InsuranceMiddleBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    mTvBrandName.setText(data.getBrand_name());
                                    GlideUtils.loadThumbnail(context, mIvBrand, data.getImg());
                                    price = data.getPrice();
                                    mTvPrice.setText(price);
                                    userMoney = data.getUserMoney();

                                    // The total shows the same price string; no amount is added
                                    // here.
                                    mTvTotalPrice.setText(price);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<InsuranceMiddleBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.cb_maintenance, R.id.cb_agree, R.id.bt_pay, R.id.tv_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            //查看协议
            case R.id.tv_policy:
                WebViewActivity.start((BaseActivity) context, "http://carapp.example/webview/h5/#/rules/register");
                break;
            //同意协议点击
            case R.id.cb_agree:
                // Each tap ends with the box checked, overriding the toggle the tap just made;
                // cb_maintenance below works the same way.
                mCbAgree.setChecked(true);
                break;
            //保险点击
            case R.id.cb_maintenance:
                mCbMaintenance.setChecked(true);
                break;
            //支付
            case R.id.bt_pay:
                // Tapping pay before the price arrives shows a wait toast and starts a fresh price
                // request instead of opening the dialog.
                if (price == null) {
                    ToastUtils.showCustomToast("价格获取中，请稍后");
                    loadPrice();
                    break;
                }
                showPayDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, so the earlier method choice does not show as checked.
     * payType itself keeps its last value.
     */
    private void showPayDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.view_alertdialog_pay, null);

        RelativeLayout rl_bg = view.findViewById(R.id.lLayout_bg);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        CheckBox cb_alipay = view.findViewById(R.id.cb_alipay);
        CheckBox cb_wechat = view.findViewById(R.id.cb_wechat);
        CheckBox cb_balance = view.findViewById(R.id.cb_balance);
        TextView tv_balance = view.findViewById(R.id.tv_balance);
        RelativeLayout rl_balance = view.findViewById(R.id.rl_balance);
        Button bt_pay = view.findViewById(R.id.bt_pay);

        // The balance row is hidden, so its check box cannot be reached. The balance text is still
        // filled in.
        rl_balance.setVisibility(View.GONE);
        tv_balance.setText(userMoney);

        final Dialog alertDialog = new Dialog(context, R.style.AlertDialogStyle);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        alertDialog.setContentView(view);

        // Widens the dialog root to the full screen width.
        FrameLayout.LayoutParams img_lp = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT);
        rl_bg.setLayoutParams(img_lp);

        alertDialog.show();

        //支付宝支付
        cb_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The boxes map to alipay "1", wechat "2" and balance "0". When a box is checked
                // it unchecks the others, and their listeners see false and do nothing. Checking
                // alipay and then wechat leaves payType at "2".
                if (isChecked) {
                    payType = "1";
                    cb_wechat.setChecked(false);
                    cb_balance.setChecked(false);
                }
            }
        });
        //微信支付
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

        //余额支付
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
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //支付
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking a box leaves payType at its old value. This check makes sure some box
                // is still checked before submitting.
                if (!cb_alipay.isChecked() && !cb_wechat.isChecked() && !cb_balance.isChecked()) {
                    ToastUtils.showCustomToast("请选择支付方式");
                } else {
                    // The request is only enqueued here and the dialog closes at once; the outcome
                    // arrives later in submitPay's callback.
                    submitPay();
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * With HTTP 200, the server message is shown whatever the outcome, and the screen closes only
     * when the body code is also 200. Any other HTTP status shows the response message instead.
     */
    private void submitPay() {
        InsturancePayParam insturancePayParam = new InsturancePayParam(vin, price, payType, remark, mainToken);
        RetrofitHelper.getInstance(BaseUrl.API)

                .dealerInsurancePayOrder(insturancePayParam)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            ToastUtils.showCustomToast(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                finish();
                            }
                        } else {
                            ToastUtils.showNetworkError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }
}
