/*
 * Collects a vehicle's VIN, plate, purchase date, mileage and model, then submits them as a
 * pre-check request through Retrofit. The VIN can be typed or returned by scanner activities. It
 * can also be recognised on the device from a cropped picture that arrives by local broadcast, or
 * read by the server from an uploaded photo. Once the VIN field holds 17 characters, a model
 * lookup runs and its results feed a selection dialog. Brand, series and model ids and names live
 * in shared fields that the lookup, the dialog, the brand picker result and the query button all
 * overwrite, and submitPrecheck sends whatever they hold last. Results of started activities
 * return through onActivityResult, keyed by request codes 2, 3, 7 and 101; any other code is read
 * as a plain VIN.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.miverio.pawpawcar.bean.AccessoriesBean;
import com.miverio.pawpawcar.bean.DMSInfoBean;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.bean.PrecheckPramBean;
import com.miverio.pawpawcar.bean.VinGetCarDataBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.PrecheckOrderActivity;
import com.miverio.pawpawcar.shop.etop.EtVinScanActivity;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.keybord.EditTextTouchListener;
import com.miverio.pawpawcar.util.keybord.KeyboardUtil;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.minovel.vin.VINAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PrecheckActivity extends BaseActivity {


    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.rl_vin)
    RelativeLayout mRlVin;
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    @BindView(R.id.rl_car_num)
    RelativeLayout mRlCarNum;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.rl_new)
    RelativeLayout mRlNew;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_choose_time)
    RelativeLayout mRlChooseTime;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.et_mileage)
    EditText mEtMileage;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.rl_choose_type)
    RelativeLayout mRlChooseType;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    /**
     * Created in initKeyboard. The back key, the checkbox listener and the plate lookup callback
     * all read keyboardShown on it, so it must exist before any of them can fire.
     */
    private KeyboardUtil keyboardHelper;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R.id.et_engine)
    EditText mEtEngine;
    @BindView(R.id.rl_engine)
    RelativeLayout mRlEngine;
    @BindView(R.id.rl_drive)
    RelativeLayout mRlDrive;
    /**
     * Mirrors mCb. It is written by the checkbox listener and again by uploadVinImage, which sets
     * it from the recognised plate length.
     */
    private boolean plateChecked = false;
    /**
     * One dialog field shared by the photo chooser and the car-type dialog, so whichever opens
     * last owns its content.
     */
    private Dialog chooseDialog;
    /**
     * Handles the "image" local broadcast registered in initView. It shows the cropped picture in
     * mIvScan and starts on-device recognition with a loading indicator that showVinResult or the
     * failure branch clears.
     */
    private BroadcastReceiver picReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            if (data != null) {
                cutPicPath = data.getStringExtra("cutPicPath");
                GlideUtils.loadSimple(PrecheckActivity.this.context, mIvScan, cutPicPath);
                showLoading();
                recognizeVinLocal(cutPicPath);
            }
        }
    };

    /**
     * Opens this screen through the caller's slide-right transition, so the caller must be a
     * NoSlideBaseActivity.
     */
    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, PrecheckActivity.class);
        activity.startActivitySlideRight(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_precheck;
    }

    @Override
    protected void initView() {
        // The instance kept here is the one recognizeVinLocal later calls from its worker thread.
        vinApi = VINAPI.a();
        LogUtils.debug("nRet:初始化------------" + vinApi.a(this));
        // Paired with the unregister call in onDestroy; without it the receiver would outlive the
        // activity.
        LocalBroadcastUtils.registerLocalReceiver(context, "image", picReceiver);
        new TitleBar(this)
                .setTitle("预检诊断")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setRightText("预检记录").setRightClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                PrecheckOrderActivity.start((BaseActivity) context);

            }
        });
        // Every callback of this watcher is empty, so editing the plate has no side effect here.
        mEtCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A TransformationMethod changes only what is displayed, so getText() on these three
        // fields still returns the raw characters that are validated and submitted.
        mEtEngine.setTransformationMethod(new MaskTransformation(true));
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));
        mEtCarNum.setTransformationMethod(new MaskTransformation(true));
        // Adding the 17th VIN character reveals the hidden rows and triggers the model lookup (see
        // VinLengthWatcher).
        mEtVinCode.addTextChangedListener(new VinLengthWatcher());
        // Must run before the checkbox listener below is attached, because that listener
        // dereferences keyboardHelper.
        initKeyboard();

        mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box switches the custom plate keyboard to mode 1, and an unchecked box
                // returns it to mode 0, the mode set in initKeyboard.
                if (isChecked) {
                    keyboardHelper.setInitialMode(1);
                    plateChecked = true;
                } else {
                    keyboardHelper.setInitialMode(0);
                    plateChecked = false;
                }
            }
        });
    }

    /**
     * Looks up vehicle data by the plate text. On success it fills the VIN, registration date and
     * engine number and chains into queryCarInfo for the model list.
     */
    private void queryDMSinfo() {
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).getDmsBiHuCarInfo(mEtCarNum.getText().toString()).enqueue(new Callback<DMSInfoBean>() {
            private DMSInfoBean.DataBean dataBean;

            @Override
            public void onResponse(Call<DMSInfoBean> call, Response<DMSInfoBean> response) {
                // Closes the custom keyboard and restores the scroll position first, so the result
                // or the dialog is not hidden behind it.
                if (keyboardHelper.keyboardShown) {
                    keyboardHelper.hideKeyboard();
                    keyboardHelper.hideSystemKeyboard();
                    keyboardHelper.restoreScroll();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        dataBean = response.body().getData();
                        if (dataBean != null) {
                            // A record without a VIN counts as a failed lookup and offers the
                            // photo-based alternatives in showFailDialog.
                            if (TextUtils.isEmpty(dataBean.getVin())) {
                                showFailDialog();
                            } else {
                                // The only place insuranceDate is assigned, so submissions carry
                                // it only after a successful plate lookup.
                                insuranceDate = dataBean.getInsuranceDate();
                                mEtVinCode.setText(dataBean.getVin());
                                mTvTime.setText(dataBean.getRegisterDate());
                                engineNo = dataBean.getEngineNo();
                                mEtEngine.setText(engineNo);
                                // Setting a 17-character VIN above also fires VinLengthWatcher,
                                // which calls queryCarInfo itself.
                                queryCarInfo(dataBean.getVin());
                            }
                        }
                    } else if (response.body().getCode() == 999) {
                        hideLoading();
                        new CustomDialog(context)
                                .createUnsendDialog("温馨提示", response.body().getMsg())
                                .setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppActivityManager.getInstance().finishCurrentActivity();
                                    }
                                }).setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppActivityManager.getInstance().finishCurrentActivity();
                            }
                        }).show();
                    } else {
                        hideLoading();
                        showFailDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<DMSInfoBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Builds a fresh dialog on every call. "Upload" picks or shoots one image for server
     * recognition (request 2), while the second button goes through pickVinImage to the scan
     * screen (request 7).
     */
    private void showFailDialog() {
        View alertDialog = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_fail, null);
        RelativeLayout relativeLayout = (RelativeLayout) alertDialog.findViewById(R.id.rl_root);
        Button upLoad = (Button) alertDialog.findViewById(R.id.bt_upload);
        Button inpit = (Button) alertDialog.findViewById(R.id.bt_choose_brand);
        ImageView close = (ImageView) alertDialog.findViewById(R.id.iv_close);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(alertDialog);
        // Stretches the dialog's root layout to fill the dialog window in both directions.
        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        upLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 routes the chosen path to uploadVinImage in onActivityResult.
                com.donkingliang.imageselector.utils.ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(1).setViewImage(false).start(PrecheckActivity.this, 2);
                dialog.dismiss();
            }
        });
        inpit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickVinImage();
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the model list for a VIN. It does not show loading itself and relies on callers that
     * already did, but it hides loading when the HTTP response is 200 or the call fails.
     */
    private void queryCarInfo(final String vin) {
        RetrofitHelper.getInstance(BaseUrl.API).accessoriesVinGetCarData(vin).enqueue(new Callback<VinGetCarDataBean>() {
            private List<VinGetCarDataBean.DataBean> carList;

            @Override
            public void onResponse(Call<VinGetCarDataBean> call, Response<VinGetCarDataBean> response) {
                if (response.code() == 200) {
                    hideLoading();
                    if (response.body().getCode() == 200) {
                        carList = response.body().getData();
                        if (carList != null && carList.size() > 0) {
                            // The dialog only reads the fields when it is clicked, so defaulting
                            // them to the first entry afterwards still matches its initial
                            // highlight at selectedIndex 0.
                            showCarTypeDialog(carList);
                            modelName = carList.get(0).getModel_name();
                            brandName = carList.get(0).getBrand_name();
                            seriesName = carList.get(0).getSeries_name();
                            brandId = carList.get(0).getBrand_id();
                            modelId = carList.get(0).getModel_id();
                            seriesId = carList.get(0).getSeries_id();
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

    /**
     * Each rotate tap animates from rotateStart to rotateEnd and then advances both by 90, so
     * successive taps go 0→90, 90→180 and so on, without resetting.
     */
    private int rotateStart = 0;
    private int rotateEnd = 90;
    /**
     * Submission state. These fields are written by the lookups, the dialogs, onActivityResult and
     * the query button, and are read together by submitPrecheck.
     */
    private String vinCode;
    private String carPlate;
    private String registerDate;
    private String mileage;
    private String engineNo;
    private String brandId;
    private String brandName;//品牌
    private String modelId;
    private String modelName;// 车型名称
    private String seriesId;
    private String seriesName;
    private String insuranceDate;
    private String cutPicPath;

    /**
     * Any bound id without its own case falls through to default and does nothing.
     */
    @OnClick({R.id.iv_scan, R.id.rl_choose_time, R.id.rl_choose_type, R.id.bt_query, R.id.iv_rotate, R.id.rl_new, R.id.rl_drive, 2131296398})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_drive:
                showPhotoChooser();
                break;
            case R.id.rl_new:
                // Tapping the row toggles the checkbox, which in turn switches the keyboard mode
                // through its listener.
                mCb.setChecked(!mCb.isChecked());
                break;
            case R.id.iv_rotate:
                AnimationUtil.rotateView(mIvScan, rotateStart, rotateEnd, 200);
                rotateStart += 90;
                rotateEnd += 90;
                break;
            case R.id.bt_query:
                // The checks run in order: VIN, then date, then mileage, then car type. Only the
                // first empty field gets a toast, and the plate and engine fields are not
                // required.
                if (TextUtils.isEmpty(mEtVinCode.getText().toString())) {
                    ToastUtils.showCustomToast("请输入VIN码");
                } else {
                    if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                        ToastUtils.showCustomToast("请选择购车日期");
                    } else {
                        if (TextUtils.isEmpty(mEtMileage.getText().toString())) {
                            ToastUtils.showCustomToast("请输入公里数");
                        } else {
                            if (TextUtils.isEmpty(mTvCarType.getText().toString())) {
                                ToastUtils.showCustomToast("请选择车型");
                            } else {
                                // Takes a snapshot of the visible values right before submitting.
                                // modelName is replaced by the displayed car-type text, so the
                                // label wins over any earlier dialog selection.
                                vinCode = mEtVinCode.getText().toString();
                                carPlate = mEtCarNum.getText().toString();
                                modelName = mTvCarType.getText().toString();
                                registerDate = mTvTime.getText().toString();
                                mileage = mEtMileage.getText().toString();
                                submitPrecheck();
                            }
                        }
                    }
                }
                break;
            case R.id.iv_scan:
                // Request code 101: the scanner returns both "vinCode" and "picPath".
                startActivityForResult(new Intent(PrecheckActivity.this.context, EtVinScanActivity.class), 101);
                break;
            case R.id.rl_choose_type:
                // Request code 3 makes onActivityResult replace all six brand, series and model
                // fields.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            case R.id.rl_choose_time:
                // Closes the soft keyboard so that it does not cover the picker wheels.
                showDatePicker();
                hideSoftInput(view);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom chooser with two choices: take a photo or pick from the gallery. Both reply with
     * request code 2, so either result is uploaded for recognition.
     */
    private void showPhotoChooser() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_bottom_choose, null);
        RelativeLayout rLayout = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        TextView tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
        TextView tvImage = (TextView) view.findViewById(R.id.tv_image);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancle);
        // Overwrites the shared chooseDialog, so a later showCarTypeDialog reuses this window and
        // swaps in its own content.
        chooseDialog = new Dialog(context, R.style.AlertDialogStyle);
        chooseDialog.setContentView(view);
        chooseDialog.show();
        // Sets the sheet to the full screen width with its height wrapped to the content.
        rLayout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.donkingliang.imageselector.utils.ImageSelector.builder().onlyTakePhoto(true).start(PrecheckActivity.this, 2);
                chooseDialog.dismiss();
            }
        });
        tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.donkingliang.imageselector.utils.ImageSelector.builder().useCamera(false).setSingle(false).setMaxSelectCount(1).setViewImage(false).start(PrecheckActivity.this, 2);
                chooseDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });
    }

    /**
     * Request code 7 sends the picked image on to ScanVinCodeActivity instead of uploading it
     * here.
     */
    private void pickVinImage() {
        com.donkingliang.imageselector.utils.ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(1).setViewImage(false).start(PrecheckActivity.this, 7);
    }


    /**
     * Sends the current field values. Ids, brand and series names, engineNo and insuranceDate hold
     * whatever the lookups or dialogs last stored, and may still be null if none ran.
     */
    private void submitPrecheck() {
        PrecheckPramBean bean = new PrecheckPramBean(vinCode, carPlate, registerDate, brandId, brandName, seriesId, seriesName, modelId, modelName, mileage, engineNo, insuranceDate);
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).getDealerAccessories(bean).enqueue(new Callback<AccessoriesBean>() {
            private AccessoriesBean.DataBean dataBean;

            @Override
            public void onResponse(Call<AccessoriesBean> call, Response<AccessoriesBean> response) {
                // Any HTTP status other than 200 just clears the loading indicator with no
                // message.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        // The success dialog shows the message from the returned data and offers
                        // to open the pre-check record list.
                        new CustomDialog(PrecheckActivity.this)
                                .createUnsendDialog("提交成功：", response.body().getData().getAppMsg())
                                .setCancelButton("继续查询", 0, "", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setConfirmButton("查看结果", 0, "", "", new View.OnClickListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                    @Override
                                    public void onClick(View v) {
                                        PrecheckOrderActivity.start((BaseActivity) context);
                                    }
                                }).show();
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<AccessoriesBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    //勾选
    private int selectedIndex = 0;

    /**
     * Lists one row per returned model. Tapping a row highlights it and copies that entry's six
     * fields. Confirm writes the chosen model name into the car-type label, and cancel hands over
     * to the manual brand picker.
     */
    private void showCarTypeDialog(final List<VinGetCarDataBean.DataBean> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_car_type, null);
        RelativeLayout rLayout = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        final LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_container);
        // Rows are added in list order, so a row's child index in container equals its index in
        // list, which the click handler relies on.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_car_type, null);
            final TextView type = (TextView) view1.findViewById(R.id.tv_type);
            params.setMargins(0, DensityUtil.dpToPx(14), 0, DensityUtil.dpToPx(14));
            type.setLayoutParams(params);
            type.setText(list.get(i).getModel_name());
            container.addView(view1);
            if (i == selectedIndex) {
                type.setTextColor(getResources().getColor(R.color.color_ff7f00));
                type.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                type.setTextColor(getResources().getColor(R.color.color_555555));
                type.setTypeface(Typeface.DEFAULT);
            }
            type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop variable here is the container child index, not the outer i.
                    // Example: a tap on the third row matches at i = 2 and copies list.get(2).
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View childContainer = container.getChildAt(i);
                        final TextView textType = (TextView) childContainer.findViewById(R.id.tv_type);
                        if (v == textType) {
                            textType.setTextColor(getResources().getColor(R.color.color_ff7f00));
                            textType.setTypeface(Typeface.DEFAULT_BOLD);
                            modelName = list.get(i).getModel_name();
                            brandName = list.get(i).getBrand_name();
                            seriesName = list.get(i).getSeries_name();
                            brandId = list.get(i).getBrand_id();
                            modelId = list.get(i).getModel_id();
                            seriesId = list.get(i).getSeries_id();
                        } else {
                            textType.setTextColor(getResources().getColor(R.color.color_555555));
                            textType.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
            });
        }
        // Both branches run the same steps. An existing dialog, for example the photo chooser, is
        // reused with its content replaced and moved to the bottom.
        if (chooseDialog == null) {
            chooseDialog = new Dialog(context, R.style.AlertDialogStyle);
            chooseDialog.getWindow().setGravity(Gravity.BOTTOM);
            chooseDialog.setContentView(view);
            chooseDialog.show();
        }else{
            chooseDialog.getWindow().setGravity(Gravity.BOTTOM);
            chooseDialog.setContentView(view);
            chooseDialog.show();
        }


        rLayout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the brand picker already set to the current brand and series, with request
                // code 3 so the result replaces the fields.
                ChooseBrandActivity.startWithBrand((BaseActivity) context, 3, brandName, seriesName, brandId, seriesId);
                chooseDialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label changes here, because the ids and names were already stored when
                // the row was tapped.
                mTvCarType.setText(modelName);
                if (chooseDialog.isShowing()) {
                    chooseDialog.dismiss();
                }
            }
        });
    }

    /**
     * Lets the user pick a date between a fixed earliest day and today, starting on today. The
     * picked date is written to mTvTime through DateUtils.formatDate.
     */
    private void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // Calendar months are zero-based, so the month argument here counts from 0.
        startDate.set(2009, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // endDate is set to today, so future dates cannot be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvTime.setText(DateUtils.formatDate(date));
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
                .show();
    }

    /**
     * resultCode is not checked, so any non-null data is processed. When data is null, nothing
     * happens for any request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 2) {
                // Only the first selected path is used, which matches the selector's limit of one
                // image.
                List<String> images = data.getStringArrayListExtra("select_result");
                uploadVinImage(images.get(0));
                // Resets the preview to the placeholder while the server recognises the upload.
                mIvScan.setImageResource(R.mipmap.bg_yujian);
            } else if (requestCode == 3) {
                brandName = data.getStringExtra("brandName");
                modelName = data.getStringExtra("car_model");
                seriesName = data.getStringExtra("car_series");
                brandId = data.getStringExtra("brandId");
                modelId = data.getStringExtra("modelId");
                seriesId = data.getStringExtra("seriesId");
                mTvCarType.setText(modelName);
            } else if (requestCode == 7) {
                List<String> images = data.getStringArrayListExtra("select_result");
                // Forwards the picked image to ScanVinCodeActivity with request code 10. That code
                // has no branch of its own, so its result is handled by the final else.
                ScanVinCodeActivity.start((BaseActivity) context, images.get(0), 10, "1");
            } else if (requestCode == 101) {
                // Setting the text also fires VinLengthWatcher, so a 17-character scan result
                // starts the model lookup.
                vinCode = data.getStringExtra("vinCode");
                mEtVinCode.setText(vinCode);
                String picPath = data.getStringExtra("picPath");
                GlideUtils.loadSimple(context, mIvScan, picPath);
            } else {
                // Fallback for any other request code, for example 10 from ScanVinCodeActivity,
                // which returns the VIN under "vin".
                vinCode = data.getStringExtra("vin");
                mEtVinCode.setText(vinCode);
            }
        }
    }

    /**
     * Compresses the image, uploads it as a multipart part, and fills the VIN, date, engine number
     * and plate from the server's recognition.
     */
    private void uploadVinImage(String path) {
        File file = new File(path);
        try {
            // Compression can throw an IOException. In that case the catch below only prints the
            // stack trace, and no request is sent or loading shown.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
            // The part is named "file" and keeps the original file name even though the compressed
            // copy is sent.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).uploadImgBase64(part, "5").enqueue(new Callback<DiscernImageBean>() {
                private DiscernImageBean.DataBean dataBean;

                @Override
                public void onResponse(Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
                    // A null body and a non-200 code both count as a recognition failure.
                    if (response.body() != null && response.body().getCode() == 200) {
                        dataBean = response.body().getData();
                        if (dataBean != null) {
                            hideLoading();
                            vinCode = dataBean.getVIN();
                            mEtVinCode.setText(dataBean.getVIN());
                            // queryCarInfo is called directly here. Setting the VIN text on the
                            // line above may also fire VinLengthWatcher, which calls it again.
                            queryCarInfo(dataBean.getVIN());
                            mTvTime.setText(dataBean.getRegisterDate());
                            mEtEngine.setText(dataBean.getEngineNo());
                            mEtCarNum.setText(dataBean.getPlateNo());
                            // An 8-character plate ticks the checkbox, and through its listener
                            // switches the plate keyboard to mode 1. Any other length unticks it.
                            if (dataBean.getPlateNo().length() == 8) {
                                plateChecked = true;
                                mCb.setChecked(true);
                            } else {
                                plateChecked = false;
                                mCb.setChecked(false);
                            }
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast("VIN码识别失败");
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
     * Light mode keeps the status bar icons readable on the white colour applied next.
     */
    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Attaches the custom keyboard only to the plate field. The starting mode 0 matches the
     * unchecked box.
     */
    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, mRootView, mScrollView);
        keyboardHelper.attachToEditTexts(new EditText[]{mEtCarNum});
        keyboardHelper.setInitialMode(0);
        keyboardHelper.setStateListener(new StateLogger());
        keyboardHelper.setActionListener(new ClickTypeLogger());
        // The touch listener routes taps on the plate field to keyboardHelper rather than the
        // system input method.
        mEtCarNum.setOnTouchListener(new EditTextTouchListener(keyboardHelper, 7, -1));

    }


    /**
     * Debug-only listener that logs state changes and the field's text; nothing depends on it.
     */
    class StateLogger implements KeyboardUtil.OnKeyboardStateListener {

        @Override
        public void onStateChanged(int state, EditText editText) {
            LogUtils.debug("state" + state);
            LogUtils.debug("editText" + editText.getText().toString());
        }
    }

    /**
     * Debug-only listener that logs each keyboard action type and the field's text.
     */
    class ClickTypeLogger implements KeyboardUtil.OnKeyboardActionListener {

        @Override
        public void onAction(int clickType, EditText editText) {
            LogUtils.debug("onclickType" + clickType);
            LogUtils.debug("editText" + editText.getText().toString());
        }
    }


    /**
     * A first back press while the custom keyboard is open only closes it. Repeats and other keys
     * go straight to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardHelper.keyboardShown) {
                keyboardHelper.hideKeyboard();
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.restoreScroll();
                // Skipping super for this press means back is spent on closing the keyboard, not
                // on leaving the screen.
                return false;
            } else {
               boolean result = super.onKeyDown(keyCode, event);
               return result;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the VIN reaches 17 characters, it shows the plate, car-type and engine rows and
     * requests the model list. This also fires for text set from code.
     */
    private class VinLengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs after every edit that leaves the length at 17. Replacing one character
            // inside a full VIN therefore triggers a new lookup, while reaching 16 or 18
            // characters does not.
            if (mEtVinCode.getText().length() == 17) {
                mRlCarNum.setVisibility(View.VISIBLE);
                mRlChooseType.setVisibility(View.VISIBLE);
                mRlEngine.setVisibility(View.VISIBLE);
                queryCarInfo(mEtVinCode.getText().toString());
            }
        }
    }

    /**
     * Unregisters the receiver registered in initView. Without this, broadcasts would reach a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastUtils.unregisterLocalReceiver(context, picReceiver);
    }

    /**
     * Uses the clicked view's window token and does nothing if the input method service is
     * unavailable.
     */
    private void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Recognition state written by the worker thread in recognizeVinLocal.
     */
    private VINAPI vinApi;
    private boolean recognizing;
    private Bitmap recognizedBitmap;
    private String vinResult;
    private int recognizeResult;

    /**
     * Runs recognition off the main thread and posts every view change back with runOnUiThread.
     */
    private void recognizeVinLocal(final String imagePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A result of 0 is treated as success. Any other value goes to the failure branch.
                recognizeResult = vinApi.VinRecognizeImageFile(imagePath);   // 识别本地VIN图片

                Log.w(className, "recognvin=-vin码--------:" + recognizeResult);
                if (recognizeResult == 0) {
                    vinResult = vinApi.VinGetResult();

                    // 获取识别过程的图像
                    int nX = 400, nY = 80;
                    int[] colors = new int[nX * nY];
                    vinApi.VinGetRecogImgData(colors);
                    recognizedBitmap = Bitmap.createBitmap(colors, nX, nY, Bitmap.Config.RGB_565);

                    showVinResult(vinResult);
                } else {
                    // On failure, the VIN field is cleared along with the toast.
                    vinResult = "";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showCustomToast("VIN码识别失败");
                            hideLoading();
                            mEtVinCode.setText(vinResult);
                        }
                    });
                }


            }
        }).start();
    }

    /**
     * Called from the worker thread, so the view update is posted to the UI thread. An empty
     * result leaves the field unchanged.
     */
    private void showVinResult(final String text) {
        recognizing = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(text)) {
                    hideLoading();
                  mEtVinCode.setText(text);
                }

            }
        });
    }
}
