/*
 * Shows a paged list of finished deals, using the same layout and item type as the confirm screen
 * but with UsedCarAdapter. initView sets up the title bar and pull-to-refresh, builds the
 * RecyclerView, then loads page 1 through loadFirstPage. Pulling down reloads page 1; pulling up
 * raises pageIndex and appends the next page through loadPage. Both loaders write dealList, the
 * list the adapter shows, and a row tap opens CarDetailActivity with that row's token and the type
 * value 13.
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
import com.miverio.pawpawcar.bean.WaitConfirmBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.UsedCarAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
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

import java.util.ArrayList;
import java.util.List;

public class CarDealActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private UsedCarAdapter adapter;
    /**
     * Backing list for the adapter. loadFirstPage replaces it and loadPage appends to it.
     * Click positions index into it.
     */
    private List<WaitConfirmBean.DataBean> dealList;
    /**
     * Last page asked for, counted from 1; loadFirstPage resets it to 1.
     */
    private int pageIndex = 1;

    /**
     * Launches this screen from the given activity with its slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {

        activity.startActivitySlideRight(new Intent(activity, CarDealActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("成交车辆").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh goes through loadFirstPage, which resets paging to page 1.
                loadFirstPage();
                // The indicator closes as soon as the request is queued, not when its response
                // arrives.
                mFresh.finishRefresh();

            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request and handed to loadPage as the page to fetch. Example:
                // from page 1, the first pull asks for page 2.
                pageIndex++;
                loadPage(pageIndex);
                mFresh.finishLoadMore();
            }
        });
        // Builds the adapter before the first request is queued, since the callbacks use it.
        initRecyclerView();
        loadFirstPage();
    }

    /**
     * 刷新或者第一次加载
     */
    private void loadFirstPage() {


        // Reset first so that a later load-more continues from page 2.
        pageIndex = 1;

        RetrofitHelper.getInstance(BaseUrl.API).getSuccessList(BaseApplication.appToken, BaseApplication.sessionToken, pageIndex)
                .enqueue(new retrofit2.Callback<WaitConfirmBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<WaitConfirmBean> call, Response<WaitConfirmBean> response) {

                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                List<WaitConfirmBean.DataBean> data = response.body().getData();
                                // A null or empty first page leaves dealList and the rows as they
                                // were, so a refresh with no results keeps the old list. An error
                                // code in the body shows nothing.
                                if (null != data && data.size() > 0) {

                                    dealList = data;
                                    adapter.setNewData(dealList);

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WaitConfirmBean> call, Throwable throwable) {
                        // Network failures show the throwable's text as a plain message.
                        ToastUtils.showMessage(throwable.toString());
                    }
                });

    }


    /**
     * The parameter hides the field, so the request uses the page number passed in. dealList is
     * created here if loadFirstPage has not set it.
     */
    private void loadPage(int pageIndex) {
        RetrofitHelper.getInstance(BaseUrl.API).getSuccessList(BaseApplication.appToken, BaseApplication.sessionToken, pageIndex)
                .enqueue(new retrofit2.Callback<WaitConfirmBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<WaitConfirmBean> call, Response<WaitConfirmBean> response) {

                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {

                                List<WaitConfirmBean.DataBean> data = response.body().getData();
                                // A null page is ignored. An empty one appends nothing but still
                                // resets the adapter's data.
                                if (null != data) {
                                    if (null == dealList) {
                                        dealList = new ArrayList<>();
                                    }
                                    // The list appended to may be the same object loadFirstPage
                                    // took from its response.
                                    dealList.addAll(data);

                                    adapter.setNewData(dealList);
                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WaitConfirmBean> call, Throwable throwable) {
                        ToastUtils.showMessage(throwable.toString());
                    }
                });

    }


    private void initRecyclerView() {
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        adapter = new UsedCarAdapter(context);
        adapter.openLoadAnimation();
        // Rows are separated by a 10dp band in color_f7f7fa with no side margin.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa)).setSize(DensityUtil.dp2px(10f)).setMargin(DensityUtil.dp2px(0f)).build());
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dealList, the list given to the adapter. context is cast to
                // BaseActivity for startWithType.
                CarDetailActivity.startWithType((BaseActivity) context, dealList.get(position).getToken(), 13);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white bar, with alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

}
