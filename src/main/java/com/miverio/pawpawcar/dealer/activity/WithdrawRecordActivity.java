/*
 * Lists the user's withdrawal records from balanceTxList in a WithdrawRecordAdapter2 and shows the
 * empty view from createEmptyView while there are no rows. initView sets up the title bar, builds
 * the list, and sends a single request for pageNum. The SmartRefreshLayout is bound, but this
 * class sets no refresh or load-more listeners on it.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.bean.WithDrawListBean;
import com.miverio.pawpawcar.dealer.adapter.WithdrawRecordAdapter2;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */

public class WithdrawRecordActivity extends BaseActivity {
  @BindView(R.id.rv_genaral)
  RecyclerView mRvGenaral;
  @BindView(R.id.fresh)
  SmartRefreshLayout mFresh;
  private WithdrawRecordAdapter2 adapter;
  /**
   * Nothing in this class changes it, so only the first page is requested.
   */
  private int pageNum = 1;
  private ArrayList<CarBean> records;
  private CarBean selectedCar;

  public static void start(BaseActivity context) {
    context.startActivitySlideRight(new Intent(context, WithdrawRecordActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.genaral_recyclerview;
  }

  @Override
  protected void initView() {
    final TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("提现记录")
        .setLeftClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            AppActivityManager.getInstance().finishCurrentActivity();
          }
        })
        .setLeftIcon(R.mipmap.icon_back_black);
    initList();
    loadRecords();
  }


  /**
   * Replaces the adapter's rows only when the HTTP status and the body code are 200 and the list
   * is non-empty; otherwise the empty view or the earlier rows stay on screen.
   */
  private void loadRecords() {
    RetrofitHelper.getInstance(BaseUrl.API)
        .balanceTxList(pageNum)
        .enqueue(new Callback<WithDrawListBean>() {
          // Held on the anonymous callback, so each loadRecords call gets its own field.
          private List<WithDrawListBean.DataBean> dataList;

          @Override
          public void onResponse(Call<WithDrawListBean> call, Response<WithDrawListBean> response) {
            if (response.code() == 200) {
              if (response.body().getCode() == 200) {
                dataList = response.body().getData();
                if (dataList != null && dataList.size() > 0) {
                  adapter.setNewData(dataList);
                }
              }
            }
          }

          @Override
          public void onFailure(Call<WithDrawListBean> call, Throwable t) {
            ToastUtils.showNetworkError(t.toString());
          }
        });
  }

  /**
   * Sets up a vertical list with the load animation.
   */
  private void initList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    adapter = new WithdrawRecordAdapter2(context);
    adapter.openLoadAnimation();
    mRvGenaral.setLayoutManager(layoutManager);
    mRvGenaral.setAdapter(adapter);
    // Set after the adapter is attached to the RecyclerView; it stays visible while the adapter
    // has no rows.
    adapter.setEmptyView(createEmptyView());

  }

  @Override
  protected void initStatusBar() {
    StatusBarUtil.setLightMode(this);
    StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
  }

}
