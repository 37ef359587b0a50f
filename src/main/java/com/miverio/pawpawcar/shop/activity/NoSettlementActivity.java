/*
 * Shows a paged table of delivery records, either settled or not yet settled depending on the flag
 * passed to start, with a fixed header row of column titles above rows that scroll sideways in
 * step with it. initView reads the extras, wires pull-to-refresh and load-more, builds the header
 * and the list, then fetches page one. settlement picks both the last column title and which of
 * two endpoints is called. loadFirstPage replaces dataList and loadNextPage appends to it, and
 * each hands the whole list to ContentAdapter. Horizontal position is synced both ways: header
 * scrolls move every row, and row scrolls reach the header through scrollHorizontal.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DeliveryListBean;
import com.miverio.pawpawcar.bean.Entity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.ContentAdapter;
import com.miverio.pawpawcar.shop.adapter.RightScrollAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomHorizontalScrollView;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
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
 * Implements ContentAdapter.ScrollListener so the adapter can drive the header's horizontal scroll
 * position.
 */
public class NoSettlementActivity extends BaseActivity implements ContentAdapter.ScrollListener {

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    /**
     * Header scroll view; its x position is copied to every row holder, and scrollHorizontal sets
     * it from the rows.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.ll_top_root)
    LinearLayout llTopRoot;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private Intent intent;
    private String title;
    /**
     * True for the settled list: it selects settlementList over indexDeliveryList and the last
     * header title.
     */
    private boolean settlement;
    private List<Entity> entityList = new ArrayList<>();
    private List<String> contentTitles = new ArrayList<>();
    /**
     * Header titles, filled once by initTabs; a second initTabs call would append another full
     * set.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ContentAdapter adapter;
    /**
     * 1-based page index, reset to 1 by loadFirstPage and raised by one before each load-more
     * request; with pageSize 20, page 2 covers records 21 to 40.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Rows held so far; it stays null until a first page succeeds with data, and load-more appends
     * only once it is set.
     */
    private List<DeliveryListBean.DataBean> dataList;

    /**
     * The extra keys here must match the ones initView reads, "isSettlement" and "tittle" as
     * spelled; a missing flag reads as false.
     */
    public static void start(BaseActivity mActivity, boolean mSettlement, String mTitle) {
        Intent intent = new Intent(mActivity, NoSettlementActivity.class);
        intent.putExtra("isSettlement", mSettlement);
        intent.putExtra("tittle", mTitle);
        mActivity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_settlement;
    }

    @Override
    protected void initView() {
        // The extras must be read before initTabs and initList, because both use
        // settlement. It picks the last column title and is passed to ContentAdapter.
        intent = getIntent();
        title = intent.getStringExtra("tittle");
        settlement = intent.getBooleanExtra("isSettlement", false);
        new TitleBar(this).setTitle(title).setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        mFresh.setEnableLoadMore(true)//是否启用下拉刷新功能
                .setEnableRefresh(true)//是否启用上拉加载功能
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // The request is asynchronous, so the spinner closes as soon as the call
                        // is queued; showLoading covers the wait until a callback calls
                        // hideLoading.
                        loadFirstPage();
                        mFresh.finishRefresh(); //加载结束
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page number is raised before the request so loadNextPage sends the
                        // following page; a failed request leaves it raised.
                        pageNo = pageNo + 1;
                        loadNextPage();
                        mFresh.finishLoadMore(); //加载结束
                    }
                });

        // Order matters. initList creates the adapter, and loadFirstPage's callbacks
        // call adapter.setData, so the adapter must exist first.
        initTabs();
        initList();
        loadFirstPage();
    }

    private void initList() {
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setHasFixedSize(true);
        adapter = new ContentAdapter(this, settlement);
        recyclerContent.setAdapter(adapter);
        // Rows report their horizontal scrolls through this listener, which lands in
        // scrollHorizontal.
        adapter.setScrollListener(this);
        // Vertical scrolling brings recycled row holders on screen; re-applying the adapter's
        // getOffsetX() to every holder keeps newly shown rows aligned with the others.
        recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                List<ContentAdapter.ItemViewHolder> holders = adapter.getViewHolders();
                // A null holder list is skipped.
                if (holders != null) {
                    for (int x = 0; x < holders.size(); x++) {
                        holders.get(x).horItemScrollview.scrollTo(adapter.getOffsetX(), 0);
                    }
                }
            }
        });


        // Header-to-rows direction: when the header scrolls to x, every tracked row scrolls to the
        // same x with y fixed at 0.
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldX, int oldY) {
                List<ContentAdapter.ItemViewHolder> holders = adapter.getViewHolders();
                if (holders != null) {
                    for (int i = 0; i < holders.size(); i++) {
                        holders.get(i).horItemScrollview.scrollTo(x, 0);
                    }
                }
            }
        });
    }


    /**
     * Resets paging to page 1 and replaces dataList with the response list, so a refresh drops
     * pages loaded earlier.
     */
    private void loadFirstPage() {
        showLoading();
        pageNo = 1;
        if (settlement) {
            // Two checks apply: the HTTP status must be 200 and the body's own code must be 200.
            // Any other body code shows the server message as a toast, and any other HTTP status
            // only hides the loader.
            RetrofitHelper.getInstance(BaseUrl.API).settlementList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo, pageSize).enqueue(new Callback<DeliveryListBean>() {
                @Override
                public void onResponse(Call<DeliveryListBean> call, Response<DeliveryListBean> response) {
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            hideLoading();
                            dataList = response.body().getData();
                            // A null data list leaves the adapter showing its previous rows.
                            if (dataList != null)
                                adapter.setData(dataList);
                        } else {
                            hideLoading();
                            ToastUtils.showCustomToast(response.body().getMsg());
                        }
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(Call<DeliveryListBean> call, Throwable t) {
                    ToastUtils.showNetworkError(t.toString());
                    hideLoading();
                }

            });
        } else {
            // Same handling as the settled branch, but against indexDeliveryList.
            RetrofitHelper.getInstance(BaseUrl.API).indexDeliveryList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo, pageSize).enqueue(new Callback<DeliveryListBean>() {
                @Override
                public void onResponse(Call<DeliveryListBean> call, Response<DeliveryListBean> response) {
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            hideLoading();
                            dataList = response.body().getData();
                            if (dataList != null)
                                adapter.setData(dataList);
                        } else {
                            hideLoading();
                            ToastUtils.showCustomToast(response.body().getMsg());
                        }
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(Call<DeliveryListBean> call, Throwable t) {
                    ToastUtils.showNetworkError(t.toString());
                    hideLoading();
                }

            });
        }
    }

    /**
     * Uses the pageNo the load-more listener has already raised and appends to dataList instead of
     * replacing it, so setData gets the same list, now longer.
     */
    private void loadNextPage() {
        showLoading();
        if (settlement) {
            RetrofitHelper.getInstance(BaseUrl.API).settlementList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo, pageSize).enqueue(new Callback<DeliveryListBean>() {
                @Override
                public void onResponse(Call<DeliveryListBean> call, Response<DeliveryListBean> response) {
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            hideLoading();
                            List<DeliveryListBean.DataBean> more = response.body().getData();
                            // If no first page has loaded, dataList is null and the extra page is
                            // dropped; otherwise 20 rows plus 20 more gives setData 40 rows.
                            if (dataList != null && more != null) {
                                dataList.addAll(more);
                                adapter.setData(dataList);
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
                public void onFailure(Call<DeliveryListBean> call, Throwable t) {
                    ToastUtils.showNetworkError(t.toString());
                    hideLoading();
                }

            });
        } else {
            // Same append logic as the settled branch, against indexDeliveryList.
            RetrofitHelper.getInstance(BaseUrl.API).indexDeliveryList(BaseApplication.appToken, BaseApplication.sessionToken, pageNo, pageSize).enqueue(new Callback<DeliveryListBean>() {
                @Override
                public void onResponse(Call<DeliveryListBean> call, Response<DeliveryListBean> response) {
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            hideLoading();
                            List<DeliveryListBean.DataBean> more = response.body().getData();
                            if (dataList != null && more != null) {
                                dataList.addAll(more);
                                adapter.setData(dataList);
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
                public void onFailure(Call<DeliveryListBean> call, Throwable t) {
                    ToastUtils.showNetworkError(t.toString());
                    hideLoading();
                }

            });
        }
    }

    /**
     * Builds the horizontal header with four fixed titles (plate, output value in yuan, material
     * fee in yuan, labour fee in yuan) and a fifth that is settlement time or completion time,
     * chosen by settlement.
     */
    private void initTabs() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab.setLayoutManager(layoutManager);
        RightScrollAdapter rightScrollAdapter = new RightScrollAdapter(this);
        rvTab.setAdapter(rightScrollAdapter);
        tabTitles.add("车牌");
        tabTitles.add("产值(元)");
        tabTitles.add("材料费(元)");
        tabTitles.add("工时费(元)");
        if (settlement) {
            tabTitles.add("结算时间");
        } else {
            tabTitles.add("完工时间");
        }
        rightScrollAdapter.setItems(tabTitles);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(NoSettlementActivity.this, getResources().getColor(R.color.color_ffffff), 0);
    }


    /**
     * Row-to-header direction; the null check covers calls that arrive after unbind has cleared
     * the view fields.
     */
    @Override
    public void scrollHorizontal(int x) {
        if (horScrollview != null) {
            horScrollview.scrollTo(x, 0);
        }
    }
}
