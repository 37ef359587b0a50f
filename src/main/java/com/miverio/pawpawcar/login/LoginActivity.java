/*
 * Signs a user in with an account and password, and handles the screen's other links and the back
 * key. A click on the login button checks that both fields are filled. login() then puts phone,
 * password and the device's Android ID into a map, turns it into JSON, RSA-encrypts it with a
 * public key and sends it through the loginRas call. A successful reply stores the returned tokens
 * and flags in BaseApplication's static fields and through SpUtils, then closes this screen and
 * opens MainActivity. Back presses go through a counter that a delayed Handler message lowers
 * again, so leaving takes two presses within two seconds.
 */
package com.miverio.pawpawcar.login;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.MainActivity;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.LoginBean;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.util.AppConfig;
import com.miverio.pawpawcar.util.FontUtils;
import com.miverio.pawpawcar.util.JsonUtils;
import com.miverio.pawpawcar.util.RsaUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends NoSlideBaseActivity {
    /**
     * Holds the is4s value from the latest successful login; it is also saved through SpUtils
     * under the key "is4s".
     */
    private String is4sValue;
    @BindView(R.id.et_acount)
    EditText mEtAcount;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_login_car_business)
    TextView mTvLoginCarBusiness;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_policy)
    TextView mTvPolicy;
    /**
     * Reused by every login() call; each call overwrites the same three keys, so no value from an
     * earlier attempt is left behind.
     */
    private Map<String,String> params = new HashMap<>();
    /**
     * Both starters open this screen with the slide-right transition and differ only in the base
     * activity type they accept.
     */
    public static void start(NoSlideBaseActivity from){
        from.startActivitySlideRight(new Intent(from,LoginActivity.class));
    }
    public static void startFromBase(BaseActivity from){
        from.startActivitySlideRight(new Intent(from,LoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The null checks skip the font change for a field that was not bound.
        if(mEtAcount != null){
            FontUtils.applyFont(context,mEtAcount);
        }
        if(mEtPwd != null){
            FontUtils.applyFont(context,mEtPwd);
        }

    }

    @Override
    protected void setStatusBar() {
        // Alpha 0 and no offset view give a fully transparent status bar over the layout.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.bt_login, R.id.tv_forget_pwd, R.id.tv_login_car_business, R.id.tv_agreement, R.id.tv_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            // The account is checked first, so with both fields empty only the account prompt
            // shows. login() runs only when both fields are non-empty, and whitespace counts as
            // content.
            case R.id.bt_login:
                if(TextUtils.isEmpty(mEtAcount.getText().toString())){
                    ToastUtils.showCustomToast("请输入帐号");
                }else if(TextUtils.isEmpty(mEtPwd.getText().toString())){
                    ToastUtils.showCustomToast("请输入密码");
                }else{
                    login();
                }
                break;
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.startFromNoSlide((NoSlideBaseActivity) context);
                break;
            case R.id.tv_login_car_business:
                RegistActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.tv_agreement:
                WebViewActivity.start((NoSlideBaseActivity) context,"http://shop.example/webview/h5/#/rules/register");
                break;
            case R.id.tv_policy:
                WebViewActivity.start((NoSlideBaseActivity) context,"http://shop.example/webview/h5/#/rules/privacy");
                break;
        }
    }

    private void login() {
        // The loading indicator shown here is hidden on every reply path and on failure.
        showLoading();
        params.put("phone",mEtAcount.getText().toString());
        params.put("password",mEtPwd.getText().toString());
        // ANDROID_ID is per device, so the same account sends a different device_id from another
        // phone.
        params.put("device_id",Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        String json = JsonUtils.toJson(params);
        // The key comes from the system property pawpawcar.rsa_public_key when it is set;
        // otherwise the built-in Base64 key below is used.
        String publicKey = System.getProperty("pawpawcar.rsa_public_key", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoARXXdHE9pfpaTe09+y1\n" +
                "SbxdEK+if6YpQR/63txyoUCzoKsxPq84nfZ2VV9rbRsjnQL1prxdJZ6VpatACdLS\n" +
                "IfVW2m6IFOzF53LoqW4XS9qCjKL3ENcbNY+ZOI2GThI/Ko2DQ5wH9Abnw1Y33dJh\n" +
                "uA+51yfr0kGPXmrm9Z7unFvzfRI3WA8mgoCLfsX7oH12u3z/g2kH4LFLF69vJxmf\n" +
                "ZZ9/TJsR64HxhRfZutzqoknwu4Z8UJzfXh/jJrbnht/Rz6Tz4OhYVF74JPfRbh5n\n" +
                "tmwv74l7R8Mbn7bO0dB0qqgRSYvtkY5Nwk+wZLtlE2o17hDY91NBq3iZdXcfGHyb\n" +
                "VQIDAQAB");
        // The whole JSON string is encrypted as one block, not field by field, and only the
        // ciphertext is passed to loginRas.
        String encrypt = RsaUtils.encryptByPublicKey(json,publicKey);
        RetrofitHelper.getInstance(BaseUrl.API)
                .loginRas(encrypt)
                .enqueue(new Callback<LoginBean>() {
                    // These fields belong to this callback instance, so each login request keeps
                    // its own copies.
                    private LoginBean.DataBean dataBean;
                    private String userToken;
                    private String storeToken;

                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        // There are three outcomes. HTTP and body code both 200 sign the user in.
                        // HTTP 200 with another body code shows the server's message. Any other
                        // HTTP status only hides the loading indicator.
                        if(response.code() == 200){
                            hideLoading();
                            if(response.body().getCode() == 200){
                            try{
                                ToastUtils.showCustomToast("恭喜,登录成功");
                                dataBean = response.body().getData();
                                is4sValue = dataBean.getIs4s();
                                userToken = dataBean.getUserToken();
                                storeToken = dataBean.getStoreToken();
                                // Tokens go both to the static fields read in this process and,
                                // through SpUtils, to keys matching their names, together with a
                                // login flag of true.
                                BaseApplication.appToken = userToken;
                                BaseApplication.sessionToken = storeToken;
                                SpUtils.put(context,"is4s",is4sValue);
                                SpUtils.put(context,"userToken",userToken);
                                SpUtils.put(context,"storeToken",storeToken);
                                SpUtils.put(context,"login",true);
                                AppConfig.getInstance().setFirstFlag(true);
                                // finish() runs before MainActivity.start, so going back from
                                // MainActivity does not return to the login screen.
                                finish();
                                MainActivity.start((NoSlideBaseActivity) context);
                            }catch (Exception e){
                                hideLoading();
                                e.printStackTrace();
                            }

                            }else{
                                hideLoading();
                               ToastUtils.showCustomToast("登录失败"+response.body().getMsg());
                            }
                        }else{
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        hideLoading();
                        // t.toString() gives the exception class name together with its message.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Counts back presses that have not yet expired. Each press adds one, and each delayed message
     * removes one two seconds later.
     */
    private int backPressCount = 0;
    /**
     * Every message, whatever its what value, lowers the counter; only handleBackPress posts them.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            backPressCount--;
        }
    };
    /**
     * 重写回按键
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The counter rises before handleBackPress so that the check sees the current
                // press.
                backPressCount++;
                handleBackPress();
                // The back key never reaches super.onKeyDown; leaving happens only through
                // handleBackPress.
                result = false;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
    private void handleBackPress(){
        // Example: the first press gives count 1, a toast, and a decrement due in 2000 ms. A
        // second press within that window gives 2 and leaves. Once the window passes the count is
        // back to 0, and the next press starts over.
        if(backPressCount < 2){
            ToastUtils.showCustomToast("再按一次退出");
            handler.sendEmptyMessageDelayed(0,2000);
        }else{
            super.onBackPressed();
        }
    }
}
