/*
 * Shows the user's balance history as a paged list from getBalanceDetail. Pull-to-refresh calls
 * reloadList, which sets page to 1 and replaces list with the first page. Load-more increments
 * page and calls loadNextPage, which appends to list. Both loaders share list and page, and the
 * adapter receives the whole accumulated list each time.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BalanceDetailBean;
import com.miverio.pawpawcar.shop.adapter.BalanceDetailAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 余额明细
 */

public class BlanceDetailActivity extends BaseActivity {
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private BalanceDetailAdapter adapter;
    /**
     * 1-based page number sent to getBalanceDetail.
     */
    private int page = 1;
    private List<BalanceDetailBean.DataBean.ListBean> list;

    /**
     * The caller only needs to be a NoSlideBaseActivity, which provides the slide-in
     * startActivitySlideRight.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, BlanceDetailActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("余额明细")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        mFresh
                .setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshListener(new OnRefreshListener() {
                           @Override
                           public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                               reloadList();
                               // The indicator closes right after the request is enqueued, before
                               // any data arrives.
                               mFresh.finishRefresh();
                           }
                       }
                )
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                        // After a reload page is 1, so the first load-more requests page 2, the
                        // next one page 3, and so on.
                        page++;
                        loadNextPage();
                        mFresh.finishLoadMore();
                    }
                });
        initRecycler();
        reloadList();
    }

    /**
     * Appends the current page to list, creating it if reloadList left it unset, then passes the
     * whole list to the adapter.
     */
    private void loadNextPage() {
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .getBalanceDetail(page)
                .enqueue(new Callback<BalanceDetailBean>() {
                    @Override
                    public void onResponse(Call<BalanceDetailBean> call, Response<BalanceDetailBean> response2) {
                        int code = response2.code();
                        // A non-200 HTTP status ends here without any message to the user.
                        if (code != 200) return;

                        BalanceDetailBean body = response2.body();
                        if (body.getCode() == 200) {
                            if (list == null) list = new ArrayList<>();
                            list.addAll(body.getData().getList());
                            adapter.setNewData(list);
                        }
                    }

                    @Override
                    public void onFailure(Call<BalanceDetailBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        adapter = new BalanceDetailAdapter(context);
        adapter.openLoadAnimation();
        GridDividerDecoration mDivider = GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_eeeeee))
                .setHeight(DensityUtil.dp2px(0.5))
                .setMargin(DensityUtil.toPx(0f))
                .build();
        mRvGenaral.addItemDecoration(mDivider);
        mRvGenaral.setLayoutManager(linearLayoutManager);
        mRvGenaral.setAdapter(adapter);
    }

    /**
     * 获取余额明细列表
     */
    private void reloadList() {
        page = 1;
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .getBalanceDetail(1)
                .enqueue(new Callback<BalanceDetailBean>() {
                    private BalanceDetailBean.DataBean data;

                    @Override
                    public void onResponse(Call<BalanceDetailBean> call, Response<BalanceDetailBean> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        BalanceDetailBean body = response2.body();
                        if (body.getCode() == 200) {
                            data = body.getData();
                            if (null != data) {
                                list = data.getList();
                                // A null or empty first page never reaches the adapter, so the
                                // rows already shown stay on screen, even though list itself has
                                // been replaced.
                                if (list != null && list.size() > 0) {
                                    adapter.setNewData(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BalanceDetailBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white status bar with alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
