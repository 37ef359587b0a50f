/*
 * Runs the first step of a vehicle evaluation form: it gathers vehicle and owner details, fills
 * some of them from server data, and saves them as a draft or moves on to the next step. A token
 * is taken from the launch intent or SharedPreferences. When the token is set, loadCacheData
 * fetches the saved draft and copies it into the fields and views. Picking a license image uploads
 * it and also sends it for recognition; a successful recognition fills the VIN, date, plate and
 * use nature, then opens a model list looked up by that VIN. saveInfo posts every field through
 * setBasicCache and stores the returned token, and with type 1 it also opens EvaluateActivity2.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarTypeBean;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.bean.GetCacheData1Bean;
import com.miverio.pawpawcar.bean.SavaInfoBean;
import com.miverio.pawpawcar.bean.SaveDataParam;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.RegexUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.keybord.EditTextTouchListener;
import com.miverio.pawpawcar.util.keybord.KeyboardUtil;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.donkingliang.labels.LabelsView;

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
 * The String fields below mirror the form. Picker branches, cache loading and recognition write
 * them directly. The EditText values are only copied into them right before a save, so the fields
 * can lag behind what the user has typed until then.
 */
public class EvaluateActivity1 extends BaseActivity {


    @BindView(R.id.root_view)
    RelativeLayout mRootView;

    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_xingshizheng)
    ImageView mIvXingshizheng;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.rl_choose_brand)
    RelativeLayout mRlChooseBrand;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.rl_choose_cc)
    RelativeLayout mRlChooseCc;
    @BindView(R.id.et_mileage_num)
    EditText mEtMileageNum;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_choose_time)
    RelativeLayout mRlChooseTime;
    @BindView(R.id.rl_choose_type)
    RelativeLayout mRlChooseType;
    @BindView(R.id.cb_yingyun)
    CheckBox mCbYingyun;
    @BindView(R.id.tv_yingyun)
    TextView mTvYingyun;
    @BindView(R.id.cb_not_yingyun)
    CheckBox mCbNotYingyun;
    @BindView(R.id.tv_not_yingyun)
    TextView mTvNotYingyun;
    @BindView(R.id.rl_yingyun)
    RelativeLayout mRlYingyun;
    @BindView(R.id.rl_not_yingyun)
    RelativeLayout mRlNotYingyun;
    @BindView(R.id.et_exchange_times)
    EditText mEtExchangeTimes;
    @BindView(R.id.iv_xingshizheng2)
    ImageView mIvXingshizheng2;
    @BindView(R.id.iv_dengjizheng)
    ImageView mIvDengjizheng;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.bt_next_step)
    Button mBtNextStep;
    /**
     * Start angle of the next rotation animation on the license preview. It moves up by 90
     * together with targetRotation on each tap.
     */
    private int rotationAngle = 0;
    /**
     * End angle of the next rotation. It always stays 90 above rotationAngle, so each tap turns
     * the image one more quarter: 0→90, then 90→180, then 180→270.
     */
    private int targetRotation = 90;
    /**
     * Rebuilt on every click of the emission-standard row. The label click handler in
     * showLabelDialog reads it by position.
     */
    private ArrayList<String> ccOptions;
    private String transferNum;
    private String firstRegisterDate;
    private String cityId;
    /**
     * Model candidates returned by the VIN lookup in showCarTypeDialog. The row click handlers and
     * the confirm button read from this list.
     */
    private List<CarTypeBean.DataBean> carTypes;
    /**
     * Index of the row drawn as highlighted when the model dialog is built. It starts at 0, so the
     * first candidate appears selected.
     */
    private int selectedCarTypeIndex = 0;
    /**
     * The model, series and brand ids are kept as strings. Cache loading converts them with
     * String.valueOf, while the brand chooser and the model dialog supply them as strings already.
     */
    private String modelId;
    private String seriesId;
    private String brandId;
    private String cityName;
    private String modelName;
    private String seriesName;
    private String brandName;
    private String plateNo;
    /**
     * Reassigned for each row that showCarTypeDialog adds, so it only holds the params of the row
     * built last.
     */
    LinearLayout.LayoutParams lp;
    private String phone;
    private String userName;
    private String emissionStandard;
    private String licenseUrl;
    private String registerUrl;
    /**
     * Draft token sent with every save. It is cleared when a different license image replaces the
     * current one or recognition fails, so the next save goes out with an empty token.
     */
    private String token;
    private String vinCode;
    private String useNature;
    private String mileage;
    /**
     * userToken and storeToken are read once in initView with an empty-string default. They are
     * sent with the save call and the image uploads.
     */
    private String userToken;
    private String storeToken;
    /**
     * Rebuilt from the current fields on every saveInfo call.
     */
    private SaveDataParam saveDataParam;
    private String dialogTitle;
    /**
     * Created in initPlateKeyboard. onKeyDown reads its keyboardShown flag, so initView must have
     * run before any back key reaches this activity.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Passed to KeyboardUtil together with the root view when the plate keyboard is set up.
     */
    private ScrollView scrollView;

    /**
     * Launches the activity without a token extra, so initView falls back to the token stored in
     * SharedPreferences.
     */
    public static void startFromNoSlide(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, EvaluateActivity1.class);
        context.startActivitySlideRight(intent);
    }

    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, EvaluateActivity1.class);
        context.startActivitySlideRight(intent);
    }


    /**
     * The token extra is preferred over the stored token in initView, so the caller chooses which
     * draft gets loaded.
     */
    public static void startWithToken(BaseActivity context, String token) {
        Intent intent = new Intent(context, EvaluateActivity1.class);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    /**
     * Sets up the title bar, resolves the tokens, masks the VIN and plate fields, and loads the
     * cached draft only when a token exists. It then attaches the plate keyboard.
     */
    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        // The right-hand title action saves a draft. Unlike the next-step button, it accepts empty
        // fields and checks phone and name format only when they are filled in.
        titleBar.setTitle("车辆评估").setRightText("暂存").setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is copied first so that saveInfo sends what is on screen now and not
                // the values from the last load.
                vinCode = mEtVinCode.getText().toString();
                mileage = mEtMileageNum.getText().toString();
                transferNum = mEtExchangeTimes.getText().toString();
                userName = mEtName.getText().toString();
                phone = mEtPhone.getText().toString();
                plateNo = mEtCarNum.getText().toString();
                // An empty phone passes here. Only a non-empty phone with the wrong format stops
                // the draft save.
                if (!TextUtils.isEmpty(phone)) {
                    if (!RegexUtils.isMobile(phone)) {
                        ToastUtils.showCustomToast("手机号格式不正确");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(userName)) {
                    if (!RegexUtils.isChineseName(userName)) {
                        ToastUtils.showCustomToast("请输入中文姓名");
                        return;
                    }
                }
                // Type 0 saves without leaving the screen.
                saveInfo(0);
            }
        }).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);
        // An empty or missing extra gives an empty token, and the next check then reads the stored
        // "token" instead.
        token = getIntent().getStringExtra("token");
        userToken = (String) SpUtils.get(context, "userToken", "");
        storeToken = (String) SpUtils.get(context, "storeToken", "");
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));
        mEtCarNum.setTransformationMethod(new MaskTransformation(true));
        if (TextUtils.isEmpty(token)) {
            token = (String) SpUtils.get(context, "token", "");
        }
        // With no token from either source the form starts blank and nothing is fetched.
        if (!TextUtils.isEmpty(token)) {
            loadCacheData();
        }
        initPlateKeyboard();
    }

    /**
     * Attaches the custom plate keyboard to the plate field only and starts it in mode 0. Its
     * state and action listeners only log. The touch listener is what brings the keyboard up when
     * the field is touched.
     */
    private void initPlateKeyboard() {
        keyboardUtil = new KeyboardUtil(this, mRootView, scrollView);
        keyboardUtil.attachToEditTexts(new EditText[]{mEtCarNum});
        keyboardUtil.setInitialMode(0);
        keyboardUtil.setStateListener(new KeyboardStateListener());
        keyboardUtil.setActionListener(new KeyboardClickListener());
        mEtCarNum.setOnTouchListener(new EditTextTouchListener(keyboardUtil, 7, -1));
    }

    //    获取缓存的评估信息
    private void loadCacheData() {
        // Asynchronous. The fields and views are filled only when the HTTP status is 200 and the
        // body carries data; any other status is ignored without a message.
        RetrofitHelper.getInstance(BaseUrl.API).getCacheData1(token)
                .enqueue(new Callback<GetCacheData1Bean>() {
                    private GetCacheData1Bean.DataBean data;

                    @Override
                    public void onResponse(retrofit2.Call<GetCacheData1Bean> call, Response<GetCacheData1Bean> response) {
                        if (response.code() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                modelName = data.getCar_model();
                                vinCode = data.getVin();
                                mileage = data.getMileage();
                                if (!TextUtils.isEmpty(data.getFirst_time())) {
                                    // Keeps only the text before the first space, so "2015-06-01
                                    // 12:00:00" becomes "2015-06-01". A value with no space is
                                    // kept whole.
                                    firstRegisterDate = data.getFirst_time().split(" ")[0];
                                }
                                cityName = data.getCity_name();
                                useNature = data.getUse_nature();
                                transferNum = data.getTransfer_num();
                                licenseUrl = data.getLicense_url();
                                registerUrl = data.getRegister_url();
                                plateNo = data.getCar_plate();
                                brandName = data.getCar_brand();
                                seriesName = data.getCar_series();
                                emissionStandard = data.getPf();
                                userName = data.getUsername();
                                phone = data.getPhone();
                                // The rotate button appears only when a license image already
                                // exists, matching the way onActivityResult shows it after a new
                                // pick.
                                if (!TextUtils.isEmpty(licenseUrl)) {
                                    mIvRotate.setVisibility(View.VISIBLE);
                                }
                                // String.valueOf turns the ids into the string form that saveInfo
                                // sends back. For example, 1024 becomes "1024".
                                modelId = String.valueOf(data.getModel_id());
                                brandId = String.valueOf(data.getBrand_id());
                                seriesId = String.valueOf(data.getSeries_id());
                                cityId = data.getCity_id();

                                mTvBrandName.setText(modelName);
                                mEtVinCode.setText(vinCode);
                                mEtMileageNum.setText(mileage);

                                mTvTime.setText(firstRegisterDate);
                                mTvCity.setText(cityName);
                                // Only the exact text "营运" selects the operating box. Any other
                                // value, including empty or null, checks the non-operating box.
                                if (TextUtils.equals("营运", useNature)) {
                                    mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    mCbYingyun.setChecked(true);
                                } else {
                                    mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    mCbNotYingyun.setChecked(true);
                                }
                                mEtExchangeTimes.setText(transferNum);
                                mEtCarNum.setText(plateNo);
                                mTvCc.setText(emissionStandard);
                                mEtName.setText(userName);
                                mEtPhone.setText(phone);


                                //        加载图片
                                GlideUtils.loadBitmap(context, mIvXingshizheng, licenseUrl);
                                GlideUtils.loadBitmap(context, mIvXingshizheng2, licenseUrl);
                                // The license image is loaded even when its URL is empty. The
                                // registration image is loaded only when its URL is non-null, so
                                // the placeholder stays otherwise.
                                if (registerUrl != null) {
                                    GlideUtils.loadBitmap(context, mIvDengjizheng, registerUrl);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<GetCacheData1Bean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * A single handler for every bound click. Each row and its checkbox share a branch, so tapping
     * either one gives the same result.
     */
    @OnClick({R.id.iv_xingshizheng, R.id.rl_choose_brand, R.id.rl_choose_city, R.id.rl_choose_time, R.id.rl_choose_type, R.id.iv_xingshizheng2, R.id.iv_dengjizheng, R.id.bt_next_step, R.id.rl_choose_cc, R.id.iv_rotate, R.id.rl_yingyun, R.id.rl_not_yingyun, R.id.cb_yingyun, R.id.cb_not_yingyun})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_choose_brand:
                // 选择车辆品牌
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            case R.id.rl_choose_cc:
                //       排放标准
                ccOptions = new ArrayList<>();
                ccOptions.add("国一");
                ccOptions.add("国二");
                ccOptions.add("国三");
                ccOptions.add("国四");
                ccOptions.add("国五");
                ccOptions.add("国六");
                dialogTitle = "排放标准";
                showLabelDialog(ccOptions, dialogTitle);
                break;
            case R.id.rl_choose_city:
                //            车源城市
                ChooseCityActivity.startForResult((BaseActivity) context, 8);
                break;
            case R.id.rl_choose_time:
                //        选择时间
                showDatePicker();
                break;
            case R.id.rl_yingyun:
            case R.id.cb_yingyun:
                // 营运
                useNature = "营运";
                mCbYingyun.setChecked(true);
                mCbNotYingyun.setChecked(false);
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.rl_not_yingyun:
            case R.id.cb_not_yingyun:
                // 非营运
                useNature = "非营运";
                mCbYingyun.setChecked(false);
                mCbNotYingyun.setChecked(true);
                mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.iv_xingshizheng:
                //        上传行驶证
                pickLicenseImage();
                break;
            case R.id.iv_dengjizheng:
                //        上传登记证
                pickRegisterImage();
                break;
            case R.id.iv_rotate:
                //        旋转
                AnimationUtil.rotateView(mIvXingshizheng, rotationAngle, targetRotation, 200);
                rotationAngle += 90;
                targetRotation += 90;
                break;
            case R.id.bt_next_step:
                //        下一步
                vinCode = mEtVinCode.getText().toString();
                mileage = mEtMileageNum.getText().toString();
                transferNum = mEtExchangeTimes.getText().toString();
                userName = mEtName.getText().toString();
                phone = mEtPhone.getText().toString();
                plateNo = mEtCarNum.getText().toString();
                // The checks run in order and only the first failure shows a toast. The phone and
                // name format checks run only once every required field is present.
                if (TextUtils.isEmpty(vinCode)) {
                    ToastUtils.showCustomToast("请输入VIN码");
                } else if (TextUtils.isEmpty(licenseUrl)) {
                    ToastUtils.showCustomToast("请上传行驶证");
                } else if (TextUtils.isEmpty(registerUrl)) {
                    ToastUtils.showCustomToast("请上传登记证");
                } else if (TextUtils.isEmpty(modelName)) {
                    ToastUtils.showCustomToast("请选择车型");
                } else if (TextUtils.isEmpty(mileage)) {
                    ToastUtils.showCustomToast("请输入里程数");
                } else if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.showCustomToast("请选择车源城市");
                } else if (TextUtils.isEmpty(firstRegisterDate)) {
                    ToastUtils.showCustomToast("请选择上牌日期");
                } else if (TextUtils.isEmpty(transferNum)) {
                    ToastUtils.showCustomToast("请输入过户次数");
                } else if (!mCbYingyun.isChecked() && !mCbNotYingyun.isChecked()) {
                    ToastUtils.showCustomToast("请选择使用性质");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCustomToast("请输入手机号");
                } else if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showCustomToast("请输入姓名");
                } else if (!RegexUtils.isMobile(phone)) {
                    ToastUtils.showCustomToast("手机号格式不正确");
                } else if (!RegexUtils.isChineseName(userName)) {
                    ToastUtils.showCustomToast("请输入中文姓名");
                } else {
                    // Type 1 saves and then opens the next step once the server confirms.
                    saveInfo(1);
                }
                break;

        }
    }

    /**
     * Builds the request from the fields exactly as they are now. On the first save token may be
     * empty. The token in the response replaces both the field and the stored value, so later
     * saves and later launches send that token.
     */
    private void saveInfo(int type) {
        // 保存数据  type = 0 只保存不跳转   type = 1 保存并跳转
        saveDataParam = new SaveDataParam(licenseUrl, registerUrl, phone, userName, emissionStandard, useNature
                , transferNum, firstRegisterDate, mileage, modelId, seriesId, brandId, brandName, seriesName, modelName
                , token, plateNo, vinCode, cityId, cityName, type);

        RetrofitHelper.getInstance(BaseUrl.API).setBasicCache(userToken, storeToken, saveDataParam)
                .enqueue(new Callback<SavaInfoBean>() {

                    @Override
                    public void onResponse(retrofit2.Call<SavaInfoBean> call, Response<SavaInfoBean> response) {
                        // Only a body code of 200 has an effect. The returned token is persisted
                        // before the optional navigation, so the next activity and any later draft
                        // save share it.
                        if (response.body().getCode() == 200) {
                            token = response.body().getData().getToken();
                            SpUtils.put(context, "token", token);
                            ToastUtils.showCustomToast("操作成功");
                            // type is the argument captured from saveInfo. Draft saves stop after
                            // the toast.
                            if (type == 1) {
                                EvaluateActivity2.startWithToken((BaseActivity) context, token);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<SavaInfoBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Shows a bottom sheet of labels. A label click sets emissionStandard and the text view at
     * once, so confirm and cancel both just dismiss and cancel does not undo a pick.
     */
    private void showLabelDialog(List<String> ccOptions, String dialogTitle) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_condition, null);
        final RelativeLayout mLLayoutBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        final TextView mTvTittle = (TextView) view.findViewById(R.id.tv_tittle);
        final TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LabelsView mLabels = (LabelsView) view.findViewById(R.id.labels);
        mTvTittle.setText(dialogTitle);
        mLabels.setLabels(ccOptions);
        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The position indexes the list passed in, which is the same list the labels were
                // built from, so label and value always match.
                emissionStandard = ccOptions.get(position);
                mTvCc.setText(emissionStandard);
            }
        });
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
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
        // Forces the dialog body to the full screen width. The dialog window would otherwise wrap
        // its content.
        mLLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Opens the selector with camera allowed and at most one image. Request code 2 sends the
     * result to uploadLicenseImage through onActivityResult, which reads index 0.
     */
    private void pickLicenseImage() {
        com.donkingliang.imageselector.utils.ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 2);
    }

    /**
     * Same selector setup as the license picker. Request code 7 routes the single pick to
     * uploadRegisterImage.
     */
    private void pickRegisterImage() {
        com.donkingliang.imageselector.utils.ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 7);
    }

    /**
     * Looks up model candidates by the current vinCode and builds one row per candidate. The
     * dialog is shown only after a response with code 200; a body with any other code shows the
     * recognition-failed toast instead. The cancel button lets the user pick a brand manually.
     */
    private void showCarTypeDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_car_type, null);
        final RelativeLayout mLLayoutBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        final TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.setContentView(view);
        RetrofitHelper.getInstance(BaseUrl.API).getLicenseNumber(vinCode)
                .enqueue(new Callback<CarTypeBean>() {

                    @Override
                    public void onResponse(retrofit2.Call<CarTypeBean> call, Response<CarTypeBean> response) {
                        // A code of 200 with a null or empty list still shows the dialog, just
                        // with no rows.
                        if (response.body().getCode() == 200) {
                            carTypes = response.body().getData();
                            if (carTypes != null && carTypes.size() > 0) {
                                for (int i = 0; i < carTypes.size(); i++) {
                                    // Rows are appended in list order, so child index j in
                                    // llContainer matches carTypes index j. The 30 in setMargins
                                    // is a top margin in pixels.
                                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    final View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_type, null);
                                    final TextView tvType = (TextView) itemView.findViewById(R.id.tv_type);
                                    lp.setMargins(0, 30, 0, 0);
                                    tvType.setLayoutParams(lp);
                                    tvType.setText(carTypes.get(i).getModel_name());
                                    llContainer.addView(itemView);
                                    // The highlighted row is drawn bold in the accent color; every
                                    // other row uses the plain grey style.
                                    if (i == selectedCarTypeIndex) {
                                        tvType.setTextColor(getResources().getColor(R.color.color_ff7f00));
                                        tvType.setTypeface(Typeface.DEFAULT_BOLD);
                                    } else {
                                        tvType.setTextColor(getResources().getColor(R.color.color_555555));
                                        tvType.setTypeface(Typeface.DEFAULT);
                                    }

                                    tvType.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Finds the clicked row by matching views and restyles
                                            // all the others. For example, a tap on the third row
                                            // matches at j=2 and copies carTypes.get(2) into the
                                            // model, brand, series, emission and id fields.
                                            for (int j = 0; j < llContainer.getChildCount(); j++) {
                                                final TextView tvType = (TextView) llContainer.getChildAt(j).findViewById(R.id.tv_type);
                                                if (v == tvType) {
                                                    tvType.setTextColor(getResources().getColor(R.color.color_ff7f00));
                                                    tvType.setTypeface(Typeface.DEFAULT_BOLD);

                                                    modelName = carTypes.get(j).getModel_name();
                                                    brandName = carTypes.get(j).getBrand_name();
                                                    seriesName = carTypes.get(j).getSeries_name();
                                                    emissionStandard = carTypes.get(j).getModel_emission_standard();
                                                    modelId = carTypes.get(j).getModel_id();
                                                    seriesId = carTypes.get(j).getSeries_id();
                                                    brandId = carTypes.get(j).getBrand_id();
                                                    mTvBrandName.setText(modelName);
                                                    mTvCc.setText(emissionStandard);
                                                } else {
                                                    tvType.setTextColor(getResources().getColor(R.color.color_555555));
                                                    tvType.setTypeface(Typeface.DEFAULT);

                                                }
                                            }
                                        }
                                    });

                                }
                            }
                            dialog.show();
                        } else {
                            ToastUtils.showCustomToast("识别失败,请手动输入");
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CarTypeBean> call, Throwable t) {

                    }
                });

        // Full screen width, the same as the label dialog.
        mLLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Switches to the manual brand chooser with request code 3 and closes the candidate list.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                dialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 默认取第一个车型
                if (carTypes != null && carTypes.size() > 0) {
                    modelName = carTypes.get(0).getModel_name();
                    brandName = carTypes.get(0).getBrand_name();
                    seriesName = carTypes.get(0).getSeries_name();
                    emissionStandard = carTypes.get(0).getModel_emission_standard();
                    modelId = carTypes.get(0).getModel_id();
                    seriesId = carTypes.get(0).getSeries_id();
                    brandId = carTypes.get(0).getBrand_id();
                    mTvBrandName.setText(modelName);
                    mTvCc.setText(emissionStandard);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 时间选择器
     */
    private void showDatePicker() {

        // The picker range runs from 2009-02-01, since month index 1 is February in zero-based
        // Calendar months, up to today. Today is also the initial selection.
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // This resets the year, month and day to their current values and leaves the time of day
        // as it was.
        selectedDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        startDate.set(2009, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));

        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date is stored and shown right away. No other date field is
                // updated.
                firstRegisterDate = DateUtils.formatDate(date);
                mTvTime.setText(firstRegisterDate);

            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
                .show();

    }

    @Override
    protected void initStatusBar() {
        // Light status bar mode plus a white bar with alpha 0, to match the white title bar.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * resultCode is not checked; any non-null data is handled. The request code decides the
     * branch: 2 is the license image, 7 the registration image, 8 the city, and every other code
     * is treated as a brand chooser result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取选择结果
        if (data != null) {
            if (requestCode == 2) {
                ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
                // Only index 0 is read, because both image pickers allow one selection. The rotate
                // button is shown before the upload finishes.
                uploadLicenseImage(selectList.get(0));
                mIvRotate.setVisibility(View.VISIBLE);
            } else if (requestCode == 7) {
                ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
                uploadRegisterImage(selectList.get(0));
            } else if (requestCode == 8) {
                // A missing city_id yields "0", because the default int 0 is turned into a string.
                cityId = String.valueOf(data.getIntExtra("city_id", 0));
                cityName = data.getStringExtra("city_name");
                mTvCity.setText(cityName);
            } else {
                // This branch also handles request code 3 from the model dialog's cancel button
                // and the brand row.
                brandName = data.getStringExtra("brandName");
                modelName = data.getStringExtra("car_model");
                seriesName = data.getStringExtra("car_series");
                brandId = data.getStringExtra("brandId");
                modelId = data.getStringExtra("modelId");
                seriesId = data.getStringExtra("seriesId");
                mTvBrandName.setText(modelName);
            }

        }
    }


    /**
     * Compresses the picked file and wraps it as the multipart field "file". It then starts two
     * calls with the same part: the storage upload, which sets licenseUrl, and the recognition
     * call, which prefills the form. If compression throws, the IOException is caught before
     * showLoading runs.
     */
    private void uploadLicenseImage(String path) {
        File file = new File(path);
        try {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new id.zelory.compressor.Compressor(context).compressToFile(file));
            MultipartBody.Part portrait = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).uploadImg(userToken, storeToken, "iamge", portrait)
                    .enqueue(new Callback<UploadImageBean>() {
                        private UploadImageBean.DataBean data;

                        @Override
                        public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    hideLoading();
                                    // A URL different from the current one counts as a new
                                    // vehicle. The form, the registration image and the token are
                                    // all reset, so the next save sends an empty token. On the
                                    // first upload licenseUrl is null, so this branch runs as
                                    // well.
                                    if (!TextUtils.equals(licenseUrl, data.getUrl())) {
                                        mEtVinCode.setText("");
                                        mEtCarNum.setText("");
                                        mTvBrandName.setText("");
                                        mEtMileageNum.setText("");
                                        mTvCity.setText("");
                                        mTvTime.setText("");
                                        mTvCc.setText("");
                                        mCbNotYingyun.setChecked(false);
                                        mCbYingyun.setChecked(false);
                                        mEtExchangeTimes.setText("");
                                        mEtName.setText("");
                                        mEtPhone.setText("");
                                        registerUrl = null;
                                        mIvDengjizheng.setImageResource(R.mipmap.bg_upload_business_license);
                                        SpUtils.remove(context, "token");
                                        token = "";
                                    }
                                    // Assigned after the comparison above, so that check always
                                    // compares the previous URL with the new one.
                                    licenseUrl = data.getUrl();
                                    //        加载图片
                                    GlideUtils.loadBitmap(context, mIvXingshizheng, licenseUrl);
                                    GlideUtils.loadBitmap(context, mIvXingshizheng2, licenseUrl);
                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });

            // The same multipart part is also sent to the recognition request, alongside the
            // upload. Both callbacks call hideLoading when their data is non-null or the request
            // fails. The two responses can arrive in either order.
            RetrofitHelper.getInstance(BaseUrl.API).uploadImgBase64(portrait, "5")
                    .enqueue(new Callback<DiscernImageBean>() {
                        private DiscernImageBean.DataBean data;

                        @Override
                        public void onResponse(retrofit2.Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
                            // On code 200 with data, the recognized VIN, date, use nature and
                            // plate are written to the fields and views. showCarTypeDialog then
                            // looks up models with the VIN that was just set.
                            if (response.body() != null && response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    hideLoading();
                                    vinCode = data.getVIN();
                                    firstRegisterDate = data.getRegisterDate();
                                    useNature = data.getUseCharacter();
                                    plateNo = data.getPlateNo();
                                    mEtVinCode.setText(vinCode);
                                    mTvTime.setText(firstRegisterDate);
                                    // The same rule as cache loading: anything other than exactly
                                    // "营运" checks the non-operating box.
                                    if (TextUtils.equals("营运", useNature)) {
                                        mTvYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                        mCbYingyun.setChecked(true);
                                    } else {
                                        mTvNotYingyun.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                        mCbNotYingyun.setChecked(true);
                                    }
                                    mEtCarNum.setText(plateNo);
                                    showCarTypeDialog();
                                }
                            } else {
                                ToastUtils.showCustomToast("识别失败,请手动输入");
                                mEtVinCode.setText("");
                                mEtCarNum.setText("");
                                mTvBrandName.setText("");
                                mEtMileageNum.setText("");
                                mTvCity.setText("");
                                mTvTime.setText("");
                                mTvCc.setText("");
                                mCbNotYingyun.setChecked(false);
                                mCbYingyun.setChecked(false);
                                mEtExchangeTimes.setText("");
                                mEtName.setText("");
                                mEtPhone.setText("");
                                registerUrl = null;
                                SpUtils.remove(context, "token");
                                token = "";
                                mIvDengjizheng.setImageResource(R.mipmap.bg_upload_business_license);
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
     * Compresses and uploads a single image. Unlike the license flow, there is no recognition call
     * and no form reset: success only sets registerUrl and shows the image.
     */
    private void uploadRegisterImage(String path) {
        File file = new File(path);
        try {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new id.zelory.compressor.Compressor(context).compressToFile(file));
            MultipartBody.Part portrait = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).uploadImg(userToken, storeToken, "iamge", portrait)
                    .enqueue(new Callback<UploadImageBean>() {
                        private UploadImageBean.DataBean data;

                        @Override
                        public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {
                            // hideLoading runs only on success with data or on failure. Any other
                            // response leaves the loading state as it was.
                            if (response.body() != null && response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    hideLoading();
                                    registerUrl = data.getUrl();
                                    //        加载图片
                                    GlideUtils.loadBitmap(context, mIvDengjizheng, registerUrl);

                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-down, so a held back key does not keep
        // handling it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 车牌键盘显示时, 返回键只关闭键盘
            if (keyboardUtil.keyboardShown) {
                keyboardUtil.hideKeyboard();
                keyboardUtil.hideSystemKeyboard();
                keyboardUtil.restoreScroll();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only logs state changes from the plate keyboard.
     */
    class KeyboardStateListener implements KeyboardUtil.OnKeyboardStateListener {

        @Override
        public void onStateChanged(int state, EditText editText) {
            LogUtils.debug("state" + state);
            LogUtils.debug("editText" + editText.getText().toString());
        }
    }

    /**
     * Only logs key actions from the plate keyboard.
     */
    class KeyboardClickListener implements KeyboardUtil.OnKeyboardActionListener {

        @Override
        public void onAction(int onclickType, EditText editText) {
            LogUtils.debug("onclickType" + onclickType);
            LogUtils.debug("editText" + editText.getText().toString());
        }
    }
}
