/*
 * Shows the dealer's transaction detail list by requesting page 1 from the dealerGetUserAccount
 * endpoint and handing the rows to a WithdrawRecordAdapter. initView builds the RecyclerView
 * before loading so that the asynchronous callback finds the adapter ready. The refresh layout is
 * bound but gets no listeners here, so this screen has no pull-to-refresh or load-more handling.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DealDetailBean;
import com.miverio.pawpawcar.dealer.adapter.WithdrawRecordAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class DealRecordActivity extends BaseActivity {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private WithdrawRecordAdapter adapter;
    /**
     * Sent as the page number; it is never changed here, so only the first page is loaded.
     */
    private int pageIndex = 1;

    public static void start(BaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, DealRecordActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("交易明细")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        initRecyclerView();
        // Must follow initRecyclerView, since the response callback calls setNewData on adapter.
        loadRecords();
    }

    private void loadRecords() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerGetUserAccount(pageIndex)
                .enqueue(new Callback<DealDetailBean>() {
                    // Lives on the callback object, and a new callback is created for each
                    // request, so it holds only that request's rows.
                    private List<DealDetailBean.DataBean> dataList;

                    @Override
                    public void onResponse(Call<DealDetailBean> call, Response<DealDetailBean> response) {
                        // Rows are accepted only when both the HTTP status and the body's code
                        // field are 200.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            dataList = response.body().getData();
                            // A null or empty list leaves the adapter showing whatever it had
                            // before.
                            if (dataList != null && dataList.size() > 0) {
                                adapter.setNewData(dataList);
                            }
                        }
                    }

                    // A failed request leaves the list unchanged and shows nothing to the user.
                    @Override
                    public void onFailure(Call<DealDetailBean> call, Throwable throwable) {

                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new WithdrawRecordAdapter(context);
        // Turns on the adapter's entry animation for rows as they appear.
        adapter.openLoadAnimation();
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);

    }

    @Override
    protected void initStatusBar() {
        // Dark status bar icons on the white color resource, with alpha 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_ffffff), 0);
    }
}
