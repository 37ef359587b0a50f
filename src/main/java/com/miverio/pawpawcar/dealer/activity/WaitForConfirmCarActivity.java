/*
 * Shows a list of dealer cars fetched from the API and lets the user submit a price for one of
 * them. initView sets up the title bar and refresh callbacks, and initList wires the RecyclerView
 * and adapter. loadCars then fills the shared cars list; the adapter rows and the click handler
 * both index into that list. Tapping a child view in a row stores that car's token in
 * selectedToken and opens a price dialog. Confirming the dialog calls submitBid, which sends the
 * token with the typed amount and, on success, removes the row at the tapped position.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerCarListBean;
import com.miverio.pawpawcar.dealer.adapter.ConfirmCarAdapter;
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

/**
 * 待确认的车源
 */

public class WaitForConfirmCarActivity extends BaseActivity {
  @BindView(R.id.rv_genaral)
  RecyclerView mRvGenaral;
  @BindView(R.id.fresh)
  SmartRefreshLayout mFresh;
  private ConfirmCarAdapter adapter;
  /**
   * No code in this class changes it, so every loadCars call asks for the first page.
   */
  private int pageNum = 1;
  /**
   * The list handed to the adapter; click positions and submitBid index into it, so it has to stay
   * in step with the adapter's rows.
   */
  private List<DealerCarListBean.DataBean> cars;
  /**
   * Set on each item-child click before the dialog opens and read later by submitBid, so the last
   * row tapped is the one whose token is sent.
   */
  private String selectedToken;

  /**
   * Opens this screen through the caller's slide-right transition.
   */
  public static void start(NoSlideBaseActivity context) {
    context.startActivitySlideRight(new Intent(context, WaitForConfirmCarActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.genaral_recyclerview;
  }

  @Override
  protected void initView() {
    new TitleBar(this)
        .setTitle("待确认的车")
        .setLeftIcon(R.mipmap.icon_back_black)
        .setLeftClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            AppActivityManager.getInstance().finishCurrentActivity();
          }
        });
    mFresh.setEnableRefresh(true);
    mFresh.setEnableLoadMore(true);
    // finishRefresh runs right after loadCars enqueues its request, so the refresh indicator stops
    // before the response arrives.
    mFresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadCars();
        mFresh.finishRefresh();
      }
    }).setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more only closes its indicator; no further page is requested here.
        mFresh.finishLoadMore();
      }
    });

    // initList has to run first so that adapter exists by the time the loadCars callback calls
    // setNewData.
    initList();
    loadCars();
  }


  /**
   * Fetches page 1 with the "1" argument and replaces cars with the result. A missing or empty
   * list clears the adapter's rows.
   */
  private void loadCars() {
    RetrofitHelper.getInstance(BaseUrl.API)
        .dealerCarList(pageNum, "1")
        .enqueue(new Callback<DealerCarListBean>() {
          @Override
          public void onResponse(Call<DealerCarListBean> call, Response<DealerCarListBean> response) {
            // Rows change only when both the HTTP status and the body code are 200; any other
            // response leaves the current list in place.
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                cars = response.body().getData();
                if (cars != null && cars.size() > 0) {
                  adapter.setNewData(cars);
                } else {
                  // Swapping null for an empty list keeps cars non-null for the click handler and
                  // submitBid, which read it later.
                  cars = new ArrayList<>();
                  adapter.setNewData(cars);
                }
              }
            }
          }

          @Override
          public void onFailure(Call<DealerCarListBean> call, Throwable t) {
            // Shows the throwable's text in the network-error toast.
            ToastUtils.showNetworkError(t.toString());
          }
        });
  }

  /**
   * Builds a vertical list with a 10dp divider drawn in a colour resource, turns on the load
   * animation and installs the child-click handler.
   */
  private void initList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    adapter = new ConfirmCarAdapter(context);
    mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
        .setColor(getResources().getColor(R.color.color_00ffffff))
        .setHeight(DensityUtil.dp2px(10.0F))
        .setMargin(DensityUtil.dp2px(0.0F)).build());
    adapter.openLoadAnimation();
    mRvGenaral.setLayoutManager(layoutManager);
    mRvGenaral.setAdapter(adapter);

    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // position is the adapter position and is used directly as an index into cars.
        selectedToken = cars.get(position).getToken();
        showPriceDialog(position);
      }
    });
  }

  /**
   * Inflates the price-entry layout into a plain Dialog and captures position, so submitBid can
   * remove the matching row.
   */
  private void showPriceDialog(final int position) {
    View viewDealPrice = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_deal_price, null);
    final RelativeLayout mRlRoot = (RelativeLayout) viewDealPrice.findViewById(R.id.rl_root);
    final EditText mEtMoney = (EditText) viewDealPrice.findViewById(R.id.et_money);
    Button mBtCancle = (Button) viewDealPrice.findViewById(R.id.bt_cancle);
    Button mBtConfirm = (Button) viewDealPrice.findViewById(R.id.bt_confirm);

    final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
    dialog.setContentView(viewDealPrice);
    dialog.show();
    // Set after show() so the root fills the dialog window; -1 is MATCH_PARENT for both width and
    // height.
    mRlRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    mBtCancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    mBtConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitBid(mEtMoney.getText().toString(), position);
        // The dialog closes as soon as the request is enqueued, without waiting for the bid
        // result.
        dialog.dismiss();
      }
    });

  }

  /**
   * Sends selectedToken with the amount string as typed. When the HTTP status and body code are
   * both 200, it shows a success toast, removes the car at position from cars and redraws the
   * whole list.
   */
  private void submitBid(String money, final int position) {
    RetrofitHelper.getInstance(BaseUrl.API)
        .dealerSubmitFinal_Price(selectedToken, money)
        .enqueue(new Callback<BaseResponse>() {
          @Override
          public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                ToastUtils.showCustomToast("交易成功、等待4S店确认");
                cars.remove(position);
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
   * Uses dark status bar icons over a white bar colour, with zero extra alpha.
   */
  @Override
  protected void initStatusBar() {
    com.jaeger.library.StatusBarUtil.setLightMode(this);
    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
  }

}
