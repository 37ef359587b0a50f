/*
 * Collects a withdrawal amount for a card number and an available balance that both arrive in the
 * intent, checks the amount, and submits it through the balance API call. The title bar's right
 * action opens the withdrawal record screen. onClick checks the entered text in a fixed order, and
 * only a value that passes every check reaches withdraw. After a successful submit, withdraw
 * closes the screen.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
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
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请提现
 */

public class WithdrawActivity extends BaseActivity {


  @BindView(R.id.tv_bank_num)
  TextView mTvBankNum;
  @BindView(R.id.et_money)
  EditText mEtMoney;
  @BindView(R.id.tv_used_money)
  TextView mTvUsedMoney;
  @BindView(R.id.bt_withdraw)
  Button mBtWithdraw;
  private String cardNum;
  /**
   * Balance kept as the caller's string and parsed with Double.parseDouble on each click.
   */
  private String balance;
  /**
   * The checked amount text, set just before withdraw reads it.
   */
  private String amount;

  /**
   * card and money are stored as the extras that initView reads.
   */
  public static void start(BaseActivity context, String card, String money) {
    Intent intent = new Intent(context, WithdrawActivity.class);
    intent.putExtra("card", card);
    intent.putExtra("money", money);
    context.startActivitySlideRight(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_withdraw;
  }

  @Override
  protected void initView() {
    cardNum = getIntent().getStringExtra("card");
    balance = getIntent().getStringExtra("money");

    final TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("申请提现")
        .setLeftIcon(R.mipmap.icon_back_black)
        .setLeftClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            AppActivityManager.getInstance().finishCurrentActivity();
          }
        })
        .setRightText("提现记录")
        .setRightClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            WithdrawRecordActivity.start((BaseActivity) context);
          }
        });
    mTvBankNum.setText(cardNum);
    mTvUsedMoney.setText("可提现金额" + balance + "元");
  }

  @Override
  protected void initStatusBar() {
    StatusBarUtil.setLightMode(this);
    StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
  }

  /**
   * The checks run in order: empty, not a number, above the balance, then not positive. With a
   * balance of "500": "abc" fails the number check, "600" fails the balance check, "0" fails the
   * last check, and "200.5" is submitted. balance has to hold a parseable number, because
   * Double.parseDouble throws NumberFormatException otherwise.
   */
  @OnClick(R.id.bt_withdraw)
  public void onClick() {
    if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
      ToastUtils.showCustomToast("请输入提现金额");
    } else if (!isNumber(mEtMoney.getText().toString())) {
      ToastUtils.showCustomToast("请输入提现金额");
    } else if (Double.parseDouble(mEtMoney.getText().toString()) > Double.parseDouble(balance)) {
      ToastUtils.showCustomToast("可提现金额不足");
    } else if (Double.parseDouble(mEtMoney.getText().toString()) <= 0) {
      ToastUtils.showCustomToast("提现金额必须大于0");
    } else {
      amount = mEtMoney.getText().toString();
      withdraw();
    }
  }


  /**
   * Returns true exactly when Double.parseDouble accepts the string, so exponent forms such as
   * "1e3" also count as numbers.
   */
  private static boolean isNumber(String s) {
    try {
      Double.parseDouble(s);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Sends the stored amount; the callback decides between closing the screen and showing the
   * server's message.
   */
  private void withdraw() {
    RetrofitHelper.getInstance(BaseUrl.API)
        .balance(amount)
        .enqueue(new Callback<BaseResponse>() {
          @Override
          public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            // Success needs HTTP 200 and a body code of 200; the screen then closes after the
            // toast. A refusal in the body shows its message, and HTTP failures show nothing.
            if (response.code() == 200 && response.body().getCode() == 200) {
              ToastUtils.showCustomToast("提交成功,等待审核");
              AppActivityManager.getInstance().finishCurrentActivity();
            } else if (response.code() == 200) {
              ToastUtils.showCustomToast(response.body().getMsg());
            }
          }

          @Override
          public void onFailure(Call<BaseResponse> call, Throwable t) {

          }
        });
  }
}
