/*
 * Shows the signed-in dealer's name, balance and four car-list counters on a tab, and sends taps
 * on its rows and its recharge button to other screens. The counters are filled by an asynchronous
 * Retrofit request. That request runs from the lazy-load hook and again on every onResume, so
 * returning from a child screen fetches them afresh. Click handling needs the hosting context to
 * be a NoSlideBaseActivity, because each target screen's start method takes that type. The phone
 * row opens a confirmation dialog whose confirm button passes a fixed number to dialPhone.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerUserInfoBean;
import com.miverio.pawpawcar.dealer.activity.AttentionCarActivity;
import com.miverio.pawpawcar.dealer.activity.BoundStoreActivity;
import com.miverio.pawpawcar.dealer.activity.CompleteCarActivity;
import com.miverio.pawpawcar.dealer.activity.DepositActivity;
import com.miverio.pawpawcar.dealer.activity.OfferCarActivity;
import com.miverio.pawpawcar.dealer.activity.QueryOrderActivity;
import com.miverio.pawpawcar.dealer.activity.RechargeActivity;
import com.miverio.pawpawcar.dealer.activity.SettingActivity;
import com.miverio.pawpawcar.dealer.activity.WaitForConfirmCarActivity;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class MineFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.bt_recharge)
    Button mBtRecharge;
    @BindView(R.id.tv_attention_num)
    TextView mTvAttentionNum;
    @BindView(R.id.rl_attention)
    RelativeLayout mRlAttention;
    @BindView(R.id.tv_offer_num)
    TextView mTvOfferNum;
    @BindView(R.id.rl_offer)
    RelativeLayout mRlOffer;
    @BindView(R.id.tv_affirm_num)
    TextView mTvAffirmNum;
    @BindView(R.id.rl_affirm)
    RelativeLayout mRlAffirm;
    @BindView(R.id.tv_completed_num)
    TextView mTvCompletedNum;
    @BindView(R.id.rl_completed)
    RelativeLayout mRlCompleted;
    @BindView(R.id.rl_query_record)
    RelativeLayout mRlQueryRecord;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @BindView(R.id.rl_deposit)
    RelativeLayout mRlDeposit;
    @BindView(R.id.rl_bound_store)
    RelativeLayout mRlBoundStore;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    /**
     * Delegates to the same fetch that onResume uses, so the first lazy fill and later refreshes
     * share one code path.
     */
    @Override
    protected void loadData() {
        onVisibleToUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing to set up here: the fields are bound by the view binding and are filled only when
     * the fetch answers.
     */
    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibleToUser();
    }

    /**
     * Enqueues the dealer-info request. Retrofit on Android delivers the callback on the main
     * thread, so the views can be set directly. The old values stay on screen while a refresh is
     * pending.
     */
    private void onVisibleToUser() {
        Call<DealerUserInfoBean> call = RetrofitHelper.getInstance(BaseUrl.API).getDealerUserData();
        call.enqueue(new Callback<DealerUserInfoBean>() {

            // Holds the payload this callback received. Each fetch creates a new callback, so
            // nothing carries over between fetches.
            private DealerUserInfoBean.DataBean userInfo;

            @Override
            public void onResponse(Call<DealerUserInfoBean> call, Response<DealerUserInfoBean> response) {
                // Both the HTTP status and the body's own code must be 200. Anything else leaves
                // the views as they were and shows no message.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    userInfo = response.body().getData();
                    if (userInfo != null) {
                        mTvUserName.setText(userInfo.getUsername());
                        mTvMoney.setText(userInfo.getUser_money());
                        // Each counter label is a fixed prefix followed by the count in
                        // parentheses; for example, a collect count of 3 ends the label with
                        // "(3)".
                        mTvAttentionNum.setText("关注(" + userInfo.getCollect_num() + ")");
                        mTvOfferNum.setText("出价(" + userInfo.getBidingNum() + ")");
                        mTvAffirmNum.setText("待确认(" + userInfo.getToBeConfirmedNum() + ")");
                        mTvCompletedNum.setText("已完成(" + userInfo.getSuccessNum() + ")");
                    }
                }
            }

            @Override
            public void onFailure(Call<DealerUserInfoBean> call, Throwable t) {
                // Transport or conversion failures, such as no network, a timeout or an
                // unparseable body, show the throwable's text through the network-error toast.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * One handler serves all ten bound ids. The binding wraps each in a debouncing listener, so a
     * quick double tap normally reaches this method once.
     */
    @OnClick({R.id.rl_attention, R.id.rl_deposit, R.id.rl_bound_store, R.id.rl_offer,
            R.id.rl_affirm, R.id.rl_completed, R.id.rl_query_record,
            R.id.rl_setting, R.id.rl_service, R.id.bt_recharge})
    public void onClick(View view) {
        // Every branch casts context to NoSlideBaseActivity, so in any other kind of host a tap
        // throws ClassCastException.
        switch (view.getId()) {
            case R.id.rl_attention: //关注
                AttentionCarActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_offer: //出价
                OfferCarActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_affirm://待确认
                WaitForConfirmCarActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_completed://已完成
                CompleteCarActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_query_record: //查询记录
                // Query record and recharge are opened through startFromNoSlide rather than start,
                // the entry point those two screens offer for this host type.
                QueryOrderActivity.startFromNoSlide((NoSlideBaseActivity) context);
                break;
            case R.id.rl_service://拨打客服
                final CustomDialog dialog = new CustomDialog(context);
                dialog.createUnsendDialog("温馨提示", "您将跳转拨号页面联系客服")
                        .setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                            // The cancel listener is empty, so cancelling does only what
                            // CustomDialog itself does.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The number goes straight to dialPhone. Nothing is dialed until
                                // the user presses call in the dialer.
                                dialPhone("0000-0000000");
                            }
                        })
                        .show();

                break;
            case R.id.rl_setting://设置
                SettingActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.bt_recharge://充值
                RechargeActivity.startFromNoSlide((NoSlideBaseActivity) context);
                break;
            case R.id.rl_deposit://保证金
                DepositActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_bound_store://绑定门店
                BoundStoreActivity.start((NoSlideBaseActivity) context);
                break;
        }
    }

    // 拨打电话
    public void dialPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The "tel:" scheme is what lets the dialer read the number.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
