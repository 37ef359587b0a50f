/*
 * Shows a vertical list of dealer cars fetched from the dealerCarList endpoint with the status
 * argument "2", and opens a car's detail screen when a row is tapped. initView sets up the title
 * bar and the pull-to-refresh layout, builds the RecyclerView and adapter, and only then starts
 * the first request, because the response callback writes into the adapter. Each non-empty
 * response replaces both the adapter's rows and the cars field, so a tapped position always
 * indexes the same list the adapter is showing.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerCarListBean;
import com.miverio.pawpawcar.dealer.adapter.DealerCarAdapter;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class CompleteCarActivity extends BaseActivity {
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private DealerCarAdapter adapter;
    /**
     * Sent as the page number with every request; nothing in this class changes it, so each load
     * asks for page 1.
     */
    private int pageIndex = 1;
    /**
     * Replaced by every successful response that has rows. The row click handler reads tapped positions from
     * this list.
     */
    private List<DealerCarListBean.DataBean> cars;

    /**
     * Requires a NoSlideBaseActivity caller because it uses that class's startActivitySlideRight
     * to launch this screen.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, CompleteCarActivity.class));
    }


    @Override
    public int getLayoutId() {
        // This layout must contain the rv_genaral and fresh views, because the view binding fails
        // when either is missing.
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("待确认的车")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        mFresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A pull-to-refresh re-requests the same page and replaces the rows only
                        // if the server returns some.
                        loadCars();
                        // Called right after the request is queued, so the refresh indicator
                        // closes before the response arrives.
                        mFresh.finishRefresh();
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load-more only dismisses the footer indicator and sends no request.
                        mFresh.finishLoadMore();
                    }
                });
        // Must run before loadCars so that adapter is non-null when the asynchronous callback
        // calls setNewData.
        initRecyclerView();
        loadCars();
    }

    private void loadCars() {
        // The call is queued asynchronously; with Retrofit on Android the callbacks run on the
        // main thread, which lets them touch the adapter directly.
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerCarList(pageIndex, "2")
                .enqueue(new Callback<DealerCarListBean>() {
                    @Override
                    public void onResponse(Call<DealerCarListBean> call, Response<DealerCarListBean> response) {
                        // Rows are used only when both the HTTP status and the code field in the
                        // response body are 200.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            List<DealerCarListBean.DataBean> data = response.body().getData();
                            // A null or empty data list leaves the current rows and cars unchanged
                            // rather than clearing them.
                            if (data != null && data.size() > 0) {
                                cars = data;
                                adapter.setNewData(cars);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DealerCarListBean> call, Throwable throwable) {
                        // On a transport failure the error text is shown in a network-error toast
                        // and the list is left as it was.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new DealerCarAdapter(context);
        //添加分割线
        GridDividerDecoration decoration = GridDividerDecoration
                .newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build();
        // The decoration draws a 10 dp gap between rows and no side gap, in the color_00ffffff
        // resource color.
        mRvGenaral.addItemDecoration(decoration);

        // Turns on the adapter's entry animation for rows as they appear.
        adapter.openLoadAnimation();
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(BaseQuickAdapter adapterView, View view, int position) {
                // The position comes from the same list last passed to setNewData, and the row's
                // token identifies the car for the detail screen.
                CarDetailActivity.start((BaseActivity) context,cars.get(position).getToken());
            }
        });

    }

    @Override
    protected void initStatusBar() {
        // Switches the status bar to dark icons, then paints it with the white color resource at
        // alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_ffffff), 0);
    }
}
