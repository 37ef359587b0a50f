/*
 * Shows one vehicle's traffic-violation report. The caller passes a report bean and a frame number
 * through start, and initView reads them back from the intent, fills the header text views and
 * hands the record list to a non-scrolling RecyclerView inside a ScrollView. Scrolling the
 * ScrollView to 400 pixels or more reveals a title strip and switches the status bar from
 * translucent to white with light-mode icons; scrolling back above that reverses both. The
 * titleVisible flag is the state shared between onScrollChange and initStatusBar.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.content.Intent;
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
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;

import java.util.ArrayList;

/**
 * Level 23 is the API level where View.OnScrollChangeListener and View.setOnScrollChangeListener
 * appeared, and the class both implements and registers that listener.
 */
@RequiresApi(api = 23)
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
    private String frameNo;
    private IllegalDetailBean.DataBean reportData;
    private ArrayList<CarBean> carList;
    private CarBean selectedCar;
    /**
     * False until the ScrollView reaches the threshold, so initStatusBar takes the translucent
     * branch until the first qualifying scroll.
     */
    private boolean titleVisible;
    private IllegalRecordAdapter adapter;

    /**
     * The extra keys "data" and "frameno" must match the ones initView reads, and the report bean
     * travels as a Serializable extra.
     */
    public static void start(BaseActivity activity, IllegalDetailBean.DataBean data, String frameno) {
        Intent intent = new Intent(activity, IllegaReportDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("frameno", frameno);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_illega_report_detail;
    }

    @Override
    protected void initView() {
        // The title bar's left button finishes through AppActivityManager, the same way the
        // iv_back click does.
        new TitleBar(this).setTitle("违章查询记录").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        }).setLeftIcon(R.mipmap.icon_back_black);

        // The extras are read before showReport, which fills the header from them.
        reportData = (IllegalDetailBean.DataBean) getIntent().getSerializableExtra("data");
        frameNo = getIntent().getStringExtra("frameno");
        // initRecycler must run before showReport, which hands the list to the adapter it
        // creates.
        initRecycler();
        showReport();
        mScrollView.setOnScrollChangeListener(this);
        // The masks are set as TransformationMethods, which change only what is drawn, so getText
        // still returns the full plate and frame number.
        mTvCarNum.setTransformationMethod(new MaskTransformation(true));
        mTvVinCode.setTransformationMethod(new MaskTransformation(true));
    }


    private void showReport() {
        // With no report bean, the header keeps its layout text and the list stays empty, because
        // setNewData is never called.
        if (reportData != null) {
            // The prefix and plate are joined with no separator; for example, "A" and "12345"
            // display as "A12345" before masking.
            mTvCarNum.setText(reportData.getLsprefix() + reportData.getPlate());
            mTvVinCode.setText(frameNo);
            mTvUntreated.setText(reportData.getCount());
            mTvMoney.setText(reportData.getTotalprice());
            mTvScore.setText(reportData.getTotalscore());
            adapter.setNewData(reportData.getList());
        }

    }

    private void initRecycler() {
        // Vertical scrolling is turned off so the RecyclerView never scrolls by itself. The
        // surrounding ScrollView moves the whole page, header included, and its offset drives the
        // title strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new IllegalRecordAdapter(context);
        // The dividers are transparent and 0 dp in both width and height, so rows sit with no
        // visible gap.
        mRvIllega.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(0.0F))
                .setWidth(DensityUtil.dp2px(0.0F))
                .build());
        adapter.openLoadAnimation();
        mRvIllega.setLayoutManager(layoutManager);
        mRvIllega.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        AppActivityManager.getInstance().finishCurrentActivity();
    }

    @Override
    protected void initStatusBar() {
        // Once the title strip shows, the status bar turns white with dark (light-mode) icons.
        // Otherwise it is made translucent with alpha 0, so the page content draws behind it.
        if (titleVisible) {
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        }
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.debug(scrollY + "");
        // Show the title bar once the content is scrolled far enough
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
