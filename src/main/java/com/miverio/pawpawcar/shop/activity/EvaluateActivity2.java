/*
 * Second step of a vehicle evaluation form: it collects three dates and six has/no answers,
 * restores them from a server-side draft, and uploads them either as a draft or to go on. initView
 * reads the token extra, then loadCachedData fetches the draft and fills both the screen and the
 * String fields. The date picker and onClick update those same fields as the user edits. saveData
 * sends all fields with type "0" (draft, from the title bar) or "1" (next step, from the button),
 * and only a successful "1" save opens EvaluateActivity3 with the same token.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.GetCacheDataBean2;
import com.miverio.pawpawcar.bean.SaveDataParam2;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;

/**
 * The overridden hooks and the context field used throughout are inherited from BaseActivity's
 * hierarchy; the view fields below are injected by ButterKnife from the activity_evaluate2 layout.
 */
public class EvaluateActivity2 extends BaseActivity {

    /**
     * Text views for the three dates; loadCachedData and the date picker both write into them.
     */
    @BindView(R.id.tv_insurance_end_time1)
    TextView mTvInsuranceEndTime1;
    @BindView(R.id.tv_insurance_end_time2)
    TextView mTvInsuranceEndTime2;
    @BindView(R.id.tv_annual_time)
    TextView mTvAnnualTime;
    /**
     * Each of the six questions uses the same trio for its has side and its no side: a CheckBox, a
     * label whose color marks the choice, and a RelativeLayout row that also responds to taps.
     */
    @BindView(R.id.cb_register_has)
    CheckBox mCbRegisterHas;
    @BindView(R.id.tv_register_has)
    TextView mTvRegisterHas;
    @BindView(R.id.rl_register_has)
    RelativeLayout mRlRegisterHas;
    @BindView(R.id.cb_register_no)
    CheckBox mCbRegisterNo;
    @BindView(R.id.tv_register_no)
    TextView mTvRegisterNo;
    @BindView(R.id.rl_register_no)
    RelativeLayout mRlRegisterNo;
    @BindView(R.id.cb_driving_has)
    CheckBox mCbDrivingHas;
    @BindView(R.id.tv_driving_has)
    TextView mTvDrivingHas;
    @BindView(R.id.rl_driving_has)
    RelativeLayout mRlDrivingHas;
    @BindView(R.id.cb_driving_no)
    CheckBox mCbDrivingNo;
    @BindView(R.id.tv_driving_no)
    TextView mTvDrivingNo;
    @BindView(R.id.rl_driving_no)
    RelativeLayout mRlDrivingNo;
    @BindView(R.id.cb_tax_has)
    CheckBox mCbTaxHas;
    @BindView(R.id.tv_tax_has)
    TextView mTvTaxHas;
    @BindView(R.id.rl_tax_has)
    RelativeLayout mRlTaxHas;
    @BindView(R.id.cb_tax_no)
    CheckBox mCbTaxNo;
    @BindView(R.id.tv_tax_no)
    TextView mTvTaxNo;
    @BindView(R.id.rl_tax_no)
    RelativeLayout mRlTaxNo;
    @BindView(R.id.cb_key_has)
    CheckBox mCbKeyHas;
    @BindView(R.id.tv_key_has)
    TextView mTvKeyHas;
    @BindView(R.id.rl_key_has)
    RelativeLayout mRlKeyHas;
    @BindView(R.id.cb_key_no)
    CheckBox mCbKeyNo;
    @BindView(R.id.tv_key_no)
    TextView mTvKeyNo;
    @BindView(R.id.rl_key_no)
    RelativeLayout mRlKeyNo;
    @BindView(R.id.cb_illegal_has)
    CheckBox mCbIllegalHas;
    @BindView(R.id.tv_illegal_has)
    TextView mTvIllegalHas;
    @BindView(R.id.rl_illegal_has)
    RelativeLayout mRlIllegalHas;
    @BindView(R.id.cb_illegal_no)
    CheckBox mCbIllegalNo;
    @BindView(R.id.tv_illegal_no)
    TextView mTvIllegalNo;
    @BindView(R.id.rl_illegal_no)
    RelativeLayout mRlIllegalNo;
    @BindView(R.id.cb_exchange_has)
    CheckBox mCbExchangeHas;
    @BindView(R.id.tv_exchange_has)
    TextView mTvExchangeHas;
    @BindView(R.id.rl_exchange_has)
    RelativeLayout mRlExchangeHas;
    @BindView(R.id.cb_exchange_no)
    CheckBox mCbExchangeNo;
    @BindView(R.id.tv_exchange_no)
    TextView mTvExchangeNo;
    @BindView(R.id.rl_exchange_no)
    RelativeLayout mRlExchangeNo;
    /**
     * Tappable rows that open the date picker for the matching text view.
     */
    @BindView(R.id.rl_insurance_end_time1)
    RelativeLayout mRlInsuranceEndTime1;
    @BindView(R.id.rl_insurance_end_time2)
    RelativeLayout mRlInsuranceEndTime2;
    @BindView(R.id.rl_annual_time)
    RelativeLayout mRlAnnualTime;
    @BindView(R.id.bt_next_step)
    Button mBtNextStep;
    /**
     * Rebuilt on every saveData call, so it only holds the last submitted snapshot.
     */
    private SaveDataParam2 saveParam;
    /**
     * Date values sent on save; they keep the full server string while the screen shows only its
     * first part, and stay null until loaded or picked.
     */
    private String insuranceEndTime1;
    private String insuranceEndTime2;
    private String annualTime;
    /**
     * Answer fields hold "1" for has and "0" for no; they stay null until the draft loads with
     * data or the user taps an option, and saveData sends them as they are.
     */
    private String registerState;
    private String drivingState;
    private String taxState;
    private String keyState;
    private String illegalState;
    private String exchangeState;
    /**
     * Null when opened through start(); otherwise passed to the draft request, to every save and
     * on to step three.
     */
    private String token;

    /**
     * 跳转到第二步的方法
     */
    public static void start(NoSlideBaseActivity context) {
        // No token extra is added, so initView reads null for token.
        Intent intent = new Intent(context, EvaluateActivity2.class);
        context.startActivitySlideRight(intent);
    }

    /**
     * 传递token参数到第二步的方法
     */
    public static void startWithToken(BaseActivity context, String token) {
        Intent intent = new Intent(context, EvaluateActivity2.class);
        // Stored under the key "token", the same key initView reads back.
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout supplying every id bound above.
        return R.layout.activity_evaluate2;
    }

    @Override
    protected void initView() {
        // The right text saves a draft with type "0"; the left icon closes this screen through the
        // app's activity manager.
        new TitleBar(this)
                .setTitle("车辆评估")
                .setRightText("暂存")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveData("0");
                    }
                })
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //返回上一级activity
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);

        // This must be read before loadCachedData, because the cache request and every later
        // save use this token. It is null when the page was opened through start().
        token = getIntent().getStringExtra("token");

        loadCachedData();
    }

    /**
     * 获取暂存的评估数据并回显
     */
    private void loadCachedData() {
        // The request is asynchronous: fields keep their current values until the response
        // arrives, so a save tapped before then sends null dates and answers.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getFormalitiesInfoCache(BaseApplication.appToken, BaseApplication.sessionToken, token)
                .enqueue(new Callback<GetCacheDataBean2>() {

                    // Holds the payload of the latest response; scoped to this one callback.
                    private GetCacheDataBean2.DataBean data;

                    @Override public void onResponse(retrofit2.Call<GetCacheDataBean2> call, Response<GetCacheDataBean2> response) {
                        // Both the HTTP status and the body's own code must be 200; any other
                        // result, or null data, leaves the screen and the fields untouched.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    if (!TextUtils.isEmpty(data.getInsurance_time())) {
                                        insuranceEndTime1 = data.getInsurance_time();
                                        // Only the text before the first space is shown, while the
                                        // field keeps the whole value for the next save; a value
                                        // without a space is shown whole.
                                        mTvInsuranceEndTime1.setText(insuranceEndTime1.split(" ")[0]);
                                    }
                                    if (!TextUtils.isEmpty(data.getCommercial_time())) {
                                        insuranceEndTime2 = data.getCommercial_time();
                                        mTvInsuranceEndTime2.setText(insuranceEndTime2.split(" ")[0]);
                                    }
                                    if (!TextUtils.isEmpty(data.getInspection_time())) {
                                        annualTime = data.getInspection_time();
                                        mTvAnnualTime.setText(annualTime.split(" ")[0]);
                                    }

                                    //注册状态
                                    registerState = data.getRegister();
                                    // Anything other than exactly "1", including null, counts as
                                    // no and is rewritten to "0", so after a load each answer
                                    // field is "1" or "0". For example a server value of "2"
                                    // checks the no box and sets registerState to "0". Only the
                                    // chosen side is checked and colored orange; the other side is
                                    // left as the layout set it.
                                    if (TextUtils.equals("1", registerState)) {
                                        mCbRegisterHas.setChecked(true);
                                        mTvRegisterHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        registerState = "0";
                                        mCbRegisterNo.setChecked(true);
                                        mTvRegisterNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }

                                    //行驶证
                                    drivingState = data.getLicense();
                                    // The same rule applies here and to the four answers below:
                                    // any value other than "1" becomes "0".
                                    if (TextUtils.equals("1", drivingState)) {
                                        mCbDrivingHas.setChecked(true);
                                        mTvDrivingHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        drivingState = "0";
                                        mCbDrivingNo.setChecked(true);
                                        mTvDrivingNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }

                                    //购税发票
                                    taxState = data.getPurchase();
                                    if (TextUtils.equals("1", taxState)) {
                                        mCbTaxHas.setChecked(true);
                                        mTvTaxHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        taxState = "0";
                                        mCbTaxNo.setChecked(true);
                                        mTvTaxNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }

                                    //备用钥匙
                                    keyState = data.getSpare_keys();
                                    if (TextUtils.equals("1", keyState)) {
                                        mCbKeyHas.setChecked(true);
                                        mTvKeyHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        keyState = "0";
                                        mCbKeyNo.setChecked(true);
                                        mTvKeyNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }

                                    //违（法）章
                                    illegalState = data.getViolate();
                                    if (TextUtils.equals("1", illegalState)) {
                                        mCbIllegalHas.setChecked(true);
                                        mTvIllegalHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        illegalState = "0";
                                        mCbIllegalNo.setChecked(true);
                                        mTvIllegalNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }

                                    //过户状态
                                    exchangeState = data.getTransfer();
                                    if (TextUtils.equals("1", exchangeState)) {
                                        mCbExchangeHas.setChecked(true);
                                        mTvExchangeHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    } else {
                                        exchangeState = "0";
                                        mCbExchangeNo.setChecked(true);
                                        mTvExchangeNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                                    }
                                }
                            }
                        }
                    }

                    // A failed request is ignored, leaving empty dates and null answers behind.
                    @Override
                    public void onFailure(retrofit2.Call<GetCacheDataBean2> call, Throwable throwable) {

                    }
                });
    }

    /**
     * 暂存或下一步时上传数据
     *
     * @param type 0 暂存，1 下一步
     */
    private void saveData(String type) {
        // Copied into a final local so the anonymous callback can read it.
        final String submitType = type;

        // The field values are read at call time; because they are String references, reassigning
        // a field afterwards does not change what this request was given.
        saveParam = new SaveDataParam2(insuranceEndTime1, insuranceEndTime2, annualTime, registerState,
                drivingState,
                taxState, keyState, illegalState, exchangeState, token, submitType);

        // Uses the same appToken and sessionToken as the draft request.
        RetrofitHelper.getInstance(BaseUrl.API)
                .setFormalitiesInfoCache(BaseApplication.appToken, BaseApplication.sessionToken, saveParam)
                .enqueue(new Callback<BaseResponse>() {
                    @Override public void onResponse(retrofit2.Call<BaseResponse> call,
                        Response<BaseResponse> response) {
                        // A non-200 HTTP status shows nothing. With body code 200, type "1" moves
                        // to step three and type "0" shows the server message; any other body code
                        // shows the server message for both types.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                if (TextUtils.equals("1", submitType)) {
                                    // Passes the token on so step three gets the same identifier;
                                    // this screen is not finished here and stays beneath the next
                                    // one.
                                    EvaluateActivity3.start((BaseActivity) context, token);
                                } else {
                                    ToastUtils.showCustomToast(response.body().getMsg());
                                }
                            } else {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BaseResponse> call, Throwable throwable) {
                        // Transport failures, for either type, show the throwable text through the
                        // network error toast.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /**
     * 选择日期
     */
    private void showDatePicker(final TextView textView) {//时间选择器
        // Start of the selectable range: the set call reapplies today's year, month and day, so
        // this stays at the current moment.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // End of the range, with the year five past the current one; the year is read from
        // calendar, not from calendar2.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR) + 5, 12, 31);

        //时间选择器
        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
                    // Runs when the user confirms a date in the picker.
                    @Override public void onTimeSelect(Date date, View v) {//选中事件
                        // The display and the saved field get the same formatted string; only the
                        // three date views map to a field, so any other view would change its
                        // display only.
                        textView.setText(DateUtils.formatDate(date));
                        switch (textView.getId()) {
                            case R.id.tv_insurance_end_time1:
                                insuranceEndTime1 = DateUtils.formatDate(date);
                                break;
                            case R.id.tv_insurance_end_time2:
                                insuranceEndTime2 = DateUtils.formatDate(date);
                                break;
                            case R.id.tv_annual_time:
                                annualTime = DateUtils.formatDate(date);
                                break;
                        }
                    }
                })
                .setRangDate(calendar, calendar2)
                .build()
                .show();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Checkbox ids and row ids share a case, so tapping either one selects the same option.
     */
    @OnClick({
            R.id.bt_next_step, R.id.cb_register_has, R.id.rl_register_has, R.id.cb_register_no,
            R.id.rl_register_no,
            R.id.cb_driving_has, R.id.rl_driving_has, R.id.cb_driving_no, R.id.rl_driving_no,
            R.id.cb_tax_has,
            R.id.rl_tax_has, R.id.cb_tax_no, R.id.rl_tax_no, R.id.cb_key_has, R.id.rl_key_has,
            R.id.cb_key_no,
            R.id.rl_key_no, R.id.cb_illegal_has, R.id.rl_illegal_has, R.id.cb_illegal_no,
            R.id.rl_illegal_no,
            R.id.cb_exchange_has, R.id.rl_exchange_has, R.id.cb_exchange_no, R.id.rl_exchange_no,
            R.id.rl_annual_time, R.id.rl_insurance_end_time1, R.id.rl_insurance_end_time2
    })
    public void onClick(View v) {
        // Date rows open the picker for their own text view; bt_next_step saves with type "1".
        switch (v.getId()) {
            case R.id.bt_next_step:
                saveData("1");
                break;
            case R.id.rl_insurance_end_time1:
                showDatePicker(mTvInsuranceEndTime1);
                break;
            case R.id.rl_insurance_end_time2:
                showDatePicker(mTvInsuranceEndTime2);
                break;
            case R.id.rl_annual_time:
                showDatePicker(mTvAnnualTime);
                break;
            // Each option case checks its own box, turns its label orange, unchecks and greys the
            // opposite side, and sets the answer field, keeping the pair exclusive. A CheckBox
            // toggles itself before this runs, so tapping an already checked box would uncheck it;
            // setChecked(true) restores it and the answer stays the same.
            case R.id.cb_register_has:
            case R.id.rl_register_has:
                mCbRegisterHas.setChecked(true);
                mTvRegisterHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbRegisterNo.setChecked(false);
                mTvRegisterNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                registerState = "1";
                break;
            // Mirror of the has case: this side becomes checked and orange, and the field becomes
            // "0".
            case R.id.cb_register_no:
            case R.id.rl_register_no:

                mCbRegisterNo.setChecked(true);
                mTvRegisterNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbRegisterHas.setChecked(false);
                mTvRegisterHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                registerState = "0";
                break;

            // The remaining pairs repeat this pattern, each with its own views and answer field.
            case R.id.cb_driving_has:
            case R.id.rl_driving_has:
                mCbDrivingHas.setChecked(true);
                mTvDrivingHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbDrivingNo.setChecked(false);
                mTvDrivingNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                drivingState = "1";
                break;

            case R.id.cb_driving_no:
            case R.id.rl_driving_no:
                mCbDrivingNo.setChecked(true);
                mTvDrivingNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbDrivingHas.setChecked(false);
                mTvDrivingHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                drivingState = "0";
                break;

            case R.id.cb_tax_has:
            case R.id.rl_tax_has:
                mCbTaxHas.setChecked(true);
                mTvTaxHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbTaxNo.setChecked(false);
                mTvTaxNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                taxState = "1";
                break;

            case R.id.cb_tax_no:
            case R.id.rl_tax_no:
                mCbTaxNo.setChecked(true);
                mTvTaxNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbTaxHas.setChecked(false);
                mTvTaxHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                taxState = "0";
                break;

            case R.id.cb_key_has:
            case R.id.rl_key_has:
                mCbKeyHas.setChecked(true);
                mTvKeyHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbKeyNo.setChecked(false);
                mTvKeyNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                keyState = "1";
                break;

            case R.id.cb_key_no:
            case R.id.rl_key_no:
                mCbKeyNo.setChecked(true);
                mTvKeyNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbKeyHas.setChecked(false);
                mTvKeyHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                keyState = "0";
                break;

            case R.id.cb_illegal_has:
            case R.id.rl_illegal_has:
                mCbIllegalHas.setChecked(true);
                mTvIllegalHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbIllegalNo.setChecked(false);
                mTvIllegalNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                illegalState = "1";
                break;

            case R.id.cb_illegal_no:
            case R.id.rl_illegal_no:
                mCbIllegalNo.setChecked(true);
                mTvIllegalNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbIllegalHas.setChecked(false);
                mTvIllegalHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                illegalState = "0";
                break;

            case R.id.cb_exchange_has:
            case R.id.rl_exchange_has:
                mCbExchangeHas.setChecked(true);
                mTvExchangeHas.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbExchangeNo.setChecked(false);
                mTvExchangeNo.setTextColor(context.getResources().getColor(R.color.color_333333));
                exchangeState = "1";
                break;

            // A new pair needs its ids in the @OnClick list above as well as cases here, or taps
            // on it will do nothing.
            case R.id.cb_exchange_no:
            case R.id.rl_exchange_no:
                mCbExchangeNo.setChecked(true);
                mTvExchangeNo.setTextColor(context.getResources().getColor(R.color.color_ff7f00));
                mCbExchangeHas.setChecked(false);
                mTvExchangeHas.setTextColor(context.getResources().getColor(R.color.color_333333));
                exchangeState = "0";
                break;
        }
    }
}
