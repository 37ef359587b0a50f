/*
 * Shows and edits one car's model configuration, then sends it back to the server. initView reads
 * the launch extras, picks which model block is visible, wires the two remark counters and then
 * calls loadCarConfig, whose successful response fills the form once through fillCarModel. The
 * fields declared after loadCarConfig act as the form's shared state: fillCarModel seeds them, the
 * onClick pairs and the label dialog overwrite the choice fields, and a save click re-reads the
 * text fields before submitCarModel copies everything into a SetCarModelParam. The model name
 * follows a separate path: it changes only when Enter is pressed in the edit box (onKey), not when
 * the form is saved.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.miverio.pawpawcar.bean.param.SetCarModelParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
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

/**
 * @desc: 车型详情界面
 */
public class CarModelDetailActivity2 extends BaseActivity implements View.OnKeyListener {

    /**
     * The views below come in trios per yes/no option: a CheckBox, its label TextView and the
     * RelativeLayout row around them. onClick treats a tap on the box and a tap on the row the
     * same way.
     */
    @BindView(R.id.rl_drive_type)
    RelativeLayout mRlDriveType;
    @BindView(R.id.cb_qiyou)
    CheckBox mCbQiyou;
    @BindView(R.id.tv_qiyou)
    TextView mTvQiyou;
    @BindView(R.id.rl_qiyou)
    RelativeLayout mRlQiyou;
    @BindView(R.id.cb_chaiyou)
    CheckBox mCbChaiyou;
    @BindView(R.id.tv_chaiyou)
    TextView mTvChaiyou;
    @BindView(R.id.rl_chaiyou)
    RelativeLayout mRlChaiyou;
    @BindView(R.id.cb_lungu_you)
    CheckBox mCbLunguYou;
    @BindView(R.id.tv_lungu_you)
    TextView mTvLunguYou;
    @BindView(R.id.rl_lungu_you)
    RelativeLayout mRlLunguYou;
    @BindView(R.id.cb_lungu_wu)
    CheckBox mCbLunguWu;
    @BindView(R.id.tv_lungu_wu)
    TextView mTvLunguWu;
    @BindView(R.id.rl_lungu_wu)
    RelativeLayout mRlLunguWu;
    @BindView(R.id.cb_daohang_you)
    CheckBox mCbDaohangYou;
    @BindView(R.id.tv_daohang_you)
    TextView mTvDaohangYou;
    @BindView(R.id.rl_daohang_you)
    RelativeLayout mRlDaohangYou;
    @BindView(R.id.cb_daohang_wu)
    CheckBox mCbDaohangWu;
    @BindView(R.id.tv_daohang_wu)
    TextView mTvDaohangWu;
    @BindView(R.id.rl_daohang_wu)
    RelativeLayout mRlDaohangWu;
    @BindView(R.id.cb_xunhang_you)
    CheckBox mCbXunhangYou;
    @BindView(R.id.tv_xunhang_you)
    TextView mTvXunhangYou;
    @BindView(R.id.rl_xunhang_you)
    RelativeLayout mRlXunhangYou;
    @BindView(R.id.cb_xunhang_wu)
    CheckBox mCbXunhangWu;
    @BindView(R.id.tv_xunhang_wu)
    TextView mTvXunhangWu;
    @BindView(R.id.rl_xunhang_wu)
    RelativeLayout mRlXunhangWu;
    @BindView(R.id.cb_diandong_you)
    CheckBox mCbDiandongYou;
    @BindView(R.id.tv_diandong_you)
    TextView mTvDiandongYou;
    @BindView(R.id.rl_diandong_you)
    RelativeLayout mRlDiandongYou;
    @BindView(R.id.cb_diandong_wu)
    CheckBox mCbDiandongWu;
    @BindView(R.id.tv_diandong_wu)
    TextView mTvDiandongWu;
    @BindView(R.id.rl_diandong_wu)
    RelativeLayout mRlDiandongWu;
    @BindView(R.id.cb_beitai_you)
    CheckBox mCbBeitaiYou;
    @BindView(R.id.tv_beitai_you)
    TextView mTvBeitaiYou;
    @BindView(R.id.rl_beitai_you)
    RelativeLayout mRlBeitaiYou;
    @BindView(R.id.cb_beitai_wu)
    CheckBox mCbBeitaiWu;
    @BindView(R.id.tv_beitai_wu)
    TextView mTvBeitaiWu;
    @BindView(R.id.rl_beitai_wu)
    RelativeLayout mRlBeitaiWu;
    @BindView(R.id.cb_ABS_you)
    CheckBox mCbABSYou;
    @BindView(R.id.tv_ABS_you)
    TextView mTvABSYou;
    @BindView(R.id.rl_ABS_you)
    RelativeLayout mRlABSYou;
    @BindView(R.id.cb_ABS_wu)
    CheckBox mCbABSWu;
    @BindView(R.id.tv_ABS_wu)
    TextView mTvABSWu;
    @BindView(R.id.rl_ABS_wu)
    RelativeLayout mRlABSWu;
    @BindView(R.id.et_des2)
    EditText mEtDes2;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.et_door)
    EditText mEtDoor;
    @BindView(R.id.et_seat)
    EditText mEtSeat;
    @BindView(R.id.tv_pf)
    TextView mTvPf;
    @BindView(R.id.rl_pf)
    RelativeLayout mRlPf;
    @BindView(R.id.et_cc)
    EditText mEtCc;
    @BindView(R.id.et_gasbag)
    EditText mEtGasbag;
    @BindView(R.id.et_window_type)
    EditText mEtWindowType;
    @BindView(R.id.et_color)
    EditText mEtColor;
    @BindView(R.id.et_key)
    EditText mEtKey;
    @BindView(R.id.tv_drive_type)
    TextView mTvDriveType;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.tv_model2)
    TextView mTvModel2;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.tv_content_length2)
    TextView mTvContentLength2;
    @BindView(R.id.tv_content_length)
    TextView mTvContentLength;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.rl_shoudong)
    RelativeLayout mRlShoudong;
    @BindView(R.id.cb_shoudong)
    CheckBox mCbShoudong;
    @BindView(R.id.tv_shoudong)
    TextView mTvShoudong;
    @BindView(R.id.rl_zidong)
    RelativeLayout mRlZidong;
    @BindView(R.id.cb_zidong)
    CheckBox mCbZidong;
    @BindView(R.id.tv_zidong)
    TextView mTvZidong;
    @BindView(R.id.et_model)
    EditText mEtModel;
    @BindView(R.id.et_color_inner)
    EditText mEtColorInner;
    @BindView(R.id.ll_model1)
    LinearLayout mLlModel1;
    @BindView(R.id.ll_model2)
    LinearLayout mLlModel2;
    @BindView(R.id.tv_reselect_car)
    TextView mTvReselectCar;


    /**
     * Kept only so initView can read the launch extras from it.
     */
    private Intent intent;
    /**
     * Copied from the "isNull" extra. It selects the visible model block, and when true it also
     * makes modelId null.
     */
    private boolean isNullModel;
    /**
     * Sent as-is to both getCarModelAssessV1 and setCarModelAssess. It is null when isNullModel is
     * true, and also when the page was opened through startWithoutModel, because that method never
     * puts a "modelId" extra.
     */
    private String modelId;
    /**
     * Replaced with a fresh list on each drive-type or emission-standard click, then handed to
     * showLabelDialog, which reads from it by position.
     */
    private ArrayList<String> labelOptions;
    /**
     * Set by fillCarModel or by a label click in the drive-type dialog. A save is refused while it
     * is empty.
     */
    private String driveType;
    /**
     * Set by fillCarModel or by a label click in the dialog titled "排放标准". A save is refused while
     * it is empty.
     */
    private String emissionStandard;
    private String labelDialogKey;
    /**
     * Passed unchanged to the load request and placed into the save parameters.
     */
    private String carToken;
    /**
     * The model name that gets submitted. fillCarModel sets it, and after that only a non-empty
     * Enter press in mEtModel (onKey) changes it. Text typed without pressing Enter is never sent.
     */
    private String carModel;

    /**
     * 带车型ID打开页面
     */
    public static void start(BaseActivity context, String carToken, String modelId, boolean isNull) {
        // Both launchers put the same keys that initView reads back: "carToken", "isNull" and,
        // here only, "modelId".
        Intent intent = new Intent(context, CarModelDetailActivity2.class);
        intent.putExtra("carToken", carToken);
        intent.putExtra("modelId", modelId);
        intent.putExtra("isNull", isNull);
        context.startActivitySlideRight(intent);
    }

    /**
     * 不带车型ID打开页面
     */
    public static void startWithoutModel(BaseActivity context, String carToken, boolean isNull) {
        // No "modelId" extra is put here. If isNull is false, initView's getStringExtra then
        // returns null, so the server is queried with a null modelId either way.
        Intent intent = new Intent(context, CarModelDetailActivity2.class);
        intent.putExtra("carToken", carToken);
        intent.putExtra("isNull", isNull);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model_detail2;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("车型识别详情")
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setBackIcon(R.mipmap.icon_back_black);
        /** 接收传过来的数据 */
        intent = getIntent();
        // When the extra is missing it defaults to false, so the page shows ll_model1 and reads
        // modelId.
        isNullModel = intent.getBooleanExtra("isNull", false);
        carToken = intent.getStringExtra("carToken");

        //vin隐藏部分值
        mTvVinCode.setTransformationMethod(new MaskTransformation(true));

        // isNull picks the block to show: ll_model2 (editable model name) when true, ll_model1
        // otherwise. modelId is forced to null in that case even if an extra was passed, so both
        // getCarModelAssessV1 and setCarModelAssess then receive a null modelId.
        if (isNullModel) {
            mLlModel1.setVisibility(View.GONE);
            mLlModel2.setVisibility(View.VISIBLE);
            modelId = null;
        } else {
            modelId = intent.getStringExtra("modelId");
            mLlModel1.setVisibility(View.VISIBLE);
            mLlModel2.setVisibility(View.GONE);
        }

        //车型编辑框事件
        mEtModel.setOnKeyListener(this);

        // The two watchers only refresh the "n/20" counters after each edit. For example, typing a
        // 7-character remark shows "7/20". The 20 is display text only; neither watcher blocks
        // longer input.
        mEtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvContentLength.setText(s.length() + "/20");
            }
        });
        // Same counter as above, but for the second remark box (mEtDes2 → mTvContentLength2). The
        // counter also updates when fillCarModel calls setText, because setText triggers the
        // watcher.
        mEtDes2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvContentLength2.setText(s.length() + "/20");
            }
        });
        // Runs once per initView, after the views and listeners are ready, so fillCarModel can
        // write straight into them.
        loadCarConfig();
    }

    /**
     * 获取车型数据
     */
    private void loadCarConfig() {
        // The request is asynchronous. The form stays empty and all yes/no boxes stay unchecked
        // until the callback fills them. While that lasts, the save validation below rejects the
        // form.
        RetrofitHelper.getInstance(BaseUrl.API).getCarModelAssessV1(carToken, modelId).enqueue(new Callback<CarConfigBean2>() {
            @Override
            public void onResponse(Call<CarConfigBean2> call, Response<CarConfigBean2> response) {
                // The form is filled only when both the HTTP status and the body's own code are
                // 200 and data is present. Any other outcome, including a network failure in
                // onFailure, leaves the form unfilled with no message.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    CarConfigBean2.DataBean dataBean = response.body().getData();
                    if (dataBean != null) {
                        fillCarModel(dataBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<CarConfigBean2> call, Throwable t) {
            }
        });
    }

    /**
     * Working copies of the form. fillCarModel seeds them from the server. Clicks replace the
     * yes/no and gearbox/fuel values. A save click re-reads the text-backed ones from their
     * EditTexts before validating. The yes/no fields hold the literal strings "有" or "无".
     */
    private String colorOuter, colorInner, displacement, airbagCount, windowType, doorCount,
            seatCount, keyCount, turbocharged, navigation, sunroof, electricMotor, rearSpoiler,
            abs, gearboxType, fuelType, otherRemark, jzpzRemark, vinCode;

    /**
     * 把车型数据填到界面上
     */
    private void fillCarModel(CarConfigBean2.DataBean dataBean) {
        //车型基本信息模块
        colorOuter = dataBean.getWgys();    //外观颜色
        colorInner = dataBean.getNsys();    //内饰颜色
        displacement = dataBean.getPl();    //排量
        // The next three values and keyCount have no inline note. They are simply copied into the
        // EditTexts below and sent back under the same getter/setter names.
        airbagCount = dataBean.getAq();
        windowType = dataBean.getTc();
        doorCount = dataBean.getCms();    //车门
        seatCount = dataBean.getZws();    //座位数
        keyCount = dataBean.getDdys();
        driveType = dataBean.getQdxs(); //驱动形式
        emissionStandard = dataBean.getPfbz(); //排放标准

        otherRemark = dataBean.getOther();  //其他说明
        jzpzRemark = dataBean.getJzpz();   //加装配置

        //车架号
        vinCode = dataBean.getVin();
        // Written to all three model views, so the read-only text and the edit box in both blocks
        // start with the same name whichever block is visible.
        carModel = dataBean.getCarModel();

        mTvModel.setText(carModel);
        mTvModel2.setText(carModel);
        mEtModel.setText(carModel);

        mEtColor.setText(colorOuter);
        mEtColorInner.setText(colorInner);
        mEtCc.setText(displacement);
        mEtGasbag.setText(airbagCount);
        mEtWindowType.setText(windowType);
        mEtDoor.setText(doorCount);
        mEtSeat.setText(seatCount);
        mEtKey.setText(keyCount);
        mTvDriveType.setText(driveType);
        mTvPf.setText(emissionStandard);
        mEtDes.setText(otherRemark);
        mEtDes2.setText(jzpzRemark);
        mTvVinCode.setText(vinCode);

        // Each pair below has a fallback: only an exact match selects the first option, and
        // anything else, null included, selects the second. For example, a null getPd() gives
        // gearboxType "手动" with the manual box checked. This method only checks boxes and never
        // unchecks the partner, which relies on it running once on a fresh form.
        if (TextUtils.equals("自动", dataBean.getPd())) {
            gearboxType = "自动";
            mCbZidong.setChecked(true);
            // color_ff7f00 marks the selected label of a pair. onClick resets the other label to
            // color_333333.
            mTvZidong.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            gearboxType = "手动";
            mCbShoudong.setChecked(true);
            mTvShoudong.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        // Same fallback rule: any getRlxs() value other than "汽油" selects "柴油".
        if (TextUtils.equals("汽油", dataBean.getRlxs())) {
            fuelType = "汽油";
            mCbQiyou.setChecked(true);
            mTvQiyou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            fuelType = "柴油";
            mCbChaiyou.setChecked(true);
            mTvChaiyou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        // From here on, each getter is compared with "有", and every other value, null included, is
        // recorded as "无".
        if (TextUtils.equals("有", dataBean.getLhj())) {
            turbocharged = "有";
            mCbLunguYou.setChecked(true);
            mTvLunguYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            turbocharged = "无";
            mCbLunguWu.setChecked(true);
            mTvLunguWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        if (TextUtils.equals("有", dataBean.getDh())) {
            navigation = "有";
            mCbDaohangYou.setChecked(true);
            mTvDaohangYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            navigation = "无";
            mCbDaohangWu.setChecked(true);
            mTvDaohangWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        if (TextUtils.equals("有", dataBean.getXh())) {
            sunroof = "有";
            mCbXunhangYou.setChecked(true);
            mTvXunhangYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            sunroof = "无";
            mCbXunhangWu.setChecked(true);
            mTvXunhangWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        if (TextUtils.equals("有", dataBean.getZy())) {
            electricMotor = "有";
            mCbDiandongYou.setChecked(true);
            mTvDiandongYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            electricMotor = "无";
            mCbDiandongWu.setChecked(true);
            mTvDiandongWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        if (TextUtils.equals("有", dataBean.getBt())) {
            rearSpoiler = "有";
            mCbBeitaiYou.setChecked(true);
            mTvBeitaiYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            rearSpoiler = "无";
            mCbBeitaiWu.setChecked(true);
            mTvBeitaiWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
        if (TextUtils.equals("有", dataBean.getAbs())) {
            abs = "有";
            mCbABSYou.setChecked(true);
            mTvABSYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        } else {
            abs = "无";
            mCbABSWu.setChecked(true);
            mTvABSWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
        }
    }


    /**
     * Sets a white status bar with alpha 0 and light mode, so the icons stay readable on the white
     * background.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * A single handler for every clickable control in the form. A CheckBox toggles itself before
     * its click listener runs, so each branch sets both boxes of its pair explicitly. Tapping an
     * already-checked box therefore leaves it checked instead of clearing it.
     */
    @OnClick({R.id.cb_qiyou, R.id.rl_qiyou, R.id.cb_chaiyou, R.id.rl_chaiyou, R.id.cb_lungu_you,
            R.id.rl_lungu_you, R.id.cb_lungu_wu, R.id.rl_lungu_wu, R.id.cb_daohang_you, R.id.rl_daohang_you,
            R.id.cb_daohang_wu, R.id.rl_daohang_wu, R.id.cb_xunhang_you, R.id.rl_xunhang_you, R.id.cb_xunhang_wu,
            R.id.rl_xunhang_wu, R.id.cb_diandong_you, R.id.rl_diandong_you, R.id.cb_diandong_wu, R.id.rl_diandong_wu,
            R.id.cb_beitai_you, R.id.rl_beitai_you, R.id.cb_beitai_wu, R.id.rl_beitai_wu, R.id.cb_ABS_you,
            R.id.rl_ABS_you, R.id.cb_ABS_wu, R.id.rl_ABS_wu, R.id.tv_drive_type, R.id.rl_drive_type,
            R.id.rl_pf, R.id.tv_pf, R.id.bt_save, R.id.rl_shoudong, R.id.cb_shoudong, R.id.rl_zidong,
            R.id.cb_zidong, R.id.iv_edit, R.id.tv_reselect_car})
    public void onClick(View view) {
        // Each pair keeps the same three things in step: the String field that gets submitted, the
        // two checked states, and the two label colors. A new yes/no pair needs all three plus its
        // ids in the annotation.
        switch (view.getId()) {
            case R.id.cb_qiyou:
            case R.id.rl_qiyou://汽油
                fuelType = "汽油";
                mCbQiyou.setChecked(true);
                mCbChaiyou.setChecked(false);
                mTvQiyou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvChaiyou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_chaiyou:
            case R.id.rl_chaiyou:
                fuelType = "柴油";
                mCbQiyou.setChecked(false);
                mCbChaiyou.setChecked(true);
                mTvChaiyou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvQiyou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_lungu_you:
            case R.id.rl_lungu_you:
                turbocharged = "有";
                mCbLunguYou.setChecked(true);
                mCbLunguWu.setChecked(false);
                mTvLunguYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvLunguWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_lungu_wu:
            case R.id.rl_lungu_wu:
                turbocharged = "无";
                mCbLunguYou.setChecked(false);
                mCbLunguWu.setChecked(true);
                mTvLunguWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvLunguYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_daohang_you:
            case R.id.rl_daohang_you:
                navigation = "有";
                mCbDaohangYou.setChecked(true);
                mCbDaohangWu.setChecked(false);
                mTvDaohangYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvDaohangWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_daohang_wu:
            case R.id.rl_daohang_wu:
                navigation = "无";
                mCbDaohangYou.setChecked(false);
                mCbDaohangWu.setChecked(true);
                mTvDaohangWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvDaohangYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_xunhang_you:
            case R.id.rl_xunhang_you:
                sunroof = "有";
                mCbXunhangYou.setChecked(true);
                mCbXunhangWu.setChecked(false);
                mTvXunhangYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvXunhangWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_xunhang_wu:
            case R.id.rl_xunhang_wu:
                sunroof = "无";
                mCbXunhangYou.setChecked(false);
                mCbXunhangWu.setChecked(true);
                mTvXunhangWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvXunhangYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_diandong_you:
            case R.id.rl_diandong_you:
                electricMotor = "有";
                mCbDiandongYou.setChecked(true);
                mCbDiandongWu.setChecked(false);
                mTvDiandongYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvDiandongWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_diandong_wu:
            case R.id.rl_diandong_wu:
                electricMotor = "无";
                mCbDiandongYou.setChecked(false);
                mCbDiandongWu.setChecked(true);
                mTvDiandongWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvDiandongYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_beitai_you:
            case R.id.rl_beitai_you:
                rearSpoiler = "有";
                mCbBeitaiYou.setChecked(true);
                mCbBeitaiWu.setChecked(false);
                mTvBeitaiYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvBeitaiWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_beitai_wu:
            case R.id.rl_beitai_wu:
                rearSpoiler = "无";
                mCbBeitaiYou.setChecked(false);
                mCbBeitaiWu.setChecked(true);
                mTvBeitaiWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvBeitaiYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_ABS_you:
            case R.id.rl_ABS_you:
                abs = "有";
                mCbABSYou.setChecked(true);
                mCbABSWu.setChecked(false);
                mTvABSYou.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvABSWu.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_ABS_wu:
            case R.id.rl_ABS_wu:
                abs = "无";
                mCbABSYou.setChecked(false);
                mCbABSWu.setChecked(true);
                mTvABSWu.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvABSYou.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            // Opens the bottom label picker. The options list is rebuilt on each click, and the
            // dialog title doubles as the key that showLabelDialog uses to decide which field to
            // update.
            case R.id.tv_drive_type:
            case R.id.rl_drive_type:
                labelOptions = new ArrayList<>();
                labelOptions.add("前置前驱");
                labelOptions.add("前置后驱");
                labelOptions.add("中置后驱");
                labelOptions.add("后置后驱");
                labelOptions.add("四轮驱动");
                labelDialogKey = "驱动形式";
                showLabelDialog(labelOptions, labelDialogKey);
                break;
            // The title "排放标准" is what showLabelDialog compares against, so changing this literal
            // in only one place would route picks to driveType instead.
            case R.id.tv_pf:
            case R.id.rl_pf:
                labelOptions = new ArrayList<>();
                labelOptions.add("国一");
                labelOptions.add("国二");
                labelOptions.add("国三");
                labelOptions.add("国四");
                labelOptions.add("国五");
                labelOptions.add("国六");
                labelDialogKey = "排放标准";
                showLabelDialog(labelOptions, labelDialogKey);
                break;
            // The text-backed fields are refreshed from the EditTexts here. Fields changed only
            // through clicks or the dialog already hold their current values. carModel is not
            // re-read and keeps the last value set by fillCarModel or onKey.
            case R.id.bt_save:
                colorOuter = mEtColor.getText().toString();    //外观颜色
                colorInner = mEtColorInner.getText().toString();    //内饰颜色
                displacement = mEtCc.getText().toString();    //排量
                airbagCount = mEtGasbag.getText().toString();
                windowType = mEtWindowType.getText().toString();
                doorCount = mEtDoor.getText().toString();    //车门
                seatCount = mEtSeat.getText().toString();    //座位数
                keyCount = mEtKey.getText().toString();
                otherRemark = mEtDes.getText().toString();  //其他说明
                jzpzRemark = mEtDes2.getText().toString();   //加装配置

                // The checks run in order and stop at the first failure. Every failure shows the
                // same "请完善信息" toast, so the user is not told which field is missing. A request is
                // sent only when every text field is non-empty, both label choices are set and
                // each pair has a checked box.
                if (TextUtils.isEmpty(colorOuter)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(colorInner)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(displacement)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(airbagCount)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(windowType)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(doorCount)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(seatCount)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(keyCount)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(driveType)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(emissionStandard)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbZidong.isChecked() || mCbShoudong.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbQiyou.isChecked() || mCbChaiyou.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbLunguYou.isChecked() || mCbLunguWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbDaohangYou.isChecked() || mCbDaohangWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbXunhangYou.isChecked() || mCbXunhangWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbDiandongYou.isChecked() || mCbDiandongWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbBeitaiYou.isChecked() || mCbBeitaiWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (!(mCbABSYou.isChecked() || mCbABSWu.isChecked())) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(otherRemark)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else if (TextUtils.isEmpty(jzpzRemark)) {
                    ToastUtils.showCustomToast("请完善信息");
                } else {
                    submitCarModel();
                }
                break;
            // Switches ll_model2 into edit mode: the edit box is shown, the read-only name and the
            // pencil are hidden, and focus goes to the box. onKey reverses this when Enter is
            // pressed with non-empty input.
            case R.id.iv_edit:
                mEtModel.setVisibility(View.VISIBLE);
                mTvModel2.setVisibility(View.GONE);
                mIvEdit.setVisibility(View.GONE);
                focusEditText(mEtModel);
                break;
            case R.id.cb_shoudong:
            case R.id.rl_shoudong:
                gearboxType = "手动";
                mCbZidong.setChecked(false);
                mCbShoudong.setChecked(true);
                mTvShoudong.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvZidong.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.cb_zidong:
            case R.id.rl_zidong:
                gearboxType = "自动";
                mCbZidong.setChecked(true);
                mCbShoudong.setChecked(false);
                mTvZidong.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mTvShoudong.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            // Only closes this screen, returning to whatever started it, with no result set.
            case R.id.tv_reselect_car:
                finish();
                break;
        }
    }

    //获取焦点，且使光标在最后
    public void focusEditText(EditText editText) {
        // Focus has to be requested first so the keyboard has a target. The selection then puts
        // the cursor after the last character, for example at position 5 for a 5-character name.
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the system may choose not to show the
        // keyboard.
        inputManager.showSoftInput(editText, 1);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet. In that case there is
        // no window token to use and the call is skipped.
        View tagView = getWindow().peekDecorView();
        if (tagView != null) {
            imm.hideSoftInputFromWindow(tagView.getWindowToken(), 0);
        }
    }

    /**
     * 提交
     */
    private void submitCarModel() {
        // Every field is copied from the working copies, so what is sent is whatever the last
        // fill, click, dialog pick, Enter press or save re-read left there.
        SetCarModelParam carModelParam = new SetCarModelParam();
        carModelParam.setCarToken(carToken);
        carModelParam.setWgys(colorOuter);
        carModelParam.setNsys(colorInner);
        carModelParam.setPl(displacement);
        carModelParam.setAq(airbagCount);
        carModelParam.setTc(windowType);
        carModelParam.setCms(doorCount);
        carModelParam.setZws(seatCount);
        carModelParam.setDdys(keyCount);
        carModelParam.setQdxs(driveType);
        carModelParam.setRlxs(fuelType);
        carModelParam.setPfbz(emissionStandard);
        carModelParam.setLhj(turbocharged);
        carModelParam.setDh(navigation);
        carModelParam.setXh(sunroof);
        carModelParam.setZy(electricMotor);
        carModelParam.setBt(rearSpoiler);
        carModelParam.setAbs(abs);
        carModelParam.setPd(gearboxType);
        carModelParam.setOther(otherRemark);
        carModelParam.setJzpz(jzpzRemark);
        carModelParam.setCarModel(carModel);
        carModelParam.setModelId(modelId);

        // Each branch of both callbacks calls hideLoading, so the loading indicator ends on
        // success, server error, non-200 HTTP status and network failure alike.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).setCarModelAssess(carModelParam).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only an HTTP 200 with body code 200 closes the screen, after toasting the
                // server's message. A non-200 body code toasts the message and keeps the form open
                // for retry. A non-200 HTTP status just hides the loader without a message.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                        finish();
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                // Shows the throwable's toString text through the network-error toast. The form
                // stays open.
                ToastUtils.showNetworkError(t.toString());

            }
        });
    }

    /**
     * Builds and shows a bottom-anchored dialog whose title is key and whose labels are options. A
     * pick takes effect the moment a label is tapped. Confirm and cancel both just dismiss the
     * dialog, so cancel does not undo a pick already made.
     */
    private void showLabelDialog(final ArrayList<String> options, final String key) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_condition, null);
        RelativeLayout lLayout_bg = (RelativeLayout) contentView.findViewById(R.id.lLayout_bg);
        TextView tv_tittle = (TextView) contentView.findViewById(R.id.tv_tittle);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        final LabelsView labelsView = (LabelsView) contentView.findViewById(R.id.labels);

        tv_tittle.setText(key);
        labelsView.setLabels(options);
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView textView, Object o, int position) {
                // Any key other than "排放标准" is treated as the drive-type dialog. For example,
                // tapping position 2 in that dialog sets driveType to "中置后驱" and updates
                // mTvDriveType.
                if ("排放标准".equals(key)) {
                    emissionStandard = options.get(position);
                    mTvPf.setText(emissionStandard);
                } else {
                    driveType = options.get(position);
                    mTvDriveType.setText(driveType);
                }
            }
        });
        // The window gravity is set before the content and show(), so the dialog appears at the
        // bottom of the screen.
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(contentView);
        dialog.show();

        //确定
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs after show(). It sets the background layout to the full screen width with
        // wrap-content height, so the bottom sheet spans edge to edge.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter is consumed; every other key returns false and is handled normally by the
        // EditText. Enter reaches this listener for both the key-down and key-up events, so the
        // body runs on each, and returning true keeps a newline out of the box.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String inputId = mEtModel.getText().toString();
            // Emptiness is checked before trimming. Input made only of spaces passes this check
            // and is then stored in carModel as an empty string.
            if (TextUtils.isEmpty(inputId)) {
                ToastUtils.showCustomToast("请输入车型");
            } else {
                inputId = inputId.trim();
                // This is the only user path that changes carModel, and so the only way an edited
                // name reaches submitCarModel. The view swap below restores read-only mode, the
                // opposite of the iv_edit branch in onClick.
                carModel = inputId;
                mTvModel2.setVisibility(View.VISIBLE);
                mTvModel2.setText(inputId);
                mEtModel.setVisibility(View.GONE);
                mIvEdit.setVisibility(View.VISIBLE);
                hideSoftKeyboard();
            }
            return true;
        }
        return false;
    }
}
