/*
 * Shows a paged, pull-to-refresh list of failed-bid vehicles, fetched with the app and session
 * tokens. initView builds the title bar, wires the refresh and load-more gestures, sets up the
 * RecyclerView and adapter, and only then requests page 1. The adapter must exist before a
 * response arrives, because both callbacks write to it. Refresh resets to page 1 and replaces
 * bidList. Load-more bumps pageNumber and appends to bidList. That one list backs both the adapter
 * rows and the item-click lookup.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarBidFailBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.BidFailAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Response;

import java.util.List;

public class CarFailActivity extends BaseActivity {

    @BindView(value = R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(value = R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * Page index sent to the server, starting at 1. loadFirstPage resets it, and each load-more
     * adds one before its request is queued.
     */
    private int pageNumber = 1;
    private BidFailAdapter adapter;
    /**
     * The same list the adapter displays. It stays null until a first page with data arrives, and
     * loadPage will not append while it is null.
     */
    private List<CarBidFailBean.DataBean> bidList;

    /**
     * Opens this screen with the slide-right transition that NoSlideBaseActivity supplies.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, CarFailActivity.class);
        context.startActivitySlideRight(intent);
    }

    /**
     * 获取布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("出价失败车辆")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        mFresh.setEnableRefresh(true);//启用刷新
        mFresh.setEnableLoadMore(true);//加载更多
        // Both indicators are closed right after the request is queued, not when its response
        // comes back, so the spinner does not wait for the network.
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadFirstPage();
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, for example from 1 to 2, so the next load-more
                // asks for page 3 even if page 2 failed or came back empty.
                pageNumber += 1;
                loadPage(pageNumber);
                mFresh.finishLoadMore();
            }
        });

        initRecyclerView();
        loadFirstPage();
    }

    /**
     * 重新加载第一页
     */
    private void loadFirstPage() {
        // Reset first so that a later load-more continues from page 2 after a refresh.
        this.pageNumber = 1;
        RetrofitHelper.getInstance(BaseUrl.API).getBirdFailList(BaseApplication.appToken, BaseApplication.sessionToken, pageNumber)
                .enqueue(new retrofit2.Callback<CarBidFailBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<CarBidFailBean> call, Response<CarBidFailBean> response) {
                        // The HTTP status and the body's own code must both be 200. Any other
                        // result, like onFailure, leaves the list untouched.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Replaces the whole list. A null result leaves bidList and the
                                // adapter's rows as they were, so both stay in step.
                                List<CarBidFailBean.DataBean> data = response.body().getData();
                                if (data != null) {
                                    bidList = data;
                                    adapter.setNewData(bidList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CarBidFailBean> call, Throwable t) {

                    }
                });
    }

    /**
     * load page
     */
    private void loadPage(int page) {
        RetrofitHelper.getInstance(BaseUrl.API).getBirdFailList(BaseApplication.appToken, BaseApplication.sessionToken, page)
                .enqueue(new retrofit2.Callback<CarBidFailBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<CarBidFailBean> call, Response<CarBidFailBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                List<CarBidFailBean.DataBean> data = response.body().getData();
                                // Appending needs a first page already loaded. While bidList is
                                // null, a later page is dropped instead of being shown on its own.
                                if (bidList != null && data != null) {
                                    bidList.addAll(data);
                                    // The grown list is passed back in, so the adapter shows every
                                    // page loaded so far in request-completion order.
                                    adapter.setNewData(bidList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CarBidFailBean> call, Throwable t) {

                    }
                });
    }
    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Vertical, non-reversed layout.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        adapter = new BidFailAdapter(context);
        adapter.openLoadAnimation();
        // Separates rows with a 10dp band in color_f7f7fa and no horizontal gap.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_f7f7fa))
                .setHeight(DensityUtil.dpToPx(10.0F))
                .setWidth(DensityUtil.dpToPx(0.0F))
                .build());
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);

        /**
         * 点击布局监听
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(BaseQuickAdapter recyclerViewGroup, View itemView, int reviewType) {
                // reviewType is the clicked row position, and it indexes bidList. This matches the
                // adapter rows because the adapter was given that same list. The row's token and
                // the fixed type 14 are passed to CarDetailActivity.
                CarDetailActivity.startWithType((BaseActivity) context,bidList.get(reviewType).getToken(),14);
            }
        });
    }

    /**
     * 初始化状态栏，默认为着色状态栏
     */
    @Override
    protected void initStatusBar() {
        // Light mode makes the status bar icons dark so they stay visible on the white bar colour
        // set next. The bar colour is applied with alpha 0, so no extra tint is added.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
