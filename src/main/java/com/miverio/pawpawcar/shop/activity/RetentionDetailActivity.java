/*
 * Shows a paged list of StayFactoryInfoBean.DataBean items loaded from the stagnationFactory
 * request, with pull-to-refresh and load-more. initView builds the RecyclerView and adapter first,
 * then fires the first refresh, because the response callbacks write into the adapter. refreshData
 * resets page to 1 and replaces the list, while loadMoreData appends the next page to it. Both
 * requests send page and pageSize along with the tokens held by BaseApplication, and they share
 * the factoryInfoList field.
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
import com.miverio.pawpawcar.bean.StayFactoryInfoBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.RetentionDetailAdapter;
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

/**
 * *****************************************************************************
 * Functions: 滞厂信息
 * <p>
 * *****************************************************************************
 */
public class RetentionDetailActivity extends BaseActivity {

    /**
     * This holds a 1-based page number once refreshData has run; it stays 0 until then.
     * refreshData sets it to 1, and load-more raises it before requesting.
     */
    private int page;
    /**
     * Each request asks for 20 items, so page 2 covers items 21 to 40.
     */
    private int pageSize = 20;
    @BindView(R.id.rv_retention)
    RecyclerView mRvRetention;
    private RetentionDetailAdapter adapter;
    /**
     * After a refresh this is the list object taken from the response; load-more appends to that
     * same object and passes it back to the adapter.
     */
    private List<StayFactoryInfoBean.DataBean> factoryInfoList;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * Only a NoSlideBaseActivity overload exists, so this screen can be opened only from that
     * type.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, RetentionDetailActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retention_detail;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("滞厂信息")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The recycler setup must come before refreshData, since the adapter field is dereferenced
        // when the response arrives.
        initRecyclerView();
        refreshData();
        // finishRefresh and finishLoadMore are called right after the request is queued, so the
        // indicator stops before the data returns. The list updates later, when the callback runs.
        mFresh.setEnableRefresh(true).setEnableRefresh(true).setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refreshData();
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page is raised before the request, so the first load-more after a
                        // refresh asks for page 2.
                        page ++;
                        loadMoreData();
                        mFresh.finishLoadMore();
                    }
                });
    }

    /**
     * Appends the current page only when both the HTTP status and the body's own code are 200. Any
     * other code leaves the list as it was. If no list exists yet, one is created. For example, 20
     * refreshed items plus a full second page give 40 items, and the adapter is handed the same
     * list again.
     */
    private void loadMoreData() {
        RetrofitHelper.getInstance(BaseUrl.API).stagnationFactory(BaseApplication.appToken,
                BaseApplication.sessionToken, page, pageSize)
                .enqueue(new Callback<StayFactoryInfoBean>() {
                    @Override
                    public void onResponse(Call<StayFactoryInfoBean> call,
                                           Response<StayFactoryInfoBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                if (factoryInfoList == null) {
                                    factoryInfoList = new ArrayList<>();
                                }
                                factoryInfoList.addAll(response.body().getData());
                                adapter.setNewData(factoryInfoList);
                            }
                        }
                    }

                    // A failed request is ignored: the list stays as it was and no message is
                    // shown.
                    @Override public void onFailure(Call<StayFactoryInfoBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Resets to page 1 and replaces the list with the response data, again only when both codes
     * are 200. The adapter is updated only if that data is non-empty. An empty first page
     * therefore leaves the earlier items on screen, even though factoryInfoList now points to the
     * empty list.
     */
    private void refreshData() {
        page = 1;
        RetrofitHelper.getInstance(BaseUrl.API).stagnationFactory(BaseApplication.appToken,
                BaseApplication.sessionToken, page, pageSize)
                .enqueue(new Callback<StayFactoryInfoBean>() {
                    @Override
                    public void onResponse(Call<StayFactoryInfoBean> call,
                                           Response<StayFactoryInfoBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                factoryInfoList = response.body().getData();
                                if (factoryInfoList != null && factoryInfoList.size() > 0) {
                                    adapter.setNewData(factoryInfoList);
                                }
                            }
                        }
                    }

                    @Override public void onFailure(Call<StayFactoryInfoBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Sets up a vertical list with 0.5dp dividers in color_eeeeee and zero divider width. The item
     * click shows a 1-based index: position 0 produces the suffix 1.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new RetentionDetailAdapter(context);
        adapter.openLoadAnimation();
        mRvRetention.addItemDecoration(
                GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_eeeeee))
                        .setHeight(DensityUtil.dp2px(.5)).setWidth(DensityUtil.dp2pxF(0))
                        .build());
        mRvRetention.setLayoutManager(linearLayoutManager);
        mRvRetention.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showCustomToast("滞厂信息" + (position + 1));
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // The name is fully qualified because this file does not import StatusBarUtil.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // The white status bar uses alpha 0, so no dark overlay is blended into the color.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
