/*
 * Collects the region, brand/series/model, registration date and mileage for a car valuation,
 * sends them to the server and then opens the valuation record screen. Region and brand come back
 * from other screens through onActivityResult under request codes 8 and 3, and the date comes from
 * a time picker; each handler stores the values in fields and fills the matching label. The buy
 * and sale buttons set evalType, check that the four inputs are not empty, and call
 * submitEvaluation. submitEvaluation builds EvaConfirmParam from the stored fields and enqueues an
 * asynchronous Retrofit call. The buttons therefore only send what the earlier pick steps stored.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.EvaResultBean;
import com.miverio.pawpawcar.bean.param.EvaConfirmParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.bigkoo.pickerview.view.TimePickerView;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;

/**
 * @类描述：免费评估处理界面
 */
public class FreeEvaluateActivity extends BaseActivity {

    //选择区域省/市对应的ID/Name
    private String provinceId, provinceName, cityId, cityName;
    //1代表买车,2代表卖车
    private String evalType;

    //选择的品牌型号
    private String brandName, modelName, seriesName, brandId, modelId, seriesId;

    //选择上牌日期
    private String registTime;
    //里程数
    private String mileage;

    /**
     * These views are assigned by the binding class. The text of each label is what the buy and
     * sale checks read to decide whether that item has been chosen.
     */
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.rl_choose_brand)
    RelativeLayout mRlChooseBrand;
    @BindView(R.id.tv_regist_time)
    TextView mTvRegistTime;
    @BindView(R.id.rl_regist_time)
    RelativeLayout mRlRegistTime;
    @BindView(R.id.et_mileage_num)
    EditText mEtMileageNum;
    @BindView(R.id.bt_buy)
    Button mBtBuy;
    @BindView(R.id.bt_sale)
    Button mBtSale;

    private TimePickerView timePicker;

    /**
     * The caller must be a NoSlideBaseActivity, because startActivitySlideRight is called on it to
     * open this screen.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, FreeEvaluateActivity.class);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_free_evaluate;
    }

    /**
     * The right-hand title text opens QueryOrderActivity at position 2, the same screen a
     * successful submit leads to. Back closes this screen through AppActivityManager rather than
     * by calling finish() directly.
     */
    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("免费估价")
                .setRightText("估价记录")
                .setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QueryOrderActivity.startWithPosition((BaseActivity) context, 2);
                    }
                })
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setBackIcon(R.mipmap.icon_back_black);

    }

    /**
     * 统一点击事件
     */
    @OnClick({R.id.rl_choose_city, R.id.rl_choose_brand, R.id.rl_regist_time, R.id.bt_buy, R.id.bt_sale})
    public void onClick(View v) {
        // Request codes 3 and 8 passed here must match the cases in onActivityResult, or the
        // picked brand or region is dropped.
        switch (v.getId()) {
            case R.id.rl_choose_city:
                //选择省市
                ChooseCityActivity2.startForResult((BaseActivity) context, 8);
                break;
            case R.id.rl_choose_brand:
                //选择品牌型号
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            case R.id.rl_regist_time:
                //选择上牌日期
                showDatePicker();
                break;
            // The buy and sale branches differ only in evalType ("1" or "2"). The checks run in a
            // fixed order: area, brand, date, mileage. The first empty one shows its toast and
            // returns before anything is sent.
            case R.id.bt_buy:// 买车
                evalType = "1";
                if (TextUtils.isEmpty(mTvArea.getText().toString())) {
                    ToastUtils.showCustomToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(mTvBrand.getText().toString())) {
                    ToastUtils.showCustomToast("请选择品牌");
                    return;
                }
                if (TextUtils.isEmpty(mTvRegistTime.getText().toString())) {
                    ToastUtils.showCustomToast("请选择上牌时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtMileageNum.getText().toString())) {
                    ToastUtils.showCustomToast("请输入公里数");
                    return;
                }
                // Mileage is sent as the raw text from the input, with no numeric parsing here.
                mileage = mEtMileageNum.getText().toString();
                //确认提交
                submitEvaluation();
                break;
            case R.id.bt_sale:// 卖车
                evalType = "2";
                if (TextUtils.isEmpty(mTvArea.getText().toString())) {
                    ToastUtils.showCustomToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(mTvBrand.getText().toString())) {
                    ToastUtils.showCustomToast("请选择品牌");
                    return;
                }
                if (TextUtils.isEmpty(mTvRegistTime.getText().toString())) {
                    ToastUtils.showCustomToast("请选择上牌时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtMileageNum.getText().toString())) {
                    ToastUtils.showCustomToast("请输入公里数");
                    return;
                }
                mileage = mEtMileageNum.getText().toString();
                //确认提交
                submitEvaluation();
                break;
        }
    }

    /**
     * void 发起确认估价消息
     */
    private void submitEvaluation() {
        // Values never picked stay null in the param. The labels are checked, not these fields.
        EvaConfirmParam param = new EvaConfirmParam(brandId, brandName, seriesId, seriesName, modelId, modelName,
                provinceId, provinceName, cityId, cityName, registTime, mileage, evalType);
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerSetEvaluation(param)
                .enqueue(new Callback<EvaResultBean>() {
                    private String evalToken;
                    private String mayiToken;

                    @Override
                    public void onResponse(retrofit2.Call<EvaResultBean> call, Response<EvaResultBean> response) {
                        // The screen is left only when the HTTP status is 200, the body's own code
                        // is 200 and data is non-null. Any other response shows nothing and keeps
                        // the form open.
                        int code = response.code();
                        if (code == 200) {// 请求成功
                            if (response.body().getCode() == 200) {
                                EvaResultBean.DataBean data = response.body().getData();
                                if (data != null) {
                                    ToastUtils.showCustomToast(response.body().getMsg());
                                    evalToken = data.getEvalToken();
                                    mayiToken = data.getMayiToken();
                                    //返回估价记录界面
                                    finish();
                                    QueryOrderActivity.startWithPosition((BaseActivity) context, 2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<EvaResultBean> call, Throwable t) {
                        // Network or conversion failures end up here, and the throwable's text is
                        // shown through the toast helper.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * void 弹出日期选择
     */
    private void showDatePicker() {
        Calendar startCal = Calendar.getInstance();
        // The selectable range runs from the calendar's earliest year up to the current time.
        startCal.set(Calendar.YEAR, startCal.getActualMinimum(Calendar.YEAR));
        // The end of the range is the current time, so a future registration date cannot be
        // chosen.
        Calendar endCal = Calendar.getInstance();

        //弹出时间选择
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same formatted string is stored for submission and shown in the label, so
                // the label check and the sent value agree.
                registTime = DateUtils.formatDate(date);
                mTvRegistTime.setText(registTime);
            }
        }).setRangDate(startCal, endCal).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker returned nothing, and all fields are left unchanged.
        // resultCode is not checked, so any returned intent is accepted.
        if (data != null) {
            switch (requestCode) {
                case 3:
                    // The brand screen returns names and ids as separate extras. Only the model
                    // name is shown, but all six values are sent.
                    brandName = data.getStringExtra("brandName");
                    modelName = data.getStringExtra("car_model");
                    seriesName = data.getStringExtra("car_series");

                    brandId = data.getStringExtra("brandId");
                    modelId = data.getStringExtra("modelId");
                    seriesId = data.getStringExtra("seriesId");

                    mTvBrand.setText(modelName);
                    break;
                case 8:
                    provinceId = data.getStringExtra("province_id");
                    provinceName = data.getStringExtra("province_name");
                    cityId = data.getStringExtra("city_id");
                    cityName = data.getStringExtra("city_name");

                    // Province and city names are joined with no separator; for example "广东省" and
                    // "深圳市" give "广东省深圳市".
                    mTvArea.setText(provinceName + cityName);
                    break;
            }
        }
    }

    @Override
    protected void initStatusBar() {
        // Light mode switches the status bar icons to dark so they stay visible on the white bar
        // colour set next.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
