/*
 * Lets the user enter or scan a 17-character VIN, shows the brand found for it and starts a
 * condition query. A complete VIN in the field triggers a brand lookup. The query button first
 * asks for shared channel data and, if the server declines, checks for an existing record and
 * opens either the record list or the payment screen. A VIN can also come from the scanner's
 * activity result or from a cropped image path sent by local broadcast, which is recognized on a
 * worker thread and written back on the UI thread.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarTypeBean;
import com.miverio.pawpawcar.bean.ChannelBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.CarConditionQueryOrderActivity;
import com.miverio.pawpawcar.shop.etop.EtVinScanActivity;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.minovel.vin.VINAPI;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Response;

import java.util.List;

/**
 * 车况查询
 */
public class CarConditionActivity extends BaseActivity implements TextWatcher{

    /**
     * Path of the last cropped image received by imageReceiver.
     */
    private String picPath;
    /**
     * Last VIN taken from the field, the scanner or a result. recordQuery reads it.
     */
    private String vinCode;
    /**
     * Set in initView and used later by the worker thread for image recognition and its result.
     */
    private VINAPI vinApi;
    private String reportUrl;
    /**
     * Written by the worker thread and read inside the Runnable it posts to the UI thread.
     */
    private String recognizedVin;

    private Bitmap vinImage;
    private boolean pendingRecognition;
    private int recognizeResult;
    private boolean isRecognizing;

    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.rl_brand_name)
    RelativeLayout mRlBrandName;

    public static void startFromNoSlide(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity,CarConditionActivity.class));
    }
    public static void start(BaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity,CarConditionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_condition;
    }

    @Override
    protected void initView() {

        vinApi = VINAPI.a();
        // The return value is only logged. Nothing later checks it before recognition runs.
        int nRet = vinApi.a(this);
        LogUtils.debug("nRet:初始化------------" + nRet);

        // Listens for the local "image" broadcast that carries the cropped picture path. onDestroy
        // unregisters the same receiver.
        LocalBroadcastUtils.registerLocalReceiver(context, "image", imageReceiver);

        new TitleBar(this).setTitle("车况查询")
                .setRightText("查询记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CarConditionQueryOrderActivity.start((BaseActivity) context);
                    }
                })
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);

        // The activity itself is the watcher, so every change to the field, including setText
        // calls made in code, runs afterTextChanged.
        mEtVinCode.addTextChangedListener(this);
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));

        // Opened unchanged in WebViewActivity when the report text is tapped. It does not depend
        // on the entered VIN.
        reportUrl = "http://report.example/webview/h5/#/report?token=REPORT_TOKEN&version=2.0&isHideGrade=0";
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = 19)
    @OnClick({R.id.iv_scan, R.id.bt_query, R.id.tv_report, R.id.rl_brand_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                Intent intent = new Intent(context, EtVinScanActivity.class);
                // 0x65 is the request code that onActivityResult matches to read the scanned
                // "vinCode" extra.
                startActivityForResult(intent, 0x65);
                break;
            case R.id.bt_query:
                // Reads the field as typed. The button is enabled only while the text has exactly
                // 17 characters.
                vinCode = mEtVinCode.getText().toString();
                queryVinChannel(vinCode);
                break;
            case R.id.tv_report:
                WebViewActivity.start((BaseActivity) context, reportUrl);
                break;
            case R.id.rl_brand_name:
                // 0x03 is matched in onActivityResult to copy the chosen "brandName" into the
                // brand label.
                ChooseBrandActivity.startForResult((BaseActivity) context,0x03);
                break;
        }
    }


    /**
     *  查询Vin码通道信息
     */
    private void queryVinChannel(String vinCode) {
        // Every branch of both callbacks calls hideLoading, so the indicator never stays up after
        // a response or a failure.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).getSharedBrand(vinCode).enqueue(new retrofit2.Callback<ChannelBean>() {
            private ChannelBean.DataBean channelData;

            @Override
            public void onResponse(retrofit2.Call<ChannelBean> call, Response<ChannelBean> response) {
                if (response.code() == 200) {
                    // A body code of 200 means channel data exists. Any other body code leads to
                    // recordQuery.
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        channelData = response.body().getData();
                        // If the data is null, no screen opens and the user stays here with the
                        // loading indicator hidden.
                        if(channelData != null) {
                            ChooseShareActivity.start((BaseActivity) context, channelData,"0");
                        }
                    }else {
                        hideLoading();
                        // recordQuery reads the vinCode field, not this parameter. They
                        // match because the click sets the field before calling.
                        recordQuery();
                     }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ChannelBean> call, Throwable throwable) {
                hideLoading();
                ToastUtils.showNetworkError(throwable.toString());
            }
        });
    }

    /**  Vin码查询报告 预检测*/
    private void recordQuery() {
        // Sends the vinCode field with a null first argument and decides the next screen from the
        // body code.
        RetrofitHelper.getInstance(BaseUrl.API)
                .localRecording(null,vinCode)
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // Code 200: the server's message is shown and the query-record list
                            // opens. Any other body code opens the payment screen for this VIN
                            // with "0". A non-200 HTTP status or a failure does nothing.
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast(response.body().getMsg());
                                CarConditionQueryOrderActivity.start((BaseActivity) context);
                            }else {
                                CarConditionPayActivity.start((BaseActivity)context,vinCode,"0");
                            }
                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<BaseResponse> call, Throwable throwable) {
                    }
                });
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        com.donkingliang.imageselector.utils.ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 0x02);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only an exact length of 17 counts as complete. Going from 16 to 17 characters enables
        // the query and fires one brand request, while 18 characters disable the button but leave
        // the brand row visible.
        if (editable.length() == 17){
            mBtQuery.setEnabled(true);
            mRlBrandName.setVisibility(View.VISIBLE);
            queryBrandByVin();
        }else {
            mBtQuery.setEnabled(false);
        }
    }

    /** 通过vin码查询车辆品牌*/
    private void queryBrandByVin() {
        // Reads the field's current text at request time instead of taking a parameter.
        RetrofitHelper.getInstance(BaseUrl.API).getLicenseNumber(mEtVinCode.getText().toString()).enqueue(new retrofit2.Callback<CarTypeBean>() {
            @Override
            public void onResponse(retrofit2.Call<CarTypeBean> call, Response<CarTypeBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        List<CarTypeBean.DataBean> data = response.body().getData();
                        if(data != null && data.size() >0) {
                            // When the list has entries, only the first entry's model name is
                            // shown. An empty or null list leaves the label unchanged and shows no
                            // message.
                            mTvBrandName.setText(data.get(0).getModel_name());
                        }
                    } else {
                        // Shown only when the body code is not 200. HTTP errors and failures stay
                        // silent.
                        ToastUtils.showCustomToast("识别失败,请手动选择");
                    }

                }
            }
            @Override
            public void onFailure(retrofit2.Call<CarTypeBean> call, Throwable throwable) {
            }
        });
    }

    /**
     *  处理品牌选择和VIN码扫描的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as a cancelled screen that returned no data, changes
        // nothing.
        if(data != null){
            // Setting the field below runs afterTextChanged again, so a scanned 17-character VIN
            // enables the query and starts the brand lookup.
            if(requestCode == 0x03) {
                mTvBrandName.setText(data.getStringExtra("brandName"));
            }else if (requestCode == 0x65){
                vinCode = data.getStringExtra("vinCode");
                mEtVinCode.setText(vinCode);
            }else {
                // Any request code other than 0x03 and 0x65 reads the "vin" extra instead.
                vinCode = data.getStringExtra("vin");
                mEtVinCode.setText(vinCode);
            }
        }
    }

    /**
     * 接收裁剪后的图片路径并识别vin码
     */
    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){
            // Ignores a null Intent. Otherwise it stores the path, shows loading and starts
            // recognition, which is responsible for hiding the indicator again.
            if (intent != null) {
                picPath = intent.getStringExtra("cutPicPath");
                showLoading();
                recognizeVinImage(picPath);
            }
        }
    };

    /**
     * 识别vin码图片,得到文本
     */
    private void recognizeVinImage(String picPath) {
        // Recognition runs off the main thread, and every view change it causes is posted back
        // with runOnUiThread.
        Thread twoThread = new Thread(new Runnable() {
            @Override
            public void run() {

                recognizeResult = vinApi.VinRecognizeImageFile(picPath);
                Log.w(className, "recognvin=-vin码--------:" + recognizeResult);
                // Both branches treat 0 as success: a non-zero result clears the field, shows a
                // failure toast and hides the brand row.
                if (recognizeResult == 0) {
                    recognizedVin = vinApi.VinGetResult();
                    int RecAreaHeight = 80, RecAreaWidth = 400;
                    // The buffer has exactly 400 × 80 = 32000 ints, one per pixel of the
                    // recognition area copied into it.
                    int[] nBuffer = new int[32000];
                    vinApi.VinGetRecogImgData(nBuffer);

                    // The pixels are turned into a 400 by 80 RGB_565 bitmap kept in vinImage.
                    vinImage = Bitmap.createBitmap(nBuffer, RecAreaWidth, RecAreaHeight, Bitmap.Config.RGB_565);
                    showVinResult(recognizedVin);
                } else {
                    // The empty text is written on the UI thread below. Clearing the field makes
                    // its length 0, so afterTextChanged disables the query button.
                    recognizedVin = "";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            mEtVinCode.setText(recognizedVin);
                            ToastUtils.showCustomToast("VIN码识别失败");
                            mRlBrandName.setVisibility(View.GONE);
                        }
                    });

                }
            }
        });

        twoThread.start();
    }

    /** 显示识别到的vin码*/
    private void showVinResult(final String vinText) {
        // Runs on the worker thread. Only the view work below is posted to the UI thread.
        isRecognizing = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a non-empty result hides loading and fills the field. Filling the field
                // reruns the 17-character check and the brand lookup.
                if(!TextUtils.isEmpty(vinText)) {
                    hideLoading();
                    mEtVinCode.setText(vinText);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so broadcasts stop reaching this activity once it
        // is destroyed.
        LocalBroadcastUtils.unregisterLocalReceiver(context,imageReceiver);
    }
}
