/*
 * Settings screen: shows the installed version name, opens three rule pages in WebViewActivity,
 * removes two stored preference keys, and logs out after a confirmation dialog. Logging out
 * finishes all activities and opens the login screen. It then deletes the user and store tokens,
 * sets the login flag to false and empties the static tokens in BaseApplication.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.AppConfig;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

/**
 * SettingActivity 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_dispute)
    RelativeLayout mRlDispute;
    @BindView(R.id.rl_agreement)
    RelativeLayout mRlAgreement;
    @BindView(R.id.rl_agreement2)
    RelativeLayout mRlAgreement2;
    @BindView(R.id.rl_clear_cach)
    RelativeLayout mRlClearCach;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.bt_loginout)
    Button mBtLoginout;
    private String versionName;

    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("设置").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        try {
            // Reads this app's own package info. The catch only logs, so on failure the version
            // text keeps whatever the layout set.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            mTvVersion.setText("当前版本v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.rl_dispute, R.id.rl_agreement, R.id.rl_agreement2, R.id.rl_clear_cach, R.id.bt_loginout})
    public void onClick(View view) {
        // Each rule row opens a fixed page. The cache row removes only "token" and "label";
        // userToken, storeToken and the login flag are left for logout.
        switch (view.getId()) {
            case R.id.rl_dispute:
                //纠纷处理须知
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/dispute");
                break;
            case R.id.rl_agreement:
                //隐私政策
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/privacy");
                break;
            case R.id.rl_agreement2:
                //注册协议
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/register");
                break;
            case R.id.rl_clear_cach:
                //清除缓存
                SpUtils.remove(context, "token");
                SpUtils.remove(context, "label");
                ToastUtils.showCustomToast("清除完成");
                break;
            case R.id.bt_loginout:
                //退出登录
                confirmLogout();
                break;
            default:
                break;
        }
    }

    private void confirmLogout() {
        // The cancel listener is empty; only the confirm button acts.
        new CustomDialog(context).createUnsendDialog("提示", "是否退出登录")
                .setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出登录
                        AppActivityManager.getInstance().finishAllActivities();
                        // Login is started after all activities are finished. The stored and
                        // static tokens are cleared later in this same click, before the login
                        // screen is created.
                        LoginActivity.startFromBase((BaseActivity) context);
                        AppConfig.getInstance().setFirstFlag(false);
                        SpUtils.remove(context, "userToken");
                        SpUtils.remove(context, "storeToken");
                        // The flag is stored as false rather than removed, unlike the two tokens
                        // above.
                        SpUtils.put(context, "login", false);
                        BaseApplication.appToken = "";
                        BaseApplication.sessionToken = "";
                    }
                }).setCancelButton("取消", 0, "", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
}
