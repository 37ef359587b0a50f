/*
 * Shows records from getEvaList in a list with pull-to-refresh and load-more, 20 rows per request.
 * refreshData resets pageIndex to 1 and sets evaluations from page 1, while each pull-up raises
 * pageIndex and loadNextPage appends that page. A response is used only when the HTTP status and
 * the body's code are both 200. Failures leave the list unchanged and show nothing. Tapping a row
 * opens EvaluateReportDetalActivity with that row's two tokens.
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
import com.miverio.pawpawcar.bean.EvaListBean;
import com.miverio.pawpawcar.dealer.adapter.EvaluationRecordAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.report.EvaluateReportDetalActivity;
import com.miverio.pawpawcar.util.DensityUtil;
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

public class EvaluateQueryOrderActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private EvaluationRecordAdapter evaluateAdapter;
    private List<EvaListBean.DataBean> evaluations;
    /**
     * Starts at 1. refreshData resets it, and each pull-up raises it before its request.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request. For example, page 3 asks for the rows after the first 40.
     */
    private int pageSize = 20;



    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, EvaluateQueryOrderActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("估价记录").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        mFresh.setEnableLoadMore(true).setEnableRefresh(true).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EvaluateQueryOrderActivity.this.refreshData();
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request and not lowered on failure, so a failed page is not
                // asked for again by the next pull-up.
                pageIndex++;
                EvaluateQueryOrderActivity.this.loadNextPage();
                // Stops the footer animation right away, while the request is still in flight.
                mFresh.finishLoadMore();

            }
        });
        // The adapter must exist before the first refresh's callback calls setNewData.
        initRecyclerView();
        refreshData();
    }


    /**
     * Appends the page at pageIndex to evaluations and gives the grown list to the adapter. If
     * no refreshData has set evaluations yet, an empty list is started first.
     */
    private void loadNextPage() {

        RetrofitHelper.getInstance(BaseUrl.API).getEvaList(pageIndex, pageSize).enqueue(new Callback<EvaListBean>() {
            @Override
            public void onResponse(Call<EvaListBean> call, Response<EvaListBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        if (evaluations == null) {
                            evaluations = new ArrayList<>();
                        }
                        // For example, 20 rows from page 1 and 20 from page 2 leave 40 in
                        // evaluations, all handed to the adapter.
                        evaluations.addAll(response.body().getData());
                        evaluateAdapter.setNewData(evaluations);
                    }
                }
            }

            // A failed request changes nothing and shows no message.
            @Override
            public void onFailure(Call<EvaListBean> call, Throwable t) {

            }
        });

    }

    private void refreshData() {
        pageIndex = 1;


        RetrofitHelper.getInstance(BaseUrl.API).getEvaList(pageIndex, pageSize).enqueue(new Callback<EvaListBean>() {
            @Override
            public void onResponse(Call<EvaListBean> call, Response<EvaListBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        List<EvaListBean.DataBean> data = response.body().getData();
                        // Only a non-empty page 1 replaces evaluations. An empty or null page
                        // leaves the list and the adapter as they were.
                        if (data != null && data.size() > 0) {
                            evaluations = data;
                            evaluateAdapter.setNewData(evaluations);
                        }
                    }

                }

            }

            // As with load-more, a failed refresh is dropped without a message.
            @Override
            public void onFailure(Call<EvaListBean> call, Throwable t) {

            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        evaluateAdapter = new EvaluationRecordAdapter(context);
        evaluateAdapter.openLoadAnimation();
        // Rows are 10 dp apart with no side margin.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).setSize(DensityUtil.dp2px(10.0F)).setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes evaluations, the list last given to the adapter, so it points
                // at the tapped row. Both that row's mayi token and its token are passed on.
                EvaluateReportDetalActivity.start((BaseActivity) context, evaluations.get(position).getMayi_token(), evaluations.get(position).getToken());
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
