/*
 * Takes an account, a bank name and a card number, submits them with setBankCard, and on success
 * offers either to close the screen or to go straight to withdrawal. The amount given to start
 * travels in the intent extra into money and is passed on unchanged to WithdrawActivity along with
 * the entered card number. onClick validates the three inputs and copies them into fields, then
 * bindCard sends them; the callback reads the copied fields, not the edit texts.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoundBankCardActivity extends BaseActivity {


    @BindView(R.id.et_acount)
    EditText mEtAcount;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank_card)
    EditText mEtBankCard;
    @BindView(R.id.bt_bound)
    Button mBtBound;
    private String account;
    private String bankName;
    private String cardNum;
    private String money;

    /**
     * money is only carried through this screen; it is read from the extra in initView and handed
     * to WithdrawActivity.
     */
    public static void start(BaseActivity context,String money) {
        Intent intent = new Intent(context,BoundBankCardActivity.class);
        intent.putExtra("money",money);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bound_bank_card;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("添加银行卡");
        titleBar.setBackIcon(R.mipmap.icon_back_black);
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        money = getIntent().getStringExtra("money");
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick(R.id.bt_bound)
    public void onClick() {
        // TextUtils.isEmpty only tests for zero length, so a field holding spaces passes; if any
        // field is empty, one toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mEtAcount.getText().toString()) || TextUtils.isEmpty(mEtBankCard.getText().toString()) || TextUtils.isEmpty(mEtBankName.getText().toString())) {
            ToastUtils.showCustomToast("信息不完整");
        } else {
            // Values are copied into fields because bindCard and its dialog read them later, after
            // the request returns.
            account = mEtAcount.getText().toString();
            bankName = mEtBankName.getText().toString();
            cardNum =  mEtBankCard.getText().toString();
            bindCard();
        }
    }

    private void bindCard() {
        RetrofitHelper.getInstance(BaseUrl.API).setBankCard(account, bankName, cardNum).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A non-200 HTTP status shows nothing; an HTTP 200 with a body code other than 200
                // shows the server's message.
                if (response.code() != 200 || response.body().getCode() != 200) {
                    if (response.code() == 200) {
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                    return;
                }
                // Both buttons finish this screen; the confirm button then opens withdrawal with
                // the bound card number and the amount received in start.
                new CustomDialog(context).createUnsendDialog("提示:","银行卡绑定成功").setCancelButton("关闭",0,"","", new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setConfirmButton("去提现",0,"","", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                        WithdrawActivity.start((BaseActivity) context,cardNum,money);
                    }
                }).show();

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
