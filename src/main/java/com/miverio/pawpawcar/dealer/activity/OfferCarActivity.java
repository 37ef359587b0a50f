/*
 * List screen of cars with bids, built on a RecyclerView inside a pull-to-refresh layout. initView
 * sets up the title bar and refresh handlers, creates the adapter and then sends the first
 * request. Each response replaces the adapter's items when it brings a non-empty list.
 * Pull-to-refresh sends the same request again, while load-more only closes its indicator and
 * fetches nothing.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BidingCarListBean;
import com.miverio.pawpawcar.dealer.adapter.OfferCarAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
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

import java.util.List;

public class OfferCarActivity extends BaseActivity {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Created in initRecyclerView and used by the response callback; a response that arrives
     * before it exists would have nowhere to go.
     */
    private OfferCarAdapter adapter;

    /**
     * The only launcher takes a NoSlideBaseActivity and uses the slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, OfferCarActivity.class);
        activity.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("出价的车")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // Load-more is enabled, but its handler only ends the animation, so no extra page is ever
        // fetched.
        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCars();
                // finishRefresh runs right after the request is queued, so the spinner closes
                // before the response arrives and the list updates later.
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mFresh.finishLoadMore();
            }
        });
        // The adapter must exist before the first request, because the response callback calls
        // adapter.setNewData(data).
        initRecyclerView();
        loadCars();
    }

    private void loadCars() {
        // The request is asynchronous; the callback runs on the main thread, where adapter updates
        // are allowed.
        RetrofitHelper.getInstance(BaseUrl.API).bidingCarList().enqueue(new retrofit2.Callback<BidingCarListBean>() {
            private List<BidingCarListBean.DataBean> data;

            @Override
            public void onResponse(retrofit2.Call<BidingCarListBean> call, Response<BidingCarListBean> response) {
                // Both the HTTP status and the body's code must be 200; otherwise the current list
                // stays as it is.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    data = response.body().getData();
                    // A null or empty list leaves the old items in place; for example, a refresh
                    // that returns 0 cars does not clear the screen.
                    if (null != data && data.size() > 0) {
                        adapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BidingCarListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void initRecyclerView() {
        // Vertical, non-reversed list.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new OfferCarAdapter(context);
        // Adds a 10dp spacer decoration with zero height between items, converted to pixels with
        // DensityUtil.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dp2px(10.0F))
                .setHeight(DensityUtil.dp2px(0.0F))
                .build());
        // Turns on BaseQuickAdapter's default animation as items appear.
        adapter.openLoadAnimation();
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
        // Tapping an item only shows a toast; it does not open any screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showCustomToast("出价的车");
            }
        });
    }


    @Override
    protected void initStatusBar() {
        // Sets the status bar to light mode with the white color resource and alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
