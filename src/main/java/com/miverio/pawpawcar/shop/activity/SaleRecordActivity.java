/*
 * Shows the seller's used-car listings as a paged list, with a tip banner above it. Each resume
 * calls refresh(), which fetches page 1 and replaces records. Pulling up raises pageIndex, and
 * loadMore() appends the next page onto the same records list before handing it back to the
 * adapter. records is the shared state that every click handler indexes by adapter position, so
 * opening a detail screen and toggling a shelf state both read the row the adapter shows. A shelf
 * toggle sends the opposite value to the server and, on success, writes it into that row and
 * redraws only that item.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.SaleRecordBean;
import com.miverio.pawpawcar.bean.TipsBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.SaleRecordAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Response;

import java.util.List;

/**
 *
 * SaleRecordActivity 卖车记录
 */
public class SaleRecordActivity extends BaseActivity {

    /**
     * Filled in by SaleRecordActivity_ViewBinding. Each lookup is a required one, so a layout
     * without one of these ids fails at binding time instead of leaving a null field.
     */
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;


    /**
     * Page to request next. refresh() resets it to 1 and each pull-up increments it before calling
     * loadMore(), so after two pulls the request asks for page 3.
     */
    private int pageIndex = 1;
    private SaleRecordAdapter adapter;
    /**
     * Value sent by the last shelf tap, computed as the opposite of the row's current state: "1"
     * becomes "2" and "2" becomes "1".
     */
    private String shelfStatus;
    /**
     * Rows currently handed to the adapter. refresh() replaces the list, loadMore() appends to it,
     * and the click listeners and updateShelfStatus read it by adapter position.
     */
    private List<SaleRecordBean.DataBean> records;

    /**
     * Both overloads open this screen with no extras; each base activity type declares its own
     * startActivitySlideRight, hence one overload per type.
     */
    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, SaleRecordActivity.class);
        activity.startActivitySlideRight(intent);
    }
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, SaleRecordActivity.class);
        activity.startActivitySlideRight(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("卖车记录").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        // finishRefresh and finishLoadMore run right after the request is enqueued, so the gesture
        // indicator closes at once and the loading dialog from showLoading covers the network
        // wait.
        mFresh.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refresh();
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Incremented before the call so that loadMore() requests the page after
                        // the one last loaded.
                        pageIndex++;
                        loadMore();
                        mFresh.finishLoadMore();
                    }
                });


        initRecyclerView();
        // Tips are fetched once per creation, while the list reloads on every resume.
        loadTips();

    }

    /**
     * Loads the tip banner with argument "1".
     */
    private void loadTips() {
        RetrofitHelper.getInstance(BaseUrl.API).getTipsContent("1").enqueue(new retrofit2.Callback<TipsBean>() {
            @Override
            public void onResponse(retrofit2.Call<TipsBean> call, Response<TipsBean> response) {
                // The banner changes only when both the HTTP status and the body code are 200; any
                // other response leaves its visibility as it was. Empty content hides the banner
                // instead of showing an empty box.
                if (response.code() == 200 && response.body().getCode() == 200){
                    if (TextUtils.isEmpty(response.body().getData().getContent())) {
                        mRlTips.setVisibility(View.GONE);
                    }else {
                        mRlTips.setVisibility(View.VISIBLE);
                        mTvTips.setText(response.body().getData().getContent());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<TipsBean> call, Throwable t) {
                ToastUtils.showDefaultNetworkError();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume, including when the screen first appears, makes shelf
        // changes made on the detail or bid screens show up on return.
        refresh();
    }

    private void loadMore() {
        showLoading();
        // Same endpoint as refresh(), but with the advanced pageIndex. Each response branch and
        // the failure path call hideLoading.
        RetrofitHelper.getInstance(BaseUrl.API).usedCarList(pageIndex).enqueue(new retrofit2.Callback<SaleRecordBean>() {
            @Override
            public void onResponse(retrofit2.Call<SaleRecordBean> call, Response<SaleRecordBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        try {
                            // The new page is appended to the existing list and the same list is
                            // passed back to the adapter; any exception here is only logged.
                            records.addAll(response.body().getData());
                            adapter.setNewData(records);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else {
                        hideLoading();
                        // A server-side rejection shows the message the server returned, and the
                        // list stays as it was.
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SaleRecordBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showDefaultNetworkError();
            }
        });

    }
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // White status bar in light mode, so the status bar icons are drawn dark against it; the
        // alpha argument is 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
    private void refresh() {
        // Reset before the request so that a later pull-up continues from page 2.
        pageIndex = 1;
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).usedCarList(pageIndex).enqueue(new retrofit2.Callback<SaleRecordBean>() {
            @Override
            public void onResponse(retrofit2.Call<SaleRecordBean> call, Response<SaleRecordBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        try {
                            // Page 1 replaces the whole list. An empty or null page clears the
                            // adapter so its empty view shows.
                            records = response.body().getData();
                            adapter.setNewData(records);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SaleRecordBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showDefaultNetworkError();
            }
        });
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so the first record is at the top.
        LinearLayoutManager manager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        adapter = new SaleRecordAdapter(context);
        adapter.openLoadAnimation();
        // The adapter shows this view whenever it holds no rows.
        adapter.setEmptyView(createEmptyView());
        // Puts a 10dp gap in color_f7f7fa between rows, with no side margin.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_f7f7fa))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setMargin(DensityUtil.dp2px(0.0F)).build());

        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The row's Is_upper_shelf value picks the detail mode: "1" opens
                // CarDetailActivity2 with false, "2" opens it with true, and any other value opens
                // nothing.
                switch (records.get(position).getIs_upper_shelf()){
                    case "1":
                        CarDetailActivity2.start((BaseActivity) context, records.get(position).getToken(), false);
                        break;
                    case "2":
                        CarDetailActivity2.start((BaseActivity) context, records.get(position).getToken(), true);

                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The status button flips the row's shelf value before sending it; the bid-count
                // view opens BidCountsActivity for the row's token.
                switch (view.getId()) {
                    case R.id.rl_status:
                        switch (records.get(position).getIs_upper_shelf()){
                            case "1":
                                shelfStatus = "2";
                                break;
                            case "2":
                                shelfStatus = "1";
                                break;
                            default:
                                break;
                        }
                        updateShelfStatus(position, shelfStatus);
                        break;
                    case R.id.tv_bid_counts:
                        //竞拍次数
                        BidCountsActivity.start((BaseActivity) context, records.get(position).getToken());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends the row's token and the new status. On HTTP 200 with body code 200 it stores the
     * status in the row when it is "1" or "2", redraws that position and shows the server message.
     * position is fixed at tap time.
     */
    private void updateShelfStatus(final int position, final String status) {
        RetrofitHelper.getInstance(BaseUrl.API).putUsedCarUpperShelf(records.get(position).getToken(), status)
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200){
                            if (response.body().getCode() == 200){
                                switch (status){
                                    case "1":
                                        records.get(position).setIs_upper_shelf("1");
                                        break;
                                    case "2":
                                        records.get(position).setIs_upper_shelf("2");
                                        break;
                                    default:
                                        break;
                                }
                                // Only this row is redrawn, so the scroll position and the other
                                // rows are kept.
                                adapter.refreshNotifyItemChanged(position);
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }else {
                                // On a non-200 body code the row keeps its old state and only the
                                // server's message is shown.
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t) {

                    }
                });
    }
}
