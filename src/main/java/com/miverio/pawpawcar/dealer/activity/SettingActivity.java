/*
 * Settings screen with a title bar, a cache-clear row, two rows that open web pages, and a logout
 * button. Clicks on these four views are routed by id to onClick. Logout asks for confirmation in
 * a dialog. On confirm it closes every activity, opens login, and clears the stored tokens, the
 * login flag and the in-memory app and session tokens.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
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
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.util.AppConfig;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_clear_cach)
    RelativeLayout mRlClearCach;
    @BindView(R.id.rl_agreement)
    RelativeLayout mRlAgreement;
    @BindView(R.id.rl_agreement2)
    RelativeLayout mRlAgreement2;
    @BindView(R.id.bt_loginout)
    Button mBtLoginout;

    /**
     * Opens the screen through the caller's slide-right transition.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The back icon finishes the current activity through the shared activity manager.
        new TitleBar(this).setTitle("设置")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar transparent, then colors it with the white resource using a status
        // bar alpha of 0.
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff),0);
    }

    /**
     * One handler serves all four views. The switch picks the action from the clicked view's id,
     * and any other id does nothing.
     */
    @OnClick({R.id.rl_clear_cach, R.id.rl_agreement, R.id.rl_agreement2, R.id.bt_loginout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_cach:
                // Clears the cache through SpUtils, then confirms with a toast.
                SpUtils.clearCache(context);
                ToastUtils.showCustomToast("清除完成");
                break;
            case R.id.rl_agreement:
                //隐私政策
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/privacy");
                // Each agreement row opens its own page in WebViewActivity.
                break;
            case R.id.rl_agreement2:
                //注册协议
                WebViewActivity.start((BaseActivity) context, "http://carshop.example/webview/h5/#/rules/register");
                break;
            case R.id.bt_loginout:
                //退出登录
                new CustomDialog(context).createUnsendDialog("提示", "是否退出登录")
                        .setConfirmButton("确定", 0, "", "", v -> {
                            // Order on confirm: every activity finishes, then the login screen
                            // starts, then the stored and in-memory login state is reset.
                            AppActivityManager.getInstance().finishAllActivities();
                            LoginActivity.startFromBase((BaseActivity) context);
                            AppConfig.getInstance().setFirstFlag(false);
                            // Removes both saved tokens and stores login as false; the static app
                            // and session tokens are then set to empty strings.
                            SpUtils.remove(context, "userToken");
                            SpUtils.remove(context, "storeToken");
                            SpUtils.put(context, "login", false);
                            BaseApplication.appToken = "";
                            BaseApplication.sessionToken = "";
                        }).setCancelButton("取消", 0, "", "", v -> {
                        }).show();
                break;
        }
    }
}
