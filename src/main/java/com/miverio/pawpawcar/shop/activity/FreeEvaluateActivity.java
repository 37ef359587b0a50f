/*
 * Drives a free used-car valuation form: the user gives an area, a brand and model, a registration
 * date and a mileage, with an optional VIN, and submits it as a buy or a sell. The area comes
 * either from a one-shot location fix followed by a city-id lookup, or from a city picker result.
 * Brand, series and model ids come from a brand picker result or from a lookup by VIN. A VIN can
 * be typed, returned by a scan screen, recognized on a worker thread after an "image" local
 * broadcast, or read by the server from an uploaded photo; any edit that inserts 17 characters
 * into the VIN field starts the car-data and registration-date lookups. All these paths write the
 * same instance fields, and submitEvaluation sends whatever they hold last, then opens the report
 * screen with the returned tokens.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BasePermissionActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CityIdBean;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.bean.EvaResultBean;
import com.miverio.pawpawcar.bean.TimeBean;
import com.miverio.pawpawcar.bean.VinGetCarDataBean;
import com.miverio.pawpawcar.bean.param.EvaConfirmParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.EvaluateQueryOrderActivity;
import com.miverio.pawpawcar.shop.activity.report.EvaluateReportDetalActivity;
import com.miverio.pawpawcar.shop.etop.EtVinScanActivity;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.view.TitleBar;
import com.minovel.vin.VINAPI;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements TextWatcher itself so that edits to the VIN field reach onTextChanged, which starts
 * the lookups by VIN.
 */
public class FreeEvaluateActivity extends BasePermissionActivity implements TextWatcher {
    @BindView(R.id.iv_upload)
    ImageView mIvUpload;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_choose_brand)
    RelativeLayout mRlChooseBrand;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.rl_regist_time)
    RelativeLayout mRlRegistTime;
    @BindView(R.id.tv_regist_time)
    TextView mTvRegistTime;
    @BindView(R.id.et_mileage_num)
    EditText mEtMileageNum;
    @BindView(R.id.bt_buy)
    Button mBtBuy;
    @BindView(R.id.bt_sale)
    Button mBtSale;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.rl_drive)
    RelativeLayout mRlDrive;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Set up in initView; recognizeVin later calls its recognition methods from a worker thread.
     */
    private VINAPI vinApi;
    /**
     * Written on the recognition worker thread and then shown on the UI thread; it is set to an
     * empty string when recognition fails.
     */
    private String vinResult;
    //universal datas
    private int recognizeResult;
    /**
     * Form state shared by every input path; submitEvaluation passes all of these to
     * EvaConfirmParam as they stand, including any that were never set.
     */
    private String brandId, modelId, seriesId, brandName, seriesName, modelName, cityId, provinceId, cityName, provinceName, registTime, mileage, tradeType;
    /**
     * One field serves both the photo chooser and the car type dialog; showCarTypeDialog reuses
     * whatever Dialog is already stored here.
     */
    private Dialog dialog;
    /**
     * Registered in initView under the "image" action and unregistered in onDestroy.
     */
    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Kept in the field as well as passed on, so the cropped image path outlives this
                // callback.
                picPath = intent.getStringExtra("cutPicPath");
                GlideUtils.loadSimple(FreeEvaluateActivity.this.context, mIvUpload, picPath);
                // The spinner is hidden later, either by the failure branch in recognizeVin or by
                // showVinResult when a code comes back.
                showLoading();
                recognizeVin(picPath);
            }
        }
    };
    private boolean vinRecognizing;
    private String picPath;
    private Bitmap vinBitmap;

    public static void start(NoSlideBaseActivity noSlideBaseActivity) {
        noSlideBaseActivity.startActivitySlideRight(new Intent(noSlideBaseActivity, FreeEvaluateActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_evaluate;
    }

    @Override
    protected void initView() {
        // The instance is obtained once for each screen and kept in vinApi for later recognitions.
        vinApi = VINAPI.a();
        // The returned status is only logged; initialization carries on whatever its value is.
        int nRet = vinApi.a(this);
        LogUtils.debug("nRet:初始化------------" + nRet);

        //请求地址权限
        requestPermissions(storagePermissions, REQUEST_CODE_LOCATION, "请允许读取您的具体位置信息，方便提供城市定制化服务");

        //订阅消息
        LocalBroadcastUtils.registerLocalReceiver(context, "image", imageReceiver);
        //titlebar
        new TitleBar(this).setTitle("免费估价").setRightText("估价记录").
                setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EvaluateQueryOrderActivity.start((BaseActivity) context);
                    }
                }).
                setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setLeftImage(R.mipmap.icon_back_black);

        //将提示字体设为橙色
        SpannableString spannableString = new SpannableString("VIN码为选填(如客户进店时，可用扫一扫/拍照功能自动识别以下车辆信息）");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4100"));
        // Index 7 falls just past the seven characters "VIN码为选填", so everything from the opening
        // bracket to the end turns orange while the first part keeps the default colour.
        spannableString.setSpan(colorSpan, 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTips.setText(spannableString);

        //edittext
        mEtVinCode.addTextChangedListener(this);
    }

    /**
     * Runs after the permission request from initView succeeds, so location is only attempted once
     * the grant arrives.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        LogUtils.error("执行了requestPermissionsSuccrsListener");
        showLocationDialog();
    }

    //定位
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private void showLocationDialog() {
        // A new client is built on each call; with setOnceLocation(true) it reports a single fix.
        locationClient = new AMapLocationClient(context);
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //定位回调
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功
                    if (aMapLocation.getErrorCode() == 0) {
                        // The area text is filled from the fix at once, while the province and
                        // city ids arrive later through queryCityId.
                        cityName = aMapLocation.getCity();
                        mTvArea.setText(cityName);
                        queryCityId(cityName);
                    } else {
                        sb.append("定位失败\n")
                                .append("错误码:" + aMapLocation.getErrorCode() + "\n")
                                .append("错误信息:" + aMapLocation.getErrorInfo() + "\n")
                                .append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    }
                } else {
                    LogUtils.debug("定位失败");
                }
            }
        });
        //开始定位
        locationClient.startLocation();
    }

    /**
     * Turns a city name into province and city ids and writes them to the shared fields, so a
     * later submit sends them; the caller has already set the name and the visible text.
     */
    private void queryCityId(String city) {
        RetrofitHelper.getInstance(BaseUrl.API).getCityId(city).enqueue(new Callback<CityIdBean>() {

            private CityIdBean.DataBean cityData;

            @Override
            public void onResponse(retrofit2.Call<CityIdBean> call, Response<CityIdBean> response) {
                // Only an HTTP 200 is handled; any other status leaves the ids untouched and shows
                // no message.
                if (response.code() == 200) {
                    cityData = response.body().getData();
                    if (cityData != null) {
                        provinceId = cityData.getProvId();
                        provinceName = cityData.getProvName();
                        cityId = cityData.getCityId();

                    }

                }

            }

            @Override
            public void onFailure(retrofit2.Call<CityIdBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Builds the options for a single high-accuracy fix that allows cached and Wi-Fi positioning
     * and asks for address data, which is needed because getCity is read from the result.
     */
    private AMapLocationClientOption createLocationOption() {
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        mLocationOption.setGpsFirst(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        //设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
        //设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
        //设置语言
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        return mLocationOption;
    }

    /**
     * Both submit buttons run the same four checks in order: area, brand, registration time, then
     * mileage. The first empty one shows its toast and stops the click. The buttons differ only in
     * tradeType, "1" for bt_buy and "2" for bt_sale. The checks read the visible texts, not the
     * ids, so the ids sent are whatever the location lookup, the pickers or the VIN lookup stored
     * last.
     */
    @OnClick({R.id.bt_buy, R.id.bt_sale, R.id.iv_upload, R.id.rl_choose_city, R.id.rl_choose_brand, R.id.rl_regist_time,
            R.id.rl_drive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_buy:
                // tradeType is assigned before validation, so it changes even when a check fails
                // and nothing is sent.
                tradeType = "1";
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
                // Mileage is passed on as the raw text; no numeric parsing happens here.
                mileage = mEtMileageNum.getText().toString();
                submitEvaluation();
                break;
            case R.id.bt_sale:
                tradeType = "2";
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
                submitEvaluation();
                break;
            case R.id.iv_upload:
                // Request code 101 is matched in onActivityResult, which fills the VIN field and
                // the preview from the scan result.
                startActivityForResult(new Intent(context, EtVinScanActivity.class), 101);
                break;
            case R.id.rl_choose_city:
                // Request code 8 brings back the province and city ids and names, handled in
                // onActivityResult.
                ChooseCityActivity2.startForResult((BaseActivity) context, 8);
                break;
            case R.id.rl_choose_brand:
                // Request code 3 brings back the brand, series and model names and ids.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            case R.id.rl_regist_time:
                showDatePicker();
                break;
            case R.id.rl_drive:
                // Both photo choices in this dialog start the image selector with request code 2,
                // which leads to uploadImage.
                showPhotoDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the shared form fields in one request. On HTTP 200 with body code 200 and non-null
     * data, it toasts the message and opens the report screen with mayiToken and evalToken. A body
     * code other than 200 shows the server message, and a transport failure shows the network
     * error.
     */
    private void submitEvaluation() {
        // Each callback starts by calling hideLoading, so the spinner is cleared whatever the
        // outcome.
        showLoading();
        EvaConfirmParam param = new EvaConfirmParam(brandId, brandName, seriesId, seriesName, modelId, modelName, provinceId, provinceName, cityId, cityName, registTime,
                mileage, tradeType);
        RetrofitHelper.getInstance(BaseUrl.API).submitInsure(param).enqueue(new Callback<EvaResultBean>() {

            private EvaResultBean.DataBean resultData;
            private String evalToken, mayiToken;

            @Override
            public void onResponse(retrofit2.Call<EvaResultBean> call, Response<EvaResultBean> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        //跳转到评估报告也页面
                        resultData = response.body().getData();
                        if (resultData != null) {
                            hideLoading();
                            ToastUtils.showCustomToast(response.body().getMsg());
                            evalToken = resultData.getEvalToken();
                            mayiToken = resultData.getMayiToken();
                            EvaluateReportDetalActivity.start((BaseActivity) context, mayiToken, evalToken);
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<EvaResultBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Offers a date picker from the fixed start date up to today, with today preselected; the
     * chosen date is formatted by DateUtils and both stored in registTime and shown.
     */
    private void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar afterDate = Calendar.getInstance();
        // Setting year, month and day to their own values keeps today's date and the current time
        // of day.
        afterDate.set(afterDate.get(Calendar.YEAR), afterDate.get(Calendar.MONTH), afterDate.get(Calendar.DATE));
        // Calendar months are zero-based, so month 1 here is February: the earliest selectable
        // date is 1 February 2000 at midnight.
        startDate.set(2000, 1, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();
        // endDate copies today's date from afterDate, which makes today the last selectable day.
        endDate.set(afterDate.get(Calendar.YEAR), afterDate.get(Calendar.MONTH), afterDate.get(Calendar.DATE));
        //时间选择器
        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                registTime = DateUtils.formatDate(date);
                mTvRegistTime.setText(registTime);
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(afterDate)
                .build().show();
    }

    /**
     * Builds a bottom chooser on each call and stores it in dialog, replacing any earlier one;
     * each option dismisses it after acting.
     */
    private void showPhotoDialog() {
        View viewContent = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_bottom_choose, null);
        RelativeLayout lLayout_bg = (RelativeLayout) viewContent.findViewById(R.id.lLayout_bg);
        TextView tv_photo = (TextView) viewContent.findViewById(R.id.tv_photo);
        TextView tv_image = (TextView) viewContent.findViewById(R.id.tv_image);
        TextView tv_cancle = (TextView) viewContent.findViewById(R.id.tv_cancle);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(viewContent);
        dialog.show();
        // Stretches the panel to the full screen width and wraps its height.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        //拍照
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.donkingliang.imageselector.utils.ImageSelector.builder().onlyTakePhoto(true).start(FreeEvaluateActivity.this, 2);
                dialog.dismiss();
            }
        });
        //照片
        tv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limited to one image, which onActivityResult relies on when it reads index 0 of
                // the result list.
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        //是否显示拍摄图片
                        .useCamera(false)
                        //是否显示预览功能
                        .setSingle(false)
                        //最大可选择图片数量
                        .setMaxSelectCount(1)
                        //是否裁剪
                        .setViewImage(false)
                        //启动
                        .start(FreeEvaluateActivity.this, 2);
                dialog.dismiss();
            }
        });
        //取消
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dispatches on request code: 3 for the brand picker, 8 for the city picker, 2 for the image
     * selector and 101 for the VIN scan. A null Intent, as when a screen closes without a result,
     * skips every branch and leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //对数据获取,封装数据
        if (data != null) {
            //选择车品牌
            if (requestCode == 3) {
                brandName = data.getStringExtra("brandName");
                modelName = data.getStringExtra("car_model");
                seriesName = data.getStringExtra("car_series");
                brandId = data.getStringExtra("brandId");
                modelId = data.getStringExtra("modelId");
                seriesId = data.getStringExtra("seriesId");
                // Only the model name is shown; a non-empty mTvBrand is what the submit validation
                // checks for.
                mTvBrand.setText(modelName);
            } else if (requestCode == 8) {
                //选择地区
                provinceId = data.getStringExtra("province_id");
                provinceName = data.getStringExtra("province_name");
                cityId = data.getStringExtra("city_id");
                cityName = data.getStringExtra("city_name");
                // These ids overwrite any that the location lookup set earlier; whichever write
                // happens last is the one submitted.
                mTvArea.setText(cityName);
            } else if (requestCode == 2) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Only the first path is used, since the selector was limited to one image.
                String path = images.get(0);
                //指定路径上传到网络
                uploadImage(path);
            } else if (requestCode == 101) {
                String vinCode = data.getStringExtra("vinCode");
                // Setting the text fires onTextChanged with the code's full length as count, so a
                // 17-character code starts the car-data and registration lookups.
                mEtVinCode.setText(vinCode);
                // This local variable shadows the picPath field, which stays unchanged here.
                String picPath = data.getStringExtra("picPath");
                GlideUtils.loadSimple(context, mIvUpload, picPath);
            }
        }
    }

    /**
     * Compresses the chosen photo and posts it as a multipart part named "file". When the response
     * carries a VIN, it fills both the VIN field and the registration time.
     */
    private void uploadImage(String path) {
        File file = new File(path);
        try {
            //压缩
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).uploadImgBase64(body, "5")
                    .enqueue(new Callback<DiscernImageBean>() {
                        private DiscernImageBean.DataBean discernData;
                        private String vinCode;

                        @Override
                        public void onResponse(retrofit2.Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                discernData = response.body().getData();
                                if (discernData != null) {
                                    hideLoading();
                                    vinCode = discernData.getVIN();
                                    // registTime is taken from the response before the VIN is
                                    // checked, while the view is updated only when the VIN is
                                    // non-empty.
                                    registTime = discernData.getRegisterDate();
                                    if (!TextUtils.isEmpty(vinCode)) {
                                        // This setText also passes through onTextChanged, so a
                                        // 17-character VIN here starts queryCarData and
                                        // queryRegistTime, and the latter can overwrite the
                                        // registration time just set.
                                        mEtVinCode.setText(vinCode);
                                        mTvRegistTime.setText(registTime);
                                    } else {
                                        ToastUtils.showCustomToast("识别失败");
                                    }
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast("识别失败");
                            }

                        }

                        @Override
                        public void onFailure(retrofit2.Call<DiscernImageBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the car types that match a VIN. On a non-empty list it shows the chooser and
     * preselects the first entry by copying its names and ids into the form fields, which matches
     * the selectedCarTypeIndex of 0 that the dialog highlights.
     */
    private void queryCarData(String vinCode) {
        RetrofitHelper.getInstance(BaseUrl.API).accessoriesVinGetCarData(vinCode).enqueue(new Callback<VinGetCarDataBean>() {
            private List<VinGetCarDataBean.DataBean> carTypes;

            @Override
            public void onResponse(retrofit2.Call<VinGetCarDataBean> call, Response<VinGetCarDataBean> response) {
                if (response.code() == 200) {
                    hideLoading();
                    if (response.body().getCode() == 200) {
                        carTypes = response.body().getData();
                        if (carTypes != null && carTypes.size() > 0) {
                            // The dialog reads these fields only from its button handlers, so
                            // filling them right after showing it is enough for confirm or cancel
                            // to see entry 0.
                            showCarTypeDialog(carTypes);
                            modelName = carTypes.get(0).getModel_name();
                            brandName = carTypes.get(0).getBrand_name();
                            seriesName = carTypes.get(0).getSeries_name();
                            brandId = carTypes.get(0).getBrand_id();
                            modelId = carTypes.get(0).getModel_id();
                            seriesId = carTypes.get(0).getSeries_id();

                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<VinGetCarDataBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Fetches the registration date for a VIN; when the dbuy value is non-empty it stores and
     * shows it, and an empty value leaves the current date in place.
     */
    private void queryRegistTime(String vinCode) {
        RetrofitHelper.getInstance(BaseUrl.API).vinGetCarInfo(vinCode).enqueue(new Callback<TimeBean>() {

            private TimeBean.DataBean timeData;

            @Override
            public void onResponse(retrofit2.Call<TimeBean> call, Response<TimeBean> response) {
                if (response.code() == 200) {
                    hideLoading();
                    if (response.body().getCode() == 200) {
                        timeData = response.body().getData();
                        if (timeData != null && !TextUtils.isEmpty(timeData.getDbuy())) {
                            registTime = timeData.getDbuy();
                            mTvRegistTime.setText(registTime);
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<TimeBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int count) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
        // count is the number of characters this one edit inserted, not the field length: typing
        // key by key gives 1 each time, while setText with a 17-character code, or pasting one,
        // gives 17. Both lookups then run in parallel on the same text.
        if (count == 17) {
            queryCarData(charSequence.toString());
            queryRegistTime(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Runs recognition on a new thread so the UI thread stays free, and goes back to it through
     * runOnUiThread before touching any views.
     */
    private void recognizeVin(final String path) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                recognizeResult = vinApi.VinRecognizeImageFile(path);
                Log.w(className, "recognvin=-vin码--------:" + recognizeResult);
                //返回0表示识别成功，否则识别失败
                if (recognizeResult == 0) {
                    vinResult = vinApi.VinGetResult();
                    // The buffer holds 400 × 80 = 32000 pixels, exactly the width and height
                    // passed to createBitmap below.
                    int[] data = new int[400 * 80];
                    vinApi.VinGetRecogImgData(data);
                    vinBitmap = Bitmap.createBitmap(data, 400, 80, Bitmap.Config.RGB_565);
                    showVinResult(vinResult);
                } else {
                    // Clearing vinResult before the UI update means the VIN field is emptied on
                    // failure.
                    vinResult = "";
                    FreeEvaluateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtils.showCustomToast("VIN码识别失败");
                            mEtVinCode.setText(vinResult);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * Both the spinner update and the field update sit inside the emptiness check, so an empty
     * result leaves the spinner showing and the field unchanged.
     */
    private void showVinResult(final String vinResult) {
        vinRecognizing = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(vinResult)) {
                    hideLoading();
                    mEtVinCode.setText(vinResult);
                }

            }
        });
    }

    /**
     * Pairs with the registration in initView, so the receiver does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销 LocalBroadcast监听
        LocalBroadcastUtils.unregisterLocalReceiver(context, imageReceiver);

    }

    /**
     * Index highlighted when the dialog opens; no line here changes it from 0, which matches the
     * first entry that queryCarData preloads.
     */
    private int selectedCarTypeIndex = 0;

    /**
     * Builds one row for each car type in list order, so row i in the container always matches
     * carTypes index i, and a row click copies that entry's names and ids into the form fields.
     * Cancel hands the brand and series to the brand picker under request code 3 so the model can
     * be picked there; confirm shows the chosen model name.
     */
    private void showCarTypeDialog(final List<VinGetCarDataBean.DataBean> carTypes) {
        View viewContent = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_car_type, null);
        RelativeLayout lLayout_bg = (RelativeLayout) viewContent.findViewById(R.id.lLayout_bg);
        TextView tvCancel = (TextView) viewContent.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) viewContent.findViewById(R.id.tv_confirm);
        final LinearLayout container = (LinearLayout) viewContent.findViewById(R.id.ll_container);

        //动态添加中间的布局显示
        for (int m = 0; m < carTypes.size(); m++) {
            LinearLayout.LayoutParams layoutParams;
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(context).inflate(R.layout.item_car_type, null);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);
            layoutParams.setMargins(0, DensityUtil.dp2px(14f), 0, DensityUtil.dp2px(14f));
            tvType.setLayoutParams(layoutParams);
            tvType.setText(carTypes.get(m).getModel_name());
            container.addView(view);
            if (m == selectedCarTypeIndex) {
                tvType.setTextColor(getResources().getColor(R.color.color_ff7f00));
                tvType.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvType.setTextColor(getResources().getColor(R.color.color_555555));
                tvType.setTypeface(Typeface.DEFAULT);
            }
            tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repaints every row on each click: the clicked one orange and bold, all the
                    // others back to grey and normal weight.
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View childView = container.getChildAt(i);
                        //拿到子view
                        TextView textView = (TextView) childView.findViewById(R.id.tv_type);
                        //判断是否为被点击的view
                        if (view == textView) {
                            textView.setTextColor(getResources().getColor(R.color.color_ff7f00));
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            modelName = carTypes.get(i).getModel_name();
                            brandName = carTypes.get(i).getBrand_name();
                            seriesName = carTypes.get(i).getSeries_name();
                            brandId = carTypes.get(i).getBrand_id();
                            modelId = carTypes.get(i).getModel_id();
                            seriesId = carTypes.get(i).getSeries_id();
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.color_555555));
                            textView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
            });

        }

        // Both branches set the gravity and the content; they differ only in whether a Dialog
        // exists yet, so after the photo chooser has run, its Dialog object is reused with the new
        // content.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.AlertDialogStyle);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setContentView(viewContent);
            dialog.show();
        } else {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setContentView(viewContent);
            dialog.show();
        }
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The brand picker's result comes back through onActivityResult under code 3 and
                // overwrites all six brand fields.
                ChooseBrandActivity.startWithBrand((BaseActivity) context, 3, brandName, seriesName, brandId, seriesId);
                dialog.cancel();
            }
        });
        //确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the text is set here; the fields were already written, either by the
                // preload in queryCarData or by a row click.
                mTvBrand.setText(modelName);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
