/*
 * Shows a traffic violation report handed over by the caller: the plate, the frame number, the
 * untreated count, money and score totals, and a list of violation records. No request is made,
 * since all data comes from the launching intent. The records list sits inside a ScrollView and
 * does not scroll itself. The ScrollView's position switches a compact title layout and the status
 * bar style at a 400 px threshold.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.bean.IllegalDetailBean;
import com.miverio.pawpawcar.dealer.adapter.IllegalRecordAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * Requires API 23 because View.OnScrollChangeListener and View.setOnScrollChangeListener exist
 * only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class IllegaReportDetailActivity extends BaseActivity implements View.OnScrollChangeListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_untreated)
    TextView mTvUntreated;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.rv_illega)
    RecyclerView mRvIllega;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_tittle)
    LinearLayout mLlTittle;

    private CarBean car;

    private IllegalDetailBean.DataBean detailBean;

    private String frameNo;

    private IllegalRecordAdapter recordAdapter;

    private ArrayList<CarBean> carList;


    /**
     * The keys "data" and "frameno" must match the keys initView reads; "data" is read back with
     * getSerializableExtra and cast to IllegalDetailBean.DataBean.
     */
    public static void start (BaseActivity mActivity, IllegalDetailBean.DataBean data, String frameno) {
        Intent intent = new Intent(mActivity, IllegaReportDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("frameno", frameno);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_illega_report_detail;
    }

    @Override
    protected void initView () {
        new TitleBar(this).setTitle("违章查询记录")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).
                setLeftIcon(R.mipmap.icon_back_black);
        // A missing "data" extra leaves detailBean null, and showReport then fills
        // nothing.
        detailBean = (IllegalDetailBean.DataBean) getIntent().getSerializableExtra("data");
        frameNo = getIntent().getStringExtra("frameno");
        // The record adapter must exist before showReport hands it the record list.
        initRecycler();
        showReport();
        mScrollView.setOnScrollChangeListener(this);
    }


    private void showReport () {
        if (detailBean != null) {
            // The plate text is the prefix followed by the plate, so "A" and "12345" give
            // "A12345".
            mTvCarNum.setText(detailBean.getLsprefix() + detailBean.getPlate());
            mTvVinCode.setText(frameNo);
            mTvUntreated.setText(detailBean.getCount());
            mTvMoney.setText(detailBean.getTotalprice());
            mTvScore.setText(detailBean.getTotalscore());
            // Replaces the adapter's records with this report's list.
            recordAdapter.setNewData(detailBean.getList());

        }

    }

    private void initRecycler () {
        // Vertical scrolling is turned off so that the outer ScrollView scrolls the whole page,
        // and its scroll events drive onScrollChange.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically () {
                return false;
            }
        };

        recordAdapter = new IllegalRecordAdapter(context);
        // Adds a divider decoration with 0 dp height and width using the color resource
        // color_00ffffff.
        mRvIllega.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0f)).setWidth(DensityUtil.dp2px(0f)).build());
        recordAdapter.openLoadAnimation();
        mRvIllega.setLayoutManager(manager);
        mRvIllega.setAdapter(recordAdapter);
    }

    /**
     * Bound to iv_back by the generated binding class; it finishes the page the same way the title
     * bar's left button does.
     */
    @OnClick(R.id.iv_back)
    public void onClick () {
        AppActivityManager.getInstance().finishCurrentActivity();
    }

    @Override
    protected void initStatusBar () {
        // When the compact title is visible, the status bar gets dark icons on white; otherwise it
        // is made translucent over the top view.
        if (titleVisible) {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
        }
    }

    /**
     * Written only by onScrollChange and false until the first scroll event.
     */
    private boolean titleVisible;

    @Override
    public void onScrollChange (View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.debug(scrollY + "");
        // At scrollY 400 the compact title is shown, and at 399 it is hidden. The status bar style
        // is applied again on every scroll event, not only when the threshold is crossed.
        if (scrollY >= 400) {
            titleVisible = true;
            initStatusBar();
            mLlTittle.setVisibility(View.VISIBLE);
        } else {
            titleVisible = false;
            initStatusBar();
            mLlTittle.setVisibility(View.GONE);
        }
    }
}
