/*
 * Shows a paged list of records from the insuranceDataList endpoint, with a text search and
 * pull-to-refresh. initView wires the keyboard search action and the refresh gestures, builds the
 * list, then calls refresh. refresh creates a new queryParam without a search key, search sets a
 * key on the same object, and loadMore only changes its page. All three share dataList, which the
 * item click handler indexes by adapter position to decide what a tap does.
 */
package com.miverio.pawpawcar.shop.activity.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DataListBean;
import com.miverio.pawpawcar.bean.param.DataListParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.GuaranteeOrderActivity;
import com.miverio.pawpawcar.shop.adapter.UnderwarrantyAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class UnderWarrantyQueryOrderActivity extends BaseActivity {

    /**
     * Text field whose keyboard search action runs search.
     */
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    private UnderwarrantyAdapter adapter;
    /**
     * Records shown: null until a non-empty first page arrives, replaced by non-empty results of
     * refresh or search, extended by loadMore.
     */
    private List<DataListBean.DataBean> dataList;
    /**
     * Created by every refresh. search and loadMore change it in place, so it carries the page and
     * search key from one request to the next. It must exist before either of them runs, which the
     * refresh in initView provides.
     */
    private DataListParam queryParam;
    /**
     * Page number, reset to 1 by refresh and search and advanced by one before each loadMore.
     */
    private int pageIndex = 1;


    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, UnderWarrantyQueryOrderActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_under_warranty_query_order;
    }

    @Override
    protected void initView() {

        new TitleBar(this)
                .setTitle("保单记录")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppActivityManager.getInstance().finishCurrentActivity();
                            }
                        });

        // Only the IME search action starts a search; other editor actions are ignored.
        mEtCarNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }

                // Returns false, so the action is not reported as consumed.
                return false;
            }
        });

        // Both gestures close their indicator right after the request is queued, not when the
        // reply comes.
        mFresh.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Advanced first because loadMore copies it into queryParam.
                        pageIndex++;
                        loadMore();
                        mFresh.finishLoadMore();
                    }
                }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
                mFresh.finishRefresh();
            }
        });


        initRecyclerView();
        // Runs after initRecyclerView, so the adapter exists when the first reply arrives.
        refresh();

    }

    /**
     * Requests the next page with the search key of the last refresh() or search() and appends it
     * to dataList.
     */
    private void loadMore() {
        // Only the page changes. The search key from the last search, or none after a refresh,
        // stays, so load-more pages through the same query.
        queryParam.setPage(pageIndex);
        RetrofitHelper.getInstance(BaseUrl.API)
                .insuranceDataList(
                        queryParam)
                .enqueue(new Callback<DataListBean>() {
                    @Override
                    public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Created here if no first page has arrived yet, so addAll has a
                                // list to fill.
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }
                                // Appends the page; page 1 with 10 records followed by page 2 with
                                // 10 gives 20.
                                dataList.addAll(response.body().getData());

                                adapter.setNewData(dataList);

                            }
                        }
                    }

                    // Failures are ignored. loadMore shows no loading indicator, so there is
                    // nothing to hide.
                    @Override
                    public void onFailure(Call<DataListBean> call, Throwable t) {

                    }
                });
    }

    private void search() {
        // With an empty field, only a prompt toast is shown; no request is sent and pageIndex is
        // unchanged.
        if (TextUtils.isEmpty(mEtCarNum.getText().toString())) {
            ToastUtils.showCustomToast("请输入搜索内容");
        } else {
            // Starts again at page 1, so a later load-more pages on through the results. The
            // result replaces dataList instead of adding to it.
            pageIndex = 1;
            queryParam.setPage(pageIndex);
            // The raw field text, untrimmed, becomes the search key.
            queryParam.setSearchKey(mEtCarNum.getText().toString());
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API)
                    .insuranceDataList(
                            queryParam)
                    .enqueue(new Callback<DataListBean>() {
                        @Override
                        public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    hideLoading();
                                    // Results replace the list, and the adapter, only when they
                                    // are non-empty.
                                    List<DataListBean.DataBean> data = response.body().getData();
                                    if (data != null && data.size() > 0) {
                                        dataList = data;


                                        adapter.setNewData(dataList);

                                    }
                                } else {
                                    hideLoading();
                                    // A non-200 body code shows the server's message. An outer
                                    // HTTP status other than 200 hides nothing here.
                                    ToastUtils.showCustomToast(response.body().getMsg());
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<DataListBean> call, Throwable t) {
                            hideLoading();
                            // Unlike refresh, which only logs, a search failure shows a
                            // network-error toast.
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        }
    }

    /**
     * Reloads page 1 without a filter.
     */
    private void refresh() {
        pageIndex = 1;
        showLoading();
        // A new object drops the page and key left by an earlier search.
        queryParam = new DataListParam();
        queryParam.setPage(pageIndex);
        // Refresh always lists without a filter, whatever is typed, and so does a following
        // load-more.
        queryParam.setSearchKey(null);
        RetrofitHelper.getInstance(BaseUrl.API)
                .insuranceDataList(
                        queryParam)
                .enqueue(new Callback<DataListBean>() {
                    @Override
                    public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                        if (response.code() == 200) {

                            if (response.body().getCode() == 200) {
                                hideLoading();
                                List<DataListBean.DataBean> data = response.body().getData();
                                // An empty or null first page leaves the previous records and
                                // adapter as they were.
                                if (data != null && data.size() > 0) {
                                    dataList = data;


                                    adapter.setNewData(dataList);

                                }
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<DataListBean> call, Throwable t) {
                        hideLoading();
                        LogUtils.debug(t.toString());
                    }
                });
    }

    /**
     * Sets up the vertical list, its spacing and the tap handling.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new UnderwarrantyAdapter(context);
        adapter.openLoadAnimation();

        // Adds a 10dp gap in the colour color_00ffffff under each item, with zero width.
        mRvOrder.addItemDecoration(GridDividerDecoration
                .newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        mRvOrder.setLayoutManager(manager);
        mRvOrder.setAdapter(adapter);
        // Statuses "1", "3" and "4" each only show a fixed toast. Any other status opens
        // GuaranteeOrderActivity with the row's token; its boolean is false when is_local equals
        // "1" and true otherwise.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("1", dataList.get(position).getStatus())) {
                    ToastUtils.showCustomToast("查询中");
                } else if (TextUtils.equals("3", dataList.get(position).getStatus())) {
                    ToastUtils.showCustomToast("查询失败");
                } else if (TextUtils.equals("4", dataList.get(position).getStatus())) {
                    ToastUtils.showCustomToast("查询无记录");
                } else {
                    if (TextUtils.equals("1", dataList.get(position).getIs_local())) {
                        GuaranteeOrderActivity.start((BaseActivity) context, false, dataList.get(position).getToken());
                    } else {
                        GuaranteeOrderActivity.start((BaseActivity) context, true, dataList.get(position).getToken());
                    }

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
