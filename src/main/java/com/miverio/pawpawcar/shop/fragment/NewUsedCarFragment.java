/*
 * Shows a three-column grid of strings fetched from the server, plus buttons that open the
 * sale-record and car-release screens. initViews registers the scroll listener, builds the grid
 * with its adapter, then sends the request, and the request's callback hands the returned list to
 * that adapter. loadData is left empty, so the grid is fetched each time the views are built, not
 * when the fragment becomes visible. Scroll changes are only written to the debug log.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.HomeIconBean;
import com.miverio.pawpawcar.shop.activity.ReleaseCarActivity;
import com.miverio.pawpawcar.shop.activity.SaleRecordActivity;
import com.miverio.pawpawcar.shop.adapter.PlatformAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * API level 23 is required because View.OnScrollChangeListener and
 * ScrollView.setOnScrollChangeListener exist only from that level.
 */
@RequiresApi(api = 23)
public class NewUsedCarFragment extends BaseLazyLoadFragment implements View.OnScrollChangeListener {

    @BindView(R.id.tv_sale_record)
    TextView mTvSaleRecord;
    @BindView(R.id.bt_send_car)
    Button mBtSendCar;
    @BindView(R.id.rv_platform)
    RecyclerView mRvPlatform;
    @BindView(R.id.tv_sale_record_top)
    TextView mTvSaleRecordTop;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    private PlatformAdapter adapter;
    private GridLayoutManager layoutManager;


    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_used_car;
    }

    @Override
    protected void initViews(View view) {
        mScrollView.setOnScrollChangeListener(this);
        // The grid and its adapter are set up before the request goes out, because the response
        // callback writes into adapter.
        initRecyclerView();
        onVisibleToUser();
    }

    private void onVisibleToUser() {
        // Only the HTTP status is checked. On 200 the body's list replaces the adapter's contents.
        // An exception here, such as one from a null body, is printed and leaves the grid as it
        // was. A failed call does nothing.
        RetrofitHelper.getInstance(BaseUrl.API).getSystemAppCode().enqueue(new Callback<HomeIconBean>() {
            private List<String> homeIcons;

            @Override
            public void onResponse(Call<HomeIconBean> call, Response<HomeIconBean> response) {
                if (response.code() == 200) {
                    try {
                        homeIcons = response.body().getData();
                        adapter.setNewData(homeIcons);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeIconBean> call, Throwable e) {
            }
        });
    }


    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(context, 3);
        adapter = new PlatformAdapter(context);
        adapter.openLoadAnimation();
        adapter.setEmptyView(createEmptyView());
        // Spaces cells 10dp apart with no outer margin. dp2px converts these density-independent
        // sizes to pixels for the current screen.
        mRvPlatform.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setSize(DensityUtil.dp2px(10.0F))
                .setMargin(DensityUtil.dp2px(0.0F))
                .build());
        mRvPlatform.setLayoutManager(layoutManager);
        mRvPlatform.setAdapter(adapter);
    }

    /**
     * The sale-record link in the page body and its copy in the top bar both open the same screen.
     * The casts require the hosting activity to be a NoSlideBaseActivity; otherwise a
     * ClassCastException is thrown.
     */
    @OnClick({R.id.tv_sale_record, R.id.bt_send_car, R.id.tv_sale_record_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sale_record:
            case R.id.tv_sale_record_top:
                SaleRecordActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.bt_send_car:
                ReleaseCarActivity.start((NoSlideBaseActivity) context, false);

        }
    }


    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.debug(scrollY + "");
    }


}
