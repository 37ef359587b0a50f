/*
 * Shows a paged list of bids from the offerPrice_list endpoint, keyed by a token passed in the
 * start intent, above a tips banner loaded once from getTipsContent. initView wires
 * pull-to-refresh and load-more, builds the recycler, then starts the first page load and the tips
 * load. reloadBids sets page to 1 and replaces rows. The load-more listener increments page before
 * loadMoreBids appends to rows, so rows must first have been set by a reload. Tapping a row opens
 * the dialer with that row's phone number.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.miverio.pawpawcar.bean.BidListBean2;
import com.miverio.pawpawcar.bean.TipsBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.BidCountAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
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

public class BidCountsActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Shared by both loaders and the item click handler: reloadBids replaces it, loadMoreBids
     * appends to it, and clicks index into it by adapter position.
     */
    private List<BidListBean2.DataBean.RowsBean> rows;
    private BidCountAdapter adapter;
    /**
     * 1-based page number sent to offerPrice_list.
     */
    private int page = 1;
    private String token;
    /**
     * Holds the payload of the most recent first-page load.
     */
    private BidListBean2.DataBean data;

    /**
     * Opens the screen with a slide-in transition and stores the token under the "token" extra
     * that initView reads.
     */
    public static void start(BaseActivity context, String token) {
        Intent intent = new Intent(context, BidCountsActivity.class);
        intent.putExtra("token",token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        // Read before the listeners and the first load, since every offerPrice_list call depends on it.
        token = getIntent().getStringExtra("token");
        new TitleBar(this)
                .setTitle("出价次数")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        mFresh.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        reloadBids();
                        // finishRefresh runs right after the request is enqueued, so the pull
                        // indicator closes before the response arrives.
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                        // Incremented before the request so loadMoreBids asks for the next page;
                        // after the first load page is 1, so the first load-more requests page 2.
                        page++;
                        loadMoreBids();
                        mFresh.finishLoadMore();
                    }
                });
        initRecycler();
        reloadBids();
        loadTips();
    }


    /**
     * Requests the tip content for key "2". Empty content hides the banner; other content shows
     * the banner with that text. A non-200 HTTP status or body code leaves the banner as it was.
     */
    private void loadTips() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getTipsContent("2")
                .enqueue(new Callback<TipsBean>() {
                    @Override
                    public void onResponse(Call<TipsBean> call, Response<TipsBean> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        TipsBean body = response2.body();
                        if (body.getCode() == 200) {
                            if (TextUtils.isEmpty(body.getData().getContent())) {
                                mRlTips.setVisibility(View.GONE);
                            } else {
                                mRlTips.setVisibility(View.VISIBLE);
                                mTvTips.setText(body.getData().getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TipsBean> call, Throwable throwable) {
                        ToastUtils.showDefaultNetworkError();
                    }
                });
    }

    /**
     * Requests the current page, appends its rows to rows and passes the whole accumulated list to
     * the adapter. Body codes other than 200 show the server message as a toast.
     */
    private void loadMoreBids() {
        showLoading();
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .offerPrice_list(page, token)
                .enqueue(new Callback<BidListBean2>() {
                    @Override
                    public void onResponse(Call<BidListBean2> call, Response<BidListBean2> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        BidListBean2 body = response2.body();
                        if (body.getCode() == 200) {
                            hideLoading();
                            // Any exception while appending is caught and printed, so the list on
                            // screen stays as it was.
                            try {
                                rows.addAll(body.getData().getRows());
                                adapter.setNewData(rows);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            hideLoading();
                            ToastUtils.showCustomToast(body.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<BidListBean2> call, Throwable throwable) {
                        hideLoading();
                        ToastUtils.showDefaultNetworkError();
                    }
                });
    }

    /**
     * Resets page to 1 and replaces rows with the first page, so later appends build on this new
     * list.
     */
    private void reloadBids() {
        page = 1;
        showLoading();
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .offerPrice_list(page, token)
                .enqueue(new Callback<BidListBean2>() {
                    @Override
                    public void onResponse(Call<BidListBean2> call, Response<BidListBean2> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        BidListBean2 body = response2.body();
                        if (body.getCode() == 200) {
                            hideLoading();
                            try {
                                data = body.getData();
                                rows = data.getRows();
                                if (data != null) {
                                    adapter.setNewData(rows);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            hideLoading();
                            ToastUtils.showCustomToast(body.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<BidListBean2> call, Throwable throwable) {
                        hideLoading();
                        ToastUtils.showDefaultNetworkError();
                    }
                });
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        adapter = new BidCountAdapter(context);
        adapter.openLoadAnimation();
        // The adapter shows this view whenever it has no rows.
        adapter.setEmptyView(createEmptyView());
        mRvGenaral.setLayoutManager(linearLayoutManager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Numbers containing '*' are ignored; any other number goes to the dialer.
                if (rows.get(position).getPhone().contains("*")){
                    return;
                }
                callPhone(rows.get(position).getPhone());
            }
        });
    }

    /**
     * 打电话
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white status bar with alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
