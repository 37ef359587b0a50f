/*
 * Shows one vehicle's logo, brand name, VIN and list of share channels, taken from a serialized
 * ChannelBean.DataBean in the intent. Tapping a channel moves on to CarConditionPayActivity.
 * initView sets up the title bar with a help dialog and the pull-to-refresh, reads the extras,
 * then builds the list before showChannel fills it, because showChannel uses the adapter.
 * Pull-to-refresh fetches nothing: it re-applies the same intent data and ends at once. The type
 * and token extras are only carried through to the next screen.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.ChannelBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.ChannelAdapter;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @desc : 共享渠道页面
 */
public class ChooseShareActivity extends BaseActivity {
    @BindView(R.id.iv_car_logo)
    ImageView ivCarLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_vin_code)
    TextView tvVinCode;
    @BindView(R.id.rv_channel)
    RecyclerView rvChannel;

    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;

    private LinearLayoutManager layoutManager;
    private ChannelAdapter adapter;
    private ChannelBean.DataBean channel;
    private String type;
    private String token;

    /**
     * Without a token extra, token reads as null and is passed on as null to the payment screen.
     */
    public static void start(BaseActivity context,ChannelBean.DataBean channel,String type) {
        Intent intent = new Intent(context, ChooseShareActivity.class);
        intent.putExtra("mData", channel);
        intent.putExtra("type", type);
        context.startActivitySlideRight(intent);
    }
    /**
     * Same as start, but it also carries the token on to CarConditionPayActivity.
     */
    public static void startWithToken(BaseActivity context,ChannelBean.DataBean channel,String type,String token) {
        Intent intent = new Intent(context, ChooseShareActivity.class);
        intent.putExtra("mData", channel);
        intent.putExtra("type", type);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_share;
    }

    @Override
    protected void initView() {

        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("选择共享渠道")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setRightIcon(R.mipmap.icon_question_mark)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showQuestionDialog();
                    }
                });

        fresh.setEnableRefresh(true);
        // Only pull-down is enabled; the list is not paged.
        fresh.setEnableLoadMore(false);
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                showChannel();
                // The refresh indicator is closed right after the synchronous redraw.
                fresh.finishRefresh();
            }
        });

        //获取Intent
        channel = (ChannelBean.DataBean) getIntent().getSerializableExtra("mData");
        type = getIntent().getStringExtra("type");
        token = getIntent().getStringExtra("token");
        initRecyclerView();
        showChannel();
    }

    private void showChannel() {
        // A missing "mData" extra leaves the header and list empty, and no error is shown.
        if (channel != null) {
            GlideUtils.loadBitmap(context, ivCarLogo, channel.getImgUrl());
            tvBrandName.setText(channel.getBrand_name());
            tvVinCode.setText(channel.getVin());
            // Replaces the adapter's rows with the channel list each time, so a refresh does not
            // duplicate rows.
            adapter.setNewData(channel.getList());
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new ChannelAdapter(context);
        adapter.openLoadAnimation();
        // A transparent divider with zero height and width adds no visible gap between rows.
        rvChannel.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0f))
                .setWidth(DensityUtil.dp2px(0f))
                .build());
        rvChannel.setLayoutManager(layoutManager);
        rvChannel.setAdapter(adapter);

        // Every row leads to the same call; the tapped position is not used, only the vehicle's
        // VIN, the type and the token.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This screen is finished before the next one opens, so pressing back on the
                // payment screen skips it.
                finish();
                // startWithToken takes a BaseActivity, hence the cast of context.
                CarConditionPayActivity.startWithToken((BaseActivity) context, channel.getVin(), type, token);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * 问号对话框
     */
    private void showQuestionDialog() {
        //为弹出框绑定布局
        final View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_qestion, null);
        RelativeLayout rootView = view.findViewById(R.id.rl_root);
        Button btConfirm = view.findViewById(R.id.bt_confirm);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        //设置弹出框
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The dialog uses a custom style and holds the inflated help layout; both the confirm
        // button and the close icon just dismiss it.
        dialog.setContentView(view);
        dialog.show();
        // The root is stretched to fill the dialog after show. This overrides the size lost when
        // the layout was inflated without a parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(lp);

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
