/*
 * Shows a vehicle history report fetched by token as one vertical RecyclerView. The list is built
 * from nine single-purpose adapters chained in a vlayout DelegateAdapter: vehicle info, rating
 * title and grid, collision title with its rows and empty state, maintenance title with its rows,
 * and a closing statement. initView reads the intent extras and builds the shared detail panel,
 * then initReportList starts the request and attaches the adapters; the response is stored in
 * reportData and bindReportData sets each section's row count. The collapse flags are shared by
 * the title click handlers, the refresh methods and the bind code, and changing a section's row
 * count shifts the flat positions that the scroll listener uses to show the pinned section bars.
 */
package com.miverio.pawpawcar.shop.activity.report;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DetailBean;
import com.miverio.pawpawcar.dealer.adapter2.CountedLayoutAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.WebViewActivity;
import com.miverio.pawpawcar.shop.pay.InsurancePayActivity;
import com.miverio.pawpawcar.util.ColorTextUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FunctionManager;
import com.miverio.pawpawcar.util.HighlightUtil;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.ItemView;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity {
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * rl_level_top, rl_crash_top and rl_maintain_top are pinned section bars over the list; the
     * scroll listener shows and hides them, and tapping one scrolls back to its section.
     */
    @BindView(R.id.rl_level_top)
    RelativeLayout mRlLevelTop;
    @BindView(R.id.rl_crash_top)
    RelativeLayout mRlCrashTop;
    @BindView(R.id.rl_maintain_top)
    RelativeLayout mRlMaintainTop;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Chooses the endpoint requestReportDetail calls: true requests getMaintenanceReportDetail,
     * false requests orderOrderDetail, each with the same token.
     */
    private boolean isCarToken;
    private VirtualLayoutManager layoutManager;
    private String token;
    /**
     * Payload of the last successful response; it stays null until the callback runs, so several
     * bind methods check it before reading any field.
     */
    private DetailBean.DataBean reportData;
    /**
     * Chains the section adapters; the order they are added in fixes the flat positions that the
     * scroll listener and the pinned bars depend on.
     */
    private DelegateAdapter delegateAdapter;
    private CountedLayoutAdapter carInfoAdapter;
    private CountedLayoutAdapter ratingTitleAdapter;
    private CountedLayoutAdapter levelAdapter;
    private CountedLayoutAdapter crashTitleAdapter;
    private CountedLayoutAdapter insuranceAdapter;
    private CountedLayoutAdapter insuranceEmptyAdapter;
    private CountedLayoutAdapter weibaoTitleAdapter;
    private CountedLayoutAdapter maintenanceAdapter;
    private CountedLayoutAdapter statementAdapter;
    /**
     * True when the report's isShowRating value is 1; it switches labels between the rating and
     * summary wording and toggles the rating-only views in the grid row.
     */
    private boolean isRating;
    private String vin;
    private String mainToken;
    /**
     * Collision section collapsed flag, flipped by its title row or the pinned crash bar;
     * bindReportData forces it true when the report has no insurance records.
     */
    private boolean crashCollapsed;
    /**
     * Maintenance section collapsed flag; while true the maintenance adapter has zero rows and the
     * title row hides its two filter icons.
     */
    private boolean weibaoCollapsed;
    /**
     * Set by bindReportData; refreshInsuranceSection uses it to decide whether the empty-state row
     * should follow the collapse flag.
     */
    private boolean hasInsurance;
    /**
     * Flat position of the row tagged "pengzhuang", recorded by the scroll listener so the pinned
     * crash bar can scroll back to it.
     */
    private int crashPosition;
    /**
     * Flat position of the row tagged "weibao", recorded the same way for the pinned maintenance
     * bar.
     */
    private int maintainPosition;
    /**
     * Rating grid collapsed flag; when true the level adapter's count drops to zero, which moves
     * every later row up by one position.
     */
    private boolean ratingCollapsed;
    /**
     * Frame that currently hosts the shared detail panel, kept so the panel can be detached from
     * it before being attached to a different frame.
     */
    private FrameLayout contentFrame;
    /**
     * Shared detail panel, inflated once; toggleDetailPanel moves it into whichever grid group's
     * frame was tapped.
     */
    private View itemContentView;
    private LinearLayout containerLayout;
    private RecyclerView subListView;
    /**
     * Shows the linked records for the tapped grid item, dispatching on IdBean.getTypes(): 0 goes
     * to MaintenanceSubItemHolder and 1 to InsuranceSubItemHolder.
     */
    com.zhy.adapter.recyclerview.MultiItemTypeAdapter<DetailBean.IdBean> subItemAdapter;
    /**
     * Backing list of subItemAdapter; fillAbnormalWords replaces its contents on every panel fill.
     */
    List<DetailBean.IdBean> subItems = new ArrayList<>();
    /**
     * Mileage panel, built lazily on the first tap of the mileage grid item and reused after that.
     */
    private View mileageView;
    private TextView mileageMaxText;
    private TextView mileageNumText;
    private RecyclerView mileageListView;
    /**
     * Words to highlight in maintenance and insurance rows, split from the report's maintenance
     * special field on "|"; it stays null when that field is empty.
     */
    private String[] specialWords;
    /**
     * Report link taken from the response; the share dialog's listeners read it when they are
     * clicked, so it is null if sharing happens before data arrives.
     */
    private String reportUrl;
    private boolean isScrolled;//判断是否已经往上拉动标题栏是否该隐藏
    private List<DetailBean.DataBean.InsuranceDataBean> insuranceList = new ArrayList<>();
    /**
     * Rows the maintenance adapter reads by position; the title's filter icons refill it with
     * either all records or only the abnormal ones.
     */
    private List<DetailBean.DataBean.MaintenanceDataBean> maintenanceList = new ArrayList<>();
    /**
     * Records whose status is 0, collected once per response so the abnormal filter can refill
     * maintenanceList without scanning again.
     */
    private List<DetailBean.DataBean.MaintenanceDataBean> abnormalMaintenanceList = new ArrayList<>();
    private List<DetailBean.DataBean.InsuranceOtherDetailBean> insuranceOtherList = new ArrayList<>();

    /**
     * Starts this screen with the extras initView reads back; the key names here must match the
     * ones used there.
     */
    public static void launch(BaseActivity activity, String token, boolean isCarToken) {
        Intent intent = new Intent(activity, ReportDetailActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("isCarToken", isCarToken);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected void initView() {

        // vlayout's layout manager lays out the rows of all sub-adapters as one flat list, and the
        // scroll listener asks it for visible positions.
        layoutManager = new VirtualLayoutManager(this);
        // Passing false keeps each sub-adapter's view types separate, so a row from one section is
        // never recycled into another section's layout.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Both extras come from launch; a missing isCarToken defaults to false, which selects the
        // order-detail endpoint.
        token = getIntent().getStringExtra("token");
        isCarToken = getIntent().getBooleanExtra("isCarToken", false);
        // Builds the shared detail panel and its adapter before any grid item can be tapped, since
        // fillAbnormalWords and toggleDetailPanel use them.
        initSubList();
        initReportList();
    }

    public void initReportList() {
        // The request is only enqueued here; Retrofit on Android delivers the callback later on
        // the main thread, so the adapters added below already exist when bindReportData runs.
        requestReportDetail();
        FunctionManager.getInstance().bind(this);
        //init rv_list list
        mRvList.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(pool);
        // Keeps up to ten recycled views of view type 0 in this pool instead of the default limit.
        pool.setMaxRecycledViews(0, 10);

        //一定要给delegateAdapter 赋值，否则rv_list列表是空的
        delegateAdapter.addAdapter(getCarInfoAdapter());
        delegateAdapter.addAdapter(getRatingTitleAdapter());
        delegateAdapter.addAdapter(getLevelAdapter());
        delegateAdapter.addAdapter(getCrashTitleAdapter());
        delegateAdapter.addAdapter(getInsuranceAdapter());
        delegateAdapter.addAdapter(getInsuranceEmptyAdapter());
        delegateAdapter.addAdapter(getWeibaoTitleAdapter());
        delegateAdapter.addAdapter(getMaintenanceAdapter());
        delegateAdapter.addAdapter(getStatementAdapter());
        mRvList.setAdapter(delegateAdapter);
        // Runs on every scroll step; it restyles the title bar and decides which pinned section
        // bars are visible from the first visible flat position.
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                // Position 0 is the vehicle info row; once it is scrolled past, the bar switches
                // to dark icons on white and the header image is hidden; at 0 it returns to the
                // light look over the image.
                if (position > 0) {
                    isScrolled = true;
                    mIvBack.setImageResource(R.mipmap.icon_back_black);
                    mTvTittle.setTextColor(getResources().getColor(R.color.color_333333));
                    mIvShare.setImageResource(R.mipmap.icon_share2);
                    mIvBg.setVisibility(View.GONE);
                    // initStatusBar reads isScrolled, so it has to be called after the flag is set
                    // in both branches.
                    initStatusBar();
                } else {
                    isScrolled = false;
                    mIvBack.setImageResource(R.mipmap.icon_back_white);
                    mTvTittle.setTextColor(getResources().getColor(R.color.color_ffffff));
                    mIvShare.setImageResource(R.mipmap.icon_share_white);
                    mIvBg.setVisibility(View.VISIBLE);
                    initStatusBar();
                }
                // Past position 1 the rating title has left the top, and past 2 the collision
                // title is assumed to have left the top as well.
                if (position > 1) {
                    mRlLevelTop.setVisibility(View.VISIBLE);
                }
                if (position > 2) {
                    mRlCrashTop.setVisibility(View.VISIBLE);
                }
                // Threshold for the maintenance bar, counting the insurance rows: with two
                // insurance rows and every section expanded, positions are info 0, rating title 1,
                // grid 2, collision title 3, insurance 4 and 5, maintenance title 6, so the bar
                // appears once the first visible position exceeds 5.
                if (position > (insuranceList.size() + 2) + 1) {
                    mRlMaintainTop.setVisibility(View.VISIBLE);
                }


                // Fine-tunes the rating bar from the rating title row itself: it counts as
                // scrolled past once its top goes above the list; otherwise all three bars are
                // hidden because the user is back above every section.
                View secondGroup = layoutManager.findViewByPosition(1);
                if (secondGroup != null) {
                    if (secondGroup.getTop() < 0) {
                        mRlLevelTop.setVisibility(View.VISIBLE);
                    } else {
                        mRlLevelTop.setVisibility(View.GONE);
                        mRlCrashTop.setVisibility(View.GONE);
                        mRlMaintainTop.setVisibility(View.GONE);
                    }
                }

                // Looks at the row just after the first visible one; if it is the collision title,
                // its position is recorded and the crash bar shows once the title's top is within
                // 40dp of the list's top.
                View moreView = layoutManager.findViewByPosition(position + 1);
                if (moreView != null && "pengzhuang".equals(moreView.getTag())) {

                    crashPosition = position + 1;
                    if (moreView.getTop() < DensityUtil.dpToPx(context, 40)) {
                        mRlCrashTop.setVisibility(View.VISIBLE);
                    } else {
                        mRlCrashTop.setVisibility(View.GONE);
                        mRlMaintainTop.setVisibility(View.GONE);
                    }
                }

                // Looks one row past the first visible one, or two when the collision section is
                // collapsed, to find the maintenance title; the bar shows once its top is within
                // 80dp.
                int pos = position + (crashCollapsed ? 2 : 1);
                View bottomView = layoutManager.findViewByPosition(pos);
                if (bottomView != null && "weibao".equals(bottomView.getTag())) {

                    maintainPosition = position + (crashCollapsed ? 2 : 1);
                    if (bottomView.getTop() < DensityUtil.dpToPx(context, 80)) {
                        mRlMaintainTop.setVisibility(View.VISIBLE);
                    } else {
                        mRlMaintainTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The null check lets an adapter created elsewhere be reused; the two item delegates are added
     * here in either case.
     */
    private void initSubList() {
        if (subItemAdapter == null) {
            subItemAdapter = new com.zhy.adapter.recyclerview.MultiItemTypeAdapter<>(context, subItems);
        }
        subItemAdapter.addItemViewDelegate(new MaintenanceSubItemHolder());
        subItemAdapter.addItemViewDelegate(new InsuranceSubItemHolder());
        // Inflated without a parent because toggleDetailPanel later adds it to whichever content
        // frame is tapped.
        itemContentView = LayoutInflater.from(context).inflate(R.layout.view_item_content, null);
        containerLayout = itemContentView.findViewById(R.id.ll_container);
        subListView = itemContentView.findViewById(R.id.sub_list);
        // Nested scrolling is off so the panel's list scrolls together with the outer report list.
        subListView.setNestedScrollingEnabled(false);
        subListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subListView.setAdapter(subItemAdapter);
    }

    /**
     * Needs reportData with top-hot mileage data; it is called only from toggleDetailPanel, after
     * the grid has been bound from that data.
     */
    private void initMileageView() {
        mileageView = LayoutInflater.from(context).inflate(R.layout.view_lichengjilu, null);
        mileageMaxText = mileageView.findViewById(R.id.tv_licheng_max);
        mileageNumText = mileageView.findViewById(R.id.tv_yichang_num);
        mileageMaxText.setText(reportData.getTopHot().getMileageData().getAverageYear() + "公里");
        mileageNumText.setText(reportData.getTopHot().getMileageData().getNum() + "条");
        mileageListView = mileageView.findViewById(R.id.rv_list);
        mileageListView.setNestedScrollingEnabled(false);

        mileageListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mileageListView.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<DetailBean.DataBean.TopHotBean.MileageDataBean.ListBean>(context, R.layout.item_licheng, reportData.getTopHot().getMileageData().getList()) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DetailBean.DataBean.TopHotBean.MileageDataBean.ListBean bean, int position) {
                // Rows with status 0 use the highlight color on both columns; every other status
                // uses the neutral color.
                holder.setTextColor(R.id.tv_left, Color.parseColor(bean.getStatus() == 0 ? "#ff7f00" : "#555555"));
                holder.setTextColor(R.id.tv_right, Color.parseColor(bean.getStatus() == 0 ? "#ff7f00" : "#555555"));
                holder.setText(R.id.tv_left, bean.getDate());
                holder.setText(R.id.tv_right, bean.getMileage() + "公里");
            }
        });
    }

    /**
     * 清除所有item的选中状态
     */
    private void clearItemSelection() {
        // Resets the expanded flag on all fifteen grid items, so that at most one item counts as
        // open after toggleDetailPanel marks the tapped one.
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i].isExpanded = false;
        }
    }

    /**
     * 请求报告详情
     */
    private void requestReportDetail() {
        // Both branches handle the response the same way and differ only in the endpoint called.
        if (isCarToken) {
            RetrofitHelper.getInstance(BaseUrl.API)
                    .getMaintenanceReportDetail(token)
                    .enqueue(new Callback<DetailBean>() {
                        @Override
                        public void onResponse(retrofit2.Call<DetailBean> call, retrofit2.Response<DetailBean> response) {
                            // Only HTTP 200 with a non-null data object reaches bindReportData;
                            // other codes leave the screen without data and show no message.
                            if (response.code() == 200) {
                                reportData = response.body().getData();
                                if (reportData != null) {
                                    bindReportData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<DetailBean> call, Throwable t) {
                            // Any transport failure shows the same network-error toast; nothing
                            // retries the request.
                            ToastUtils.showNetworkError("网络错误");
                        }
                    });
        } else {
            RetrofitHelper.getInstance(BaseUrl.API)
                    .orderOrderDetail(token)
                    .enqueue(new Callback<DetailBean>() {
                        @Override
                        public void onResponse(retrofit2.Call<DetailBean> call, retrofit2.Response<DetailBean> response) {
                            if (response.code() == 200) {
                                reportData = response.body().getData();
                                if (reportData != null) {
                                    bindReportData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<DetailBean> call, Throwable t) {
                            ToastUtils.showNetworkError("网络错误");
                        }
                    });
        }

    }

    /**
     * 数据绑定
     */
    private void bindReportData() {
        // Derives all section state from a fresh response; the lists are cleared first, so binding
        // again replaces rather than appends.
        isRating = reportData.getIsShowRating() == 1;
        mainToken = reportData.getMainToken();
        mTvLevel.setText(isRating ? "评级" : "简述");
        //异常字段数组
        String maintenanceField = reportData.getMaintenanceSpecialField();
        if (!TextUtils.isEmpty(maintenanceField)) {
            // The split pattern is escaped because split takes a regex; for example a field "x|y"
            // gives the highlight words x and y.
            specialWords = maintenanceField.split("\\|");
        }

        //维保保险
        maintenanceList.clear();
        abnormalMaintenanceList.clear();
        insuranceOtherList.clear();
        insuranceList.clear();

        // getMaintenanceData must not be null here, because addAll would throw; the insurance
        // data, by contrast, is null-checked below.
        maintenanceList.addAll(reportData.getMaintenanceData());
        //筛选出异常数据
        for (int i = 0; i < maintenanceList.size(); i++) {
            if (maintenanceList.get(i).getStatus() == 0) {
                abnormalMaintenanceList.add(maintenanceList.get(i));
            }
        }
        if (reportData.getInsuranceData() != null && reportData.getInsuranceData().size() > 0) {
            insuranceList.addAll(reportData.getInsuranceData());
        }
        // The maintenance count is set from the full list regardless of weibaoCollapsed; the
        // collapse is only applied when refreshWeibaoSection runs.
        maintenanceAdapter.setCount(maintenanceList.size());
        maintenanceAdapter.notifyDataSetChanged();
        // With no insurance records the collision section starts collapsed with both of its
        // adapters empty, and the title is redrawn so its arrow points right.
        if (insuranceList.size() == 0 || reportData.getInsuranceData() == null || reportData.getInsuranceData().size() == 0) {
            hasInsurance = false;
            insuranceAdapter.setCount(0);
            // The empty-state row is not shown yet in either branch; it appears only when the user
            // expands an empty collision section through refreshInsuranceSection.
            insuranceEmptyAdapter.setCount(0);
            crashCollapsed = true;
            crashTitleAdapter.notifyDataSetChanged();
        } else {
            hasInsurance = true;
            insuranceAdapter.setCount(insuranceList.size());
            insuranceEmptyAdapter.setCount(0);
        }

        insuranceAdapter.notifyDataSetChanged();
        insuranceEmptyAdapter.notifyDataSetChanged();

        // Saved for the share dialog's listeners.
        reportUrl = reportData.getReportUrl();
    }

    /**
     * Handles the share and back icons and the three pinned section bars bound through
     * ButterKnife.
     */
    @OnClick({R.id.iv_share, R.id.iv_back, R.id.rl_crash_top, R.id.rl_level_top, R.id.rl_maintain_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Builds the share dialog; every target reads reportUrl when it is clicked rather
                // than when the dialog is created.
                new CustomDialog(ReportDetailActivity.this)
                        .createShareDialog()
                        .setWechatClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Chat and moments share the same call and differ only in the last
                                // argument, 0 here and 1 in the moments listener.
                                ShareUtils.shareWebpageToWeChat(context, reportUrl, "报告详情", "报告详情",
                                        GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 0);
                            }
                        })
                        .setQiyeClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.shareWebpageToWeWork(context, reportUrl, "报告详情", "报告详情");
                            }
                        })
                        .setMomentsClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.shareWebpageToWeChat(context, reportUrl, "报告详情", "报告详情",
                                        GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 1);
                            }
                        })
                        .setCopyUrlClickListener(new View.OnClickListener() {//复制网页链接回调
                            @Override
                            public void onClick(View v) {
                                ShareUtils.copyToClipboard(context, reportUrl);
                            }
                        })
                        .setPicClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();

                break;
            case R.id.iv_back:
                // Closes this screen through the app's activity manager rather than by calling
                // finish directly.
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.rl_level_top:
                // Jumps to the rating title at position 1 and hides the lower bars, because the
                // scroll listener only hides them again once it reaches the top.
                layoutManager.scrollToPosition(1);
                mRlCrashTop.setVisibility(View.GONE);
                mRlMaintainTop.setVisibility(View.GONE);
                break;
            case R.id.rl_crash_top:
                // Expands a collapsed collision section before scrolling; tapping while expanded
                // only scrolls, it does not collapse.
                if (crashCollapsed) {
                    crashCollapsed = !crashCollapsed;
                    refreshInsuranceSection();
                }
                mRlMaintainTop.setVisibility(View.GONE);
                // Scrolls to the position the scroll listener recorded, leaving 40dp for the
                // pinned bar above it; this matches the 40dp threshold used to show the bar.
                layoutManager.scrollToPositionWithOffset(crashPosition, DensityUtil.dpToPx(context, 40));

                break;
            case R.id.rl_maintain_top:
                // Same pattern for maintenance: the section is expanded if collapsed, then
                // scrolled to with an 80dp offset matching the listener's threshold.
                if (weibaoCollapsed) {
                    weibaoCollapsed = !weibaoCollapsed;
                    refreshWeibaoSection();
                }

                layoutManager.scrollToPositionWithOffset(maintainPosition, DensityUtil.dpToPx(context, 80));

                break;
        }
    }

    //根据滚动状态切换状态栏样式
    @Override
    protected void initStatusBar() {
        // Called on every scroll event from the listener; scrolled gives a light-mode white status
        // bar, the top of the list gives a translucent bar over the header image.
        if (isScrolled) {
            com.jaeger.library.StatusBarUtil.setLightMode(ReportDetailActivity.this);
            com.jaeger.library.StatusBarUtil.setColor(ReportDetailActivity.this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            com.jaeger.library.StatusBarUtil.setTranslucentForImageView(ReportDetailActivity.this, 0, null);
        }
    }

    /**
     * 车辆信息
     */
    private CountedLayoutAdapter getCarInfoAdapter() {
        // Single row bound from reportData; while reportData is null nothing is set, not even the
        // base class bind.
        if (carInfoAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            carInfoAdapter = new CountedLayoutAdapter(this, layoutHelper, R.layout.item_car_info, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

                    if (reportData != null) {
                        //车型信息
                        vin = reportData.getVin();
                        final TextView tvVinCode = (TextView) holder.getView(R.id.tv_vin_code);
                        tvVinCode.setText(vin);
                        tvVinCode.setOnClickListener(new View.OnClickListener() {//复制VIN
                            @Override
                            public void onClick(View v) {
                                // Copies the VIN into the system clipboard under a plain-text
                                // clip, then confirms with a toast.
                                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", vin);
                                // 将ClipData内容放到系统剪贴板里。
                                cmb.setPrimaryClip(mClipData);
                                ToastUtils.showCustomToast("复制成功");
                            }
                        });
                        holder.setText(R.id.tv_car_model, reportData.getBrandName());
                        holder.setText(R.id.tv_create_time, reportData.getDate());
                        holder.setText(R.id.tv_average_year, reportData.getMaxMileage());
                        holder.setText(R.id.tv_car_age, reportData.getCarAge());
                        if (!TextUtils.isEmpty(reportData.getLastTime())) {
                            // Only the part before the first space is shown, so a value such as
                            // "day time" displays as "day"; an empty value leaves the view as it
                            // was.
                            holder.setText(R.id.tv_last_time, reportData.getLastTime().split(" ")[0]);
                        }
                        //GlideUtils-加载缩略图
                        ImageView imageView = (ImageView) holder.getView(R.id.iv_car_logo);
                        GlideUtils.loadThumbnail(context, imageView, reportData.getBrandImgUrl());
                        super.onBindViewHolder(holder, position);
                    }
                }
            };
        }
        return carInfoAdapter;
    }

    /**
     * 车况评级  标题栏目
     */
    private CountedLayoutAdapter getRatingTitleAdapter() {
        // Title row for the rating grid; tapping it collapses or expands the grid by changing the
        // level adapter's count between 0 and 1.
        if (ratingTitleAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            ratingTitleAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_pingji_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    // The listener is set again on every bind because recycled holders keep
                    // whatever listener they had before.
                    holder.getView(R.id.fl_pingji_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ratingCollapsed = !ratingCollapsed;
                            // Dropping the grid row changes every later flat position by one,
                            // which the scroll listener's fixed thresholds do not account for.
                            levelAdapter.setCount(ratingCollapsed ? 0 : 1);
                            levelAdapter.notifyDataSetChanged();
                        }
                    });
                    // The arrow is drawn from ratingCollapsed at bind time, so it only changes
                    // when this row is bound again.
                    holder.getView(R.id.iv_arrow).setBackgroundResource(ratingCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    holder.setText(R.id.tv_top_label, isRating ? "评级" : "简述");
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return ratingTitleAdapter;
    }

    /**
     * 评级Adapter
     */
    private CountedLayoutAdapter getLevelAdapter() {
        // One grid row showing the car level and fifteen check items; tapping an abnormal item
        // opens its detail panel below its row group.
        if (levelAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            levelAdapter = new CountedLayoutAdapter(this, layoutHelper, R.layout.item_level, 1) {
                @Override
                public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                    if (reportData != null) {
                        // The rating explanation link and the top block appear only in rating
                        // mode; in summary mode only the title text changes.
                        holder.getView(R.id.tv_pingjishuoming).setVisibility(isRating ? View.VISIBLE : View.GONE);
                        holder.getView(R.id.ll_top).setVisibility(isRating ? View.VISIBLE : View.GONE);
                        holder.setText(R.id.tv_fragment_title, isRating ? "蓝鲸历史车况综合评级" : "蓝鲸历史车况综合检测");
                        int carLevel = reportData.getCarLevel();
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(carLevel == 1 ? R.mipmap.icon_aa : carLevel == 2 ? R.mipmap.icon_a : carLevel == 3 ? R.mipmap.icon_b : carLevel == 4 ? R.mipmap.icon_c : (carLevel) == 5 ? R.mipmap.icon_d : R.mipmap.icon_d);

                        // Each bind refreshes itemViews from this holder, so the array always
                        // points at the views on screen for the lookups in getItemViewById and
                        // bindTopHotItems.
                        for (int i = 0; i < itemIds.length; i++) {
                            itemViews[i] = (ItemView) holder.getView(itemIds[i]);
                            itemViews[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int clickedId = v.getId();
                                    // Every tap first closes all indicators and frames, so at most
                                    // one panel is visible; a normal item therefore only closes
                                    // panels and never opens one.
                                    hidePanelIndicators(holder);
                                    hideContentFrames(holder);
                                    ItemView clickedItem = getItemViewById(clickedId);
                                    if (!clickedItem.isNormal) {
                                        toggleDetailPanel(clickedId, holder);
                                    }
                                }
                            });
                        }
                        holder.getView(R.id.tv_pingjishuoming).setOnClickListener(new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showCustomToast("评级说明");
                                WebViewActivity.start((BaseActivity) context, "http://carreport.example/webview/h5/#/ruleTip");
                            }
                        });
                        // Applies each check item's status from the report after itemViews has
                        // been refreshed above, as bindTopHotItems indexes into that array.
                        bindTopHotItems(reportData);
                        super.onBindViewHolder(holder, position);
                    }
                }
            };
        }
        return levelAdapter;
    }

    /**
     * 维保Title
     */
    private CountedLayoutAdapter getWeibaoTitleAdapter() {
        // Maintenance title row: its arrow and its two filter icons follow weibaoCollapsed, and
        // tapping the row toggles the section.
        if (weibaoTitleAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            weibaoTitleAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_weibao_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    holder.getView(R.id.iv_weibao_right).setBackgroundResource(weibaoCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    final ImageView allIcon = (ImageView) holder.getView(R.id.iv_all);
                    final ImageView warningIcon = (ImageView) holder.getView(R.id.iv_warning);
                    allIcon.setVisibility(weibaoCollapsed ? View.GONE : View.VISIBLE);
                    warningIcon.setVisibility(weibaoCollapsed ? View.GONE : View.VISIBLE);
                    allIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The all filter rebuilds maintenanceList from the report data and
                            // sets the selected and unselected icons accordingly.
                            allIcon.setBackgroundResource(R.mipmap.icon_quanbuxuanzhong);
                            warningIcon.setBackgroundResource(R.mipmap.icon_yichang);
                            maintenanceList.clear();
                            maintenanceList.addAll(reportData.getMaintenanceData());
                            maintenanceAdapter.setCount(maintenanceList.size());
                            maintenanceAdapter.notifyDataSetChanged();
                        }
                    });
                    warningIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The abnormal filter swaps maintenanceList for the records with
                            // status 0; the filter stays in effect across collapse and expand,
                            // since refreshWeibaoSection counts maintenanceList.
                            allIcon.setBackgroundResource(R.mipmap.icon_quanbu);
                            warningIcon.setBackgroundResource(R.mipmap.icon_yichangxuanzhong);
                            maintenanceList.clear();
                            maintenanceList.addAll(abnormalMaintenanceList);
                            maintenanceAdapter.setCount(maintenanceList.size());
                            maintenanceAdapter.notifyDataSetChanged();
                            // With no abnormal records the section becomes empty and a toast
                            // explains why.
                            if (abnormalMaintenanceList.size() == 0) {
                                ToastUtils.showCustomToast("无异常数据");
                            }
                        }
                    });

                    holder.getView(R.id.fl_weibao_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//点击整个标题Title
                            // Collapsing sets the maintenance count to zero; refreshWeibaoSection
                            // also rebinds this title so the arrow and icons follow.
                            weibaoCollapsed = !weibaoCollapsed;
                            refreshWeibaoSection();
                        }
                    });
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return weibaoTitleAdapter;
    }

    private CountedLayoutAdapter getMaintenanceAdapter() {
        if (maintenanceAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            //维保记录
            maintenanceAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_weibao_fragment_watermark, maintenanceList.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    if (maintenanceList.size() == 0) {
                    } else {
                        // The root is also hidden while collapsed, although refreshWeibaoSection
                        // normally leaves no rows to bind in that state.
                        holder.getView(R.id.ll_weibao_root).setVisibility(weibaoCollapsed ? View.GONE : View.VISIBLE);
                        // Rows are read from maintenanceList by position, so the adapter's count
                        // must never exceed that list's size.
                        DetailBean.DataBean.MaintenanceDataBean bean = maintenanceList.get(position);
                        // The first row hides its top connector line but keeps the space it takes,
                        // using INVISIBLE rather than GONE.
                        holder.getView(R.id.view_top_line).setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                        holder.setText(R.id.tv_date, bean.getDate());
                        holder.setText(R.id.tv_mileage, bean.getMileage() + "公里");
                        holder.setText(R.id.tv_type, bean.getType());
                        // The last row shows the bottom placeholder and hides the separator
                        // placeholder below; every other row does the opposite.
                        holder.getView(R.id.view_placeholder_bottom).setVisibility(position == maintenanceList.size() - 1 ? View.VISIBLE : View.GONE);
                        View view4 = holder.getView(R.id.iv_is4s);
                        view4.setVisibility(!ColorTextUtils.isEmpty(bean.getHintMsg()) ? View.VISIBLE : View.GONE);

                        // Status 1 rows get the gray background; any other status, including the
                        // abnormal 0, gets the pink one.
                        holder.getView(R.id.ll_bg_layout).setBackgroundResource(bean.getStatus() == 1 ? R.drawable.shape_gray_bg : R.drawable.shape_pink_bg);
                        holder.getView(R.id.iv_is4s).setBackgroundResource(bean.getIs4s() == 1 ? R.mipmap.icon_4s : R.mipmap.icon_fei4s);
                        View view3 = holder.getView(R.id.view_placeholder);
                        view3.setVisibility(position == maintenanceList.size() - 1 ? View.GONE : View.VISIBLE);
                        TextView view = (TextView) holder.getView(R.id.tv_project);
                        // Project, material and other text are highlighted with the report-wide
                        // specialWords, which is null when the report gave no special field.
                        view.setText(HighlightUtil.highlight(bean.getProject(), specialWords, "#FE3838"));

                        TextView view1 = (TextView) holder.getView(R.id.tv_material);
                        view1.setText(HighlightUtil.highlight(bean.getMaterial(), specialWords, "#FE3838"));

                        TextView view2 = (TextView) holder.getView(R.id.tv_other);
                        view2.setText(HighlightUtil.highlight(bean.getOther(), specialWords, "#FE3838"));

                        super.onBindViewHolder(holder, position);
                    }


                }
            };
        }
        return maintenanceAdapter;
    }

    /**
     * 碰撞Title
     */
    private CountedLayoutAdapter getCrashTitleAdapter() {
        // Collision title row; tapping it toggles crashCollapsed and resizes the insurance and
        // empty-state sections through refreshInsuranceSection.
        if (crashTitleAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            crashTitleAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_pengzhuang_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    holder.getView(R.id.fl_pengzhuang_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            crashCollapsed = !crashCollapsed;
                            refreshInsuranceSection();
                        }
                    });
                    holder.getView(R.id.iv_pengzhuang_right).setBackgroundResource(crashCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return crashTitleAdapter;
    }


    /**
     * 碰撞保险
     */
    private CountedLayoutAdapter getInsuranceAdapter() {
        if (insuranceAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            // Starts with zero rows, as insuranceList is empty before the response arrives.
            insuranceAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_item_content_sub2_watermrak, insuranceList.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    // Rows are read from insuranceList by position; refreshInsuranceSection keeps
                    // the count at zero or the list size.
                    holder.getView(R.id.ll_pengzhuang_root).setVisibility(crashCollapsed ? View.GONE : View.VISIBLE);
                    DetailBean.DataBean.InsuranceDataBean bean = insuranceList.get(position);
                    holder.getView(R.id.view_top_line).setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                    holder.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBFBFB"));
                    holder.setText(R.id.tv_date, bean.getDate());
                    holder.setText(R.id.tv_project, HighlightUtil.highlight(bean.getProject(), specialWords, "#FF732F"));
                    holder.setText(R.id.tv_description, HighlightUtil.highlight(bean.getDescription(), specialWords, "#FF732F"));
                    holder.setText(R.id.tv_material, HighlightUtil.highlight(bean.getMaterial(), specialWords, "#FF732F"));
                    // Each amount line colors just the amount inside its label, for example the
                    // value after the collision-amount label.
                    holder.setText(R.id.tv_damage_money, ColorTextUtils.colorText("碰撞金额（元）：" + bean.getDamage_money(), bean.getDamage_money(), "#FE3838"));
                    holder.setText(R.id.tv_repair_money, ColorTextUtils.colorText("维修金额（元）：" + bean.getRepair_money(), bean.getRepair_money(), "#FE3838"));
                    holder.setText(R.id.tv_renewal_amount, ColorTextUtils.colorText("换件金额（元）：" + bean.getRenewal_amount(), bean.getRenewal_amount(), "#FE3838"));
                    holder.setText(R.id.tv_other_amount, ColorTextUtils.colorText("其他金额（元）：" + bean.getOther_amount(), bean.getOther_amount(), "#FE3838"));
                    // Only rows other than the last show the separator placeholder.
                    holder.getView(R.id.view_placeholder).setVisibility(position == insuranceList.size() - 1 ? View.GONE : View.VISIBLE);
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return insuranceAdapter;
    }

    /**
     * 保险空视图
     */
    private CountedLayoutAdapter getInsuranceEmptyAdapter() {
        if (insuranceEmptyAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            // Starts with no rows; only refreshInsuranceSection gives it one row, when there is no
            // insurance and the section is expanded.
            insuranceEmptyAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_pengzhuang_empty, 0) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    final TextView chaPengzhuangText = (TextView) holder.getView(R.id.tv_chapengzhuang);
                    ImageView emptyImageView = (ImageView) holder.getView(R.id.iv_empty);
                    // Status 0 offers the collision lookup link, 2 and 3 report that nothing was
                    // found, and 1 or any other value leaves the row as inflated or as last bound.
                    switch (reportData.getInsuranceStatus()) {
                        case 0:
                            chaPengzhuangText.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_empty, "试试查碰撞，保障购车安全");
                            emptyImageView.setBackgroundResource(R.mipmap.icon_pengz);
                            break;
                        case 1:
                            break;
                        case 2:
                        case 3:
                            chaPengzhuangText.setVisibility(View.GONE);
                            holder.setText(R.id.tv_empty, "未查到碰撞记录");
                            emptyImageView.setBackgroundResource(R.mipmap.icon_wu);

                            break;
                    }
                    chaPengzhuangText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the insurance purchase screen with this report's VIN and main
                            // token, then finishes this activity so it is not left in the back
                            // stack.
                            InsurancePayActivity.start((BaseActivity) context, vin, null, "1", mainToken);
                            finish();

                        }
                    });

                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return insuranceEmptyAdapter;
    }

    /**
     * 声明
     */
    private CountedLayoutAdapter getStatementAdapter() {
        // Single closing row showing the agreement title and text from the report.
        if (statementAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            statementAdapter = new CountedLayoutAdapter(context, layoutHelper, R.layout.item_shengming, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

                    // Unlike the other adapters, the base bind runs first here, before the data
                    // fields are set.
                    super.onBindViewHolder(holder, position);

                    if (reportData != null) {
                        // getAgreement must be non-null whenever reportData is present.
                        holder.setText(R.id.tv_shengming, reportData.getAgreement().getTitle());
                        holder.setText(R.id.tv_shengmingxiangqing, reportData.getAgreement().getInfo());
                    }
                }
            };
        }
        return statementAdapter;
    }

    //车况评级各检测项及其指示器
    private int[] itemIds = {R.id.item_index_1_1, R.id.item_index_1_2, R.id.item_index_1_3,
            R.id.item_index_1_4, R.id.item_index_2_1, R.id.item_index_2_2,
            R.id.item_index_2_3, R.id.item_index_2_4, R.id.item_index_3_1,
            R.id.item_index_3_2, R.id.item_index_3_3, R.id.item_index_3_4,
            R.id.item_index_4_1, R.id.item_index_4_2, R.id.item_index_4_3};
    /**
     * Filled from the bound grid holder in the level adapter; until the grid is bound the slots
     * are null, so the lookups on it run only from grid taps and grid binding.
     */
    private ItemView[] itemViews = new ItemView[itemIds.length];
    /**
     * Parallel to itemIds: the indicator at index i belongs to the check item at index i.
     */
    private int[] indicatorIds = {R.id.iv_index_1_1, R.id.iv_index_1_2, R.id.iv_index_1_3,
            R.id.iv_index_1_4, R.id.iv_index_2_1, R.id.iv_index_2_2,
            R.id.iv_index_2_3, R.id.iv_index_2_4, R.id.iv_index_3_1,
            R.id.iv_index_3_2, R.id.iv_index_3_3, R.id.iv_index_3_4,
            R.id.iv_index_4_1, R.id.iv_index_4_2, R.id.iv_index_4_3};

    /**
     * Hides every arrow indicator in the grid row; INVISIBLE keeps the layout from shifting.
     */
    private void hidePanelIndicators(BaseViewHolder holder) {
        for (int i = 0; i < indicatorIds.length; i++) {
            holder.getView(indicatorIds[i]).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Collapses all four group frames, one below each row of the grid.
     */
    private void hideContentFrames(BaseViewHolder holder) {
        holder.getView(R.id.fl_content_1).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_2).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_3).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_4).setVisibility(View.GONE);
    }

    /**
     * Maps a tapped view id to its ItemView through the shared index in itemIds; grid taps only
     * pass ids from that array.
     */
    private ItemView getItemViewById(int id) {
        return itemViews[indexOf(itemIds, id)];
    }

    /**
     * Linear search returning the first matching index, or -1 when absent; for example searching
     * for the third id in itemIds returns 2.
     */
    public int indexOf(int[] source, int sought) {
        int result = -1;
        for (int i = 0; i < source.length; i++) {
            if (source[i] == sought) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Indexes follow itemIds: four items per row for rows one to three and three in row four; each
     * item is passed whether its status equals 1 along with the rating mode.
     */
    private void bindTopHotItems(DetailBean.DataBean bean) {
        DetailBean.DataBean.TopHotBean topHotBean = bean.getTopHot();

        //1
        itemViews[0].setStatus(topHotBean.getWater().getStatus() == 1, isRating);
        itemViews[1].setStatus(topHotBean.getFire().getStatus() == 1, isRating);
        itemViews[2].setStatus(topHotBean.getBodyPart().getStatus() == 1, isRating);
        // The mileage item gets an icon resource as its tag instead of a status.
        itemViews[3].setTag(topHotBean.getMileageData().getStatus() == 1 ? R.mipmap.chakan : R.mipmap.chakanyichang);
        //2
        itemViews[4].setStatus(bean.getImportant().getEngine().getStatus() == 1, isRating);
        itemViews[5].setStatus(bean.getImportant().getAirbag().getStatus() == 1, isRating);
        itemViews[6].setStatus(bean.getImportant().getGearbox().getStatus() == 1, isRating);
        itemViews[7].setStatus(bean.getImportant().getChassis().getStatus() == 1, isRating);
        //3
        itemViews[8].setStatus(bean.getImportant().getAirConditioner().getStatus() == 1, isRating);
        itemViews[9].setStatus(bean.getImportant().getCarDoor().getStatus() == 1, isRating);
        itemViews[10].setStatus(bean.getImportant().getFender().getStatus() == 1, isRating);
        itemViews[11].setStatus(bean.getImportant().getBumper().getStatus() == 1, isRating);
        //4
        itemViews[12].setStatus(bean.getImportant().getMachineCover().getStatus() == 1, isRating);
        itemViews[13].setStatus(bean.getImportant().getCarRoof().getStatus() == 1, isRating);
        itemViews[14].setStatus(bean.getImportant().getOther().getStatus() == 1, isRating);
    }

    /**
     * Fills the shared panel for the tapped item, moves the panel under that item's row group, and
     * toggles it open or closed.
     */
    private void toggleDetailPanel(int id, BaseViewHolder holder) {
        // Finds the tapped item's index and uses it to pick the matching indicator.
        int indicatorId = indicatorIds[indexOf(itemIds, id)];
        int frameId = R.id.fl_content_1;

        switch (id) {
            case R.id.item_index_1_1:
                fillAbnormalWords(reportData.getTopHot().getWater().getAbnormalWord(), reportData.getTopHot().getWater().getId(), reportData.getTopHot().getWater().getSpecialField());
                frameId = R.id.fl_content_1;
                break;
            case R.id.item_index_1_2:
                fillAbnormalWords(reportData.getTopHot().getFire().getAbnormalWord(), reportData.getTopHot().getFire().getId(), reportData.getTopHot().getFire().getSpecialField());
                frameId = R.id.fl_content_1;
                break;
            case R.id.item_index_1_3:
                fillAbnormalWords(reportData.getTopHot().getBodyPart().getAbnormalWord(), reportData.getTopHot().getBodyPart().getId(), reportData.getTopHot().getBodyPart().getSpecialField());
                frameId = R.id.fl_content_1;
                break;
            case R.id.item_index_1_4:
                // The mileage panel is built on the first tap only; later taps reuse it with the
                // same data.
                if (mileageView == null)
                    initMileageView();
                frameId = R.id.fl_content_1;
                break;
            case R.id.item_index_2_1:
                fillAbnormalWords(reportData.getImportant().getEngine().getAbnormalWord(), reportData.getImportant().getEngine().getId(), reportData.getImportant().getEngine().getSpecialField());
                frameId = R.id.fl_content_2;
                break;
            case R.id.item_index_2_2:
                fillAbnormalWords(reportData.getImportant().getAirbag().getAbnormalWord(), reportData.getImportant().getAirbag().getId(), reportData.getImportant().getAirbag().getSpecialField());
                frameId = R.id.fl_content_2;
                break;
            case R.id.item_index_2_3:
                fillAbnormalWords(reportData.getImportant().getGearbox().getAbnormalWord(), reportData.getImportant().getGearbox().getId(), reportData.getImportant().getGearbox().getSpecialField());
                frameId = R.id.fl_content_2;
                break;
            case R.id.item_index_2_4:
                fillAbnormalWords(reportData.getImportant().getChassis().getAbnormalWord(), reportData.getImportant().getChassis().getId(), reportData.getImportant().getChassis().getSpecialField());
                frameId = R.id.fl_content_2;
                break;
            case R.id.item_index_3_1:
                fillAbnormalWords(reportData.getImportant().getAirConditioner().getAbnormalWord(), reportData.getImportant().getAirConditioner().getId(), reportData.getImportant().getAirConditioner().getSpecialField());
                frameId = R.id.fl_content_3;
                break;
            case R.id.item_index_3_2:
                fillAbnormalWords(reportData.getImportant().getCarDoor().getAbnormalWord(), reportData.getImportant().getCarDoor().getId(), reportData.getImportant().getCarDoor().getSpecialField());
                frameId = R.id.fl_content_3;
                break;
            case R.id.item_index_3_3:
                fillAbnormalWords(reportData.getImportant().getFender().getAbnormalWord(), reportData.getImportant().getFender().getId(), reportData.getImportant().getFender().getSpecialField());
                frameId = R.id.fl_content_3;
                break;
            case R.id.item_index_3_4:
                fillAbnormalWords(reportData.getImportant().getBumper().getAbnormalWord(), reportData.getImportant().getBumper().getId(), reportData.getImportant().getBumper().getSpecialField());
                frameId = R.id.fl_content_3;
                break;
            case R.id.item_index_4_1:
                fillAbnormalWords(reportData.getImportant().getMachineCover().getAbnormalWord(), reportData.getImportant().getMachineCover().getId(), reportData.getImportant().getMachineCover().getSpecialField());
                frameId = R.id.fl_content_4;
                break;
            case R.id.item_index_4_2:
                fillAbnormalWords(reportData.getImportant().getCarRoof().getAbnormalWord(), reportData.getImportant().getCarRoof().getId(), reportData.getImportant().getCarRoof().getSpecialField());
                frameId = R.id.fl_content_4;
                break;
            case R.id.item_index_4_3:
                // The last item is the only one passed the report-wide maintenance special field
                // rather than its own special field.
                fillAbnormalWords(reportData.getImportant().getOther().getAbnormalWord(), reportData.getImportant().getOther().getId(), reportData.getMaintenanceSpecialField());
                frameId = R.id.fl_content_4;
                break;
            default:
                frameId = 0;
                break;
        }

        // A view can have only one parent, so the shared panel is detached from its previous frame
        // before being added to the new one.
        if (contentFrame != null) {
            contentFrame.removeAllViews();
        }
        contentFrame = (FrameLayout) holder.getView(frameId);
        contentFrame.removeAllViews();
        // Only the mileage item shows the mileage panel; all other items share itemContentView.
        if (id == R.id.item_index_1_4)
            contentFrame.addView(mileageView);
        else
            contentFrame.addView(itemContentView);
        ItemView clickedView = getItemViewById(id);

        // Tapping the open item closes it; tapping any other abnormal item opens it after
        // clearItemSelection has reset all flags.
        if (clickedView.isExpanded) {
            //隐藏GridItem箭头
            holder.getView(indicatorId).setVisibility(View.INVISIBLE);
            //隐藏内容区域
            contentFrame.setVisibility(View.GONE);
            //点击时GridItem选中状态关闭
            clickedView.isExpanded = false;
        } else {
            //点击Item 显示指示器
            holder.getView(indicatorId).setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.VISIBLE);
            //清除所有选中状态
            clearItemSelection();
            //点击时GridItem选中状态开启
            clickedView.isExpanded = true;
        }
        Log.e("rv_list.getScrollY()", "" + mRvList.getScrollY());
    }

    /**
     * Rebuilds the panel: one numbered row per abnormal word, an optional hint line, then the
     * linked records in the sub list.
     */
    private void fillAbnormalWords(List<DetailBean.AbnormalWordBean> abnormalWords, List<DetailBean.IdBean> abnormalIds, String specialField) {
        // abnormalWords must be non-null; an empty list leaves the word area empty and still shows
        // the linked records.
        int listCount = abnormalWords.size();
        containerLayout.removeAllViews();
        for (int j = 0; j < listCount; j++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_dot, null);
            TextView firstIndex = childView.findViewById(R.id.tv_index);
            // Numbering starts at 1, so two abnormal words give rows labeled 1 and 2.
            firstIndex.setText((j + 1) + "");
            ((TextView) childView.findViewById(R.id.tv_text_1)).setText(abnormalWords.get(j).getPositionName());
            ((TextView) childView.findViewById(R.id.tv_text_2)).setText(abnormalWords.get(j).getAbnormalWord());
            containerLayout.addView(childView);

        }

        // The hint text is added only when the report's isShowWarning value is 1, with a 20dp left
        // margin.
        if (reportData.getIsShowWarning() == 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView mTvScreen = new TextView(context);
            mTvScreen.setText("提示：异常词可能未被收录完整，请仔细查看以下记录");
            mTvScreen.setTextColor(Color.parseColor("#9b9b9b"));
            mTvScreen.setTextSize(11);
            params.leftMargin = DensityUtil.dpToPx(context, 20);
            mTvScreen.setLayoutParams(params);
            containerLayout.addView(mTvScreen);
        }

        // Each record is stamped with the special field so the sub item holders can split it into
        // their own highlight words; this changes the report's own IdBean objects.
        for (int i = 0; i < abnormalIds.size(); i++) {
            abnormalIds.get(i).setSpecialField(specialField);
        }
        // Replacing the contents of subItems, rather than the list itself, keeps the adapter bound
        // to the same list object.
        subItems.clear();
        subItems.addAll(abnormalIds);
        subItemAdapter.notifyDataSetChanged();
    }

    /*
    刷新保险目录视图
     */
    private void refreshInsuranceSection() {
        //保险Adapter刷新
        insuranceAdapter.setCount(crashCollapsed ? 0 : insuranceList.size());
        // When collapsed, the insurance count is zero; when expanded, it is the full list size.
        insuranceAdapter.notifyDataSetChanged();
        // With no insurance data, expanding shows the single empty-state row and collapsing
        // removes it; with data it stays at zero.
        if (hasInsurance == false) {
            insuranceEmptyAdapter.setCount(crashCollapsed ? 0 : 1);
            insuranceEmptyAdapter.notifyDataSetChanged();
        }
    }

    /**刷新维保目录视图
     *
     */
    private void refreshWeibaoSection() {
        //维保记录Adapter刷新
        maintenanceAdapter.setCount(weibaoCollapsed ? 0 : maintenanceList.size());
        maintenanceAdapter.notifyDataSetChanged();
        // The title is also rebound so its arrow and filter icons follow weibaoCollapsed.
        weibaoTitleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in initReportList.
        FunctionManager.getInstance().unbind(this);
    }

    /**
     * 车况演变详情
     */
    public class MaintenanceSubItemHolder implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<DetailBean.IdBean> {
        /**
         * Binds a maintenance record linked from a grid item, looking it up by id in the report's
         * full maintenance data rather than in the filtered list.
         */
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_item_content_sub;
        }

        @Override
        public boolean isForViewType(DetailBean.IdBean idBean, int position) {
            // Type 0 marks a maintenance link; type 1 is handled by InsuranceSubItemHolder.
            return idBean.getTypes() == 0;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DetailBean.IdBean idBean, int position) {
            if (idBean.getTypes() == 0) {
                String maintenaceSpecialField = idBean.getSpecialField();
                // The pipe is escaped because an unescaped "|" in a regex matches the empty string
                // and would split between every character.
                String[] specials = TextUtils.isEmpty(maintenaceSpecialField) ? null : maintenaceSpecialField.split("\\|");//需要对|进行转义
                DetailBean.DataBean.MaintenanceDataBean maintenanceDataBean = null;
                List<DetailBean.DataBean.MaintenanceDataBean> maintenaces = reportData.getMaintenanceData();
                for (int i = 0; i < maintenaces.size(); i++) {
                    // The first record whose id equals the link's id is used; the lookup assumes
                    // ids are not null.
                    if (maintenaces.get(i).getId().equals(idBean.getId())) {
                        maintenanceDataBean = maintenaces.get(i);
                        break;
                    }
                }
                // With no match the row keeps whatever a recycled holder showed before, and a
                // toast reports the data problem.
                if (maintenanceDataBean == null) {
                    ToastUtils.showCustomToast("数据出错");
                    return;
                }
                // The first row hides its top connector line but keeps its space.
                holder.getView(R.id.view_top_line).setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                holder.setText(R.id.tv_type, maintenanceDataBean.getType());
                holder.setText(R.id.tv_date, maintenanceDataBean.getDate());
                holder.setText(R.id.tv_mileage, maintenanceDataBean.getMileage() + "公里");


                TextView view = (TextView) holder.getView(R.id.tv_project);
                view.setText(HighlightUtil.highlight(maintenanceDataBean.getProject(), specials, "#ff7f00"));

                TextView view1 = (TextView) holder.getView(R.id.tv_material);
                view1.setText(HighlightUtil.highlight(maintenanceDataBean.getMaterial(), specials, "#ff7f00"));

                TextView view2 = (TextView) holder.getView(R.id.tv_other);
                view2.setText(HighlightUtil.highlight(maintenanceDataBean.getOther(), specials, "#ff7f00"));

                // Hides the trailing placeholder on the last row, comparing the holder's layout
                // position with the size of subItems.
                holder.setVisible(R.id.view_placeholder, holder.getLayoutPosition() != subItems.size() - 1);
            }
        }
    }

    /**
     * 车况演变 碰撞数据
     */
    public class InsuranceSubItemHolder implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<DetailBean.IdBean> {
        /**
         * Binds a collision record linked from a grid item, looked up by id in the report's
         * insurance data.
         */
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_item_content_sub3;
        }

        @Override
        public boolean isForViewType(DetailBean.IdBean idBean, int position) {
            return idBean.getTypes() == 1;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DetailBean.IdBean idBean, int position) {
            if (idBean.getTypes() == 1) {
                String insuranceSpecialField = idBean.getSpecialField();
                // For example, "a|b" highlights both "a" and "b"; an empty field highlights nothing.
                String[] specials = TextUtils.isEmpty(insuranceSpecialField) ? null : insuranceSpecialField.split("\\|");
                DetailBean.DataBean.InsuranceDataBean insuranceDataBean = null;
                // getInsuranceData must be non-null here; a type 1 link to a report without
                // insurance data would fail this loop.
                List<DetailBean.DataBean.InsuranceDataBean> insurances = reportData.getInsuranceData();
                for (int i = 0; i < insurances.size(); i++) {
                    if (insurances.get(i).getId().equals(idBean.getId())) {
                        insuranceDataBean = insurances.get(i);
                        break;
                    }
                }
                // As with maintenance, a missing record leaves the row as it was and shows a
                // toast.
                if (insuranceDataBean == null) {
                    ToastUtils.showCustomToast("数据出错");
                    return;
                }

                // Text fields use the orange highlight for the split special words, and the four
                // amount lines color only their amounts.
                holder.getView(R.id.view_top_line).setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                holder.setText(R.id.tv_date, insuranceDataBean.getDate());
                TextView view = (TextView) holder.getView(R.id.tv_project);
                view.setText(HighlightUtil.highlight(insuranceDataBean.getProject(), specials, "#FF732F"));

                TextView view1 = (TextView) holder.getView(R.id.tv_description);
                view1.setText(HighlightUtil.highlight(insuranceDataBean.getDescription(), specials, "#FF732F"));

                TextView view2 = (TextView) holder.getView(R.id.tv_material);
                view2.setText(HighlightUtil.highlight(insuranceDataBean.getMaterial(), specials, "#FF732F"));

                TextView view3 = (TextView) holder.getView(R.id.tv_damage_money);
                view3.setText(ColorTextUtils.colorText("碰撞金额（元）：" + insuranceDataBean.getDamage_money(), insuranceDataBean.getDamage_money(), "#FE3838"));

                TextView view4 = (TextView) holder.getView(R.id.tv_repair_money);
                view4.setText(ColorTextUtils.colorText("维修金额（元）：" + insuranceDataBean.getRepair_money(), insuranceDataBean.getRepair_money(), "#FE3838"));

                TextView view5 = (TextView) holder.getView(R.id.tv_renewal_amount);
                view5.setText(ColorTextUtils.colorText("换件金额（元）：" + insuranceDataBean.getRenewal_amount(), insuranceDataBean.getRenewal_amount(), "#FE3838"));

                TextView view6 = (TextView) holder.getView(R.id.tv_other_amount);
                view6.setText(ColorTextUtils.colorText("其他金额（元）：" + insuranceDataBean.getOther_amount(), insuranceDataBean.getOther_amount(), "#FE3838"));


                // The last row hides its trailing placeholder, using the same position check as
                // the maintenance holder.
                holder.setVisible(R.id.view_placeholder, holder.getLayoutPosition() != subItems.size() - 1);

            }
        }
    }
}
