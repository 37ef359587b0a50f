/*
 * Shows a paged, pull-to-refresh list fetched with getAssessingList and lets the user open or
 * delete each entry. initView builds the title bar and the list, then loads page 1. Refresh
 * reloads from page 1 and replaces evaluatingList; load-more increments pageNo and appends the
 * next page to it. evaluatingList is shared by the adapter, by opening an entry through its token
 * and by deleting by position. A response changes the list only when both the HTTP status and the
 * body code are 200; failures are ignored.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.EvaluatingDataBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.EvaluatingAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.miverio.pawpawcar.view.rv.ItemRemoveRecyclerView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarEvaluatingActivity extends BaseActivity {
    /**
     * Bound from the layout by CarEvaluatingActivity_ViewBinding; the recycler reports both item
     * clicks and delete clicks.
     */
    @BindView(R.id.id_item_remove_recyclerview)
    ItemRemoveRecyclerView mIdItemRemoveRecyclerview;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Size of the first page only, set by loadFirstPage; load-more does not update it.
     */
    private int totalCount;
    private EvaluatingAdapter adapter;
    /**
     * The list passed to the adapter; positions from item callbacks index into it, so it must stay
     * in step with what the adapter shows.
     */
    private List<EvaluatingDataBean.DataBean> evaluatingList;
    /**
     * Page last requested; reset to 1 on refresh and incremented before each load-more. For
     * example, a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int pageNo = 1;

    /**
     * Callers must be NoSlideBaseActivity instances, because the launch goes through their
     * startActivitySlideRight.
     */
    public static void start(NoSlideBaseActivity noSlideBaseActivity) {
        Intent intent = new Intent(noSlideBaseActivity, CarEvaluatingActivity.class);
        noSlideBaseActivity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_eva;
    }

    @Override
    protected void initView() {
        // The left icon finishes the current activity through AppActivityManager rather than by
        // calling finish() here.
        new TitleBar(this)
                .setTitle("评估中车辆")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The adapter must exist before the first load, because the response callback calls
        // adapter.setData.
        initRecyclerView();
        loadFirstPage();
        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
                // The indicator is closed right after the request is queued, not when its response
                // arrives.
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo advances before the request, whether or not that page later loads.
                pageNo++;
                loadPage(pageNo);
                mFresh.finishLoadMore();
            }
        });
    }

    // Appends the given page to the current list.
    private void loadPage(int pageNo) {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getAssessingList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo)
                .enqueue(new Callback<EvaluatingDataBean>() {
                    @Override
                    public void onResponse(Call<EvaluatingDataBean> call, Response<EvaluatingDataBean> response) {
                        // Checks the transport code and the body code; any other outcome leaves
                        // the list unchanged.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            // Creates the list when no first page has arrived yet, so addAll has a
                            // target.
                            if (evaluatingList == null) {
                                evaluatingList = new ArrayList<>();
                            }
                            evaluatingList.addAll(response.body().getData());
                            // Passes the same list to the adapter again after appending.
                            adapter.setData(evaluatingList);
                        }
                    }

                    @Override
                    public void onFailure(Call<EvaluatingDataBean> call, Throwable t) {

                    }
                });
    }

    // Reloads the list starting from the first page.
    private void loadFirstPage() {
        // Resets the counter so the next load-more asks for page 2.
        pageNo = 1;
        RetrofitHelper.getInstance(BaseUrl.API)
                .getAssessingList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo)
                .enqueue(new Callback<EvaluatingDataBean>() {
                    @Override
                    public void onResponse(Call<EvaluatingDataBean> call, Response<EvaluatingDataBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            // Replaces the whole list. A null page is treated as empty, so the
                            // adapter always shows the current list.
                            evaluatingList = response.body().getData();
                            if (evaluatingList == null) {
                                evaluatingList = new ArrayList<>();
                            }
                            totalCount = evaluatingList.size();
                            adapter.setData(evaluatingList);
                        }
                    }

                    @Override
                    public void onFailure(Call<EvaluatingDataBean> call, Throwable t) {

                    }
                });
    }

    private void initRecyclerView() {
        // context comes from the base class; the adapter is created before the recycler is given
        // it below.
        adapter = new EvaluatingAdapter(context);
        mIdItemRemoveRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Separates items with a 10 dp band in color_f7f7fa and no side margin.
        mIdItemRemoveRecyclerview.addItemDecoration(
                GridDividerDecoration.newBuilder()
                        .setColor(getResources().getColor(R.color.color_f7f7fa))
                        .setSize(DensityUtil.dp2px(10.0F))
                        .setMargin(DensityUtil.dp2px(0.0F))
                        .build());
        mIdItemRemoveRecyclerview.setAdapter(adapter);
        mIdItemRemoveRecyclerview.setOnItemClickListener(new ItemRemoveRecyclerView.OnItemClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onItemClick(View itemView, int position) {
                // Opens the entry by its token; context is cast to BaseActivity for the launch,
                // and this path requires API 23.
                EvaluateActivity1.startWithToken(((BaseActivity) context), evaluatingList.get(position).getToken());
            }

            @Override
            public void onDeleteClick(int position) {
                // deleteItem reads the token at this position while building its request, before
                // adapter.removeItem runs, so the request targets the tapped entry even if removal
                // shifts the list. The row is removed at once, without waiting for the server.
                deleteItem(position);
                adapter.removeItem(position);
            }
        });
    }

    private void deleteItem(int position) {
        RetrofitHelper.getInstance(BaseUrl.API)
                .delCarInfo(BaseApplication.appToken, BaseApplication.sessionToken, evaluatingList.get(position).getToken())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A toast confirms success; other responses and failures show nothing, and
                        // the row stays removed.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            ToastUtils.showCustomToast("删除成功");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                });

    }

    @Override
    protected void initStatusBar() {
        // Sets a light-mode status bar with a white color and alpha 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
