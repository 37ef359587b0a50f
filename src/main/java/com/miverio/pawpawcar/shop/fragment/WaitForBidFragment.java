/*
 * Shows a paged list of bidding entries for one of three statuses and lets the user delete, edit,
 * put down or put on each entry. The constructor argument type is stored in the fragment's
 * arguments, and initViews maps it to the status that every list request sends. loadFirstPage
 * replaces the list with page 1. loadMore appends the page that the load-more gesture has already
 * incremented. Page 1 is reloaded from loadData, from onResume and whenever the fragment becomes
 * visible. Row button clicks read the clicked row's token from biddingList and send Retrofit calls
 * whose callbacks update biddingList and the adapter.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.BiddingListBean;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity1;
import com.miverio.pawpawcar.shop.adapter.WaitForBidAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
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
 * 主界面下的待竞价
 */
@SuppressLint("ValidFragment")
public class WaitForBidFragment extends BaseLazyLoadFragment {


  /**
   * Both views are assigned by WaitForBidFragment_ViewBinding from the layout returned by
   * getLayoutId.
   */
  @BindView(R.id.rv_genaral)
  RecyclerView mRvGenaral;
  @BindView(R.id.fresh)
  SmartRefreshLayout mFresh;
  /**
   * Pages are 1-based. loadFirstPage resets this to 1, and loadMore increments it first.
   */
  private int page = 1;

  /**
   * 0, 1 and 2 map to status "1", "2" and "3". Any other value leaves status null.
   */
  private int type;
  private WaitForBidAdapter adapter;
  /**
   * Null until a load succeeds. Adapter click positions index straight into this list, so it has
   * to stay in step with the adapter's rows.
   */
  private List<BiddingListBean.DataBean> biddingList;
  /**
   * Overwritten on every row child click. changeState reads this field rather than taking the
   * token as a parameter.
   */
  private String token;
  /**
   * "0" for the put-down button and "1" for the put-on button.
   */
  private String state;
  private String status;

  /**
   * Used when the framework recreates the fragment. initViews still reads type from the saved
   * arguments, but only if arguments were set.
   */
  public WaitForBidFragment() {
  }

  /**
   * Writes type into the arguments bundle, because initViews takes type from there and not from
   * this field.
   */
  public WaitForBidFragment(int type) {
    this.type = type;
    Bundle args = new Bundle();
    args.putInt("type", type);
    setArguments(args);
  }



  public static WaitForBidFragment newInstance(int type) {
    WaitForBidFragment fragment = new WaitForBidFragment(type);
    return fragment;
  }

  /**
   * Turns on both gestures and registers their listeners, then loads page 1. finishRefresh and
   * finishLoadMore run as soon as the request is queued, not when the response arrives.
   */
  @Override
  protected void loadData() {
    mFresh.setEnableLoadMore(true);//启用下拉刷新

    mFresh.setEnableRefresh(true);
    mFresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
        mFresh.finishRefresh();
      }
    });
    mFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the request. Right after a first-page load page is 1, so the first
        // load-more asks for page 2.
        page++;
        loadMore();
        mFresh.finishLoadMore();
      }
    });

    loadFirstPage();
  }


  /**
   * Reloads page 1 every time the fragment becomes visible. Any exception thrown while starting
   * the request is printed and not rethrown.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    try {
      if (getUserVisibleHint()) {
        loadFirstPage();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reloads page 1 on every resume, for example when returning from the edit screen.
   */
  @Override
  public void onResume() {
    super.onResume();

    loadFirstPage();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.genaral_recyclerview_no_tittle;
  }

  @Override
  protected void initViews(View view) {
    // getArguments must not be null here, so the fragment has to be created through the type
    // constructor or newInstance.
    type = getArguments().getInt("type");
    initRecycler();

    // For example, newInstance(1) gives type 1, so status "2" is sent with every list request.
    switch (type) {
      case 0:
        status = "1";
        break;
      case 1:
        status = "2";
        break;
      case 2:
        status = "3";
        break;
    }
  }

  // Fetches the next page and appends it to the current list
  private void loadMore() {
    // Sends the already incremented page. Non-200 HTTP or body codes are ignored silently, and
    // only network failures show a toast.
    RetrofitHelper.getInstance(BaseUrl.API).biddingList(status, page).enqueue(new Callback<BiddingListBean>() {
      @Override
      public void onResponse(Call<BiddingListBean> call, Response<BiddingListBean> response) {
        if (response.code() == 200) {
          if (response.body().getCode() == 200) {
            if (biddingList == null) {
              biddingList = new ArrayList<>();
            }
            biddingList.addAll(response.body().getData());
            // Passes the whole grown list again, so the adapter redraws from the combined data.
            adapter.setNewData(biddingList);
          }
        }
      }

      @Override
      public void onFailure(Call<BiddingListBean> call, Throwable t) {
        ToastUtils.showNetworkError(t.toString());
      }
    });
  }

  /**
   * Resetting page to 1 before the request lets later loadMore calls continue from 2.
   */
  private void loadFirstPage() {
    page = 1;
    RetrofitHelper.getInstance(BaseUrl.API).biddingList(status, page).enqueue(new Callback<BiddingListBean>() {
      @Override
      public void onResponse(Call<BiddingListBean> call, Response<BiddingListBean> response) {
        // A non-200 HTTP code or body code leaves the current list unchanged and shows nothing.
        if (response.code() == 200) {
          if (response.body().getCode() == 200) {
            // The list becomes the response's own list. Later appends and removals act on that
            // object. Null data leaves the list and the adapter's rows as they were.
            List<BiddingListBean.DataBean> data = response.body().getData();
            if (data != null) {
              biddingList = data;
              adapter.setNewData(biddingList);
            }

          }
        }
      }

      @Override
      public void onFailure(Call<BiddingListBean> call, Throwable t) {
        ToastUtils.showNetworkError(t.toString());
      }
    });
  }

  /**
   * Vertical list with a 10 dp spacer between rows and no side width. The empty view is shown
   * while the adapter has no rows.
   */
  private void initRecycler() {
    LinearLayoutManager manager = new LinearLayoutManager(context,
      LinearLayoutManager.VERTICAL, false);
    adapter = new WaitForBidAdapter(context, type);
    adapter.openLoadAnimation();
    adapter.setEmptyView(createEmptyView());
    mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
      .setColor(getResources().getColor(R.color.color_00ffffff))
      .setHeight(DensityUtil.dp2px(10.0F))
      .setWidth(DensityUtil.dp2px(0.0F)).build());
    mRvGenaral.setLayoutManager(manager);
    mRvGenaral.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The token is read before the switch, so every branch acts on the clicked row.
        token = biddingList.get(position).getToken();
        switch (view.getId()) {
          case R.id.rl_delete:
            // deleteItem runs before the row is removed, so it still reads this row's token. The
            // row disappears at once, whatever the server answers, and the reply only shows a
            // toast on success.
            deleteItem(position);
            adapter.remove(position);
            break;
          case R.id.rl_edit:
            // Opens the edit screen with the row's token. This needs context to be a BaseActivity.
            EvaluateActivity1.startWithToken((BaseActivity) context, token);
            break;
          case R.id.rl_put_down:
            state = "0";
            changeState(state, position);
            break;
          case R.id.rl_put_on:
            state = "1";
            changeState(state, position);
            break;
        }
      }
    });
  }

  /**
   * Sends the new state together with the token field. On a 200 response with body code 200 it
   * removes the row at the position captured at click time and redraws the whole list.
   */
  private void changeState(String state, final int position) {
    RetrofitHelper
      .getInstance(BaseUrl.API)
      .setCarOnline(BaseApplication.appToken, BaseApplication.sessionToken, state, token)
      .enqueue(new Callback<BaseResponse>() {
        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
          if (response.code() == 200) {
            if (response.body().getCode() == 200) {
              biddingList.remove(position);
              adapter.notifyDataSetChanged();
            }
          }
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
          ToastUtils.showNetworkError(t.toString());
        }
      });
  }

  /**
   * Reads the token from biddingList at call time, which is why the caller must not remove the row
   * first.
   */
  private void deleteItem(int position) {
    RetrofitHelper
      .getInstance(BaseUrl.API)
      .delCarInfo(BaseApplication.appToken, BaseApplication.sessionToken, biddingList.get(position).getToken())
      .enqueue(new Callback<BaseResponse>() {
        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
          if (response.code() == 200) {
            if (response.body().getCode() == 200) {
              ToastUtils.showCustomToast("删除成功");
            }
          }
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
          ToastUtils.showNetworkError(t.toString());
        }
      });
  }

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
  };
}
