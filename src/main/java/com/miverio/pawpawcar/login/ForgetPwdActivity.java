/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * and submits a new password twice. onClick() validates the fields, then calls either
 * sendVerifyCode() or resetPassword(). On success, sendVerifyCode() starts a 60-second
 * CodeCountDownTimer that locks the get-code label. resetPassword() serializes the inputs to JSON,
 * RSA-encrypts that string and sends it to forgetPwd. Both requests run asynchronously through
 * RetrofitHelper and report their outcome with toasts.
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
import com.miverio.pawpawcar.util.FontUtils;
import com.miverio.pawpawcar.util.JsonUtils;
import com.miverio.pawpawcar.util.RsaUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 **/

public class ForgetPwdActivity extends BaseActivity {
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
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    /**
     * Replaced by a new timer on each successful code request.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Reused across submits. resetPassword() writes the same four keys each time, so earlier
     * values are overwritten rather than accumulated.
     */
    private Map<String, String> params = new HashMap<>();

    public static void start(BaseActivity activity) {
        Intent i = new Intent(activity, ForgetPwdActivity.class);
        activity.startActivitySlideRight(i);
    }

    /**
     * Builds the same intent as start(), for callers that extend NoSlideBaseActivity rather than
     * BaseActivity.
     */
    public static void startFromNoSlide(NoSlideBaseActivity activity) {
        Intent i = new Intent(activity, ForgetPwdActivity.class);
        activity.startActivitySlideRight(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("找回密码").
                setLeftIcon(R.mipmap.icon_back_black).
                setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        FontUtils.setFont(context, mEtAcount);
        FontUtils.setFont(context, mEtCode);
        FontUtils.setFont(context, mEtPwd1);
        FontUtils.setFont(context, mEtPwd2);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(ForgetPwdActivity.this);
        StatusBarUtil.setColor(ForgetPwdActivity.this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick({R.id.tv_get_code, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://发送验证码
                // Only emptiness is checked here; any non-empty text is sent as the phone number.
                if (TextUtils.isEmpty(mEtAcount.getText().toString())) {
                    ToastUtils.showCustomToast("请输入手机号");
                } else {
                    sendVerifyCode();
                }
                break;
            // The checks run in order and stop at the first failure. For example, passwords "abc"
            // and "abd" pass the emptiness checks but fail the equality check, so only the
            // mismatch toast shows and no request is sent.
            case R.id.bt_confirm://确认
                if (TextUtils.isEmpty(mEtAcount.getText().toString())) {
                    ToastUtils.showCustomToast("请输入手机号");
                } else if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                    ToastUtils.showCustomToast("请输入验证码");
                } else if (TextUtils.isEmpty(mEtPwd1.getText().toString())) {
                    ToastUtils.showCustomToast("请输入新密码");
                } else if (TextUtils.isEmpty(mEtPwd2.getText().toString())) {
                    ToastUtils.showCustomToast("请再次输入新密码");
                } else if (!TextUtils.equals(mEtPwd1.getText().toString(), mEtPwd2.getText().toString())) {
                    ToastUtils.showCustomToast("两次密码不相同");
                } else {
                    resetPassword();
                }
                break;
        }
    }

    /**
     * 提交
     **/
    private void resetPassword() {
        //参数集合加密
        params.put("phone", mEtAcount.getText().toString());
        params.put("password", mEtPwd1.getText().toString());
        params.put("verify", mEtCode.getText().toString());
        params.put("type", "0");
        // The whole map is serialized into one JSON string, which becomes the plaintext for
        // encryption.
        String sign = JsonUtils.toJson(params);
        // Reads the public key from the system property pawpawcar.rsa_public_key and uses the key
        // text written here when that property is unset. The resulting ciphertext is the only
        // value sent.
        String encrytion = RsaUtils.encryptByPublicKey(sign, System.getProperty("pawpawcar.rsa_public_key",
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoARXXdHE9pfpaTe09+y1\nSbxdEK+if6YpQR/63txyoUCzoKsxPq84nfZ2VV9rbRsjnQL1prxdJZ6VpatACdLS\nIfVW2m6IFOzF53LoqW4XS9qCjKL3ENcbNY+ZOI2GThI/Ko2DQ5wH9Abnw1Y33dJh\nuA+51yfr0kGPXmrm9Z7unFvzfRI3WA8mgoCLfsX7oH12u3z/g2kH4LFLF69vJxmf\nZZ9/TJsR64HxhRfZutzqoknwu4Z8UJzfXh/jJrbnht/Rz6Tz4OhYVF74JPfRbh5n\ntmwv74l7R8Mbn7bO0dB0qqgRSYvtkY5Nwk+wZLtlE2o17hDY91NBq3iZdXcfGHyb\nVQIDAQAB"));

        // The call is enqueued, so its callbacks run later and the screen stays usable while the
        // request is pending.
        RetrofitHelper.getInstance(BaseUrl.API)
                .forgetPwd(encrytion)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // HTTP 200 shows the server's message, and only a body code of 200 closes
                        // the screen. Any other HTTP code leaves the screen open with no message.
                        if (response.code()==200){
                            ToastUtils.showCustomToast(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Transport failures, such as no connection or a timeout, end up here and
                        // show the throwable's text.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * 验证码
     **/
    private void sendVerifyCode() {
        // Sends the account text as the only argument, without encryption, unlike resetPassword().
        RetrofitHelper.getInstance(BaseUrl.API)
                .getVerification(mEtAcount.getText().toString())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // The countdown starts only after a 200 response with a body code of 200,
                        // so a failed send leaves the button usable; a refusal shows its message.
                        if (response.code() == 200 && response.body() != null && response.body().getCode() != 200) {
                            ToastUtils.showCustomToast(response.body().getMsg());
                        } else if (response.code() == 200 && response.body()!=null) {
                            ToastUtils.showCustomToast("验证码已发送");
                            // 60000 ms with 1000 ms ticks gives about sixty onTick calls, so the
                            // label counts down in whole seconds.
                            countDownTimer = new CodeCountDownTimer(60000, 1000);
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * 倒计时
     **/
    class CodeCountDownTimer extends CountDownTimer {
        /**
         * Takes the total duration and the tick interval in milliseconds. Each tick keeps the
         * get-code label grey and unclickable, and onFinish() restores it.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // The field becomes null after the view binding's unbind(), so a tick that fires after
            // the screen is torn down does nothing.
            if (mTvGetCode != null) {
                mTvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                mTvGetCode.setClickable(false);
                // Integer division truncates the remaining time; for example, 59500 ms left shows
                // 重新获取(59).
                mTvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public void onFinish() {
            // Same null guard as onTick(), for a finish that fires after unbinding.
            if (mTvGetCode != null) {
                mTvGetCode.setText("重新获取");
                mTvGetCode.setClickable(true);
                // Orange marks the label as active again, matching its restored clickability.
                mTvGetCode.setTextColor(getResources().getColor(R.color.color_ff7f00));
            }
        }
    }
}
