/*
 * Shows a paged, pull-to-refresh list of precheck records fetched from the API and opens a detail
 * screen for some of them. initView sets up the title bar and refresh gestures, builds the list
 * with initRecyclerView, then calls refresh for page 1. refresh replaces the shared rows list with
 * the first page. loadMore runs after a pull-up has advanced pageIndex and appends that page to
 * the same list. Both click listeners index into rows with the adapter's position, so rows and the
 * adapter's data must stay in step.
 */
package com.miverio.pawpawcar.shop.activity.order;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.PrecheckListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.PrecheckDetailActivity2;
import com.miverio.pawpawcar.shop.adapter.PrecheckOrderAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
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

import java.util.List;

/**
 * 预检记录
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class PrecheckOrderActivity extends BaseActivity {


    /**
     * Filled by the generated binding from R.id.rv_genaral before initView runs.
     */
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * Created in initRecyclerView, which must run before any response arrives, because both
     * callbacks call setNewData on it.
     */
    private PrecheckOrderAdapter adapter;

    /**
     * Records currently listed: replaced by refresh, grown by loadMore, read by the click
     * listeners. Null until a refresh delivers a non-null page.
     */
    private List<PrecheckListBean.DataBean.RowsBean> rows;

    /**
     * Last page wrapper received; each successful response overwrites it.
     */
    private PrecheckListBean.DataBean pageData;

    /**
     * Page number sent to the API, starting at 1. refresh resets it, and each pull-up adds one
     * before loadMore, so two pull-ups after a refresh request page 2 and then page 3.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 20;

    /**
     * Opens this screen with no extras, using the slide-in transition of startActivitySlideRight.
     */
    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, PrecheckOrderActivity.class);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        // Shared layout that holds both rv_genaral and fresh, the ids the binding looks up.
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {

        // The back icon closes the current activity through AppActivityManager.
        new TitleBar(this)
                .setTitle("预检记录")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppActivityManager.getInstance().finishCurrentActivity();
                            }
                        });

        // finishRefresh and finishLoadMore run right after the request is queued, so the header or
        // footer closes before the reply comes; showLoading covers the wait.
        mFresh.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refresh();
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Advanced before loadMore reads it, so the request asks for the next
                        // page. A failed request does not move it back.
                        pageIndex++;
                        loadMore();
                        mFresh.finishLoadMore();
                    }
                });


        // The adapter has to exist before refresh's callback uses it.
        initRecyclerView();
        refresh();

    }

    /**
     * Requests page pageIndex, appends its records to rows and passes the grown list back to the
     * adapter.
     */
    private void loadMore() {
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getPrecheckList(
                        pageIndex,
                        pageSize)
                .enqueue(new Callback<PrecheckListBean>() {
                    @Override
                    public void onResponse(Call<PrecheckListBean> call, Response<PrecheckListBean> response) {
                        // Both values must equal 200 before the list is touched. Any other outer
                        // value only hides the loading indicator.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                hideLoading();
                                try {
                                    pageData = response.body().getData();
                                    if (pageData != null) {

                                        // Extends the list that refresh filled, so a first page
                                        // must already be in place; after page 1 with 20 records
                                        // and page 2 with 20, rows holds 40.
                                        rows.addAll(pageData.getRows());

                                        // The whole list is passed again so the adapter shows the
                                        // appended records.
                                        adapter.setNewData(rows);

                                    }


                                } catch (Exception e) {
                                    // Exceptions from reading or adding the page are printed only.
                                    // The loading indicator has already been hidden.
                                    e.printStackTrace();
                                }
                            } else {
                                hideLoading();
                                // A non-200 body code shows the server's own message.
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                        }

                    }

                    @Override
                    public void onFailure(Call<PrecheckListBean> call, Throwable t) {
                        // Failures are logged and the loading indicator is hidden.
                        hideLoading();
                        // Network failures are only logged, with no toast.
                        LogUtils.debug(t.toString());
                    }
                });
    }


    /**
     * Loads page 1 again and replaces rows with it.
     */
    private void refresh() {

        // Reset first so a following loadMore continues from page 2.
        pageIndex = 1;
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getPrecheckList(
                        pageIndex, pageSize)
                .enqueue(new Callback<PrecheckListBean>() {
                    @Override
                    public void onResponse(Call<PrecheckListBean> call, Response<PrecheckListBean> response) {
                        if (response.code() == 200) {

                            if (response.body().getCode() == 200) {
                                hideLoading();
                                try {
                                    pageData = response.body().getData();
                                    if (pageData != null) {
                                        // Drops any pages appended earlier; rows now points to the
                                        // server's first-page list.
                                        rows = pageData.getRows();
                                        // The adapter is updated whenever a first page list arrives.
                                        if (rows != null) {

                                            adapter.setNewData(rows);

                                        }


                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        } else {
                            hideLoading();
                        }

                    }

                    @Override
                    public void onFailure(Call<PrecheckListBean> call, Throwable t) {
                        hideLoading();
                        LogUtils.debug(t.toString());
                    }
                });
    }


    /**
     * Sets up a vertical list with an empty view, spacing between items and click handling.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new PrecheckOrderAdapter(context);
        adapter.openLoadAnimation();

        // Shown by the adapter while it has no items, for example before the first refresh
        // returns.
        adapter.setEmptyView(createEmptyView());

        // Adds a 10dp gap in the colour color_00ffffff under each item, converted to pixels, with
        // zero width.
        mRvGenaral.addItemDecoration(GridDividerDecoration
                .newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
        // Only rows whose query_state equals "2" open PrecheckDetailActivity2, which receives that
        // row's token, state, VIN and recorded mileage. A tap on any other row does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (TextUtils.equals("2", rows.get(position).getQuery_state())) {

                    PrecheckDetailActivity2.start((BaseActivity) context, rows.get(position).getToken(), rows.get(position).getQuery_state()
                            , rows.get(position).getVin(), rows.get(position).getRecord_mileage());

                }

            }

        });
        // Child-view taps follow the same rule, so they behave like a tap on the row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                if (TextUtils.equals("2", rows.get(position).getQuery_state())) {

                    PrecheckDetailActivity2.start((BaseActivity) context, rows.get(position).getToken(), rows.get(position).getQuery_state()
                            , rows.get(position).getVin(), rows.get(position).getRecord_mileage());

                }

            }

        });
    }


    /**
     * 初始化状态栏
     */
    @Override
    protected void initStatusBar() {

        // Dark status bar icons on a white status bar, with the alpha argument set to 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);

    }

}
