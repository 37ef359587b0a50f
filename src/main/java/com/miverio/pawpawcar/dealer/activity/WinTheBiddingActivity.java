/*
 * Shows a paged, pull-to-refresh list of messages from getMessageAll in a PutawayCarAdapter. A
 * refresh resets pageNum to 1 and calls loadNews, which replaces newsList. A load-more increments
 * pageNum and calls loadNextPage, which appends the new page to newsList. The two loaders pass
 * different first arguments, "1" and "0", to the same call. Both loaders touch the list only when
 * the HTTP status and the body code are 200.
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
import com.miverio.pawpawcar.bean.NewsListBean;
import com.miverio.pawpawcar.dealer.adapter.PutawayCarAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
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
 * 上拍通知
 */

public class WinTheBiddingActivity extends BaseActivity {
  @BindView(R.id.rv_genaral)
  RecyclerView mRvGenaral;
  @BindView(R.id.fresh)
  SmartRefreshLayout mFresh;
  /**
   * A divider view that initView hides.
   */
  @BindView(R.id.line)
  View mLine;
  private PutawayCarAdapter adapter;
  /**
   * Page number for the next request: reset to 1 on refresh and incremented before each load-more.
   */
  private int pageNum = 1;
  /**
   * Replaced by loadNews and appended to by loadNextPage.
   */
  private List<NewsListBean.DataBean> newsList;

  public static void start(BaseActivity context) {
    context.startActivitySlideRight(new Intent(context, WinTheBiddingActivity.class));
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
          public void onClick(View v) {
            AppActivityManager.getInstance().finishCurrentActivity();
          }
        });
    mLine.setVisibility(View.GONE);
    mFresh.setEnableLoadMore(true).setEnableRefresh(true)
        .setOnLoadMoreListener(new OnLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            // The increment happens before the request and is not undone if the request fails;
            // starting from 1, the first load-more asks for page 2.
            pageNum++;
            loadNextPage();
            // Runs at once, before the page arrives.
            mFresh.finishLoadMore();
          }
        }).setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        loadNews();
        mFresh.finishRefresh();
      }
    });
    initList();
    loadNews();
  }

  @Override
  protected void initStatusBar() {
    StatusBarUtil.setLightMode(this);
    StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
  }

  /**
   * Appends the page to newsList, creating the list if no earlier load set one, then hands the
   * whole list to the adapter.
   */
  private void loadNextPage() {
    RetrofitHelper.getInstance(BaseUrl.API)
        .getMessageAll("0", pageNum)
        .enqueue(new Callback<NewsListBean>() {
          @Override
          public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                if (newsList == null) {
                  newsList = new ArrayList<>();
                }
                newsList.addAll(response.body().getData());
                adapter.setNewData(newsList);
              }
            }
          }

          @Override
          public void onFailure(Call<NewsListBean> call, Throwable t) {
            ToastUtils.showNetworkError(t.toString());
          }
        });
  }

  /**
   * Replaces newsList with the result for pageNum. An empty or missing result still overwrites the
   * field but leaves the adapter showing its earlier rows, and a later append then starts from
   * that result or from a new list.
   */
  private void loadNews() {
    RetrofitHelper.getInstance(BaseUrl.API)
        .getMessageAll("1", pageNum)
        .enqueue(new Callback<NewsListBean>() {
          @Override
          public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                newsList = response.body().getData();
                if (newsList != null && newsList.size() > 0) {
                  adapter.setNewData(newsList);
                }
              }
            }
          }

          @Override
          public void onFailure(Call<NewsListBean> call, Throwable t) {

          }
        });
  }

  /**
   * Sets up a vertical list with a 10dp divider, the load animation and the adapter.
   */
  private void initList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    adapter = new PutawayCarAdapter(context, false);
    mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
        .setColor(getResources().getColor(R.color.color_00ffffff))
        .setHeight(DensityUtil.dip2px(context, 10.0F))
        .setMargin(DensityUtil.dip2px(context, 0.0F)).build());
    adapter.openLoadAnimation();
    mRvGenaral.setLayoutManager(layoutManager);
    mRvGenaral.setAdapter(adapter);

  }

}
