/*
 * Lets the user type an amount and pay it through Alipay or WeChat, then reports the result as a
 * toast. Tapping either payment row reads the amount field and hands it to the PayUtils singleton,
 * with this activity as the PayCallback. PayUtils reports back through onPaySuccess or onPayFail.
 * The two start overloads open the screen from either base activity type through its
 * startActivitySlideRight.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.PayUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

/**
 * *****************************************************************************
 * Functions: 充值
 * <p>
 * *****************************************************************************
 */
public class RechargeActivity extends BaseActivity implements PayUtils.PayCallback {

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;

    /**
     * There is one overload per caller type, because startActivitySlideRight is called on the
     * declared parameter type. Both build the same explicit Intent.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivitySlideRight(intent);
    }

    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_shop;
    }

    @Override
    protected void initView() {
        // The back icon closes the screen through AppActivityManager.finishCurrentActivity, not
        // finish(), so the manager stays in step with the screen stack.
        new TitleBar(this)
                .setTitle("充值")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
    }

    /**
     * A single handler serves both rows, and the view id picks the provider. The amount is read at
     * tap time and passed as raw text with no parsing or check here, so an empty field reaches
     * PayUtils as an empty string.
     */
    @OnClick({R.id.rl_alipay, R.id.rl_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                PayUtils.getInstance().payWithAlipay(this, mEtMoney.getText().toString(), "0", this);
                break;
            case R.id.rl_wechat:
                PayUtils.getInstance().payWithWechat(this, mEtMoney.getText().toString(), "0", this);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        // The status bar calls go through StatusBarUtil as imported here.
        StatusBarUtil.setLightMode(this);
        // The status bar is painted white with alpha 0, so no dark overlay is blended in. The
        // light-mode call before it keeps the icons readable on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    public void onPaySuccess() {
        // PayUtils calls this after a successful payment. The only effect here is the toast, and
        // no screen data is refreshed.
        ToastUtils.showCustomToast("充值成功");
    }

    @Override
    public void onPayFail() {
        ToastUtils.showCustomToast("充值失败");
    }
}
