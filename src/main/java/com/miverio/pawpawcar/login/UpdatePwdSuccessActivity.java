/*
 * Shows the result screen after a password change. It has a title bar whose back icon closes the
 * screen and a white status bar in light mode.
 */
package com.miverio.pawpawcar.login;

import android.content.Intent;
import android.view.View;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

public class UpdatePwdSuccessActivity extends BaseActivity {

    /**
     * Takes a BaseActivity so that its slide-right start helper is available.
     */
    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, UpdatePwdSuccessActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd_success;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("修改结果")
                .setLeftImageResource(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back icon only closes this screen and returns no result to the
                        // caller.
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // An alpha of 0 adds no dark overlay, so the bar shows plain white, and light mode keeps
        // its icons readable against it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff),0);
    }
}
