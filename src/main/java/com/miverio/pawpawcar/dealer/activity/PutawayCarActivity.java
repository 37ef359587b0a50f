/*
 * Lists notification messages of type "0" one page at a time in a pull-to-refresh list, and opens
 * a vehicle detail page for a tapped row. initView sets up the title bar, the refresh layout and
 * the RecyclerView, then loads page 1 with loadNews. Pulling down resets page and calls loadNews,
 * which replaces newsList; pulling up raises page and calls loadNextPage, which appends to it.
 * Both hand newsList to the same adapter, and the item click reads the row's token from that
 * adapter's data.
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
import com.miverio.pawpawcar.bean.NewsListBean;
import com.miverio.pawpawcar.dealer.adapter.PutawayCarAdapter;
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

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.M)//上拍通知
public class PutawayCarActivity extends BaseActivity {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    @BindView(R.id.line)
    View mLine;
    private PutawayCarAdapter adapter;
    /**
     * Rows handed to the adapter; loadNews replaces the list with each first page, and
     * loadNextPage adds to it in place.
     */
    private List<NewsListBean.DataBean> newsList;
    /**
     * Starts at 1; increased on load more and reset to 1 on refresh.
     */
    private int page = 1;

    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, PutawayCarActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview_top20;
    }

    @Override
    protected void initView() {

        new TitleBar(this)
                .setTitle("上拍通知")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        // The divider line of the shared layout is hidden on this page.
        mLine.setVisibility(View.GONE);

        mFresh.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                        //上拉加载数据
                        page++;

                        // page is raised before the request and is not lowered if the request
                        // fails, so the next pull-up asks for the page after it.
                        loadNextPage();
                        // The load-more indicator closes as soon as the request is queued, not
                        // when the reply arrives; finishRefresh below works the same way.
                        mFresh.finishLoadMore();

                    }
                }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新数据

                page = 1;
                loadNews();
                mFresh.finishRefresh();
            }
        });


        // The adapter must exist before the first load, because both load callbacks call
        // adapter.setNewData.
        initRecyclerView();


        loadNews();

    }

    /**
     * Appends the page to newsList, creating it if no earlier load has set it. The adapter is
     * then handed that same list.
     */
    private void loadNextPage() {
        RetrofitHelper.getInstance(BaseUrl.API).getMessageAll("0", page).
                enqueue(new Callback<NewsListBean>() {
                    @Override
                    public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            if (newsList == null) {
                                newsList = new ArrayList<>();
                            }
                            // Example: page 1 gives 10 rows, a pull-up then asks for page 2, which
                            // gives 5 rows, and newsList now holds 15.
                            newsList.addAll(response.body().getData());
                            adapter.setNewData(newsList);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsListBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    private void loadNews() {
        RetrofitHelper.getInstance(BaseUrl.API).getMessageAll("0", page).
                enqueue(new Callback<NewsListBean>() {
                    @Override
                    public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            // A null or empty reply still replaces newsList, but the adapter keeps
                            // showing its earlier rows. The next append then builds on that empty
                            // or new list, not on what is on screen.
                            newsList = response.body().getData();
                            if (newsList != null && newsList.size() > 0) {
                                adapter.setNewData(newsList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsListBean> call, Throwable t) {

                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new PutawayCarAdapter(context, true);

        // A transparent 10 dp gap between rows and no horizontal gap.
        GridDividerDecoration decoration = GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(context, 10.0F))
                .setWidth(DensityUtil.dp2px(context, 0.0F))
                .build();
        mRvGenaral.addItemDecoration(decoration);
        adapter.openLoadAnimation();
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the rows the adapter is showing.
                CarDetailActivity.start((BaseActivity) context, ((NewsListBean.DataBean) adapter.getData().get(position)).getToken());//跳转到车源详情页面
            }
        });
    }


    //改变当前状态栏颜色
    @Override
    protected void initStatusBar() {
        // Dark status bar icons on the white bar set next; an alpha of 0 adds no tint.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);

    }
}
