/*
 * Shows records from maintenancesOrderList in a list with pull-to-refresh and load-more.
 * refreshData resets pageIndex to 1 and replaces orders with page 1. Each pull-up raises
 * pageIndex, and loadNextPage appends that page to the same orders list. Both hand orders to the
 * adapter, and they use a response only when the HTTP status and the body's code are both 200.
 * Network failures show a toast. Tapping a row whose status is 2 opens its report detail.
 */
package com.miverio.pawpawcar.shop.activity.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.MaintenanceListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.report.ReportDetailActivity;
import com.miverio.pawpawcar.shop.adapter.MaintenanceListAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CarConditionQueryOrderActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private MaintenanceListAdapter orderAdapter;
    /**
     * Shared by refreshData, which replaces it, and loadNextPage, which appends to it. It may be
     * null until a response arrives.
     */
    private List<MaintenanceListBean.DataBean> orders;
    /**
     * Page numbers start at 1. For example, refresh asks for page 1, and the next two pull-ups ask
     * for pages 2 and 3.
     */
    private int pageIndex = 1;


    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, CarConditionQueryOrderActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("车况查询记录").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        mFresh.setEnableLoadMore(true).setEnableRefresh(true).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the first load-more after a refresh asks for page
                // 2. It is not lowered again if the request fails.
                pageIndex++;
                CarConditionQueryOrderActivity.this.loadNextPage();
                // Ends the footer animation at once. The request is asynchronous and finishes
                // later.
                mFresh.finishLoadMore();

            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                CarConditionQueryOrderActivity.this.refreshData();
                // Ends the header animation at once, before page 1 has arrived.
                mFresh.finishRefresh();
            }
        });
        // The adapter is created here, before refreshData starts the first request whose callback
        // uses it.
        initRecyclerView();
        refreshData();
    }


    private void loadNextPage() {

        RetrofitHelper.getInstance(BaseUrl.API).maintenancesOrderList(pageIndex).enqueue(new Callback<MaintenanceListBean>() {
            @Override
            public void onResponse(Call<MaintenanceListBean> call, Response<MaintenanceListBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // orders is null when refreshData's response set it to null or nothing has
                        // arrived yet, so a fresh list is started.
                        if (orders == null) {
                            orders = new ArrayList<>();
                        }
                        // For example, 10 rows from page 1 plus 10 from page 2 leave 20 rows in
                        // orders.
                        orders.addAll(response.body().getData());
                        // The same list object is passed again, so the adapter shows every page
                        // fetched so far.
                        orderAdapter.setNewData(orders);
                    }
                }
            }

            @Override
            public void onFailure(Call<MaintenanceListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });

    }

    private void refreshData() {
        pageIndex = 1;

        RetrofitHelper.getInstance(BaseUrl.API).maintenancesOrderList(pageIndex).enqueue(new Callback<MaintenanceListBean>() {
            @Override
            public void onResponse(Call<MaintenanceListBean> call, Response<MaintenanceListBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // orders is replaced by page 1 even when that page is null or empty. The
                        // adapter is only given it when it has rows, and otherwise keeps its
                        // earlier rows.
                        orders = response.body().getData();
                        if (orders != null && orders.size() > 0) {
                            orderAdapter.setNewData(orders);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<MaintenanceListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());

            }
        });
    }

    private void initRecyclerView() {
        // A vertical list. The decoration leaves a 10 dp gap between rows, with no margin.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        orderAdapter = new MaintenanceListAdapter(context);
        orderAdapter.openLoadAnimation();
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).setSize(DensityUtil.dp2px(10.0F)).setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with status 2 open a report detail. Taps on other rows do nothing.
                // position indexes the rows the adapter itself shows.
                MaintenanceListBean.DataBean item = (MaintenanceListBean.DataBean) adapter.getData().get(position);
                // position indexes the adapter's own data, so it matches the row that was tapped.
                if (item.getStatus() == 2) {
                    ReportDetailActivity.launch((BaseActivity) context, item.getToken(), false);
                }

            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Light mode makes the status bar icons dark. The alpha of 0 puts no translucent layer
        // over the colour.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
