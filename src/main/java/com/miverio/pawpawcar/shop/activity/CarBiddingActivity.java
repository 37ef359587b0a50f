package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.BiddingListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.BiddingAdapter;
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
 * 出价车辆
 */
public class CarBiddingActivity extends BaseActivity{

    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    /**
     * Page number starting at 1. It is reset to 1 on every refresh and raised by one before each
     * next-page request.
     */
    private int pageIndex = 1;
    private BiddingAdapter adapter;
    /**
     * Holds every row loaded so far. Item clicks index into it by adapter position, so it has to
     * match what the adapter shows.
     */
    private List<BiddingListBean.DataBean> biddingList;


    /**
     * Takes a NoSlideBaseActivity so that activity's slide-right start is used.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity,CarBiddingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("出价车辆")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        mFresh.b(true)
                .c(true)
                .a(new d_2() {
                    @Override
                    public void a_(@NonNull j refreshlayout) {
                        // A refresh always starts again from page 1.
                        handleNotifyIntent();
                        mFresh.c();
                    }
                })
                .a(new com.scwang.smartrefresh.layout.c.b_2() {
                    @Override
                    public void a(@NonNull j refreshlayout) {
                        // The counter moves before the request, so loadNextPage sends the new page
                        // number.
                        pageIndex++;
                        loadNextPage();
                        mFresh.d();
                    }
                });

        initRecyclerView();

        // The first load comes after initRecyclerView because its response handler uses adapter,
        // which is created there.
        handleNotifyIntent();
    }

    /** 获取出价车辆数据*/
    private void handleNotifyIntent() {
        // Resetting here makes a refresh after paging fetch the first page again.
        pageIndex = 1;
        RetrofitHelper.getInstance(BaseUrl.API)
                .getBiddingList(BaseApplication.appToken, BaseApplication.sessionToken,pageIndex)
                .a(new f.d_2<BiddingListBean>() {
                    @Override
                    public void a(f.b_2<BiddingListBean> call, l<BiddingListBean> response) {
                        // Rows are taken only when both checks equal 200. Any other outcome
                        // changes nothing and shows no message.
                        if (response.b() == 200) {
                            if (response.f().getCode() == 200) {
                                biddingList = response.f().getData();
                                if (biddingList != null && biddingList.size() > 0) {
                                    adapter.a(biddingList);
                                }
                            }
                        }
                    }

                    @Override
                    public void a(f.b_2<BiddingListBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /** 下一页*/
    private void loadNextPage() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getBiddingList(BaseApplication.appToken, BaseApplication.sessionToken,pageIndex)
                .a(new f.d_2<BiddingListBean>() {
                    @Override
                    public void a(f.b_2<BiddingListBean> call, l<BiddingListBean> response) {
                        if (response.b() == 200) {
                            if (response.f().getCode() == 200) {
                                // The new page is appended to the same list kept from the first
                                // load, and the whole list is given to the adapter again.
                                biddingList.addAll(response.f().getData());
                                adapter.a(biddingList);
                            }
                        }
                    }

                    @Override
                    public void a(f.b_2<BiddingListBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new BiddingAdapter(context);
        adapter.J();
        adapter.h(createEmptyView());
        // Dividers are 10dp wide and 0dp high, converted to pixels for the screen density.
        mRvGenaral.a(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa)).setDividerWidth(DensityUtil.dp2px(10.0F)).setDividerHeight(DensityUtil.dp2px(0.0F)).build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);

        adapter.a(new c_2.d_2() {
            @RequiresApi(api = 23)
            @Override
            public void a(c_2 adapter, View view, int position) {
                // position is looked up in biddingList, so a click resolves against the rows as
                // last loaded.
                CarDetailActivity.start((BaseActivity) context,biddingList.get(position).getToken());
            }
        });
    }

    @Override
    protected void initStatusBar() {
        com.f.a.c_2.e(this);
        com.f.a.c_2.a(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
