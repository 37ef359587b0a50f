/*
 * Shows the dealer's bound stores as a vertical list, lets the user bind a new store by entering
 * an invite code, and lets them unbind a store from its row. initView sets up the title bar and
 * the refresh layout, builds the adapter in initRecyclerView, and then calls loadBoundStores,
 * which fetches one page and gives the list to the adapter. Submitting a code in the dialog calls
 * the bind endpoint and reloads the list when it succeeds. A child-view click on a row opens a
 * confirmation dialog whose confirm button unbinds that row's auth code, then removes the row from
 * boundStores and redraws the adapter.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BoundStoreBean;
import com.miverio.pawpawcar.dealer.adapter.StoreAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * 描述: 店铺绑定
 */
public class BoundStoreActivity extends BaseActivity {
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;

    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * Created in initRecyclerView; the load, bind and delete callbacks all use it, so it must
     * exist before any request is sent.
     */
    private StoreAdapter adapter;
    /**
     * Holds whatever the last successful load returned, which can be null or empty; delete
     * positions index into this list.
     */
    private List<BoundStoreBean.DataBean> boundStores;
    /**
     * Sent with every list request; neither value changes in this class, so each load asks for the
     * first 20 items.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Opens this screen through the caller's slide-in-from-right transition.
     */
    public static void start(NoSlideBaseActivity noSlideBaseActivity) {
        noSlideBaseActivity.startActivitySlideRight(new Intent(noSlideBaseActivity, BoundStoreActivity.class));

    }

    @Override
    public int getLayoutId() {
        // The layout must contain the rv_genaral and fresh ids, because the view binding requires
        // both.
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        // The right-hand "添加" text opens the invite-code dialog, and the left back icon closes the
        // current activity through AppActivityManager.
        TitleBar title = new TitleBar(this);
        title.setTitle("店铺绑定").setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInviteCodeDialog();//关联店铺
            }
        }).setRightText("添加").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        //启用刷新
        mFresh.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        mFresh.finishRefresh();
                    }
                })
                .setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mFresh.finishLoadMore();
                    }
                });

        // The adapter is built before the first load, because the load callback hands its data to
        // the adapter.
        initRecyclerView();
        loadBoundStores();
    }

    /**
     * 填写邀请码
     */
    private void showInviteCodeDialog() {
        // The view is inflated without a parent, so its root's XML layout params are not applied;
        // the size is set after the dialog shows it.
        View pathManagerDialog = LayoutInflater
                .from(context).inflate(R.layout.view_alertdialog_bound_store, null);
        final RelativeLayout rl_root = pathManagerDialog.findViewById(R.id.rl_root);
        ImageView iv_close = pathManagerDialog.findViewById(R.id.iv_close);
        final EditText et_invite_code = pathManagerDialog.findViewById(R.id.et_invite_code);
        Button bt_confrim = pathManagerDialog.findViewById(R.id.bt_confirm);

        final Dialog dialog = new Dialog(context,
                R.style.AlertDialogStyle);
        dialog.setContentView(pathManagerDialog);
        dialog.show();
        // Gives rl_root FrameLayout params that fill its parent in both directions once it sits
        // inside the dialog's content.
        rl_root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //用户点击关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //提交邀请码
        bt_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请码不能为空
                if (TextUtils.isEmpty(et_invite_code.getText().toString())) {
                    ToastUtils.showCustomToast("请输入邀请码");
                } else {
                    RetrofitHelper
                            .getInstance(BaseUrl.API)
                            .bindingAuthCode(et_invite_code.getText().toString())
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    int responseCode = response.code();
                                    // The message is shown and the list reloaded only when both
                                    // the HTTP status and the body code are 200; any other reply
                                    // shows nothing.
                                    if (responseCode == 200){
                                        if (response.body().getCode() == 200){
                                            ToastUtils.showCustomToast(response.body().getMsg());
                                            // Reloads the first page so that a newly bound store
                                            // appears.
                                            loadBoundStores();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    ToastUtils.showNetworkError(t.toString());
                                }
                            });
                    // The dialog closes as soon as the request is queued, before any reply, so the
                    // typed code is gone whatever the result.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Requests page pageNum of size pageSize; on an HTTP 200 reply with body code 200, it replaces
     * boundStores with the returned data.
     */
    private void loadBoundStores() {
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .bindingStoreList(pageNum, pageSize)
                .enqueue(new Callback<BoundStoreBean>() {
                    @Override
                    public void onResponse(Call<BoundStoreBean> call, Response<BoundStoreBean> response) {
                        int responseCode = response.code();
                        if (responseCode == 200) {
                            if (response.body().getCode() == 200) {
                                boundStores = response.body().getData();
                                // A null or empty result leaves the adapter's current rows
                                // unchanged; the adapter shows the empty view only while it has no
                                // rows.
                                if (boundStores != null && boundStores.size() > 0) {
                                    adapter.setNewData(boundStores);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BoundStoreBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so the first store is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, OrientationHelper.VERTICAL, false);
        adapter = new StoreAdapter(context);
        adapter.openLoadAnimation();

        // The adapter shows this view in place of the list whenever it has no rows.
        View boundStoreLinkEmptyView = createEmptyView();
        adapter.setEmptyView(boundStoreLinkEmptyView);

        // Adds a transparent 15dp gap between rows and no horizontal gap.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(15f))
                .setWidth(DensityUtil.dp2px(0f))//间隔设置了无色彩其实占用item位置，但为无色彩
                .build());
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onItemClick(BaseQuickAdapter noticeNotifyAdapter, View view, int position) {

            }
        });
        // StoreAdapter decides which child views report clicks; any such click opens the delete
        // confirmation for that row's position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(position);//弹出删除弹窗
            }
        });
    }

    /**
     * 弹出删除弹窗
     */
    private void showDeleteDialog(final int position) {
        CustomDialog customDialog = new CustomDialog(this);
        // Only the confirm button starts the delete; the cancel handler does nothing in this
        // class.
        customDialog.createUnsendDialog("温馨提示", "删除4S店后。您将不再接收该4S店推送的竞拍车源,是否确认删除？")
                .setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBoundStore(position);
            }
        }).show();
    }

    /**
     * 删除绑定的店铺
     */
    private void deleteBoundStore(final int position) {
        // The position comes from the adapter row, so it must match the same index in boundStores
        // for the right auth code to be sent.
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .relieveAuthCode(boundStores.get(position).getDealer_auth_code())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        int responseCode = response.code();
                        // The row is removed only when both the HTTP status and the body code are
                        // 200; other replies leave the list as it is.
                        if (responseCode == 200){
                            if (response.body().getCode() == 200){
                                boundStores.remove(position);
                                // Redraws every row, because removing one shifts the positions of
                                // all the rows after it.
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

    @Override
    protected void initStatusBar() {
        // Sets dark status-bar content and a white status-bar color, passing 0 as the alpha
        // argument.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
