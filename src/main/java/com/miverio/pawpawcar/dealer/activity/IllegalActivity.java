/*
 * Collects a vehicle's region, usage type, plate, engine number and VIN, sends them as one
 * violation query, and opens the result screen when the query succeeds. The city picker returns
 * the region values to onActivityResult under request code 8. The usage type comes from a bottom
 * dialog that a separate car-type request fills. The VIN can be typed, or read from a photo
 * through two result round trips: the image picker, then the scanner screen. onClick checks the
 * inputs in a fixed order and only then calls queryViolations, which sends the values stored on
 * the activity.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarModelBean;
import com.miverio.pawpawcar.bean.IllegalDetailBean;
import com.miverio.pawpawcar.bean.param.IllegalParam;
import com.miverio.pawpawcar.dealer.activity.report.IllegaReportDetailActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.IllegalChooseCityActivity;
import com.miverio.pawpawcar.shop.activity.ScanVinCodeActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.labels.LabelsView;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The state fields below are filled by different callbacks at different times, so any of them can
 * still be null when the query is built.
 */
public class IllegalActivity extends BaseActivity {

    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_choose_type)
    RelativeLayout mRlChooseType;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    @BindView(R.id.et_engine)
    EditText mEtEngine;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    /**
     * carOrg, province, city, vinLength and engineLength are set only by the city picker result
     * (request code 8) and are passed to the query unchanged.
     */
    private String carOrg;
    private String province;
    private String city;
    /**
     * Set only when a label in the car-type dialog is tapped. The query button checks this field
     * for emptiness, not the text of mTvType.
     */
    private String carTypeCode;
    private String carNumber;
    private String engineNumber;
    /**
     * Written both by the scanner result and at query time. The query copies the edit text again,
     * so a manual edit made after a scan is what gets sent.
     */
    private String vinCode;
    private String vinLength;
    private String engineLength;
    /**
     * Rebuilt each time the dialog opens, in the same order as the server list, so one label
     * position indexes both.
     */
    private List<String> carTypeNames;


    /**
     * Opens this screen with the caller's slide-right transition.
     */
    public static void start(NoSlideBaseActivity from) {
        Intent intent = new Intent(from, IllegalActivity.class);
        from.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_illega;
    }


    @Override
    protected void initView() {
        new TitleBar(this).setTitle("违章查询").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftImage(R.mipmap.icon_back_black);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.rl_choose_city, R.id.rl_choose_type, R.id.iv_scan, R.id.bt_query, R.id.tv_province})
    public void onClick(View view) {
        switch (view.getId()) {
            //选取地区
            case R.id.rl_choose_city:
                // Request code 8 must match the branch in onActivityResult that reads the region
                // extras.
                IllegalChooseCityActivity.start((BaseActivity) context, 8);
                break;
            //选取车辆类型
            case R.id.rl_choose_type:
                showCarTypeDialog();
                break;
            //选取车牌省份简称
            case R.id.tv_province:

                break;
            //扫描车架号
            case R.id.iv_scan:
                // Lets the user pick or shoot one picture. Request code 2 routes the result to the
                // branch in onActivityResult that forwards it to the scanner.
                ImageSelector.builder()
                        .useCamera(true)                 // 显示摄像头
                        .setCrop(false)
                        .setMaxSelectCount(1)            // 最大图片选择数量
                        .setSingle(false)                // 设置单选模式
                        .start(this, 2);
                break;
            //确定查询 点击事件，发送请求
            case R.id.bt_query:

                // Checks run in order and stop at the first empty input. With area and type chosen
                // but the plate blank, only the plate toast shows and no request is sent.
                if (TextUtils.isEmpty(mTvArea.getText().toString())) {
                    ToastUtils.showCustomToast("请选择地区");
                } else if (TextUtils.isEmpty(carTypeCode)) {
                    ToastUtils.showCustomToast("请选择车辆类型");
                } else if (TextUtils.isEmpty(mEtCarNum.getText().toString())) {
                    ToastUtils.showCustomToast("请输入车牌");
                } else if (TextUtils.isEmpty(mEtEngine.getText().toString())) {
                    ToastUtils.showCustomToast("请输入发动机号");
                } else if (TextUtils.isEmpty(mEtVinCode.getText().toString())) {
                    ToastUtils.showCustomToast("请输入VIN码");
                } else {
                    //车牌号
                    carNumber = mEtCarNum.getText().toString();
                    //发动机号
                    engineNumber = mEtEngine.getText().toString();
                    // The VIN is read from the field rather than kept from the scan, so typed
                    // corrections count.
                    vinCode = mEtVinCode.getText().toString();
                    queryViolations();
                }
                break;
        }
    }

    /**
     * Shows the loading view, then sends the stored values asynchronously. Both callbacks hide the
     * loading view. Only HTTP 200, plus a body code of 200, plus non-null data leads to the result
     * screen. A body code other than 200 shows the server's message. Any other HTTP status ends
     * quietly.
     */
    private void queryViolations() {
        showLoading();
        // The arguments are positional and city comes fourth, after carTypeCode. Keep this order
        // in step with IllegalParam's parameter order.
        IllegalParam illegalParam = new IllegalParam(carOrg, province, carTypeCode, city, carNumber, engineNumber, vinCode, vinLength, engineLength);

        RetrofitHelper.getInstance(BaseUrl.API).dealerViolationGetResult(illegalParam)
                .enqueue(new Callback<IllegalDetailBean>() {
                    private IllegalDetailBean.DataBean data;

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onResponse(Call<IllegalDetailBean> call, Response<IllegalDetailBean> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    //跳转到违章查询结果的页面
                                    IllegaReportDetailActivity.start((BaseActivity) context, data,vinCode);
                                    // Finishing the form means Back from the result screen skips
                                    // it.
                                    finish();
                                }
                            } else {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IllegalDetailBean> call, Throwable throwable) {
                        hideLoading();
                        // The raw throwable text is shown to the user.
                        ToastUtils.showCustomToast(throwable.toString());
                    }
                });
    }

    /**
     * Fetches the type list each time it is called. The dialog is built only when HTTP and body
     * codes are both 200 and the list has at least one entry; otherwise nothing appears.
     */
    private void showCarTypeDialog() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarType()
                .enqueue(new Callback<CarModelBean>() {
                    private List<CarModelBean.DataBean> dataList;

                    @Override
                    public void onResponse(Call<CarModelBean> call, Response<CarModelBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                dataList = response.body().getData();

                                if (dataList != null && dataList.size() > 0) {
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    @SuppressLint("InflateParams")
                                    View view = inflater.inflate(R.layout.view_alertdialog_condition, null);

                                    // A fresh list is built on every fetch, so the labels always
                                    // match the dataList captured by this callback.
                                    carTypeNames = new ArrayList<>();

                                    for (int i = 0; i < dataList.size(); i++) {
                                        carTypeNames.add(dataList.get(i).getName());
                                    }

                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
                                    final TextView tvTittle = (TextView) view.findViewById(R.id.tv_tittle);
                                    final TextView tvCancel= (TextView) view.findViewById(R.id.tv_cancel);
                                    final TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                                    LabelsView mLabelsView = (LabelsView) view.findViewById(R.id.labels);
                                    tvTittle.setText("车辆用途");
                                    mLabelsView.setLabels(carTypeNames);
                                    mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                        @Override
                                        public void onLabelClick(TextView label, Object data, int position) {
                                            // The position indexes both lists. Tapping the third
                                            // label stores dataList[2]'s code and shows
                                            // carTypeNames[2]. The choice applies at once and the
                                            // dialog stays open until it is cancelled.
                                            carTypeCode = dataList.get(position).getCode();
                                            mTvType.setText(carTypeNames.get(position));
                                        }
                                    });

                                    final Dialog alertDialog = new Dialog(context, R.style.AlertDialogStyle);
                                    Window window = alertDialog.getWindow();
                                    window.setGravity(Gravity.BOTTOM);
                                    alertDialog.setContentView(view);
                                    alertDialog.show();

                                    tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });

                                    // Stretches the dialog's root to the full screen width so the
                                    // bottom-anchored sheet spans the display.
                                    FrameLayout.LayoutParams img_lp = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT);
                                    relativeLayout.setLayoutParams(img_lp);

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarModelBean> call, Throwable throwable) {
                        // On failure only a network-error toast appears; no dialog opens.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, as from a cancelled picker, is ignored for every request code.
        if (data != null) {
            //获取城市
            if (requestCode == 8) {
                // These extras keys must match what the city picker puts in its result.
                carOrg = data.getStringExtra("carorg");
                province = data.getStringExtra("lsprefix");
                city = data.getStringExtra("city");
                vinLength = data.getStringExtra("vinLength");
                engineLength = data.getStringExtra("engineLength");

                // The province prefix appears beside the plate field. The city fills the area
                // label, which is the first check made before querying.
                mTvProvince.setText(province);
                mTvArea.setText(city);
            } else if (requestCode == 2) {
                //VIN码扫描
                List<String> img = data.getStringArrayListExtra("select_result");
                // The first selected image path goes to the scanner with request code 10, whose
                // result reaches the final branch below.
                ScanVinCodeActivity.start((BaseActivity) context, img.get(0), 10);
            } else {
                // Any request code other than 8 or 2, including the scanner's 10, is read as a
                // "vin" extra and written into the VIN field.
                vinCode = data.getStringExtra("vin");
                mEtVinCode.setText(vinCode);
            }
        }
    }

    @Override
    protected void initStatusBar() {
        // Light status-bar icons on a white bar, with zero alpha on the colour overlay.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
