/*
 * Shows a paged list of records from dealerInsuranceList in a RecyclerView inside a
 * SmartRefreshLayout. initViews sets up pull-to-refresh and load-more, builds the adapter, then
 * loads page 1. A pull down reloads page 1 and replaces the list. A pull up advances pageIndex and
 * appends that page to the same list the adapter shows. insuranceList is shared by both loaders
 * and by the item-click handler, which opens CrashReportDetailActivity for the tapped record.
 * loadData is empty, so loading starts from initViews, not from the lazy-load hook.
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
import com.miverio.pawpawcar.bean.InsuranceListBean;
import com.miverio.pawpawcar.dealer.activity.report.CrashReportDetailActivity;
import com.miverio.pawpawcar.dealer.adapter.InsuranceRecordAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.util.network.BaseUrl;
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
 * des:碰撞维修记录
 */

public class CarCollisionFragment extends BaseLazyLoadFragment {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * One-based page number: loadFirstPage resets it to 1, and each load-more adds 1 before
     * loadNextPage reads it.
     */
    private int pageIndex = 1;
    private InsuranceRecordAdapter adapter;
    /**
     * The same list object is given to the adapter, so items appended here show up after
     * notifyDataSetChanged; it stays null until a first page arrives.
     */
    private List<InsuranceListBean.DataBean> insuranceList;

    /**
     * Static factory that only returns a new instance; it takes no arguments and sets none.
     */
    public static CarCollisionFragment onVisibleToUser() {
        return new CarCollisionFragment();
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

        // Both gestures are enabled; each listener ends its indicator right after queuing the
        // request, not when the response arrives.
        mFresh.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Advanced before the request, so after page 1 is shown the first pull up
                        // asks for page 2, the next for page 3.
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
     * Restarts paging: pageIndex goes back to 1, so the following load-more requests page 2 again.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        RetrofitHelper.getInstance(BaseUrl.API).dealerInsuranceList(pageIndex).enqueue(new Callback<InsuranceListBean>() {
            @Override
            public void onResponse(Call<InsuranceListBean> call, Response<InsuranceListBean> response) {
                // Two checks: the HTTP status and the code field in the body must both be 200.
                if (response.code() == 200 ) {
                    if (response.body().getCode() == 200){
                        List<InsuranceListBean.DataBean> data = response.body().getData();
                        // Only a null list is skipped; an empty list is accepted, so a refresh
                        // that returns no records clears the display.
                        if (data != null) {
                            insuranceList = data;
                            adapter.setNewData(insuranceList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InsuranceListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void loadNextPage(){
        RetrofitHelper.getInstance(BaseUrl.API).dealerInsuranceList(pageIndex).enqueue(new Callback<InsuranceListBean>() {
            @Override
            public void onResponse(Call<InsuranceListBean> call, Response<InsuranceListBean> response) {
                if (response.code() == 200 ) {
                    if (response.body().getCode() == 200){
                        List<InsuranceListBean.DataBean> data = response.body().getData();
                        // A next page is dropped if no first page has been stored yet, because
                        // there is no list to append to.
                        if (insuranceList != null && data != null) {
                            insuranceList.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InsuranceListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new InsuranceRecordAdapter(context);
        adapter.openLoadAnimation();
        // Adds a 10dp divider with no side margin between items, colored with
        // R.color.color_00ffffff.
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
                // The position is used as an index into insuranceList, which matches the adapter's
                // rows because the adapter holds that same list; the second argument is always an
                // empty string.
                CrashReportDetailActivity.start((BaseActivity) context,insuranceList.get(position).getToken(),"");
            }
        });
    }
}
