package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BidingCarListBean;
import com.miverio.pawpawcar.dealer.adapter.OfferCarAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.b.a.a.a.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

import f.l;

import java.util.List;

/**
 * List of the cars the dealer has bid on. The whole list comes from a single bidding-car request,
 * and pull-to-refresh repeats that request.
 */
public class OfferCarActivity extends BaseActivity {

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private OfferCarAdapter adapter;

    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, OfferCarActivity.class);
        activity.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("出价的车")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        mFresh.c(true);
        mFresh.b(true);
        mFresh.a(new d_2() {
            @Override
            public void a_(@NonNull j refreshLayout) {
                // The refresh indicator is ended as soon as the request is sent, not when the
                // response arrives.
                handleNotifyIntent();
                mFresh.c();
            }
        }).a(new com.scwang.smartrefresh.layout.c.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Loading more requests nothing and only ends the load-more state.
                mFresh.d();
            }
        });
        // The adapter must exist before the first request, because the response callback calls
        // adapter.a(data).
        initRecyclerView();
        handleNotifyIntent();
    }

    private void handleNotifyIntent() {
        RetrofitHelper.getInstance(BaseUrl.API).getBidingCarList().a(new f.d_2<BidingCarListBean>() {
            private List<BidingCarListBean.DataBean> data;

            @Override
            public void a(f.b_2<BidingCarListBean> call, l<BidingCarListBean> response) {
                // Both the HTTP status and the body's code must be 200. Any other response leaves
                // the list unchanged without a message.
                if (response.b() == 200 && response.f().getCode() == 200) {
                    data = response.f().getData();
                    // A null or empty list is not passed on, so a refresh that returns nothing
                    // keeps the items already shown.
                    if (null != data && data.size() > 0) {
                        adapter.a(data);
                    }
                }
            }

            @Override
            public void a(f.b_2<BidingCarListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new OfferCarAdapter(context);
        // Dividers are 10dp wide and 0dp high.
        mRvGenaral.a(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setDividerWidth(DensityUtil.dp2px(10.0F))
                .setDividerHeight(DensityUtil.dp2px(0.0F))
                .build());
        adapter.J();
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
        adapter.a(new c_2.d_2() {
            @Override
            public void a(c_2 adapter, View view, int position) {
                // A tap on an item only shows a toast.
                ToastUtils.showCustomToast("出价的车");
            }
        });
    }


    @Override
    protected void initStatusBar() {
        com.f.a.c_2.e(this);
        com.f.a.c_2.a(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
