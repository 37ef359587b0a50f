/*
 * Collects a phone number, SMS code, password twice and an optional invite code, then hands them
 * to AuthenActivity. The get-code link asks the server for a verification code. When the server
 * accepts, a 60-second CodeCountDownTimer greys out and disables the link until it finishes. The
 * next-step button checks the fields in order, copies them into the activity's fields and replaces
 * this screen with AuthenActivity. No registration request is made here.
 */
package com.miverio.pawpawcar.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.et_acount)
    EditText mEtAcount;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_pwd1)
    EditText mEtPwd1;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;
    @BindView(R.id.et_invite)
    EditText mEtInvite;
    @BindView(R.id.bt_next_step)
    Button mBtNextStep;
    /**
     * Filled only after every check in onClick passes, just before the values are handed to
     * AuthenActivity.
     */
    private String phone;
    private String password;
    private String code;
    private String invite;
    /**
     * Holds the most recent timer; each accepted code request creates a new one.
     */
    private RegistActivity.CodeCountDownTimer countDownTimer;

    /**
     * Two starters for callers of either base type, both using the slide-right transition.
     */
    public static void startFromBase(BaseActivity from){
        from.startActivitySlideRight(new Intent(from,RegistActivity.class));
    }
    public static void start(NoSlideBaseActivity from){
        from.startActivitySlideRight(new Intent(from,RegistActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("认证注册")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title bar's back arrow closes the screen through AppActivityManager.
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

    }

    @OnClick({R.id.tv_get_code,  R.id.bt_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only emptiness is checked before the request; the number's format is not
                // checked.
                if(TextUtils.isEmpty(mEtAcount.getText().toString())){
                    ToastUtils.showCustomToast("请输入手机号");
                }else{
                    sendVerificationCode();
                }
                break;
            case R.id.bt_next_step:
                // Checks run in field order and stop at the first problem, so with every field
                // empty only the phone prompt shows. The two passwords must match exactly,
                // including case and spaces. The invite field is never checked and may be empty.
                if(TextUtils.isEmpty(mEtAcount.getText().toString())){
                    ToastUtils.showCustomToast("请输入手机号");
                }else if(TextUtils.isEmpty(mEtCode.getText().toString())){
                    ToastUtils.showCustomToast("请输入验证码");
                }else if (TextUtils.isEmpty(mEtPwd1.getText().toString())){
                    ToastUtils.showCustomToast("请输入密码");
                }else if(TextUtils.isEmpty(mEtPwd2.getText().toString())){
                    ToastUtils.showCustomToast("请再次输入密码");
                }else if(!TextUtils.equals(mEtPwd1.getText().toString(),mEtPwd2.getText().toString())){
                    ToastUtils.showCustomToast("两次密码不相同");
                }else{
                    phone = mEtAcount.getText().toString();
                    password = mEtPwd1.getText().toString();
                    code = mEtCode.getText().toString();
                    invite = mEtInvite.getText().toString();
                    // finish() runs before the start, so going back from AuthenActivity does not
                    // return here; the typed values survive only as the arguments passed on.
                    finish();
                    AuthenActivity.start((BaseActivity) context,phone,password,code,invite);
                }
                break;
        }
    }

    private void sendVerificationCode() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getVerification(mEtAcount.getText().toString())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // The timer starts only on HTTP 200 with a body code of 200. A refusal in
                        // the body shows its message, other statuses fail silently, and the button
                        // stays clickable.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() != 200) {
                                ToastUtils.showCustomToast(response.body().getMsg());
                            } else if (response.body() != null) {
                                    ToastUtils.showCustomToast("验证码已发送");
                                    // 60000 ms with 1000 ms ticks gives about sixty updates of the
                                    // remaining seconds.
                                    countDownTimer = new RegistActivity.CodeCountDownTimer(60000, 1000);
                                    countDownTimer.start();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }

                });
    }

    /**
     * 写验证码CountDownTimer
     */
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * An inner class, so its callbacks reach the activity's mTvGetCode and resources.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after unbind has cleared mTvGetCode, since a
            // started timer keeps running.
            if (mTvGetCode != null) {
                mTvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                mTvGetCode.setClickable(false);
                // Integer division truncates, so 45300 ms left shows 45. The link is set
                // unclickable again on every tick.
                mTvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public void onFinish() {
            // Restores the text, clickability and active colour so that a new code can be
            // requested.
            if (mTvGetCode != null) {
                mTvGetCode.setText("重新获取");
                mTvGetCode.setClickable(true);
                mTvGetCode.setTextColor(getResources().getColor(R.color.color_ff7f00));
            }
        }
    }


    @Override
    protected void initStatusBar() {
        // Light mode gives dark status-bar icons over the status bar colour set next with alpha 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_ffffff),0);
    }
}
