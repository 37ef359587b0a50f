/*
 * Shows a checkout screen for an integer amount passed in through launch and displays it in two
 * places. When one of the two payment rows is tapped, it hands the amount to PayUtils as text.
 * PayUtils reports back through the PayCallback methods, which only show a toast.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.PayUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.TitleBar;

/**
 * 收银台
 */

public class CashDeskActivity extends BaseActivity implements PayUtils.PayCallback {
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;

    /**
     * Read once in initView from the "money" extra; it stays 0 when the screen is opened without
     * that extra.
     */
    private int money;

    /**
     * Opens this screen with an amount, using the BaseActivity's slide-in start.
     */
    public static void launch(BaseActivity activity, int money) {
        Intent intent = new Intent(activity, CashDeskActivity.class);
        intent.putExtra("money", money);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_desk;
    }

    @Override
    protected void initView() {
        money = getIntent().getIntExtra("money", 0);
        new TitleBar(this)
                .setTitle("收银台")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The same value fills both the order and pay fields; nothing is added or subtracted
        // between them.
        mTvOrderMoney.setText(String.valueOf(money));
        mTvPayMoney.setText(String.valueOf(money));
    }

    /**
     * Only these two ids are bound, and the switch has no default branch.
     */
    @OnClick({R.id.rl_alipay, R.id.rl_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                // The amount is sent as its decimal text, and this activity is passed as the
                // callback. What the literal second argument means is decided inside PayUtils.
                PayUtils.getInstance().payWithAlipay(this, String.valueOf(money), "0", this);
                break;
            case R.id.rl_wechat:
                PayUtils.getInstance().payWithWechat(this, String.valueOf(money), "0", this);
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // Both outcomes only show a toast; the screen stays open either way.
        ToastUtils.showCustomToast("充值成功");
    }

    @Override
    public void onPayFail() {
        ToastUtils.showCustomToast("充值失败");
    }
}
