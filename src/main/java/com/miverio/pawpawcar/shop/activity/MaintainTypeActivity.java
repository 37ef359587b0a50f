/*
 * Shows a paged, vertically scrolling list of CarCountList entries for the one type passed to
 * start, with pull-to-refresh and load-more. initView reads the type and title from the Intent,
 * builds the title bar and the refresh layout, sets up the RecyclerView and then fetches page one.
 * refreshData resets pageNum to 1 and replaces dataList, while the load-more listener raises
 * pageNum and loadNextPage appends to dataList. Both requests send the same type, pageSize and app
 * and session tokens, and both push the whole list into the adapter.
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
import com.miverio.pawpawcar.bean.CarCountList;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.CarCountAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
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
 * 维修类型列表
 */

public class MaintainTypeActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;

    /**
     * tittle only feeds the title bar; type is sent as the filter in every list request.
     */
    private String tittle;
    private String type;
    /**
     * Items behind the adapter: refreshData replaces this list and loadNextPage appends to it.
     */
    private List<CarCountList.DataBean> dataList;
    private CarCountAdapter adapter;

    /**
     * Page most recently requested: refreshData sets it to 1 and each load-more adds one before
     * its request.
     */
    private int pageNum=1;
    private int pageSize=20;

    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private Intent intent;

    /**
     * The extra keys "type" and "tittle" must match the ones initView reads back.
     */
    public static void start(BaseActivity context, String type, String tittle) {
        Intent intent = new Intent(context, MaintainTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tittle", tittle);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain_type;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        type = intent.getStringExtra("type");
        tittle = intent.getStringExtra("tittle");
        // The title is the fixed prefix plus the passed title, e.g. "X" gives "维修类型-X".
        new TitleBar(this).setTitle("维修类型-" + tittle).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftImage(R.mipmap.icon_back_black);

        mFresh .setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    // reload from the first page
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refreshData();
                        // enqueue is asynchronous, so the refresh indicator stops right away,
                        // before the response arrives.
                        mFresh.finishRefresh();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            // append the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so it asks for the following page: after a refresh
                // (page 1), the first load-more requests page 2.
                pageNum++;
                loadNextPage();
                mFresh.finishLoadMore();
            }
        });
        // The adapter must exist before the first request, because its callback calls
        // adapter.setNewData.
        initRecycler();
        refreshData();

    }

    /**
     * Fetches page pageNum and, on success, adds its items to the end of dataList and hands the
     * whole list to the adapter.
     */
    private void loadNextPage() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .carNumberList(BaseApplication.appToken, BaseApplication.sessionToken, pageNum, pageSize,type)
                .enqueue(new Callback<CarCountList>() {
                    @Override
                    public void onResponse(Call<CarCountList> call, Response<CarCountList> response) {
                        // Items are added only when both the HTTP status and the body's own code
                        // are 200; any other response is ignored without a message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // dataList is still null if no refresh has succeeded yet or a
                                // refresh returned null data; creating it lets addAll run.
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                dataList.addAll(response.body().getData());
                                // The adapter gets the full list so far, not only the new page.
                                adapter.setNewData(dataList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarCountList> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });

    }
    /**
     * Sets up a vertical list whose rows are separated by a 0.5dp line in color_eeeeee with zero
     * width, backed by a CarCountAdapter.
     */
    private void initRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(context
                , LinearLayoutManager.VERTICAL, false);

        adapter = new CarCountAdapter(context);
        adapter.openLoadAnimation();
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_eeeeee))
                .setHeight(DensityUtil.dp2px(0.5))
                .setWidth(DensityUtil.dip2px(0))
                .build());

        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
    }
    /**
     * Reloads from page 1 and, if the result is not empty, replaces the adapter's items with it.
     */
    private  void refreshData() {
        pageNum=1;
        RetrofitHelper.getInstance(BaseUrl.API)
                .carNumberList(BaseApplication.appToken, BaseApplication.sessionToken, pageNum, pageSize,type)
                .enqueue(new Callback<CarCountList>() {
                    @Override
                    public void onResponse(Call<CarCountList> call, Response<CarCountList> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // dataList is replaced even when the page is null or empty; then
                                // the adapter keeps its previous items, and the next loadNextPage
                                // starts a new list if dataList is null.
                                dataList = response.body().getData();
                                if (dataList != null && dataList.size()>0) {
                                    adapter.setNewData(dataList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarCountList> call, Throwable t) {

                    }
                });
    }

    /**
     * Light status-bar mode with a white status bar and zero alpha.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
