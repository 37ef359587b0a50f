/*
 * Shows a paged list from getEvaList in a RecyclerView inside a SmartRefreshLayout, asking for
 * pageSize items per page. initViews sets up pull-to-refresh and load-more, builds the adapter and
 * loads page 1. A refresh replaces evaluateList with a new first page. Load-more advances
 * pageIndex and appends to evaluateList, which the adapter also holds, then calls
 * notifyDataSetChanged. Tapping a row opens EvaluateReportDetalActivity with two tokens taken from
 * that row's item. loadData is empty.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.EvaListBean;
import com.miverio.pawpawcar.dealer.activity.report.EvaluateReportDetalActivity;
import com.miverio.pawpawcar.dealer.adapter.EvaluationRecordAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * des:评估报告记录
 */

public class CarEvaluateFragment extends BaseLazyLoadFragment {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * One-based page number: reset by loadFirstPage and incremented by the load-more listener
     * before each next-page request.
     */
    private int pageIndex = 1;
    //每页条数
    private int pageSize = 20;
    private EvaluationRecordAdapter adapter;
    /**
     * Null until a non-empty first page arrives; the same object backs the adapter, so appends
     * show after notifyDataSetChanged.
     */
    private List<EvaListBean.DataBean> evaluateList;

    /**
     * Static factory returning a new instance without arguments.
     */
    public static CarEvaluateFragment onVisibleToUser() {
        return new CarEvaluateFragment();
    }

    @Override
    protected void loadData() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.genaral_recyclerview_no_tittle;
    }

    @Override
    protected void initViews(View view) {
        mFresh.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Raised before loadNextPage reads it, so the first pull up after page 1
                        // requests page 2 with size 20.
                        pageIndex++;
                        //加载数据
                        loadNextPage();
                        //完成加载更多
                        mFresh.finishLoadMore();
                    }
                })
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        //加载数据
                        loadFirstPage();
                        //完成刷新
                        mFresh.finishRefresh();
                    }
                });
        //初始化recyclerView
        initRecyclerView();
        //第一次加载第一页数据
        loadFirstPage();
    }
    /**
     * Appends one page to evaluateList; it does nothing until loadFirstPage has stored a list.
     */
    private void loadNextPage() {
        RetrofitHelper.getInstance(BaseUrl.API).getEvaList(pageIndex,pageSize).enqueue(new Callback<EvaListBean>() {
            @Override
            public void onResponse(Call<EvaListBean> call, Response<EvaListBean> response) {
                if (response.code() == 200 ) {
                    // HTTP status 200 alone is not enough: the body's own code must also be 200.
                    if (response.body().getCode() == 200){
                        List<EvaListBean.DataBean> data = response.body().getData();
                        if (evaluateList != null && data != null) {
                            evaluateList.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EvaListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * Resets pageIndex to 1 and requests the first 20 items.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        RetrofitHelper.getInstance(BaseUrl.API).getEvaList(pageIndex,pageSize).enqueue(new Callback<EvaListBean>() {
            @Override
            public void onResponse(Call<EvaListBean> call, Response<EvaListBean> response) {
                if (response.code() == 200 ) {
                    if (response.body().getCode() == 200){
                        List<EvaListBean.DataBean> data = response.body().getData();
                        // An empty first page is ignored, so a refresh that returns nothing leaves
                        // the previous rows in place.
                        if (data != null && data.size() > 0) {
                            evaluateList = data;
                            adapter.setNewData(evaluateList);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<EvaListBean> call, Throwable t) {
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new EvaluationRecordAdapter(context);
        adapter.openLoadAnimation();
        // Adds a 10dp, zero-margin divider colored with R.color.color_00ffffff between rows.
        mRvGenaral.addItemDecoration(GridDividerDecoration
                .newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setMargin(DensityUtil.dp2px(0.0F))
                .build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes evaluateList, which is the adapter's data; getMayi_token
                // and getToken of the same item are passed in that order.
                EvaluateReportDetalActivity.start((BaseActivity) context,evaluateList.get(position).getMayi_token(),evaluateList.get(position).getToken());
            }
        });
    }

}
