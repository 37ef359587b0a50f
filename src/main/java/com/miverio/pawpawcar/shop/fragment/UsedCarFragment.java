/*
 * Shows counts of the store's used cars by stage and opens the matching list screens. initViews
 * reads the user and store tokens from shared preferences. loadCarCounts sends these tokens and
 * routes each returned entry to one counter view according to its status. Counts are requested on
 * every onResume and whenever the fragment is reported visible, so returning from an opened screen
 * refreshes them. Failed calls, and errors while applying an answer, are shown as toasts.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.UsedCarCountBean;
import com.miverio.pawpawcar.shop.activity.CarBiddingActivity;
import com.miverio.pawpawcar.shop.activity.CarConfirmActivity;
import com.miverio.pawpawcar.shop.activity.CarDealActivity;
import com.miverio.pawpawcar.shop.activity.CarEvaluatingActivity;
import com.miverio.pawpawcar.shop.activity.CarFailActivity;
import com.miverio.pawpawcar.shop.activity.CarWaitForBidActivity;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity1;
import com.miverio.pawpawcar.shop.activity.MyTaskActivity;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MyTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class UsedCarFragment extends BaseFragment {
    @BindView(R.id.bt_eva)
    Button mBtEva;
    @BindView(R.id.tv_counts)
    TextView mTvCounts;
    @BindView(R.id.rl_evaluating)
    RelativeLayout mRlEvaluating;
    @BindView(R.id.rl_bid)
    RelativeLayout mRlBid;
    @BindView(R.id.rl_bidding)
    RelativeLayout mRlBidding;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.rl_success)
    RelativeLayout mRlSuccess;
    @BindView(R.id.rl_fail)
    RelativeLayout mRlFail;
    /**
     * Counters for statuses 2 to 7, which show the bare number. Status 1 goes to mTvCounts with a
     * unit suffix instead.
     */
    @BindView(R.id.tv_evaluating_counts)
    MyTextView mTvEvaluatingCounts;
    @BindView(R.id.tv_bid_counts)
    MyTextView mTvBidCounts;
    @BindView(R.id.tv_bidding_counts)
    MyTextView mTvBiddingCounts;
    @BindView(R.id.tv_confirm_counts)
    MyTextView mTvConfirmCounts;
    @BindView(R.id.tv_success_counts)
    MyTextView mTvSuccessCounts;
    @BindView(R.id.tv_fail_counts)
    MyTextView mTvFailCounts;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * Read once in initViews, defaulting to an empty string when nothing is saved, and sent
     * unchanged with each count request.
     */
    private String storeToken;
    private String userToken;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_used_car;
    }


    @Override
    protected void initViews(View view) {
        // SpUtils.get returns the stored object; the cast assumes a String was saved under each
        // key.
        userToken = (String) SpUtils.get(context, "userToken", "");
        storeToken = (String) SpUtils.get(context, "storeToken", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first makes getUserVisibleHint return the new value. Any exception from
        // starting the request is printed instead of escaping this callback.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (getUserVisibleHint()) {
                loadCarCounts();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the visibility hint, this can send two requests for the same counts. Both
        // answers write to the same views, so the one that arrives last wins.
        loadCarCounts();
    }

    private void loadCarCounts() {
        RetrofitHelper.getInstance(BaseUrl.API).getSecondCarNum(userToken, storeToken)
                .enqueue(new Callback<UsedCarCountBean>() {
                    private List<UsedCarCountBean.DataBean> countList;

                    @Override
                    public void onResponse(Call<UsedCarCountBean> call, Response<UsedCarCountBean> response) {
                        // Any exception while reading the body or setting text, such as one from a
                        // null body or a view that has already been cleared, is shown as a toast
                        // with its text.
                        try {
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    countList = response.body().getData();
                                    if (countList != null) {
                                        // Each entry updates the view for its status. Statuses
                                        // outside 1 to 7 are ignored, views with no entry keep
                                        // their text, and a repeated status is overwritten by the
                                        // later entry. For example, [status 1 num 5, status 3 num
                                        // 2] sets mTvCounts to 5 with the suffix and mTvBidCounts
                                        // to 2, and leaves the rest unchanged.
                                        for (int i = 0; i < countList.size(); i++) {
                                            switch (countList.get(i).getStatus()) {
                                                case 1:
                                                    mTvCounts.setText(countList.get(i).getNum() + "条");
                                                    break;
                                                case 2:
                                                    mTvEvaluatingCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                                case 3:
                                                    mTvBidCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                                case 4:
                                                    mTvBiddingCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                                case 5:
                                                    mTvConfirmCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                                case 6:
                                                    mTvSuccessCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                                case 7:
                                                    mTvFailCounts.setText(String.valueOf(countList.get(i).getNum()));
                                                    break;
                                            }
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            ToastUtils.showCustomToast(e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UsedCarCountBean> call, Throwable e) {
                        // A network failure shows the throwable's text as a network-error toast.
                        ToastUtils.showNetworkError(e.toString());
                    }
                });

    }


    /**
     * Every case casts context to NoSlideBaseActivity, so the hosting activity must be one.
     */
    @OnClick({R.id.tv_add, R.id.bt_eva, R.id.rl_evaluating, R.id.rl_bid, R.id.rl_bidding, R.id.rl_confirm, R.id.rl_success, R.id.rl_fail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                SpUtils.remove(context, "token");
                EvaluateActivity1.startFromNoSlide((NoSlideBaseActivity) context);
                break;
            case R.id.bt_eva:
                MyTaskActivity.start(((NoSlideBaseActivity) context));
                break;
            // The six stage rows open their list screens in the same order as the counters for
            // statuses 2 to 7 in loadCarCounts.
            case R.id.rl_evaluating:
                CarEvaluatingActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_bid:
                CarWaitForBidActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_bidding:
                CarBiddingActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_confirm:
                CarConfirmActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_success:
                CarDealActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_fail:
                CarFailActivity.start((NoSlideBaseActivity) context);
                break;
        }
    }

}
