/*
 * Lets a seller publish a used car, or edit a listed one, by collecting photos, a licence image,
 * VIN, model, location, dates, mileage, use and colour, then posting them as one SendCarParam.
 * Photos and the licence are compressed and uploaded as multipart requests, and the returned URLs
 * are kept in fields. The VIN can be typed, scanned, read on the device from a cropped image sent
 * by local broadcast, or read by the server from the licence photo. A 17-character insertion looks
 * up matching models. Four ready flags gate evaluateCar, whose price estimate returns the token a
 * new listing is published with.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarDetailBean2;
import com.miverio.pawpawcar.bean.CarTypeBean;
import com.miverio.pawpawcar.bean.ColorBean;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.bean.EvaCarBean;
import com.miverio.pawpawcar.bean.SendCarParam;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.bean.VinGetCarDataBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.ColorAdapter;
import com.miverio.pawpawcar.shop.adapter.UploadImageAdapter;
import com.miverio.pawpawcar.shop.etop.EtVinScanActivity;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.JsonUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.GridViewForScrollView;
import com.miverio.pawpawcar.view.RunTextView;
import com.miverio.pawpawcar.view.TitleBar;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.minovel.vin.VINAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The activity is itself the text watcher for the mileage field. Its three watcher methods at the
 * end of the class decide whether mileage counts as entered, and they trigger a price estimate.
 */
public class ReleaseCarActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.gridview)
    GridViewForScrollView mGridview;
    @BindView(R.id.tv_registered_date)
    TextView mTvRegisteredDate;
    @BindView(R.id.et_exchange_num)
    EditText mEtExchangeNum;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_driving_card)
    ImageView mIvDrivingCard;
    @BindView(R.id.rl_choose_brand)
    RelativeLayout mRlChooseBrand;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    @BindView(R.id.rl_choose_color)
    RelativeLayout mRlChooseColor;
    @BindView(R.id.bt_send)
    Button mBtSend;
    @BindView(R.id.cb_not_yingyun)
    CheckBox mCbNotYingyun;
    @BindView(R.id.cb_yingyun)
    CheckBox mCbYingyun;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.tv_content_length)
    TextView mTvContentLength;
    @BindView(R.id.tv_pf)
    TextView mTvPf;
    @BindView(R.id.rl_pf)
    RelativeLayout mRlPf;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_choose_area)
    RelativeLayout mRlChooseArea;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_factory_time)
    TextView mTvFactoryTime;
    @BindView(R.id.rl_choose_factory_time)
    RelativeLayout mRlChooseFactoryTime;
    @BindView(R.id.rl_choose_regist_time)
    RelativeLayout mRlChooseRegistTime;
    @BindView(R.id.et_mileage_num)
    EditText mEtMileageNum;
    @BindView(R.id.rl_yingyun)
    RelativeLayout mRlYingyun;
    @BindView(R.id.rl_not_yingyun)
    RelativeLayout mRlNotYingyun;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_yingyun)
    TextView mTvYingyun;
    @BindView(R.id.tv_not_yingyun)
    TextView mTvNotYingyun;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R.id.tv_new_price)
    RunTextView mTvNewPrice;
    @BindView(R.id.tv_sale_price)
    RunTextView mTvSalePrice;
    @BindView(R.id.tv_sale_price2)
    RunTextView mTvSalePrice2;
    //圖片
    private ArrayList<String> imagePaths = new ArrayList<>();
    //上传的车辆图片
    private List<String> carImageUrls;
    //已选的行驶证图片
    private ArrayList<String> selectedLicensePaths;

    /**
     * Backs the photo grid. It is given either imagePaths, which mixes uploaded URLs and local
     * paths while uploads run, or carImageUrls, which holds only URLs returned by the server or
     * supplied by the saved listing.
     */
    private UploadImageAdapter imageAdapter;
    /**
     * Taken from the token extra. It is null when the screen is opened without a token.
     */
    private String token;
    /**
     * True when editing an existing listing. In that case the detail is loaded at start, and the
     * token extra, not the evaluation token, identifies the car in estimates and on publish.
     */
    private boolean isUpdate;
    //车辆品牌id
    private String brandId;
    private String brandName;
    //车系id
    private String seriesId;
    private String seriesName;
    //车型id
    private String modelId;
    private String modelName;
    //车源所在地 省id
    private String provinceId;
    private String provinceName;
    //车源所在地 城市id
    private String cityId;
    private String cityName;
    /**
     * Factory and registration dates as text, from DateUtils.formatDate or from the saved listing.
     * Only a newly picked registration date triggers a price estimate.
     */
    private String factoryDate;
    private String registerDate;
    /**
     * Emission standard as a code string "1" to "6", matching the six picker labels in order.
     * mTvPf shows the label rather than the code.
     */
    private String dischargeStandard;
    private String mileage, transferCount;
    /**
     * Use nature code: "1" for the first checkbox row and "2" for the second, set by onClick and
     * by fillCarData.
     */
    private String useNature;
    /**
     * Colour value sent to the server, as the string form of the chosen ColorBean value. mTvColor
     * shows the colour's name instead.
     */
    private String carColor;
    private String sellPrice;
    private String description;
    /**
     * Token returned by the latest successful estimate. A new car is published with it, so it
     * stays null until an estimate has succeeded.
     */
    private String evaluateToken;
    /**
     * Server URL of the licence photo, filled from the saved listing or by a successful upload in
     * uploadDrivingCard.
     */
    private String drivingLicenseUrl;
    //VIN码
    private String vin;

    /**
     * Position from the last delete broadcast, used to pick which uploaded photo URL to remove.
     */
    private int selectedPos;
    /**
     * Title of the labels dialog. showLabelsDialog compares against it to decide which field a
     * tapped label sets.
     */
    private String pfTitle;
    private List<String> pfLabels;

    private GridLayoutManager colorLayoutManager;
    private RecyclerView colorRecycler;
    /**
     * Colours from the last successful fetch. Their indexes match the adapter's cells, so a tapped
     * position reads its name and value here.
     */
    private List<ColorBean.DataBean> colorList;
    private ColorAdapter colorAdapter;

    /**
     * Models returned for the current VIN. The dialog rows are built in the same order, so a row's
     * child index is its index in this list.
     */
    private List<CarTypeBean.DataBean> carTypeList;

    //数据状态标记
    private boolean isBrandReady/*品牌*/, isAreaReady/*所在地*/, isMileageReady/*里程*/, isRegistReady/*上牌时间*/;
    private boolean isReserved;

    private boolean isBrandSet, isSeriesSet, isModelSet, isDisplacementSet;
    private boolean isBrandIdSet, isModelIdSet;
    private boolean isAreaSet, isProvinceIdSet, isCityNameSet, isProvinceNameSet;
    private boolean isRegistDateChanged;
    private boolean hasMileageText;
    //车型cc
    private String displacement;

    /**
     * Start and end angles for the next licence-photo rotation. Each tap advances both by 90, so
     * successive taps animate 0→90, 90→180, 180→270 and so on, without resetting.
     */
    private int rotateFrom = 0;
    private int rotateTo = 90;
    /**
     * Row highlighted when the model list is first drawn. The shown code only reads it, so the
     * first model, which is also the preselected one, starts highlighted.
     */
    private int selectedCarTypeIndex = 0;
    /**
     * Return code of the on-device recognition, with 0 treated as success, and the text the
     * recognition produced.
     */
    private int VDCResultCode;
    private String VDCResult;
    /**
     * A 400 by 80 image of the recognised region, built from the recognizer's pixel buffer.
     */
    private Bitmap recogBitmap;
    private boolean isRecognizing;
    /**
     * Layout params for the most recent model row. Each row gets a fresh instance when it is
     * built.
     */
    LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Path of the last cropped image received by broadcast.
     */
    private String cutPicPath;
    /**
     * Raised only around fillCarData's setText of the saved VIN, so that the VIN watcher does not
     * look up models for a VIN the listing already has.
     */
    private boolean pendingFlag;
    /**
     * Number of photo uploads queued and not yet answered. The loading indicator is hidden when it
     * falls back to 0.
     */
    private int pendingUploads;

    /**
     * Opens the screen with a token. When isUpdate is true, the listing that token identifies is
     * loaded for editing.
     */
    public static void start(BaseActivity context, String token, boolean isUpdate) {
        Intent intent = new Intent(context, ReleaseCarActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("isUpdate", isUpdate);
        context.startActivitySlideRight(intent);
    }

    /**
     * Opens the screen without a token extra, which leaves token null. With isUpdate false, a
     * publish identifies the car by evaluateToken.
     */
    public static void start(NoSlideBaseActivity context, boolean isUpdate) {
        Intent intent = new Intent(context, ReleaseCarActivity.class);
        intent.putExtra("isUpdate", isUpdate);
        context.startActivitySlideRight(intent);
    }

    /**
     * 图片广播：识别裁剪图片中的VIN码，或删除车辆图片
     */
    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        // Handles the two actions registered in initView. "image" carries a cropped picture path
        // to read a VIN from; any other action is treated as a photo deletion.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (TextUtils.equals("image", intent.getAction())) {

                cutPicPath = intent.getStringExtra("cutPicPath");
                showLoading();
                // Loading is shown here and hidden by the recognizer's result handling.
                recognizeVinFromFile(cutPicPath);
            } else {
                try {
                    // The index defaults to 0 when the extra is missing. remove(Object) drops the
                    // first URL equal to the one at that index. A stale or out-of-range index
                    // throws, the exception is only logged, and the list stays as it was.
                    selectedPos = intent.getIntExtra("pos", 0);
                    carImageUrls.remove(carImageUrls.get(selectedPos));
                    imageAdapter.setImageList(carImageUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 本地识别vin
     */
    private void recognizeVinFromFile(final String path) {
        // Recognition runs on a new background thread. Every view change it causes is posted back
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A non-zero code is treated as failure: the VIN field is emptied and a toast is
                // shown.
                VDCResultCode = vinApi.VinRecognizeImageFile(path);
                Log.w(className, "recognvin=-vin码--------:" + VDCResultCode);
                if (VDCResultCode != 0) {
                    VDCResult = "";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtils.showCustomToast("VIN码识别失败");
                            // Setting empty text inserts 0 characters, so the VIN watcher does not
                            // start a model lookup.
                            mEtVinCode.setText(VDCResult);

                        }
                    });
                } else {
                    VDCResult = vinApi.VinGetResult();
                    // The buffer holds 80 × 400 = 32000 pixels, one int each, read as a 400-wide,
                    // 80-high RGB_565 bitmap.
                    int[] pixels = new int[80 * 400];
                    vinApi.VinGetRecogImgData(pixels);
                    recogBitmap = Bitmap.createBitmap(pixels, 400, 80, Bitmap.Config.RGB_565);
                    // showVinResult switches to the UI thread itself, so it can be called from
                    // this worker.
                    showVinResult(VDCResult);
                }
            }
        }).start();
    }


    private void showVinResult(final String result) {
        // Written from the worker thread, before the UI work is posted.
        isRecognizing = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //识别成功
                if (!TextUtils.isEmpty(result)) {
                    // The recognised text goes into the VIN field. A 17-character result inserted
                    // this way starts the model lookup through the VIN watcher.
                    hideLoading();
                    mEtVinCode.setText(result);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver does not outlive the activity.
        LocalBroadcastUtils.unregisterLocalReceiver(context, imageReceiver);
    }

    private VINAPI vinApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_car;
    }

    @Override
    protected void initView() {
        vinApi = VINAPI.a();
        LogUtils.debug("nRet:初始化------------" + vinApi.a(this));
        token = getIntent().getStringExtra("token");
        // A missing extra means a new listing.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        // Registered before any picker can send a broadcast, and unregistered in onDestroy.
        LocalBroadcastUtils.registerLocalReceiver(context, "delete_pic", "image", imageReceiver);
        //标题
        new TitleBar(this).setTitle("发布车辆")
                .setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back leaves through AppActivityManager instead of calling finish directly.
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        // Fresh lists on every initView. carImageUrls holds only server URLs and is the list that
        // gets published.
        imagePaths = new ArrayList<>();
        carImageUrls = new ArrayList<>();
        selectedLicensePaths = new ArrayList<>();

        // The adapter starts with imagePaths, but handleSelectedImages later assigns a new list to
        // that field. Later updates must therefore go through setImageList.
        imageAdapter = new UploadImageAdapter(context, imagePaths);

        mGridview.setAdapter(imageAdapter);

        // Tapping any grid cell opens the multi-select picker with request code 2. The limit is
        // what remains of 9 after the uploaded photos; for example, 4 uploaded leaves 5.
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setMaxSelectCount(9 - carImageUrls.size())
                        .canPreview(true)
                        .start(ReleaseCarActivity.this, 2);
            }
        });

        // Mileage changes go to this activity's own TextWatcher methods.
        mEtMileageNum.addTextChangedListener(this);

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //还没有里程数据 提示输入里程
                if (!isMileageReady) {
                    // Any price typed before mileage counts as entered is cleared at once.
                    // fillCarData sets mileage before price, so a loaded price survives this
                    // check.
                    ToastUtils.showCustomToast("请输入里程");
                    mEtPrice.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against 100, for example "37/100". The counter itself
                // enforces no limit.
                mTvContentLength.setText(s.length() + "/100");
            }
        });

        // The detail request is asynchronous, so its response arrives after the VIN watcher below
        // is attached. fillCarData handles that with pendingFlag.
        if (isUpdate) {
            //查询
            loadCarDetail();
        }

        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // count is the number of characters inserted by this one edit, so typing one
                // character at a time never reaches 17. Only a single insertion of exactly 17
                // characters triggers the lookup, such as a paste, a scan result or a programmatic
                // setText, except the saved VIN filled in while pendingFlag is set.
                if (count == 17 && !pendingFlag) {
                    // charSequence is the field's whole text after the change. If text was already
                    // present, the stored vin can be longer than 17. The dialog queries the
                    // field's text as well.
                    vin = charSequence.toString();
                    showCarTypeDialog();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 获取车辆详情
     */
    private void loadCarDetail() {
        // Shows loading and fetches the saved listing identified by token.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getUsedCarDetails(token, "0")
                .enqueue(new Callback<CarDetailBean2>() {
                    private CarDetailBean2.DataBean data;

                    @Override
                    public void onResponse(Call<CarDetailBean2> call, Response<CarDetailBean2> response) {
                        // Two levels of success: HTTP status 200, then the body's own code equal
                        // to 200.
                        if (response.code() == 200) {
                            hideLoading();
                            if (response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                //有数据
                                try {
                                    // Any exception while filling the form, such as a missing
                                    // nested object or an unexpected list type, is logged. The
                                    // form stays filled up to the point where it stopped.
                                    data = response.body().getData();
                                    if (data != null) {
                                        fillCarData(data);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                            ToastUtils.showNetworkError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<CarDetailBean2> call, Throwable t) {
                        // A network failure only hides loading, and the form stays empty.
                        hideLoading();
                    }
                });
    }


    /**
     * 填充车辆数据
     */
    private void fillCarData(CarDetailBean2.DataBean data) {
        // The cast needs the returned list to be an ArrayList; otherwise the ClassCastException
        // reaches loadCarDetail's catch before anything is shown. The listing's URLs become the
        // uploaded set, so they count against the 9-photo limit.
        carImageUrls = (ArrayList<String>) data.getCar_img_url();
        // With no saved photos, the camera placeholder stays visible.
        if (carImageUrls.size() > 0) {
            mIvCamera.setVisibility(View.GONE);
            mGridview.setVisibility(View.VISIBLE);
            imageAdapter.setImageList(carImageUrls);
        }
        //行驶证照片路径
        drivingLicenseUrl = data.getDriving_license_img_url();
        GlideUtils.loadBasic(context, mIvDrivingCard, drivingLicenseUrl);

        //vin码
        vin = data.getVin();
        // pendingFlag is true only while this setText runs, so the watcher ignores this one
        // 17-character insertion.
        pendingFlag = true;
        mEtVinCode.setText(vin);
        pendingFlag = false;
        //车型品牌
        brandId = data.getBrand_id();
        brandName = data.getBrand_name();
        seriesId = data.getSeries_id();
        seriesName = data.getSeries_name();
        modelId = data.getModel_id();
        modelName = data.getModel_name();
        // Only the model name is shown. Brand and series are kept for publishing.
        mTvBrandName.setText(modelName);
        // Marking the model and area ready lets the mileage setText below trigger an estimate.
        isBrandReady = true;
        //车辆所在城市
        provinceId = data.getProvince_id();
        provinceName = data.getProvince_name();
        cityId = data.getCity_id();
        cityName = data.getCity_name();
        mTvArea.setText(cityName);
        isAreaReady = true;

        //出厂时间
        factoryDate = data.getEx_factory_date();
        mTvFactoryTime.setText(factoryDate);
        //上牌时间
        registerDate = data.getPlaying_card_date();
        mTvRegisteredDate.setText(registerDate);
        isRegistReady = true;
        //排放标准
        dischargeStandard = data.getDischarge_standard();
        // A code outside "1" to "6" leaves the label unchanged. A null code throws
        // NullPointerException in the switch, which stops the fill here.
        switch (dischargeStandard) {
            case "1":
                mTvPf.setText("国一");
                break;
            case "2":
                mTvPf.setText("国二");
                break;
            case "3":
                mTvPf.setText("国三");
                break;
            case "4":
                mTvPf.setText("国四");
                break;
            case "5":
                mTvPf.setText("国五");
                break;
            case "6":
                mTvPf.setText("国六");
                break;
        }
        //里程
        mileage = data.getMileage();
        // This setText fires the activity's mileage watcher. Because the area is already ready,
        // onTextChanged marks mileage ready. With model, area and registration date set above,
        // evaluateCar then sends an estimate request.
        mEtMileageNum.setText(mileage);
        isMileageReady = true;
        //过户次数
        transferCount = data.getTransfer_frequency();
        mEtExchangeNum.setText(transferCount);
        //使用性质
        useNature = data.getUse_nature();
        // Any value other than "1" or "2" leaves both boxes unchecked, and publishing then stops
        // at the use-nature check.
        switch (useNature) {
            case "1":
                mCbYingyun.setChecked(true);
                mCbNotYingyun.setChecked(false);
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case "2":
                mCbYingyun.setChecked(false);
                mCbNotYingyun.setChecked(true);
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
        }
        //车身颜色
        carColor = data.getCar_colour();
        // carColor keeps the code sent on publish, while the label shows the display name from the
        // listing.
        mTvColor.setText(data.getChCarColour());
        //车辆出售价格
        sellPrice = data.getSell_price();
        // Set after mileage is marked ready, so the price watcher does not clear it.
        mEtPrice.setText(sellPrice);
        //描述
        description = data.getDescribe();
        mEtDes.setText(description);
        displacement = data.getCc();
        // Prices come from nested objects; if either is null, the NullPointerException stops the
        // fill here. A price of 0 or less shows "?".
        float modelPrice = data.getEvalInfo().getModelPrice();
        float dealerLowPrice = data.getExcellent().getDealer_low_buy_price();
        float dealerHighPrice = data.getExcellent().getDealer_high_buy_price();
        if (modelPrice > 0) {
            mTvNewPrice.setMoney(modelPrice);
        } else {
            mTvNewPrice.setText("?");
        }
        if (dealerLowPrice > 0) {
            mTvSalePrice.setMoney(dealerLowPrice);
        } else {
            mTvSalePrice.setText("?");
        }
        if (dealerHighPrice > 0) {
            mTvSalePrice2.setMoney(dealerHighPrice);
        } else {
            mTvSalePrice2.setText("?");
        }
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white status bar, with 0 passed as the alpha.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources()
                .getColor(R.color.color_ffffff), 0);
    }

    /**
     * One handler for every clickable row; ButterKnife binds it to the listed ids.
     */
    @OnClick({R.id.iv_camera, R.id.rl_choose_color, R.id.iv_driving_card, R.id.iv_rotate,
            R.id.rl_not_yingyun, R.id.rl_yingyun, R.id.cb_not_yingyun, R.id.cb_yingyun, R.id.iv_scan,
            R.id.rl_pf, R.id.rl_choose_brand, R.id.rl_choose_area, R.id.bt_send, R.id.rl_choose_factory_time,
            R.id.rl_choose_regist_time})
    public void onClick(View view) {
        switch (view.getId()) {
            //上传图片
            case R.id.iv_camera:
                // Photos use request code 2. The pick limit is 9 minus the photos already
                // uploaded, so with 9 uploaded the limit is 0.
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setMaxSelectCount(9 - carImageUrls.size())
                        .canPreview(true)
                        .start(this, 2);
                break;
            //选择行驶证图片
            case R.id.iv_driving_card:
                // The licence picker is single-choice with request code 5. Its result is uploaded
                // and also sent for VIN recognition.
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(true)
                        .setMaxSelectCount(1)
                        .setSelected(selectedLicensePaths)
                        .canPreview(true)
                        .start(this, 5);
                break;
            //选择营运/非营运
            case R.id.rl_yingyun:
            // The row and its checkbox both select the first use nature: code "1", the other box
            // unchecked, and the text colours swapped.
            case R.id.cb_yingyun:
                useNature = "1";
                mCbYingyun.setChecked(true);
                mCbNotYingyun.setChecked(false);
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.rl_not_yingyun:
            case R.id.cb_not_yingyun:
                // Mirror of the case above, with code "2".
                useNature = "2";
                mCbYingyun.setChecked(false);
                mCbNotYingyun.setChecked(true);
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            //扫描vin码
            case R.id.iv_scan:
                // The scanner returns its VIN in the "vinCode" extra under request code 101.
                Intent mIntent = new Intent(context, EtVinScanActivity.class);
                startActivityForResult(mIntent, 101);
                break;
            //旋转90度
            case R.id.iv_rotate:
                // The rotation is applied to the preview view. Nothing in this code changes the
                // uploaded file.
                AnimationUtil.rotate(mIvDrivingCard, rotateFrom, rotateTo, 200);
                rotateFrom += 90;
                rotateTo += 90;
                break;
            //选择排放标准
            case R.id.rl_pf:
                // Label order matters: showLabelsDialog maps each label to the codes "1" to "6",
                // and pfTitle must equal the title it checks.
                pfLabels = new ArrayList<>();
                pfLabels.add("国一");
                pfLabels.add("国二");
                pfLabels.add("国三");
                pfLabels.add("国四");
                pfLabels.add("国五");
                pfLabels.add("国六");
                pfTitle = "排放标准";
                showLabelsDialog(pfLabels, pfTitle);
                break;
            //选择所在地
            case R.id.rl_choose_area:
                // The city picker's result arrives under request code 8.
                ChooseCityActivity2.startForResult((BaseActivity) context, 8);
                break;
            //选择品牌车系车型
            case R.id.rl_choose_brand:
                // The brand picker's result arrives under request code 3 and is handled by the
                // final else branch of onActivityResult.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            //选择出厂日期
            case R.id.rl_choose_factory_time:
                showFactoryTimePicker();
                break;
            //选择上牌时间
            case R.id.rl_choose_regist_time:
                showRegistTimePicker();
                break;
            //选择车身颜色
            case R.id.rl_choose_color:
                showColorDialog();
                break;
            //发布车辆
            case R.id.bt_send:
                // Text fields are read only at this point, so these values reflect the fields at
                // the moment of sending.
                vin = mEtVinCode.getText().toString();
                mileage = mEtMileageNum.getText().toString();
                transferCount = mEtExchangeNum.getText().toString();
                description = mEtDes.getText().toString();
                sellPrice = mEtPrice.getText().toString();
                // Checks run in a fixed order and stop at the first missing item, each with its
                // own toast. Price and description are not checked and are sent as typed.
                if (carImageUrls.size() == 0) {
                    ToastUtils.showCustomToast("请上传车辆图片");
                    return;
                } else if (TextUtils.isEmpty(vin)) {
                    ToastUtils.showCustomToast("请输入VIN码");
                    return;
                } else if (TextUtils.isEmpty(modelName)) {
                    ToastUtils.showCustomToast("请选择车型");
                    return;
                } else if (TextUtils.isEmpty(factoryDate)) {
                    ToastUtils.showCustomToast("请选择出厂时间");
                    return;
                } else if (TextUtils.isEmpty(registerDate)) {
                    ToastUtils.showCustomToast("请选择上牌时间");
                    return;
                } else if (TextUtils.isEmpty(dischargeStandard)) {
                    ToastUtils.showCustomToast("请选择排放标准");
                    return;
                } else if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.showCustomToast("请选择车源城市");
                    return;
                } else if (TextUtils.isEmpty(transferCount)) {
                    ToastUtils.showCustomToast("请输入过户次数");
                    return;
                } else if (TextUtils.isEmpty(mileage)) {
                    ToastUtils.showCustomToast("请输入里程数");
                    return;
                } else if (!(mCbYingyun.isChecked() || mCbNotYingyun.isChecked())) {
                    ToastUtils.showCustomToast("请选择使用性质");
                    return;
                } else if (TextUtils.isEmpty(carColor)) {
                    ToastUtils.showCustomToast("请选择车辆颜色");
                    return;
                }
                // Reached only when every check above has passed.
                publishCar();
                break;
        }
    }

    /**
     * 上传车身图片
     */
    private void uploadCarImages() {
        // Uploads every entry of imagePaths that does not start with "http"; such entries are
        // server URLs already in carImageUrls. An empty list shows the camera placeholder instead.
        if ((imagePaths != null) && imagePaths.size() > 0) {
            showLoading();
            for (int i = 0; i < imagePaths.size(); i++) {
                if (!imagePaths.get(i).startsWith("http")) {
                    final File file = new File(imagePaths.get(i));
                    try {
                        // Each local file is first compressed by Compressor. The compressed copy
                        // is sent as multipart field "file" under the original file name.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
                        MultipartBody.Part body = MultipartBody.Part
                                .createFormData("file", file.getName(), requestFile);
                        //使用Okhttp插拔器，将图片转为流的形式，上传到服务器
                        pendingUploads++;
                        // pendingUploads was raised just before this enqueue, so each callback's
                        // decrement has a matching increment.
                        RetrofitHelper.getInstance(BaseUrl.API)
                                .uploadUsedCarImg(body, "publicUsedCar")
                                .enqueue(new Callback<UploadImageBean>() {
                                    private UploadImageBean.DataBean data;

                                    @Override
                                    public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                                        // Both callbacks decrement first, so loading is hidden
                                        // once the last answer arrives, whatever its outcome.
                                        if (--pendingUploads == 0) {
                                            hideLoading();
                                        }
                                        if (response.code() == 200) {
                                            if (response.body().getCode() == 200) {
                                                data = response.body().getData();
                                                // URLs are appended in the order responses arrive,
                                                // which can differ from the order in which the
                                                // photos were picked.
                                                carImageUrls.add(data.getUrl());
                                            } else {
                                                ToastUtils.showCustomToast(response.body().getMsg());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<UploadImageBean> call, Throwable t) {
                                        if (--pendingUploads == 0) {
                                            hideLoading();
                                        }
                                        ToastUtils.showNetworkError(t.toString());
                                    }
                                });
                    } catch (IOException e) {
                        // A file that fails to compress is skipped and was not counted in
                        // pendingUploads.
                        hideLoading();
                        e.printStackTrace();
                    }
                }
            }
            // Loading stays up until every queued upload has answered. carImageUrls keeps growing
            // as responses come in.
            if (pendingUploads == 0) {
                hideLoading();
            }
        } else {
            mGridview.setVisibility(View.GONE);
            mIvCamera.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发车
     */
    private void publishCar() {
        //网络请求
        SendCarParam carParam = new SendCarParam(JsonUtils.toJson(carImageUrls), drivingLicenseUrl, vin, brandId, brandName, seriesId, seriesName, modelId, modelName, provinceId,
                provinceName, cityId, cityName, factoryDate, registerDate, dischargeStandard, mileage, transferCount, useNature, carColor, sellPrice, description, isUpdate ? token : evaluateToken, displacement);
        // carParam above serialises the photo URLs as a JSON array. It identifies the car by token
        // when editing and otherwise by the last evaluateToken.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .addOrUpdateUsedCar(carParam)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Success needs HTTP 200 and a body code of 200. Any other outcome hides
                        // loading and shows the reason.
                        if (response.code() == 200) {
                            if (response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                hideLoading();
                                // Dismissing the success dialog closes this screen and opens the
                                // sale record screen.
                                CustomDialog customDialog = new CustomDialog(context);
                                customDialog.createTipsDialog("发布成功", "优驰正在快马加鞭为您寻找优质买家,  匹配成功后,  买家会第一时间与您联系。")
                                        .setCancelClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finish();
                                                SaleRecordActivity.start((BaseActivity) context);
                                            }
                                        }).show();
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                            ToastUtils.showNetworkError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Each opening inflates a new dialog and a new adapter, then fetches the colour list again.
     */
    private void showColorDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_color, null);
        RelativeLayout mlLayoutBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        TextView title = (TextView) view.findViewById(R.id.tv_tittle);
        TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        colorRecycler = (RecyclerView) view.findViewById(R.id.rv_color);
        title.setText("车身颜色");

        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // colorRecycler must be assigned above before initColorList uses it. colorAdapter must
        // exist before the response in loadColors sets its data.
        initColorList();

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();

        // Confirm and cancel both just dismiss, because a colour is applied as soon as its cell is
        // tapped.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the dialog content to the full screen width.
        mlLayoutBg.setLayoutParams(new FrameLayout
                .LayoutParams(DensityUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Colours load after the dialog is shown, so it can appear empty until the response
        // arrives.
        loadColors();
    }

    /**
     * 加载颜色值
     */
    private void loadColors() {
        // On HTTP 200 with body code 200, the list replaces colorList and the data of the newest
        // adapter. Failures are silent.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarColourList()
                .enqueue(new Callback<ColorBean>() {
                    @Override
                    public void onResponse(Call<ColorBean> call, Response<ColorBean> response) {
                        if (response.code() == 200) {
                            try {
                                if (response.body().getCode() == 200) {
                                    colorList = response.body().getData();
                                    colorAdapter.setNewData(colorList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ColorBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 颜色选择列表
     */
    private void initColorList() {
        // Four colour cells per row, with 7 dp transparent gaps.
        colorLayoutManager = new GridLayoutManager(context, 4);
        colorAdapter = new ColorAdapter(context);
        colorAdapter.openLoadAnimation();
        colorRecycler.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dip2px(context, 7.0F))
                .setWidth(DensityUtil.dip2px(context, 7.0F)).build());
        colorRecycler.setLayoutManager(colorLayoutManager);
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击修改
                colorAdapter.setSelectedPosition(position);
                colorAdapter.notifyDataSetChanged();
                mTvColor.setText(colorList.get(position).getName());
                carColor = String.valueOf(colorList.get(position).getValue());
            }
        });
    }


    /**
     * 出厂日期选择
     */
    private void showFactoryTimePicker() {
        // The picker spans from the same month and day thirty years ago up to today, and opens on
        // today. set(year, month, day) keeps the current time of day.
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        beginCalendar.set(beginCalendar.get(Calendar.YEAR) - 30, beginCalendar.get(Calendar.MONTH), beginCalendar.get(Calendar.DAY_OF_MONTH));
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Unlike the registration date, the factory date starts no price estimate.
                factoryDate = DateUtils.formatDate(date);
                mTvFactoryTime.setText(factoryDate);
            }
        })
                .setRangDate(beginCalendar, endCalendar)        //设置开始日期和结束日期
                .setDate(endCalendar)
                .build()
                .show();
    }

    /**
     * 上牌时间选择
     */
    private void showRegistTimePicker() {
        // Same thirty-year range as the factory date picker.
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        beginCalendar.set(beginCalendar.get(Calendar.YEAR) - 30, beginCalendar.get(Calendar.MONTH), beginCalendar.get(Calendar.DAY_OF_MONTH));
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                registerDate = DateUtils.formatDate(date);
                // The date field and the ready flag must be set before evaluateCar, which reads
                // them. The label is updated afterwards.
                isRegistDateChanged = true;
                isRegistReady = true;
                evaluateCar();
                mTvRegisteredDate.setText(registerDate);
            }
        })
                .setRangDate(beginCalendar, endCalendar)        //设置开始日期和结束日期
                .setDate(endCalendar)
                .build()
                .show();
    }

    /**
     * Generic bottom dialog of selectable labels. Only the discharge-standard title has click
     * handling, and a choice applies as soon as its label is tapped, so confirm and cancel both
     * just dismiss.
     */
    private void showLabelsDialog(final List<String> labels, final String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_condition, null);
        RelativeLayout mlLayoutBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_tittle);
        TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LabelsView mLabels = (LabelsView) view.findViewById(R.id.labels);
        mTvTitle.setText(title);
        mLabels.setLabels(labels);

        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if ("排放标准".equals(title)) {
                    // Maps the tapped label to its code; for example, the fourth label gives "4".
                    switch (labels.get(position)) {
                        case "国一":
                            dischargeStandard = "1";
                            break;
                        case "国二":
                            dischargeStandard = "2";
                            break;
                        case "国三":
                            dischargeStandard = "3";
                            break;
                        case "国四":
                            dischargeStandard = "4";
                            break;
                        case "国五":
                            dischargeStandard = "5";
                            break;
                        case "国六":
                            dischargeStandard = "6";
                            break;
                    }
                    mTvPf.setText(labels.get(position));
                }
            }
        });
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mlLayoutBg.setLayoutParams(new FrameLayout
                .LayoutParams(DensityUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Dispatches picker results by request code. A result that comes without an Intent is ignored
     * before the code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request 2 is the photo picker: the selection is merged with the uploaded photos and then
        // uploaded.
        if (requestCode == 2) {
            //车辆图片
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            handleSelectedImages(select);
        } else if (requestCode == 7) {
            //扫描vin码
            ArrayList<String> mVinCode = data.getStringArrayListExtra("select_result");
            // Request 7: the first returned path is passed on to ScanVinCodeActivity. An empty
            // list would throw here.
            ScanVinCodeActivity.start((BaseActivity) context, mVinCode.get(0), 10, "1");
        } else if (requestCode == 5) {
            //行驶证路径
            uploadDrivingCard(data.getStringArrayListExtra("select_result"));
            // Request 5: the licence photo is uploaded and also sent separately for server VIN
            // recognition. Both read the same file path, and the rotate button appears.
            String urlPath = data.getStringArrayListExtra("select_result").get(0);
            //识别图片中的vin码
            recognizeVinImage(urlPath);
            mIvRotate.setVisibility(View.VISIBLE);
        } else if (requestCode == 8) {//城市
            // Request 8: the city picker's ids and names replace the location, and then an
            // estimate is attempted.
            cityId = data.getStringExtra("city_id");
            provinceId = data.getStringExtra("province_id");
            cityName = data.getStringExtra("city_name");
            provinceName = data.getStringExtra("province_name");

            mTvArea.setText(cityName);
            isAreaSet = true;
            isProvinceIdSet = true;
            isCityNameSet = true;
            isProvinceNameSet = true;
            isAreaReady = true;
            evaluateCar();
        } else if (requestCode == 101) {//vin码扫码结果
            // Request 101: the scanned VIN goes into the field. A 17-character insertion starts
            // the model lookup through the VIN watcher.
            vin = data.getStringExtra("vinCode");
            mEtVinCode.setText(vin);
        } else {
            // Any other request code, such as 3 from the brand picker, is read as a model choice.
            // Missing extras become null.
            displacement = data.getStringExtra("cc");
            brandName = data.getStringExtra("brandName");
            modelName = data.getStringExtra("car_model");
            seriesName = data.getStringExtra("car_series");
            brandId = data.getStringExtra("brandId");
            modelId = data.getStringExtra("modelId");
            seriesId = data.getStringExtra("seriesId");


            mTvBrandName.setText(modelName);
            mTvBrandName.setTypeface(Typeface.DEFAULT_BOLD);

            isBrandSet = true;
            isSeriesSet = true;
            isModelSet = true;
            isDisplacementSet = true;
            isBrandIdSet = true;
            isModelIdSet = true;

            // Marks the model ready and attempts an estimate, which runs only once area, mileage
            // and registration date are also ready.
            isBrandReady = true;
            evaluateCar();
        }
    }

    /**
     * 根据vin码显示可选车型
     */
    private void showCarTypeDialog() {

        // The dialog is built here but shown only after the lookup by the field's current text
        // answers with body code 200.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_car_type, null);

        RelativeLayout mlLayoutBg = (RelativeLayout) mView.findViewById(R.id.lLayout_bg);

        TextView mTvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
        final TextView mTvConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        final LinearLayout container = (LinearLayout) mView.findViewById(R.id.ll_container);
        final Dialog mDialog = new Dialog(context, R.style.AlertDialogStyle);

        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setContentView(mView);

        RetrofitHelper.getInstance(BaseUrl.API)
                .getLicenseNumber(mEtVinCode.getText().toString())
                .enqueue(new Callback<CarTypeBean>() {
                    @Override
                    public void onResponse(Call<CarTypeBean> call, Response<CarTypeBean> response) {
                        // response.body() is read only when HTTP is 200. A non-200 status or an
                        // error code shows the manual-entry toast, while a network failure is
                        // silent.
                        if (response.code() == 200 && response.body().getCode() == HttpURLConnection.HTTP_OK) {

                            // The first model is put into the fields before the user taps any row.
                            carTypeList = response.body().getData();
                            if ((carTypeList != null) && (carTypeList.size() > 0)) {
                                modelName = carTypeList.get(0).getModel_name();
                                brandName = carTypeList.get(0).getBrand_name();
                                seriesName = carTypeList.get(0).getSeries_name();
                                displacement = carTypeList.get(0).getModel_liter();
                                modelId = carTypeList.get(0).getModel_id();
                                seriesId = carTypeList.get(0).getSeries_id();
                                brandId = carTypeList.get(0).getBrand_id();
                                //循环显示车型
                                for (int i = 0; i < carTypeList.size(); i++) {
                                    // Each row gets 14 dp top and bottom margins.
                                    itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    View mItemView = LayoutInflater.from(context).inflate(R.layout.item_car_type, null);
                                    TextView mTv = (TextView) mItemView.findViewById(R.id.tv_type);
                                    itemLayoutParams.setMargins(0, DensityUtil.dp2px(14.0F), 0, DensityUtil.dp2px(14.0F));
                                    mTv.setLayoutParams(itemLayoutParams);
                                    mTv.setText(carTypeList.get(i).getModel_name());
                                    container.addView(mItemView);
                                    if (i == selectedCarTypeIndex) {
                                        mTv.setTextColor(getResources().getColor(R.color.color_ff7f00));
                                        mTv.setTypeface(Typeface.DEFAULT_BOLD);
                                    } else {
                                        mTv.setTextColor(getResources().getColor(R.color.color_555555));
                                        mTv.setTypeface(Typeface.DEFAULT);
                                    }
                                    mTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //遍历设置颜色
                                            for (int i = 0; i < container.getChildCount(); i++) {
                                                View mItemView = container.getChildAt(i);
                                                TextView mTv = (TextView) mItemView.findViewById(R.id.tv_type);
                                                if (view == mTv) {
                                                    mTv.setTextColor(getResources().getColor(R.color.color_ff7f00));
                                                    mTv.setTypeface(Typeface.DEFAULT_BOLD);
                                                    modelName = carTypeList.get(i).getModel_name();
                                                    brandName = carTypeList.get(i).getBrand_name();
                                                    seriesName = carTypeList.get(i).getSeries_name();
                                                    displacement = carTypeList.get(i).getModel_liter();
                                                    modelId = carTypeList.get(i).getModel_id();
                                                    seriesId = carTypeList.get(i).getSeries_id();
                                                    brandId = carTypeList.get(i).getBrand_id();
                                                    mTvBrandName.setText(modelName);
                                                    isBrandReady = true;
                                                    // Tapping a row updates the model and triggers an
                                                    // estimate without closing the dialog.
                                                    evaluateCar();
                                                } else {
                                                    mTv.setTextColor(getResources().getColor(R.color.color_555555));
                                                    mTv.setTypeface(Typeface.DEFAULT);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            // Shown even when the list is empty, in which case it has no rows.
                            mDialog.show();
                        } else {
                            ToastUtils.showCustomToast("识别失败,请手动输入");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarTypeBean> call, Throwable t) {
                    }
                });


        // Sizing and button listeners are attached at once, before the lookup answers.
        mlLayoutBg.setLayoutParams(new FrameLayout
                .LayoutParams(DensityUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel opens the brand picker pre-filled with the current brand and series,
                // under request code 3.
                ChooseBrandActivity.startWithBrand((BaseActivity) context, 3, brandName, seriesName, brandId, seriesId);
                mDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选用第一个车型
                if (carTypeList != null && carTypeList.size() > 0) {
                    modelName = carTypeList.get(0).getModel_name();
                    brandName = carTypeList.get(0).getBrand_name();
                    seriesName = carTypeList.get(0).getSeries_name();
                    displacement = carTypeList.get(0).getModel_liter();
                    modelId = carTypeList.get(0).getModel_id();
                    seriesId = carTypeList.get(0).getSeries_id();
                    brandId = carTypeList.get(0).getBrand_id();
                    mTvBrandName.setText(modelName);
                    isBrandReady = true;
                    evaluateCar();
                }
                mDialog.dismiss();

            }
        });

    }

    /**
     * 上传行驶证图片
     */
    private void uploadDrivingCard(ArrayList<String> selectList) {
        // An empty selection does nothing. The local file is shown at once, but drivingLicenseUrl
        // changes only when the private upload returns body code 200.
        if (selectList.size() > 0) {
            GlideUtils.loadSimple(context, mIvDrivingCard, selectList.get(0));
            final File file = new File(selectList.get(0));
            showLoading();
            try {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
                MultipartBody.Part body = MultipartBody.Part
                        .createFormData("file", file.getName(), requestFile);

                //使用Okhttp插拔器，将图片转为流的形式，上传到服务器
                RetrofitHelper.getInstance(BaseUrl.API)
                        .privateAppointFolderUploadImg(body, "privateUpload")
                        .enqueue(new Callback<UploadImageBean>() {
                            private UploadImageBean.DataBean data;

                            @Override
                            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 200) {
                                        drivingLicenseUrl = response.body().getData().getUrl();
                                    } else {
                                        ToastUtils.showCustomToast(response.body().getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                                // A failure is only logged, and drivingLicenseUrl keeps its
                                // previous value.
                                LogUtils.debug(t.toString());
                            }
                        });
            } catch (IOException e) {
                hideLoading();
                e.printStackTrace();
            }
            hideLoading();
        }
    }

    /**
     * 识别图片中的vin码
     */
    private void recognizeVinImage(String urlPath) {

        final File file = new File(urlPath);
        try {
            // Its own file: the licence upload may still be reading the one uploadDrivingCard made.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file, "vin_" + file.getName()));
            MultipartBody.Part body = MultipartBody.Part
                    .createFormData("file", file.getName(), requestFile);
            //使用Okhttp插拔器，将图片转为流的形式，上传到服务器
            showLoading();
            // Type "1" asks the server to read a VIN from the image. On success the VIN field is
            // filled and the model dialog is opened.
            RetrofitHelper.getInstance(BaseUrl.API)
                    .uploadImgBase64(body, "1")
                    .enqueue(new Callback<DiscernImageBean>() {
                        private DiscernImageBean.DataBean data;

                        @Override
                        public void onResponse(Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
                            if (response.body() != null && response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                data = response.body().getData();
                                if (data != null) {
                                    hideLoading();
                                    mEtVinCode.setText(data.getVIN());
                                    showCarTypeDialog();
                                }

                            } else {
                                // A null body or an error code just hides loading.
                                hideLoading();
                            }
                        }

                        @Override
                        public void onFailure(Call<DiscernImageBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        } catch (IOException e) {
            // A compression failure is only logged, and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds imagePaths as the uploaded URLs followed by the new local paths. uploadCarImages
     * then sends only the local ones, and the grid shows the whole list in its loading state.
     */
    private void handleSelectedImages(ArrayList<String> select) {
        imagePaths = new ArrayList<>();
        imagePaths.addAll(carImageUrls);
        if (select.size() > 0) {
            mGridview.setVisibility(View.VISIBLE);
            mIvCamera.setVisibility(View.GONE);
            for (int i = 0; i < select.size(); i++) {
                imagePaths.add(select.get(i));
            }
            //自动上传
            uploadCarImages();
            imageAdapter.setImageList(imagePaths);
            imageAdapter.setLoading(true);
        } else {
            // An empty selection clears the grid and shows the camera placeholder.
            imageAdapter.setImageList(null);
            //无车辆图片
            mIvCamera.setVisibility(View.VISIBLE);
            mGridview.setVisibility(View.GONE);
        }
    }

    /**
     * 估价
     */
    private void evaluateCar() {
        // Estimates only once all four ready flags are true; otherwise the call does nothing.
        if (isBrandReady && isAreaReady && isMileageReady && isRegistReady) {

            //评估车辆
            SendCarParam param = new SendCarParam(brandId, brandName, seriesId, seriesName, modelId, modelName, provinceId,
                    provinceName, cityId, cityName, registerDate, mileage, isUpdate ? token : null);
            RetrofitHelper.getInstance(BaseUrl.API)
                    .assessment(param)
                    .enqueue(new Callback<EvaCarBean>() {

                        // These fields belong to each new callback object, so they start at 0 for
                        // every request. If excellent is null, both dealer prices show "?".
                        private EvaCarBean.DataBean data;
                        private float modelPrice;
                        private EvaCarBean.DataBean.ExcellentBean excellent;
                        private float dealerLowPrice;
                        private float dealerHighPrice;

                        @Override
                        public void onResponse(Call<EvaCarBean> call, Response<EvaCarBean> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                    try {
                                        data = response.body().getData();
                                        modelPrice = data.getModelPrice();
                                        excellent = data.getExcellent();
                                        // The token is kept for publishing a new car.
                                        evaluateToken = data.getUsedCarToken();
                                        if (excellent != null) {
                                            dealerLowPrice = excellent.getDealer_low_buy_price();
                                            dealerHighPrice = excellent.getDealer_high_buy_price();
                                        }
                                        if (modelPrice > 0) {
                                            mTvNewPrice.setMoney(modelPrice);
                                        } else {
                                            mTvNewPrice.setText("?");
                                        }
                                        if (dealerLowPrice > 0) {
                                            mTvSalePrice.setMoney(dealerLowPrice);
                                        } else {
                                            mTvSalePrice.setText("?");
                                        }

                                        if (dealerHighPrice > 0) {
                                            mTvSalePrice2.setMoney(dealerHighPrice);
                                        } else {
                                            mTvSalePrice2.setText("?");
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The server's message is shown only when no token was passed
                                    // in; in edit mode such errors are silent.
                                    if (TextUtils.isEmpty(token)) {
                                        ToastUtils.showCustomToast(response.body().getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<EvaCarBean> call, Throwable t) {
                            // A network failure shows the error text, and the previous prices stay
                            // on screen.
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs on every change to the mileage field, and mileage is refused until a location is
     * chosen. Typing "12" sets mileage to "1" and then "12", and each change calls evaluateCar.
     * Once everything is ready, one estimate request can go out per keystroke.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!isAreaReady) {
            //所在地未选择，提示先选择所在地
            ToastUtils.showCustomToast("请选择车辆所在地");
            // Clearing the field fires this watcher again with empty text.
            mEtMileageNum.getText().clear();
            isMileageReady = false;
        } else {
            isMileageReady = true;
            mileage = mEtMileageNum.getText().toString();
        }
        evaluateCar();
    }

    /**
     * Runs after onTextChanged, so an emptied field ends with isMileageReady false even if
     * onTextChanged set it true.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            hasMileageText = true;
            isMileageReady = true;
        } else {
            hasMileageText = false;
            isMileageReady = false;
        }

    }

    /**
     * 识别行驶证
     */
    private void recognizeDrivingLicense(String urlPath) {
        // Sends the licence photo with type "5", fills the VIN field from the result and asks the
        // user to check it. Failures show a manual-entry toast.
        final File file = new File(urlPath);
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
            MultipartBody.Part body = MultipartBody.Part
                    .createFormData("file", file.getName(), requestFile);
            //使用Okhttp插拔器，将图片转为流的形式，上传到服务器
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API)
                    .uploadImgBase64(body, "5")
                    .enqueue(new Callback<DiscernImageBean>() {
                        private DiscernImageBean.DataBean data;

                        @Override
                        public void onResponse(Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                    data = response.body().getData();

                                    if (data != null) {
                                        hideLoading();
                                        mEtVinCode.setText(data.getVIN());
                                        ToastUtils.showCustomToast("请核对以下信息无误或重新上传");
                                    }

                                } else {
                                    hideLoading();
                                    ToastUtils.showCustomToast("行驶证识别失败 请手动填写车辆信息");
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast("行驶证识别失败 请手动填写车辆信息");
                            }
                        }

                        @Override
                        public void onFailure(Call<DiscernImageBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据vin码加载车型
     */
    private void loadCarByVin(String vinCode) {
        // Looks up a model by VIN and fills brand, series and model from the first match. Unlike
        // the dialog path, it leaves displacement unchanged and starts no estimate.
        RetrofitHelper.getInstance(BaseUrl.API)
                .accessoriesVinGetCarData(vinCode)
                .enqueue(new Callback<VinGetCarDataBean>() {
                    private List<VinGetCarDataBean.DataBean> data;

                    @Override
                    public void onResponse(Call<VinGetCarDataBean> call, Response<VinGetCarDataBean> response) {
                        if (response.code() == 200) {
                            hideLoading();
                            if (response.body().getCode() == HttpURLConnection.HTTP_OK) {
                                data = response.body().getData();
                                if ((data != null) && data.size() > 0) {
                                    modelName = data.get(0).getModel_name();
                                    brandName = data.get(0).getBrand_name();
                                    seriesName = data.get(0).getSeries_name();
                                    brandId = data.get(0).getBrand_id();
                                    modelId = data.get(0).getModel_id();
                                    seriesId = data.get(0).getSeries_id();
                                    mTvBrandName.setText(data.get(0).getModel_name());
                                    mTvBrandName.setTypeface(Typeface.DEFAULT_BOLD);
                                    isBrandReady = true;
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinGetCarDataBean> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }
}
