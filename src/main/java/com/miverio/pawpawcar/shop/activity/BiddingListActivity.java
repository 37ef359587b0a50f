/*
 * Lists the bidders of one auction, identified by the token from the start intent, and submits the
 * chosen bidder IDs. initView sets up the title bar, builds a RecyclerView that does not scroll
 * itself inside a ScrollView, loads the auction with getAuctionList and then listens to the scroll
 * view. The response fills in the plate and start price and sets whether the adapter allows
 * several selections. The confirm button sends the adapter's selected user IDs. Scrolling down 300
 * px or more shows a second title bar and restyles the status bar.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.AuctionListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.AuctionListAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Needed because View.OnScrollChangeListener and View.setOnScrollChangeListener exist only from
 * API 23.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class BiddingListActivity extends BaseActivity implements View.OnScrollChangeListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_base_price)
    TextView mTvBasePrice;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_tittle)
    LinearLayout mLlTittle;
    /**
     * Set from dealer_push_type: "2" makes it true, "1" makes it false, and any other value keeps
     * the previous value, which starts as false.
     */
    private boolean dealerPush;
    // 记录滚动距离是否可以露出TitleBar
    private boolean titleShown;
    private AuctionListAdapter adapter;
    private String selectedIds;
    private String token;

    public static void start(BaseActivity context, String token) {
        Intent intent = new Intent(context,BiddingListActivity.class);
        intent.putExtra("token",token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_list;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("出价列表")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        // Read before loadBidders, whose request needs it.
        token = getIntent().getStringExtra("token");
        initRecycler();
        loadBidders();
        mScrollView.setOnScrollChangeListener(this);
    }

    private void loadBidders() {
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .getAuctionList(token)
                .enqueue(new Callback<AuctionListBean>() {
                    private AuctionListBean.DataBean dataBean;
                    private List<AuctionListBean.DataBean.ListBean> list;

                    @Override
                    public void onResponse(Call<AuctionListBean> call, Response<AuctionListBean> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        AuctionListBean body = response2.body();
                        if (body.getCode() == 200) {
                            dataBean = body.getData();
                            // A null data payload skips every update, so the plate, price and list
                            // stay unfilled.
                            if (dataBean == null) return;
                            mTvCarNum.setText(dataBean.getInfo().getCar_plate());
                            // The start price is shown with the 万 unit appended; for example
                            // "12.5" is shown as "12.5万".
                            mTvBasePrice.setText(dataBean.getInfo().getStart_price() + "万");
                            if (TextUtils.equals("1", dataBean.getInfo().getDealer_push_type())) {
                                dealerPush = false;
                            } else if (TextUtils.equals("2", dataBean.getInfo().getDealer_push_type())) {
                                dealerPush = true;
                            }
                            list = dataBean.getList();
                            // The selection mode is set before setNewData so the full redraw that
                            // setNewData triggers already uses the new mode.
                            adapter.setMultiSelect(dealerPush);
                            adapter.setNewData(list);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuctionListBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /**
     * The layout manager refuses vertical scrolling, so only the outer ScrollView scrolls. Rows
     * are separated by transparent 10 dp gaps with a 10 dp margin.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new AuctionListAdapter(context);
        adapter.openLoadAnimation();
        GridDividerDecoration mDivider = GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dip2px(context, 10.0f))
                .setMargin(DensityUtil.dip2px(context, 10.0f))
                .build();
        mRvList.addItemDecoration(mDivider);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter records the tapped position according to its selection mode, and the
                // full redraw updates every row's selection mark.
                BiddingListActivity.this.adapter.setSelectedPosition(position);
                BiddingListActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.bt_confirm:
                submitBid();
                break;
        }
    }

    /**
     * Sends the adapter's selected user IDs together with the global app and session tokens and
     * this auction's token.
     */
    private void submitBid() {
        selectedIds = adapter.getSelectedUserId();
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .selectCheckPrice(BaseApplication.appToken, BaseApplication.sessionToken, selectedIds, token)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response2) {
                        int code = response2.code();
                        if (code != 200) return;

                        BaseResponse body = response2.body();
                        ToastUtils.showCustomToast(body.getMsg());
                        // The server message is shown after any HTTP 200; the screen closes only
                        // when the body code is 200.
                        if (body.getCode() == 200) {
                            AppActivityManager.getInstance().finishCurrentActivity();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {

                    }
                });
    }


    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is in pixels; for example scrollY 299 hides the extra title bar and 300
        // shows it. The status bar is restyled on every scroll event so it follows the new
        // titleShown value.
        if (scrollY >= 300) {
            titleShown = true;
            mLlTittle.setVisibility(View.VISIBLE);
            initStatusBar();
        } else {
            titleShown = false;
            mLlTittle.setVisibility(View.GONE);
            initStatusBar();
        }
    }

    /**
     * With the title bar shown, the status bar is white with dark icons. Otherwise it is made
     * translucent so the content shows through.
     */
    @Override
    protected void initStatusBar() {
        if (titleShown) {
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        }
    }

}
