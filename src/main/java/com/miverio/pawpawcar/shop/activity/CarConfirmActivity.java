/*
 * Shows a paged list of cars waiting for confirmation and lets the user submit a final price for
 * each unchecked one. initView sets up the title bar and pull-to-refresh, builds the RecyclerView,
 * then loads page 1 through refreshList. Pulling down reloads page 1; pulling up raises pageIndex
 * and appends the next page through loadNextPage. Both loaders fill waitConfirmList, the same list
 * the adapter shows, so a row position picks its item there. Tapping a child view of an unchecked
 * row stores that item's token and opens a price dialog, and submitPrice posts the entered price
 * with that token, marking the row checked on success.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.miverio.pawpawcar.bean.WaitConfirmBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.WaitConfirmAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CarConfirmActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Created in initRecyclerView; the load callbacks and submitPrice all call it.
     */
    private WaitConfirmAdapter adapter;
    /**
     * The list the adapter shows. refreshList replaces it, loadNextPage appends to it, and the
     * child-click handler and submitPrice index it by row position. It can be null after a refresh
     * whose response carried no data.
     */
    private List<WaitConfirmBean.DataBean> waitConfirmList;
    /**
     * Last page asked for, counted from 1; refreshList resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Token of the item whose price dialog was opened last. submitPrice sends it, so opening a
     * dialog for another row replaces it.
     */
    private String token;

    /**
     * Launches this screen from the given activity with its slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, CarConfirmActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("待确认车辆").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        mFresh.setEnableLoadMore(true).setEnableRefresh(true).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
                // The indicator is closed as soon as the request is queued, not when its response
                // arrives.
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Raised before the request so that loadNextPage asks for the following page;
                // loadNextPage lowers it again if that page fails. Example: from page 1, a pull
                // asks for page 2, and a failure puts pageIndex back to 1.
                pageIndex++;

                loadNextPage();

                mFresh.finishLoadMore();
            }
        });
        // Runs before refreshList so that the adapter exists by the time the first response
        // arrives.
        initRecyclerView();
        refreshList();

    }


    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Appends to waitConfirmList, starting an empty list if refreshList has not set one.
        final int page = pageIndex;
        // page holds the number this request is for, so the callbacks can tell whether pageIndex
        // moved on before they ran, through another load-more or a refresh.
        RetrofitHelper.getInstance(BaseUrl.API).getToBeConfirmedCar(BaseApplication.appToken, BaseApplication.sessionToken, pageIndex)
                .enqueue(new retrofit2.Callback<WaitConfirmBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<WaitConfirmBean> call, Response<WaitConfirmBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                if (waitConfirmList == null) {
                                    waitConfirmList = new ArrayList<>();
                                }
                                // Appends in arrival order. The list may be the same object
                                // refreshList took from its response.
                                waitConfirmList.addAll(response.body().getData());
                                adapter.setNewData(waitConfirmList);
                            } else {
                                // The increment is undone only while pageIndex still equals this
                                // request's page; if a refresh reset it or a newer pull raised it,
                                // it is left alone. Example: page 3 fails while pageIndex is 3, so
                                // it drops to 2 and the next pull asks for page 3 again.
                                if (pageIndex == page) pageIndex--;
                                ToastUtils.showMessage(response.body().getMsg());
                            }
                        } else {
                            // An HTTP status other than 200 rolls back the same way but shows no
                            // message.
                            if (pageIndex == page) pageIndex--;
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WaitConfirmBean> call, Throwable throwable) {
                        if (pageIndex == page) pageIndex--;
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }


    /**
     * 刷新或者第一次加载
     */
    private void refreshList() {

        // Reset first so that a later load-more continues from page 2.
        pageIndex = 1;

        RetrofitHelper.getInstance(BaseUrl.API).getToBeConfirmedCar(BaseApplication.appToken, BaseApplication.sessionToken, pageIndex)
                .enqueue(new retrofit2.Callback<WaitConfirmBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<WaitConfirmBean> call, Response<WaitConfirmBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Replaces the list outright, dropping any appended pages; the
                                // response may hold null or an empty list here.
                                waitConfirmList = response.body().getData();
                                if (null != waitConfirmList && waitConfirmList.size() > 0) {
                                    adapter.setNewData(waitConfirmList);
                                } else {
                                    // The cast gives null the list type setNewData takes, so the
                                    // adapter is left with no rows.
                                    adapter.setNewData((List<WaitConfirmBean.DataBean>) null);
                                }

                            } else {
                                // An error code in the body shows its message. A non-200 HTTP
                                // status shows nothing and leaves the list as it was.
                                ToastUtils.showMessage(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WaitConfirmBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });

    }

    private void initRecyclerView() {
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        adapter = new WaitConfirmAdapter(context);
        adapter.openLoadAnimation();
        // Rows are separated by a 10dp band in color_f7f7fa with no side margin.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa)).setSize(DensityUtil.dp2px(10f)).setMargin(DensityUtil.dp2px(0f)).build());
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Whole-row taps do nothing; only the child-click listener below acts.
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose is_check is "0" open the dialog. TextUtils.equals returns false
                // for a null is_check rather than throwing.
                if (TextUtils.equals("0", waitConfirmList.get(position).getIs_check())) {
                    token = waitConfirmList.get(position).getToken();
                    showPriceDialog(position);
                }
            }
        });
    }


    private void showPriceDialog(final int position) {
        // The view is inflated without a parent, so its root's layout params are dropped; they are
        // set again after show.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_deal_price, null);
        RelativeLayout rootLy = (RelativeLayout) inflate.findViewById(R.id.rl_root);
        final EditText etMoney = (EditText) inflate.findViewById(R.id.et_money);
        Button btCancle = (Button) inflate.findViewById(R.id.bt_cancle);
        Button btConfirm = (Button) inflate.findViewById(R.id.bt_confirm);
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(inflate);
        dialog.show();
        // The dialog's content sits in a FrameLayout, so FrameLayout params with MATCH_PARENT make
        // the root fill the dialog window.
        FrameLayout.LayoutParams wl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLy.setLayoutParams(wl);

        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text is sent as typed, and the dialog closes without waiting for the
                // result.
                submitPrice(etMoney.getText().toString(), position);
                dialog.dismiss();
            }
        });

    }

    /**
     * 价格审核
     */
    private void submitPrice(String s, final int position) {
        RetrofitHelper.getInstance(BaseUrl.API).submitFinalPrice(token, s)
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // On success the row is marked "1" locally, so its next child
                                // click no longer opens the dialog, and only that row is redrawn.
                                // A non-200 answer changes nothing and shows no message.
                                waitConfirmList.get(position).setIs_check("1");
                                adapter.refreshNotifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BaseResponse> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white bar, with alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
