/*
 * Collects the vehicle details for a traffic-violation query (region, vehicle type, plate, engine
 * number and VIN), sends them to the API, and opens the report screen with the result. The region
 * comes back from the city chooser through onActivityResult. The vehicle type comes from a bottom
 * dialog built from a server list. A VIN can come back from a scan screen. These results fill
 * shared fields (carOrg, lsPrefix, city, vinLength, engineLength, carTypeCode), which
 * queryViolations reads only after onClick has checked every input and copied the typed values.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.report.IllegaReportDetailActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.donkingliang.labels.LabelsView;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class IllegalActivity extends BaseActivity {
    /**
     * 城市编码
     */
    private String carOrg;
    /**
     * 车牌开头
     */
    private String lsPrefix;
    /**
     * 城市名称
     */
    private String city;
    /**
     * 车牌号
     */
    private String carNumber;
    /**
     * Vin码
     */
    private String vinCode;
    /**
     * 车架号长度
     */
    private String vinLength;
    /**
     * 发动机号长度
     */
    private String engineLength;
    /**
     * 发动机号
     */
    private String engineNumber;
    /**
     * 车辆类型编码
     */
    private String carTypeCode;
    /**
     * The text of this label is the check that a region was chosen: query validation reads this
     * label, not carOrg, and onActivityResult sets both together.
     */
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_choose_type)
    RelativeLayout mRlChooseType;
    /**
     * Shows the plate prefix (lsPrefix) returned by the city chooser, in front of the plate input.
     */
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
     * Opens this screen from an activity of the base type that provides startActivitySlideRight.
     */
    public static void start(NoSlideBaseActivity mContext) {
        Intent intent = new Intent(mContext, IllegalActivity.class);
        mContext.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_illega;
    }

    @Override
    protected void initView() {
        // The back icon finishes the screen through AppActivityManager rather than by calling
        // finish() directly.
        new TitleBar(this).setTitle("违章查询").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);

        // A TransformationMethod changes only how the text is drawn, so getText() on these inputs
        // still returns what the user typed, and the query sends those values.
        mEtEngine.setTransformationMethod(new MaskTransformation(true));
        mEtCarNum.setTransformationMethod(new MaskTransformation(true));
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Receives the clicks that the view binding routes from the bound views.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.rl_choose_city, R.id.rl_choose_type, R.id.iv_scan, R.id.bt_query, R.id.tv_province})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_city:
                // Request code 8 must match case 8 in onActivityResult, which reads the chosen
                // region from the returned extras.
                IllegalChooseCityActivity.start((BaseActivity)context,8);
                break;
            case R.id.rl_choose_type:
                showCarTypeDialog();
                break;
            case R.id.bt_query:
                // Inputs are checked in a fixed order: region, type, plate, engine, VIN. Only the
                // first missing one is reported as a toast before returning; for example, with no
                // region and no type, only "请选择地区" appears.
                if (TextUtils.isEmpty(mTvArea.getText().toString())) {
                    ToastUtils.showCustomToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(carTypeCode)) {
                    ToastUtils.showCustomToast("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(mEtCarNum.getText().toString())) {
                    ToastUtils.showCustomToast("请输入车牌");
                    return;
                }
                if (TextUtils.isEmpty(mEtEngine.getText().toString())) {
                    ToastUtils.showCustomToast("请输入发动机号");
                    return;
                }
                if (TextUtils.isEmpty(mEtVinCode.getText().toString())) {
                    ToastUtils.showCustomToast("请输入VIN码");
                    return;
                }
                // The typed values are copied into the fields only after every check passes,
                // because queryViolations builds its request from the fields and not from the
                // views.
                carNumber = mEtCarNum.getText().toString();
                engineNumber = mEtEngine.getText().toString();
                vinCode = mEtVinCode.getText().toString();
                queryViolations();
                break;
            default:
                break;
        }
    }


    /**
     * 违章查询
     */
    private void queryViolations() {
        // vinLength and engineLength are passed through as the strings the chooser returned.
        // carTypeCode is the code of the label picked in the type dialog.
        IllegalParam param = new IllegalParam(carOrg,
                lsPrefix, carTypeCode, city, carNumber, engineNumber, vinCode, vinLength, engineLength);
        // Every branch of the callback below calls hideLoading, so the indicator is cleared on
        // success, on an error code and on a network failure.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .violationGetResult(param)
                .enqueue(new Callback<IllegalDetailBean>() {
                    private IllegalDetailBean.DataBean data;

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onResponse(Call<IllegalDetailBean> call, Response<IllegalDetailBean> response) {
                        // Success needs both the HTTP status and the code inside the body to be
                        // 200. For example, HTTP 200 with a body code of 500 hides loading and
                        // shows the body's message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                hideLoading();
                                data = response.body().getData();
                                // If the body carries no data, loading is hidden and the user
                                // stays on this screen with no message.
                                if (data != null) {
                                    // The VIN is passed separately from the result data.
                                    IllegaReportDetailActivity.start((BaseActivity) context, data, vinCode);
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<IllegalDetailBean> call, Throwable throwable) {
                        hideLoading();
                        // The raw exception text is what the user sees.
                        ToastUtils.showCustomToast(throwable.toString());
                    }
                });
    }


    /**
     * Rebuilt each time the type dialog opens. Index i holds the name of carModels[i], so a label
     * position maps straight to its code.
     */
    private List<String> carTypeNames;

    /**
     * 显示车辆类型选择框
     */
    private void showCarTypeDialog() {
        //请求接口获取车辆类型
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarType()
                .enqueue(new Callback<CarModelBean>() {
                    // Kept on the callback so that the label click listener can turn a label
                    // position into a type code.
                    private List<CarModelBean.DataBean> carModels;

                    @Override
                    public void onResponse(Call<CarModelBean> call, Response<CarModelBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                carModels = response.body().getData();
                                // When the list is null or empty, no dialog and no message are
                                // shown.
                                if (carModels != null && carModels.size() > 0) {
                                    View dialogView;
                                    RelativeLayout bg;
                                    TextView confirm;
                                    TextView cancel;
                                    final Dialog dialog_choose_type;
                                    LabelsView labels;
                                    TextView tittle;
                                    dialogView = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_condition, null);
                                    carTypeNames = new ArrayList<>();
                                    for (int i = 0; i < carModels.size(); i++) {
                                        carTypeNames.add(carModels.get(i).getName());
                                    }
                                    bg = (RelativeLayout) dialogView.findViewById(R.id.lLayout_bg);
                                    tittle = (TextView) dialogView.findViewById(R.id.tv_tittle);
                                    cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                                    confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
                                    labels = (LabelsView) dialogView.findViewById(R.id.labels);
                                    tittle.setText("车辆用途");
                                    labels.setLabels(carTypeNames);
                                    labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                        @Override
                                        public void onLabelClick(TextView label, Object data, int position) {
                                            // The choice takes effect on the tap itself. Cancel
                                            // and confirm below only dismiss the dialog, so
                                            // cancelling does not undo a label already tapped.
                                            carTypeCode = carModels.get(position).getCode();
                                            mTvType.setText(carTypeNames.get(position));
                                        }
                                    });
                                    // The dialog is created and shown per request and is not kept
                                    // in a field, so each tap on the type row fetches the types
                                    // again.
                                    dialog_choose_type = new Dialog(context, R.style.AlertDialogStyle);
                                    dialog_choose_type.getWindow().setGravity(Gravity.BOTTOM); //可以设置显示的位置
                                    dialog_choose_type.setContentView(dialogView);
                                    dialog_choose_type.show();
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog_choose_type.dismiss();
                                        }
                                    });
                                    confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog_choose_type.dismiss();
                                        }
                                    });

                                    // Sizes the dialog's background to the full screen width with
                                    // a height that fits its content.
                                    FrameLayout.LayoutParams layoutParams = new
                                            FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    bg.setLayoutParams(layoutParams);
                                }
                            } else {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarModelBean> call, Throwable throwable) {
                        // A failed type request shows the network error and opens no dialog.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, such as when the user backs out, is ignored. The branch is chosen by
        // requestCode alone, and resultCode is not checked.
        if(data!=null){
            switch (requestCode) {
                case 8:
                    // These extra keys match the ones the city chooser puts into its result
                    // Intent. vinLength and engineLength hold the chooser's frame and engine
                    // values for the chosen city.
                    carOrg = data.getStringExtra("carorg");
                    lsPrefix = data.getStringExtra("lsprefix");
                    city = data.getStringExtra("city");
                    vinLength = data.getStringExtra("vinLength");
                    engineLength = data.getStringExtra("engineLength");
                    mTvProvince.setText(lsPrefix);
                    mTvArea.setText(city);
                    break;
                case 2:
                    // Takes the first selected item and hands it to ScanVinCodeActivity with
                    // request code 10. That result then falls into the default branch.
                    ArrayList<String> results = data.getStringArrayListExtra("select_result");
                    ScanVinCodeActivity.start((BaseActivity) context, results.get(0), 10);
                    break;
                default:
                    // Any other request code, including 10 from the scan screen, is treated as
                    // returning a VIN in the "vin" extra, and that VIN replaces the input's text.
                    vinCode = data.getStringExtra("vin");
                    mEtVinCode.setText(vinCode);
                    break;
               }
        }
    }
}
