/*
 * Shows a paged vertical list of bidding-car entries fetched with the app and session tokens, with
 * pull-to-refresh and load-more. initView sets up the title bar, refresh callbacks and list, then
 * loads page 1. loadFirstPage resets pageIndex and replaces biddingList, while loadNextPage
 * appends the page named by the already incremented pageIndex. biddingList is shared by the
 * adapter and the item-click handler, so a tapped position maps straight to the entry whose token
 * opens CarDetailActivity.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BiddingListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.BiddingAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 出价车辆
 */
public class CarBiddingActivity extends BaseActivity{

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * One-based page number sent to the server. Refresh sets it back to 1 and each load-more adds
     * 1 before requesting.
     */
    private int pageIndex = 1;
    private BiddingAdapter adapter;
    /**
     * The same list object is handed to the adapter and read by the click handler, so positions in
     * both always refer to the same entries.
     */
    private List<BiddingListBean.DataBean> biddingList = new ArrayList<>();


    /**
     * Opened only from a NoSlideBaseActivity, with that class's slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity,CarBiddingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("出价车辆")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        // Both gestures only queue requests; the list is updated later in the Retrofit callbacks.
        mFresh.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        loadFirstPage();
                        // The request is asynchronous, so the refresh indicator is closed as soon
                        // as the call is queued, before the page arrives.
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                        // Incremented before the request so loadNextPage reads the new value:
                        // after the first page (pageIndex 1), the first load-more asks for page 2.
                        pageIndex++;
                        loadNextPage();
                        mFresh.finishLoadMore();
                    }
                });

        initRecyclerView();

        // Fills the list once on opening. Later loads come only from the refresh and load-more
        // gestures.
        loadFirstPage();
    }

    /** 获取出价车辆数据*/
    private void loadFirstPage() {
        // Reset before the request so refresh always restarts from page 1 and later load-more
        // calls continue from 2.
        pageIndex = 1;
        RetrofitHelper.getInstance(BaseUrl.API)
                .getBidingList(BaseApplication.appToken, BaseApplication.sessionToken,pageIndex)
                .enqueue(new retrofit2.Callback<BiddingListBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<BiddingListBean> call, Response<BiddingListBean> response) {
                        // Both the HTTP status and the body's own code must be 200. Any other
                        // outcome leaves the current list as it is, with no message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Replaces the list reference instead of clearing it, so later
                                // appends and clicks use the new page-1 list.
                                biddingList = response.body().getData();
                                // A null data field becomes an empty list, which lets the adapter
                                // show its empty view and lets later addAll calls work.
                                if (biddingList == null) {
                                    biddingList = new ArrayList<>();
                                }
                                adapter.setNewData(biddingList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BiddingListBean> call, Throwable throwable) {
                        // Only transport failures reach here and are shown as a network-error
                        // toast.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /** 下一页*/
    private void loadNextPage() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getBidingList(BaseApplication.appToken, BaseApplication.sessionToken,pageIndex)
                .enqueue(new retrofit2.Callback<BiddingListBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<BiddingListBean> call, Response<BiddingListBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Appends to the list that loadFirstPage set up, then gives the
                                // whole list back to the adapter to redraw.
                                biddingList.addAll(response.body().getData());
                                adapter.setNewData(biddingList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BiddingListBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new BiddingAdapter(context);
        adapter.openLoadAnimation();
        // Shown by the adapter whenever the list it holds is empty, for example after a page-1
        // response with no data.
        adapter.setEmptyView(createEmptyView());
        // The divider adds a 10 dp gap in the f7f7fa color between rows and nothing across (height
        // 0).
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa)).setWidth(DensityUtil.dp2px(10.0F)).setHeight(DensityUtil.dp2px(0.0F)).build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes biddingList directly, which is valid because the adapter was
                // given this same list.
                CarDetailActivity.start((BaseActivity) context,biddingList.get(position).getToken());
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Light status-bar mode with a white bar so dark status icons stay visible on the white
        // title bar.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
