/*
 * Lets the user pick one store from a list passed in by start. The list travels as a Serializable
 * extra and is shown in a RecyclerView with refresh and load-more turned off. Tapping a row saves
 * that store's token under "storeToken" through SpUtils and in the static session token. It then
 * broadcasts "chooseStore" with the store's name and token and closes the screen.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.StoreAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 选择店铺
 */

public class StoreListActivity extends BaseActivity {
    private StoreAdapter storeAdapter;
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    /**
     * The list the adapter displays; tapped rows are read back from it by adapter position, so its
     * order must match the adapter's.
     */
    private List<UserInfoBean.DataBean.StoreDataBean> storeList;

    public static void start(NoSlideBaseActivity context, List<UserInfoBean.DataBean.StoreDataBean> storeList) {
        Intent toy = new Intent(context, StoreListActivity.class);
        // The cast needs the passed List to be Serializable at runtime, as ArrayList is; any other
        // list throws ClassCastException here.
        toy.putExtra("storeData", (Serializable) storeList);
        context.startActivitySlideRight(toy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("选择店铺").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftImage(R.mipmap.icon_back_black);
        // Refresh and load-more are both off because the whole list arrives with the intent and
        // nothing is fetched.
        mFresh.setEnableLoadMore(false)
                .setEnableRefresh(false);
        // Unchecked cast back to the element type; it holds because start writes this extra with
        // the same kind of list.
        storeList = (List<UserInfoBean.DataBean.StoreDataBean>)getIntent().getSerializableExtra("storeData");
        // initList must run first, because it creates the storeAdapter that the next line fills.
        initList();
        storeAdapter.setNewData(storeList);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        storeAdapter = new StoreAdapter(context);
        storeAdapter.openLoadAnimation();
        // Draws a 0.5 dp divider with no margin between rows.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_eeeeee))
                .setSize(DensityUtil.dp2px(0.5))
                .setMargin(DensityUtil.dp2pxF(0f))
                .build());
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private String token;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positionInAdapter) {
                // The token goes both to storage and to BaseApplication.sessionToken, so later
                // requests from any screen use the newly chosen store at once.
                token = storeList.get(positionInAdapter).getToken();
                SpUtils.putString(context, "storeToken",token);
                BaseApplication.sessionToken = token;
                LocalBroadcastUtils.sendLocalBroadcast(context,new Intent("chooseStore")
                        .putExtra("storeName",storeList.get(positionInAdapter).getName())
                        .putExtra("store_token",storeList.get(positionInAdapter).getToken()));
                // finish is called directly here, unlike the back button, which goes through
                // AppActivityManager.
                finish();

            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Light mode gives dark status bar icons, which suit the white status bar color set on the
        // next line.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this,getResources().getColor(R.color.color_ffffff),0);
    }

}
