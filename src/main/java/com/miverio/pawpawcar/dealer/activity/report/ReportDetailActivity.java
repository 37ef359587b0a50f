/*
 * Shows one vehicle report, fetched by the token it is started with, as a single scrolling list.
 * The list is a DelegateAdapter holding ten CountedLayoutAdapter sections in a fixed order: car
 * info, pingji title, level grid, crash title, crash records, empty-crash placeholder, weibao
 * title, maintenance records, insuranceOther rows and statement. requestDetail fills detailData,
 * and bindDetailData copies it into the lists that back each section. Sections collapse and expand
 * by setting their count to zero or back to their list size. A scroll listener restyles the title
 * bar, shows three pinned header bars and records the positions those bars scroll back to when
 * tapped. Taps in the level grid move one shared detail view into one of four content frames
 * inside that row.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FunctionManager;
import com.miverio.pawpawcar.util.HighlightUtil;
import com.miverio.pawpawcar.util.ColorTextUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.ItemView;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields declared further down are referenced earlier by the adapters and the scroll listener, so
 * state is spread through the class rather than grouped.
 */
public class ReportDetailActivity extends BaseActivity {

    /**
     * Title-bar background image; the scroll listener hides it once the list leaves its first row
     * and shows it again at the top.
     */
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    /**
     * The single outer list; every report section is a section of delegateAdapter inside it.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Label that bindDetailData switches between the two header words according to showRating.
     */
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    /**
     * Shared by the list, the scroll listener (first visible position, findViewByPosition) and the
     * pinned-bar clicks (scroll to a position).
     */
    private VirtualLayoutManager layoutManager;
    /**
     * Sections are added in initReportList in a fixed order, and the hard-coded positions in the
     * scroll listener and onClick depend on that order.
     */
    private DelegateAdapter delegateAdapter;
    // ======== ★★★★★ 状态变量 ★★★★★ ========
    private boolean dataLoaded = false;
    // ======== ★★★★★ 各个区域锚点索引 ★★★★★ ========
    // 点击吸顶栏后滚动到的目标位置
    private int crashAnchor;      // 碰撞标题位置
    /**
     * Adapter position of the weibao title, captured the same way and used as the scroll target of
     * the maintain bar.
     */
    private int maintainAnchor;   // 维保标题位置

    // ======== ★★★★★ 吸顶容器 ★★★★★ ========
    @BindView(R.id.rl_level_top)
    RelativeLayout mRlLevelTop;
    /**
     * Pinned bar for the crash section; tapping it expands that section if collapsed and scrolls
     * to crashAnchor.
     */
    @BindView(R.id.rl_crash_top)
    RelativeLayout mRlCrashTop;
    /**
     * Pinned bar for the weibao section; tapping it expands that section if collapsed and scrolls
     * to maintainAnchor.
     */
    @BindView(R.id.rl_maintain_top)
    RelativeLayout mRlMaintainTop;

    // ======== ★★★★★ 状态 ★★★★★ ========
    private boolean pingjiCollapsed;

    // ======== 上方多个item的adapter ========
    private CountedLayoutAdapter carInfoAdapter;
    /**
     * The pingji title section has a fixed count of 1 and sits at adapter position 1.
     */
    private CountedLayoutAdapter pingjiTitleAdapter;
    /**
     * The level grid row; its count flips between 1 and 0 with pingjiCollapsed, which shifts the
     * positions of every later section.
     */
    private CountedLayoutAdapter levelAdapter;

    // ======== 碰撞区域 ========
    private boolean crashCollapsed;
    /**
     * Decides whether expanding the crash section shows the record rows or the single empty
     * placeholder row.
     */
    private boolean hasInsuranceData;

    /**
     * Kept in a field so the copy click copies the value from the latest bind.
     */
    private String vin;
    /**
     * Set by the scroll listener before it calls initStatusBar, which reads it to pick the status
     * bar style.
     */
    private boolean scrolledPastTop;
    /**
     * Sent as the only argument of the detail request.
     */
    private String token;

    /**
     * Launch helper; the extra key must match the one initView reads, or token arrives as null.
     */
    public static void start(BaseActivity activity, String token) {
        Intent intent = new Intent(activity, ReportDetailActivity.class);
        intent.putExtra("token", token);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view named by the @BindView and @OnClick ids in this
        // class.
        return R.layout.activity_report_detail;
    }

    @Override
    protected void initView() {
        // Read first because requestDetail, called from initReportList, sends this token.
        token = getIntent().getStringExtra("token");
        layoutManager = new VirtualLayoutManager(this);
        // Built before initReportList, which adds the sections to it and attaches it to the list.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Runs before any response can arrive, so itemAdapter and the shared content view exist by
        // the time a grid item is tapped.
        setupItemContent();
        initReportList();
    }

    public void initReportList() {
        // The request is enqueued before the sections exist; Retrofit on Android delivers the
        // callback on the main thread, after initView returns, so the adapters below are in place
        // when bindDetailData runs.
        requestDetail();
        FunctionManager.getInstance().bind(this);
        mRvList.setLayoutManager(layoutManager);
        // A dedicated pool for this list, allowing up to 10 recycled holders of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Position 0 is the car info row and position 1 the pingji title; both have count 1, so
        // those two positions stay fixed.
        delegateAdapter.addAdapter(this.createCarInfoAdapter());
        delegateAdapter.addAdapter(this.createPingjiTitleAdapter());

        // The level grid is at position 2 only while pingjiCollapsed is false; when collapsed,
        // everything below moves up by one.
        delegateAdapter.addAdapter(this.createLevelAdapter());//2

        // Crash title, then its records (count 0 until data arrives), then the empty placeholder
        // (count 0 unless there are no records and the section is expanded).
        delegateAdapter.addAdapter(this.createCrashTitleAdapter());
        delegateAdapter.addAdapter(this.createInsuranceAdapter());
        delegateAdapter.addAdapter(this.createEmptyCrashAdapter());

        // Weibao title, its maintenance rows, the insuranceOther rows that share the same collapse
        // flag, and the statement row last.
        delegateAdapter.addAdapter(this.createWeibaoTitleAdapter());
        delegateAdapter.addAdapter(this.createMaintenanceAdapter());
        delegateAdapter.addAdapter(this.createInsuranceOtherAdapter());
        delegateAdapter.addAdapter(this.createStatementAdapter());


        mRvList.setAdapter(delegateAdapter);

        // Runs on every scroll step; it only toggles visibility and records anchors, and does not
        // change any section count.
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adapter position over all sections combined; for example 1 when the car info row
                // has scrolled fully off and the pingji title is the top row.
                int headCount = layoutManager.findFirstVisibleItemPosition();

                // 切换标题栏样式
                if (headCount > 0) {
                    scrolledPastTop = true;
                    mIvBack.setImageResource(R.mipmap.icon_back_black);
                    mTvTittle.setTextColor(getResources().getColor(R.color.color_333333));
                    mIvShare.setImageResource(R.mipmap.icon_share2);
                    mIvBg.setVisibility(View.GONE);
                    initStatusBar();
                } else {
                    scrolledPastTop = false;
                    mIvBack.setImageResource(R.mipmap.icon_back_white);
                    mTvTittle.setTextColor(getResources().getColor(R.color.color_ffffff));
                    mIvShare.setImageResource(R.mipmap.icon_share_white);
                    mIvBg.setVisibility(View.VISIBLE);
                    initStatusBar();
                }

                // These position checks only ever show bars; hiding is left to the view-based
                // checks below, which can override them in the same pass.
                if (headCount > 1) mRlLevelTop.setVisibility(View.VISIBLE);

                if (headCount > 2) mRlCrashTop.setVisibility(View.VISIBLE);
                // Assumes the level row and every crash record are laid out; with 4 records the
                // threshold is 7, so the maintain bar appears once the first visible position is
                // 8, the weibao title, or later.
                if (headCount > insuranceItems.size() + 2 + 1) mRlMaintainTop.setVisibility(View.VISIBLE);
                // === levelTop ===
                View levelTopItem = layoutManager.findViewByPosition(1);
                if (levelTopItem != null) {
                    // A negative top means the pingji title has started to slide above the list;
                    // at or below the top all three bars are hidden, because the list is back at
                    // its head.
                    if (levelTopItem.getTop() < 0) {
                        mRlLevelTop.setVisibility(View.VISIBLE);
                    } else {
                        mRlLevelTop.setVisibility(View.GONE);
                        mRlCrashTop.setVisibility(View.GONE);
                        mRlMaintainTop.setVisibility(View.GONE);
                    }
                }

                // === crashTop ===
                View crashTitleItem = layoutManager.findViewByPosition(headCount + 1);
                if (crashTitleItem != null) {
                    if ("pengzhuang".equals(crashTitleItem.getTag())) {
                        crashAnchor = headCount + 1;
                        // 40 dp is the same offset onClick uses when scrolling to crashAnchor, so
                        // after that scroll the title sits right at the threshold.
                        if (crashTitleItem.getTop() < DensityUtil.dipToPx(context, 40)) {
                            mRlCrashTop.setVisibility(View.VISIBLE);
                        } else {
                            mRlCrashTop.setVisibility(View.GONE);
                            mRlMaintainTop.setVisibility(View.GONE);
                        }
                    }
                }

                // === maintainTop ===
                View maintainTitleItem = layoutManager.findViewByPosition(crashCollapsed ? headCount + 2 : headCount + 1);
                if (maintainTitleItem != null) {
                    if ("weibao".equals(maintainTitleItem.getTag())) {
                        maintainAnchor = crashCollapsed ? headCount + 2 : headCount + 1;
                        // 80 dp matches the offset used when scrolling to maintainAnchor in
                        // onClick.
                        if (maintainTitleItem.getTop() < DensityUtil.dipToPx(context, 80)) {
                            mRlMaintainTop.setVisibility(View.VISIBLE);
                        } else {
                            mRlMaintainTop.setVisibility(View.GONE);
                        }
                    }
                }


            }
        });
    }

    /**
     * abnormalWordContainer, subRecyclerView and contentView2 are created once in setupItemContent
     * and moved between the four content frames of the level row.
     */
    private LinearLayout abnormalWordContainer;
    private RecyclerView subRecyclerView;
    private View contentView2;
    /**
     * Shows idList; each IdBean is drawn by the delegate whose isForViewType accepts its types
     * value.
     */
    com.zhy.adapter.recyclerview.MultiItemTypeAdapter<DetailBean.IdBean> itemAdapter;

    /**
     * Needs context to be available already, since it inflates views and builds a layout manager
     * from it.
     */
    private void setupItemContent() {
        // The guard keeps an existing adapter, but the two delegates below are added again on
        // every call.
        if (itemAdapter == null) {
            itemAdapter = new com.zhy.adapter.recyclerview.MultiItemTypeAdapter<>(context, idList);
        }
        // types 0 rows use the maintenance layout and types 1 rows use the insurance layout; an
        // IdBean with any other types value has no delegate.
        itemAdapter.addItemViewDelegate(new MaintenanceItemDelegate());
        itemAdapter.addItemViewDelegate(new InsuranceItemDelegate());

        // 初始化内容视图框架（只需要 inflate 一次，持有引用）
        contentView2 = LayoutInflater.from(context).inflate(R.layout.view_item_content, null);
        abnormalWordContainer = (LinearLayout) contentView2.findViewById(R.id.ll_container);
        subRecyclerView = (RecyclerView) contentView2.findViewById(R.id.sub_list);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        subRecyclerView.setNestedScrollingEnabled(false);
        subRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subRecyclerView.setAdapter(itemAdapter);
    }

    private View mileageView;
    private TextView averageYearText, abnormalCountText;
    private RecyclerView mileageRecyclerView;
    /**
     * Built lazily on the first tap of the mileage grid item and reused after that; it reads
     * detailData, so it needs a bound response first.
     */
    private void initMileageView(){
        mileageView = LayoutInflater.from(context).inflate(R.layout.view_lichengjilu, null);
        averageYearText = (TextView) mileageView.findViewById(R.id.tv_licheng_max);
        abnormalCountText = (TextView) mileageView.findViewById(R.id.tv_yichang_num);
        averageYearText.setText(detailData.getTopHot().getMileageData().getAverageYear() + "公里");
        abnormalCountText.setText(detailData.getTopHot().getMileageData().getNum() + "条");
        mileageRecyclerView = (RecyclerView) mileageView.findViewById(R.id.rv_list);
        mileageRecyclerView.setNestedScrollingEnabled(false);
        mileageRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mileageRecyclerView.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<DetailBean.DataBean.TopHotBean.MileageDataBean.ListBean>(context,
                R.layout.item_licheng,
                detailData.getTopHot().getMileageData().getList()) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, DetailBean.DataBean.TopHotBean.MileageDataBean.ListBean item, int position) {
                // Entries with status 0 are drawn in orange on both sides and all other entries in
                // dark gray.
                viewHolder.setTextColor(R.id.tv_left, Color.parseColor(item.getStatus() == 0 ? "#ff7f00" : "#555555"));
                viewHolder.setTextColor(R.id.tv_right, Color.parseColor(item.getStatus() == 0 ? "#ff7f00" : "#555555"));
                viewHolder.setText(R.id.tv_left, item.getDate());
                viewHolder.setText(R.id.tv_right, item.getMileage() + "公里");
            }
        });
    }
    /**
     * Clears the selected flag on all 15 items so that, in showItemDetail, only the newly chosen
     * item stays selected.
     */
    private void resetItemSelection() {
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i].selected = false;
        }
    }

    /**
     * Null until a successful response; binds that read it either check for null or run only after
     * bindDetailData has made their section non-empty.
     */
    private DetailBean.DataBean detailData;

    /**
     * Only HTTP 200 with non-null data reaches bindDetailData; other status codes return without
     * any message, and only a transport failure shows the toast.
     */
    private void requestDetail() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getDealerMaintenanceDetail(token)
                .enqueue(new Callback<DetailBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<DetailBean> call, retrofit2.Response<DetailBean> response) {
                        if (response.code() == 200) {
                            // The data of the latest successful response replaces detailData, and
                            // bindDetailData rebuilds all lists from it.
                            detailData = response.body().getData();
                            if (detailData != null) bindDetailData();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<DetailBean> call, Throwable t) {
                        ToastUtils.showNetworkError("网络错误");
                    }
                });
    }

    //碰撞 list数据
    private List<DetailBean.DataBean.InsuranceDataBean> insuranceItems = new ArrayList<>();


    /**
     * Backing list of the maintenance section; the two filter icons in the weibao title refill it
     * with either every record or only the abnormal ones.
     */
    private List<DetailBean.DataBean.MaintenanceDataBean> maintenanceItems = new ArrayList<>();
    // 异常维保数据 从全部维保数据中过滤 不需要重新请求网络
    private List<DetailBean.DataBean.MaintenanceDataBean> abnormalMaintenanceItems = new ArrayList<>();
    /**
     * True when isShowRating is 1; it switches labels in the header, the pingji title and the
     * level row, and is passed to each grid item's state.
     */
    private boolean showRating;
    /**
     * Stays null when the field is empty; it is passed as-is to HighlightUtil in the maintenance
     * and crash rows.
     */
    private String[] specialWords;
    /**
     * Runs only with non-null detailData and uses the adapters built in initReportList, so
     * those adapters must exist before a response is handled.
     */
    private void bindDetailData() {
        showRating = detailData.getIsShowRating() == 1;
        // Written here as well as in the pingji title bind, since the header label is not part of
        // any section.
        mTvLevel.setText(showRating ? "评级" : "简述");

        String special = detailData.getMaintenanceSpecialField();
        // The split argument is a regex, so the pipe must be escaped; for example "a|b" becomes
        // ["a", "b"].
        if (!TextUtils.isEmpty(special)) specialWords = special.split("\\|");

        // All four lists are cleared first, so a repeated response replaces the rows instead of
        // appending to them.
        maintenanceItems.clear();
        abnormalMaintenanceItems.clear();
        insuranceOtherItems.clear();
        insuranceItems.clear();
        maintenanceItems.addAll(detailData.getMaintenanceData());
        // Builds the abnormal subset once, by status 0; for example statuses [1, 0, 0] give two
        // abnormal records, which the abnormal filter then shows.
        for (int m = 0; m < maintenanceItems.size(); m++) {
            if (maintenanceItems.get(m).getStatus() == 0){
                abnormalMaintenanceItems.add(maintenanceItems.get(m));
            }
        }
        insuranceItems.addAll(detailData.getInsuranceData());

        // Sections created before the response were given count 0, so each count must be set here
        // before it can show any rows.
        maintenanceAdapter.setCount(maintenanceItems.size());
        maintenanceAdapter.notifyDataSetChanged();

        insuranceOtherAdapter.setCount(insuranceOtherItems.size());
        insuranceOtherAdapter.notifyDataSetChanged();


        // With no crash records, both crash sections get count 0 and the section starts collapsed;
        // expanding it later shows the single empty placeholder row because hasInsuranceData is
        // false.
        if (insuranceItems.size() == 0 || detailData.getInsuranceData() == null || detailData.getInsuranceData().size() == 0){
            hasInsuranceData = false;
            insuranceAdapter.setCount(0);
            emptyCrashAdapter.setCount(0);
            crashCollapsed = true;
            // The crash title is refreshed so that its arrow matches the forced collapsed state.
            crashTitleAdapter.notifyDataSetChanged();
        }else {
            // With records, the empty placeholder stays at 0 and every record row is shown.
            hasInsuranceData = true;
            insuranceAdapter.setCount(insuranceItems.size());
            emptyCrashAdapter.setCount(0);
        }
        insuranceAdapter.notifyDataSetChanged();
        emptyCrashAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the title-bar buttons and the three pinned bars in one switch on the clicked view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.rl_level_top, R.id.rl_crash_top, R.id.iv_share, R.id.rl_maintain_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.iv_share:
                new CustomDialog(this).createShareDialog().show();
                break;
            case R.id.rl_level_top:
                // 吸顶评级，点击滚动到评级标题
                layoutManager.scrollToPosition(1);
                mRlCrashTop.setVisibility(View.GONE);
                mRlMaintainTop.setVisibility(View.GONE);

                break;

            case R.id.rl_crash_top:
                // 吸顶碰撞，点击展开碰撞内容并滚动到碰撞标题
                if (crashCollapsed) {
                    crashCollapsed = !crashCollapsed;
                    togglePengzhuang();
                }
                mRlMaintainTop.setVisibility(View.GONE);
                // The 40 dp offset leaves room above the crash title and matches the threshold in
                // the scroll listener.
                layoutManager.scrollToPositionWithOffset(crashAnchor,DensityUtil.dipToPx(context, 40));

                break;

            case R.id.rl_maintain_top:
                // 吸顶维保，点击展开维保内容并滚动到维保标题
                if (maintainCollapsed) {
                    maintainCollapsed = !maintainCollapsed;
                    toggleWeibao();
                }
                layoutManager.scrollToPositionWithOffset(maintainAnchor,DensityUtil.dipToPx(context, 80));

                break;
        }
    }

    @Override
    protected void initStatusBar() {
        if (scrolledPastTop) {
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        }
    }

    // index 0 item_car_info
    private CountedLayoutAdapter createCarInfoAdapter() {
        if (carInfoAdapter == null) {
            carInfoAdapter = new CountedLayoutAdapter(this, new LinearLayoutHelper(), R.layout.item_car_info, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    if (detailData != null) {
                        // Stored in the field so the copy listener, created anew on every bind,
                        // copies the VIN shown in this bind.
                        vin = detailData.getVin();
                        TextView tvVin = (TextView) holder.getView(R.id.tv_vin_code);
                        tvVin.setText(vin);
                        tvVin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // Puts the VIN on the system clipboard as plain text, then
                                // confirms with a toast.
                                cmb.setPrimaryClip(ClipData.newPlainText("Label", vin));
                                ToastUtils.showCustomToast("复制成功");
                            }
                        });
                        holder.setText(R.id.tv_car_model, detailData.getBrandName());
                        holder.setText(R.id.tv_create_time, detailData.getDate());
                        holder.setText(R.id.tv_average_year, detailData.getMaxMileage());
                        holder.setText(R.id.tv_car_age, detailData.getCarAge());
                        holder.setText(R.id.tv_last_time, detailData.getLastTime());
                        super.onBindViewHolder(holder, position);
                    }
                }
            };
        }
        return carInfoAdapter;
    }

    // index 1 item_pingji_title
    private CountedLayoutAdapter createPingjiTitleAdapter() {
        if (pingjiTitleAdapter == null) {
            pingjiTitleAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_pingji_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    holder.getView(R.id.fl_pingji_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pingjiCollapsed = !pingjiCollapsed;
                            levelAdapter.setCount(pingjiCollapsed ? 0 : 1);
                            levelAdapter.notifyDataSetChanged();
                        }
                    });
                    // Right arrow while collapsed and down arrow while expanded; it is redrawn on
                    // each bind of this row.
                    holder.getView(R.id.iv_arrow).setBackgroundResource( pingjiCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    holder.setText(R.id.tv_top_label, showRating ? "评级" : "简述");
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return pingjiTitleAdapter;
    }

    // index 2 item_level
    private CountedLayoutAdapter createLevelAdapter() {
        if (levelAdapter == null) {
            levelAdapter = new CountedLayoutAdapter(this, new LinearLayoutHelper(), R.layout.item_level, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    if (detailData != null) {
                        holder.getView(R.id.tv_pingjishuoming).setVisibility(showRating ? View.VISIBLE : View.GONE);
                        holder.getView(R.id.ll_top).setVisibility(showRating ? View.VISIBLE : View.GONE);
                        holder.setText(R.id.tv_fragment_title, showRating ? "星河历史车况综合评级" : "星河历史车况综合检测");
                        // Levels 1 to 4 map to their own images; level 5 and any other value use
                        // the same last image.
                        int carLevel = detailData.getCarLevel();
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(carLevel == 1 ? R.mipmap.icon_aa : carLevel == 2 ? R.mipmap.icon_a :
                                carLevel == 3 ? R.mipmap.icon_b : carLevel == 4 ? R.mipmap.icon_c :
                                        carLevel == 5 ? R.mipmap.icon_d : R.mipmap.icon_d);

                        // itemIds, itemViews and itemIconIds share the same index order, so index
                        // i names one grid item in all three arrays.
                        for (int i = 0; i < itemIds.length; i++) {
                            itemViews[i] = (ItemView) holder.getView(itemIds[i]);
                            itemViews[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int clickedId = v.getId();

                                    // Every tap first clears every icon and content frame;
                                    // showItemDetail then decides from the selected flag whether
                                    // this tap opens the item or closes it.
                                    clearItemIcons(holder);
                                    hideContentFrames(holder);

                                    // Items whose detailDisabled is set still clear the grid but
                                    // open nothing.
                                    if (!getItemView(clickedId).detailDisabled) {
                                        showItemDetail(clickedId, holder);
                                    }
                                }
                            });
                        }

                        holder.getView(R.id.tv_pingjishuoming).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Must run after the loop above, because it writes state into the
                        // itemViews just taken from this holder.
                        bindTopHotItems(detailData);
                        super.onBindViewHolder(holder, position);
                    }
                }
            };
        }
        return levelAdapter;
    }


    // index 6 item_weibao_title
    private CountedLayoutAdapter weibaoTitleAdapter;
    /**
     * Controls the counts of both the maintenance and insuranceOther sections, the filter icons,
     * and the weibao arrow.
     */
    private boolean maintainCollapsed;
    private CountedLayoutAdapter createWeibaoTitleAdapter() {
        if (weibaoTitleAdapter == null) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            weibaoTitleAdapter = new CountedLayoutAdapter(context, helper, R.layout.item_weibao_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    holder.getView(R.id.iv_weibao_right).setBackgroundResource(
                            maintainCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    // Both icons are captured as final locals so each icon's click can change the
                    // background of the other.
                    final ImageView ivAll = (ImageView) holder.getView(R.id.iv_all);
                    final ImageView ivWarning = (ImageView) holder.getView(R.id.iv_warning);

                    //折叠则隐藏
                    ivAll.setVisibility(maintainCollapsed ? View.GONE : View.VISIBLE);
                    ivWarning.setVisibility(maintainCollapsed ? View.GONE : View.VISIBLE);
                    // Restores every record from detailData into maintenanceItems and swaps the
                    // icon backgrounds to mark the full view as selected.
                    ivAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ivAll.setBackgroundResource(R.mipmap.icon_quanbuxuanzhong);
                            ivWarning.setBackgroundResource(R.mipmap.icon_yichang);

                            maintenanceItems.clear();
                            maintenanceItems.addAll(detailData.getMaintenanceData());
                            maintenanceAdapter.setCount(maintenanceItems.size());
                            maintenanceAdapter.notifyDataSetChanged();
                        }
                    });
                    // Shows only the status-0 records built in bindDetailData; when there are none
                    // the section becomes empty and a toast says so.
                    ivWarning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ivAll.setBackgroundResource(R.mipmap.icon_quanbu);
                            ivWarning.setBackgroundResource(R.mipmap.icon_yichangxuanzhong);

                            maintenanceItems.clear();
                            maintenanceItems.addAll(abnormalMaintenanceItems);
                            maintenanceAdapter.setCount(maintenanceItems.size());
                            maintenanceAdapter.notifyDataSetChanged();
                            if (abnormalMaintenanceItems.size() == 0){
                                ToastUtils.showCustomToast("无异常数据");
                            }
                        }
                    });
                    // Tapping the title toggles the section; toggleWeibao then resets counts and
                    // redraws this title.
                    holder.getView(R.id.fl_weibao_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            maintainCollapsed = !maintainCollapsed;
                            toggleWeibao();
                        }
                    });
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return weibaoTitleAdapter;
    }

    // 数据可能后面再获取，count先设置为0，数据回来后再设置
    // 有数据时通过count控制折叠和展开
    // index 7 item_weibao_fragment_watermark
    private CountedLayoutAdapter maintenanceAdapter;
    /**
     * maintenanceItems is still empty when this runs, so the starting count is 0.
     */
    private CountedLayoutAdapter createMaintenanceAdapter() {
        if (maintenanceAdapter == null) {
            maintenanceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_weibao_fragment_watermark, maintenanceItems.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    // Guards against binding while the list is empty.
                    if (maintenanceItems.size() == 0) {return;}
                    holder.getView(R.id.ll_weibao_root).setVisibility( maintainCollapsed ? View.GONE : View.VISIBLE );

                    // position is relative to this section, as the lookup in maintenanceItems
                    // requires.
                    DetailBean.DataBean.MaintenanceDataBean unit = maintenanceItems.get(position);

                    // The connecting line above a row is hidden for the first row; the bottom
                    // placeholder shows only on the last row, and view_placeholder only on the
                    // others.
                    holder.getView(R.id.view_top_line).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                    holder.setText(R.id.tv_date, unit.getDate());
                    holder.setText(R.id.tv_mileage, unit.getMileage() + "公里");
                    holder.setText(R.id.tv_type, unit.getType());
                    holder.getView(R.id.view_placeholder_bottom).setVisibility(position == maintenanceItems.size() - 1 ? View.VISIBLE : View.GONE);

                    // The 4S badge is hidden when the record has no hint message; status 1 gets
                    // the gray background and any other status the pink one.
                    holder.getView(R.id.iv_is4s).setVisibility(ColorTextUtils.isEmpty(unit.getHintMsg()) ? View.GONE : View.VISIBLE);
                    holder.getView(R.id.ll_bg_layout).setBackgroundResource(unit.getStatus() == 1 ? R.drawable.shape_gray_bg : R.drawable.shape_pink_bg);
                    holder.getView(R.id.iv_is4s).setBackgroundResource(unit.getIs4s() == 1 ? R.mipmap.icon_4s : R.mipmap.icon_fei4s);
                    holder.getView(R.id.view_placeholder).setVisibility(position == maintenanceItems.size() - 1 ? View.GONE : View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_project)).setText(HighlightUtil.highlight(
                            unit.getProject(), specialWords, "#FE3838"));
                    ((TextView) holder.getView(R.id.tv_material)).setText(HighlightUtil.highlight(
                            unit.getMaterial(), specialWords, "#FE3838"));
                    ((TextView) holder.getView(R.id.tv_other)).setText(HighlightUtil.highlight(
                            unit.getOther(), specialWords, "#FE3838"));
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return maintenanceAdapter;
    }


    //index 8 item_weibao_fragment_watermark 维保下方小item数据
    private CountedLayoutAdapter insuranceOtherAdapter;
    private List<DetailBean.DataBean.InsuranceOtherDetailBean> insuranceOtherItems = new ArrayList<>();
    /**
     * Uses the same row layout as the maintenance section but fills its lower part,
     * ll_weibao_bottom_root; its count follows maintainCollapsed in toggleWeibao.
     */
    private CountedLayoutAdapter createInsuranceOtherAdapter() {
        if (insuranceOtherAdapter == null) {
            insuranceOtherAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_weibao_fragment_watermark, insuranceOtherItems.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

                    holder.getView(R.id.ll_weibao_bottom_root).setVisibility( maintainCollapsed ? View.GONE : View.VISIBLE );

                    DetailBean.DataBean.InsuranceOtherDetailBean unit = insuranceOtherItems.get(position);

                    holder.setText(R.id.tv_date, unit.getDate());
                    holder.setText(R.id.tv_totalPrice, unit.getTotalPrice() + "元");

                    //嵌套列表
                    RecyclerView subRv = (RecyclerView) holder.getView(R.id.rv_container);
                    subRv.setNestedScrollingEnabled(false);
                    subRv.setLayoutManager(new LinearLayoutManager(ReportDetailActivity.this.context, LinearLayoutManager.VERTICAL, false));
                    subRv.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<DetailBean.DataBean.InsuranceOtherDetailBean.ListBeanX>(ReportDetailActivity.this.context,
                            R.layout.item_weibao_sub_item,
                            unit.getList()) {
                        @Override
                        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, DetailBean.DataBean.InsuranceOtherDetailBean.ListBeanX item, int position) {
                            TextView tvLeft = (TextView) viewHolder.getView(R.id.tv_left);
                            TextView tvRight = (TextView) viewHolder.getView(R.id.tv_right);

                            // Each sub-row reads as material(quantity个) on the left and the unit
                            // price in 元 on the right.
                            tvLeft.setText(item.getMaterial() + "(" + item.getQuantity() + "个)");
                            tvRight.setText(item.getUnitPrice() + "元");
                        }
                    });
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return insuranceOtherAdapter;
    }


    // index 3 item_pengzhuang_title
    private CountedLayoutAdapter crashTitleAdapter;
    /**
     * Single title row for the crash section; its click toggles crashCollapsed and calls
     * togglePengzhuang.
     */
    private CountedLayoutAdapter createCrashTitleAdapter() {
        if (crashTitleAdapter == null) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            crashTitleAdapter = new CountedLayoutAdapter(context, helper, R.layout.item_pengzhuang_title, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    holder.getView(R.id.fl_pengzhuang_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            crashCollapsed = !crashCollapsed;
                            togglePengzhuang();
                        }
                    });
                    // Arrow matches crashCollapsed; togglePengzhuang and bindDetailData refresh
                    // this section so the arrow follows changes.
                    holder.getView(R.id.iv_pengzhuang_right).setBackgroundResource(
                            crashCollapsed ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
                    super.onBindViewHolder(holder, position);
                }
            };

        }
        return crashTitleAdapter;
    }


    // index 4 碰撞数据
    // item_item_content_sub2_watermrak
    private CountedLayoutAdapter insuranceAdapter;
    /**
     * One row per crash record; the count starts at 0 and is set from insuranceItems by
     * bindDetailData and togglePengzhuang.
     */
    private CountedLayoutAdapter createInsuranceAdapter() {
        if (insuranceAdapter == null) {
            insuranceAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_item_content_sub2_watermrak, insuranceItems.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

                    holder.getView(R.id.ll_pengzhuang_root).setVisibility( crashCollapsed ? View.GONE : View.VISIBLE );

                    DetailBean.DataBean.InsuranceDataBean unit = insuranceItems.get(position);

                    holder
                            .getView(R.id.view_top_line).setVisibility( position == 0 ? View.INVISIBLE : View.VISIBLE);
                    holder
                            .getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBFBFB"));
                    holder
                            .setText(R.id.tv_date, unit.getDate());
                    // Project, description and material use the split specialWords in one
                    // highlight color; each amount line colors only the amount inside its label.
                    holder
                            .setText(R.id.tv_project, HighlightUtil.highlight(unit.getProject(), specialWords,"#FF732F"));
                    holder
                            .setText(R.id.tv_description, HighlightUtil.highlight(unit.getDescription(), specialWords, "#FF732F"));
                    holder
                            .setText(R.id.tv_material, HighlightUtil.highlight(unit.getMaterial(), specialWords, "#FF732F"));
                    holder
                            .setText(R.id.tv_damage_money, ColorTextUtils.colorText(
                                    "碰撞金额（元）：" + unit.getDamage_money(), unit.getDamage_money(), "#FE3838"));
                    holder
                            .setText(R.id.tv_repair_money, ColorTextUtils.colorText(
                                    "维修金额（元）：" + unit.getRepair_money(), unit.getRepair_money(), "#FE3838"));
                    holder.setText(R.id.tv_renewal_amount,ColorTextUtils.colorText(
                                    "换件金额（元）：" + unit.getRenewal_amount(), unit.getRenewal_amount(), "#FE3838"));
                    holder.setText(R.id.tv_other_amount,ColorTextUtils.colorText(
                                    "其他金额（元）：" + unit.getOther_amount(), unit.getOther_amount(), "#FE3838"));
                    // The spacer below a row is hidden on the last record, so the list ends
                    // without a trailing gap.
                    holder.getView(R.id.view_placeholder).setVisibility( position == insuranceItems.size() - 1 ? View.GONE : View.VISIBLE);

                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return insuranceAdapter;
    }

    /**
     * index 5 item_pengzhuang_empty
     * 无碰撞记录
     */
    private CountedLayoutAdapter emptyCrashAdapter;
    /**
     * Starts with count 0 and is set to 1 only by togglePengzhuang when there are no records and
     * the section is expanded, so detailData is set whenever this binds.
     */
    private CountedLayoutAdapter createEmptyCrashAdapter() {
        if (emptyCrashAdapter == null) {
            emptyCrashAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_pengzhuang_empty, 0) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                    TextView tvChaPengzhuang = (TextView) holder.getView(R.id.tv_chapengzhuang);
                    ImageView ivEmpty = (ImageView) holder.getView(R.id.iv_empty);

                    // With isPackage 1 the query button is hidden and the text and image report
                    // that no crash record was found; otherwise they invite a crash query.
                    tvChaPengzhuang.setVisibility(detailData.getIsPackage() == 1 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.tv_empty, detailData.getIsPackage() == 1 ? "未查到碰撞记录" : "试试查碰撞，保障购车安全");
                    ivEmpty.setBackgroundResource(detailData.getIsPackage() == 1 ? R.mipmap.icon_wu : R.mipmap.icon_pengz);

                    tvChaPengzhuang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showCustomToast("查碰撞");
                        }
                    });
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return emptyCrashAdapter;
    }


    // index 9 item_shengming
    private CountedLayoutAdapter statementAdapter;
    /**
     * Last section with count 1; unlike the other sections it calls the base bind first and then
     * fills the agreement title and body when data exists.
     */
    private CountedLayoutAdapter createStatementAdapter() {
        if (statementAdapter == null) {
            statementAdapter = new CountedLayoutAdapter(context, new LinearLayoutHelper(),
                    R.layout.item_shengming, 1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    if (detailData != null) {
                        holder.setText(R.id.tv_shengming, detailData.getAgreement().getTitle());
                        holder.setText(R.id.tv_shengmingxiangqing, detailData.getAgreement().getInfo());
                    }
                }
            };
        }
        return statementAdapter;
    }

    // ============= item_level 中的检测项 //index 2 ==============
    private int[] itemIds = {
            R.id.item_index_1_1, R.id.item_index_1_2, R.id.item_index_1_3, R.id.item_index_1_4,
            R.id.item_index_2_1, R.id.item_index_2_2, R.id.item_index_2_3, R.id.item_index_2_4,
            R.id.item_index_3_1, R.id.item_index_3_2, R.id.item_index_3_3, R.id.item_index_3_4,
            R.id.item_index_4_1, R.id.item_index_4_2, R.id.item_index_4_3,
    };
    /**
     * Filled from the level row's holder during its bind; entries stay null until that row has
     * been bound.
     */
    private ItemView[] itemViews;

    {
        // Instance initializers run in source order, so itemIds is already set here; moving this
        // block above itemIds would leave that array null here.
        itemViews = new ItemView[itemIds.length];
    }

    /**
     * Selection icons in the same order as itemIds, so an index from itemIds picks the matching
     * icon.
     */
    private int[] itemIconIds = {
            R.id.iv_index_1_1, R.id.iv_index_1_2, R.id.iv_index_1_3, R.id.iv_index_1_4,
            R.id.iv_index_2_1, R.id.iv_index_2_2, R.id.iv_index_2_3, R.id.iv_index_2_4,
            R.id.iv_index_3_1, R.id.iv_index_3_2, R.id.iv_index_3_3, R.id.iv_index_3_4,
            R.id.iv_index_4_1, R.id.iv_index_4_2, R.id.iv_index_4_3,
    };

    /**
     * INVISIBLE rather than GONE keeps each icon's space, so the grid does not shift when
     * selection changes.
     */
    private void clearItemIcons(BaseViewHolder holder) {
        for (int i = 0; i < itemIconIds.length; i++) {
            holder.getView(itemIconIds[i]).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All four frames are hidden before one is shown again, so at most one frame is visible after
     * a tap.
     */
    private void hideContentFrames(BaseViewHolder holder) {
        holder.getView(R.id.fl_content_1).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_2).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_3).setVisibility(View.GONE);
        holder.getView(R.id.fl_content_4).setVisibility(View.GONE);
    }

    /**
     * The frame used by the previous tap, kept so the shared content view can be removed from it
     * before being added to another frame.
     */
    private FrameLayout contentFrame;

    /**
     * 展示点击item
     */
    private void showItemDetail(int clickedId, BaseViewHolder holder) {
        int frameId = 0;
        int iconId = itemIconIds[indexOf(itemIds, clickedId)];
        // 按id分组赋值abnormalWords
        switch (clickedId) {
            case R.id.item_index_1_1:
                frameId = R.id.fl_content_1;
                // Each case passes the entry's abnormal words, its id list and its own
                // specialField; the last important item passes the report-wide maintenance special
                // field instead.
                showAbnormalWords(detailData.getTopHot().getWater().getAbnormalWord(), detailData.getTopHot().getWater().getId(), detailData.getTopHot().getWater().getSpecialField());
                break;
            case R.id.item_index_1_2:
                frameId = R.id.fl_content_1;
                showAbnormalWords(detailData.getTopHot().getFire().getAbnormalWord(), detailData.getTopHot().getFire().getId(), detailData.getTopHot().getFire().getSpecialField());
                break;
            case R.id.item_index_1_3:
                frameId = R.id.fl_content_1;
                showAbnormalWords(detailData.getTopHot().getBodyPart().getAbnormalWord(), detailData.getTopHot().getBodyPart().getId(), detailData.getTopHot().getBodyPart().getSpecialField());
                break;
            case R.id.item_index_2_1:
                frameId = R.id.fl_content_2;
                showAbnormalWords(detailData.getImportant().getEngine().getAbnormalWord(), detailData.getImportant().getEngine().getId(), detailData.getImportant().getEngine().getSpecialField());
                break;
            case R.id.item_index_2_2:
                frameId = R.id.fl_content_2;
                showAbnormalWords(detailData.getImportant().getAirbag().getAbnormalWord(), detailData.getImportant().getAirbag().getId(), detailData.getImportant().getAirbag().getSpecialField());
                break;
            case R.id.item_index_2_3:
                frameId = R.id.fl_content_2;
                showAbnormalWords(detailData.getImportant().getGearbox().getAbnormalWord(), detailData.getImportant().getGearbox().getId(), detailData.getImportant().getGearbox().getSpecialField());
                break;
            case R.id.item_index_2_4:
                frameId = R.id.fl_content_2;
                showAbnormalWords(detailData.getImportant().getChassis().getAbnormalWord(), detailData.getImportant().getChassis().getId(), detailData.getImportant().getChassis().getSpecialField());
                break;
            case R.id.item_index_3_1:
                frameId = R.id.fl_content_3;
                showAbnormalWords(detailData.getImportant().getAirConditioner().getAbnormalWord(), detailData.getImportant().getAirConditioner().getId(), detailData.getImportant().getAirConditioner().getSpecialField());
                break;
            case R.id.item_index_3_2:
                frameId = R.id.fl_content_3;
                showAbnormalWords(detailData.getImportant().getCarDoor().getAbnormalWord(), detailData.getImportant().getCarDoor().getId(), detailData.getImportant().getCarDoor().getSpecialField());
                break;
            case R.id.item_index_3_3:
                frameId = R.id.fl_content_3;
                showAbnormalWords(detailData.getImportant().getFender().getAbnormalWord(), detailData.getImportant().getFender().getId(), detailData.getImportant().getFender().getSpecialField());
                break;
            case R.id.item_index_3_4:
                frameId = R.id.fl_content_3;
                showAbnormalWords(detailData.getImportant().getBumper().getAbnormalWord(), detailData.getImportant().getBumper().getId(), detailData.getImportant().getBumper().getSpecialField());
                break;
            case R.id.item_index_4_1:
                frameId = R.id.fl_content_4;
                showAbnormalWords(detailData.getImportant().getMachineCover().getAbnormalWord(), detailData.getImportant().getMachineCover().getId(), detailData.getImportant().getMachineCover().getSpecialField());
                break;
            case R.id.item_index_4_2:
                frameId = R.id.fl_content_4;
                showAbnormalWords(detailData.getImportant().getCarRoof().getAbnormalWord(), detailData.getImportant().getCarRoof().getId(), detailData.getImportant().getCarRoof().getSpecialField());
                break;
            case R.id.item_index_4_3:
                frameId = R.id.fl_content_4;
                showAbnormalWords(detailData.getImportant().getOther().getAbnormalWord(), detailData.getImportant().getOther().getId(), detailData.getMaintenanceSpecialField());
                break;
            case R.id.item_index_1_4:
                // The mileage item has its own view, built on first use, instead of the shared
                // abnormal-word view.
                frameId = R.id.fl_content_1;
                if (mileageView == null) {
                    initMileageView();
                }
                break;
        }
        // The shared views can have only one parent, so they are detached from the old frame
        // before being attached below.
        if (contentFrame != null) {
            contentFrame.removeAllViews();
        }

        // 显示对应的framelayout
        contentFrame = (FrameLayout) holder.getView(frameId);
        // Clearing the new frame as well covers a tap on another item in the same row, where the
        // old and new frame are the same.
        contentFrame.removeAllViews();
        if (clickedId == R.id.item_index_1_4) {
            contentFrame.addView(mileageView);
        } else {
            contentFrame.addView(contentView2);
        }
        // 选中状态处理
        ItemView item = getItemView(clickedId);
        if (item.selected) {
            holder.getView(iconId).setVisibility(View.INVISIBLE);
            contentFrame.setVisibility(View.GONE);
            item.selected = false;
        } else {
            holder.getView(iconId).setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.VISIBLE);
            resetItemSelection();
            item.selected = true;
        }

        Log.e("rv_list.getScrollY()", "" + mRvList.getScrollY());
    }

    /**
     * The id must be in itemIds; indexOf returns -1 otherwise, which is not a valid array index.
     */
    private ItemView getItemView(int id) {
        return itemViews[indexOf(itemIds, id)];
    }

    /**
     * Linear search returning the first matching index, or -1; for example indexOf({5, 7, 5}, 5)
     * returns 0.
     */
    public int indexOf(int[] arr, int target) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == target) return i;
        }
        return -1;
    }

    /**
     * 根据检测结果设置各检测项的状态
     */
    private void bindTopHotItems(DetailBean.DataBean data) {

        // 设置评级
        DetailBean.DataBean.TopHotBean topHot = data.getTopHot();
        itemViews[0].setState(topHot.getWater().getStatus() == 1, showRating);
        itemViews[1].setState(topHot.getFire().getStatus() == 1, showRating);
        itemViews[2].setState(topHot.getBodyPart().getStatus() == 1, showRating);
        itemViews[3].setTag( topHot.getMileageData().getStatus() == 1 ? R.mipmap.chakan : R.mipmap.chakanyichang);

        itemViews[4].setState(data.getImportant().getEngine().getStatus() == 1, showRating);
        itemViews[5].setState(data.getImportant().getAirbag().getStatus() == 1, showRating);
        itemViews[6].setState(data.getImportant().getGearbox().getStatus() == 1, showRating);
        itemViews[7].setState(data.getImportant().getChassis().getStatus() == 1, showRating);

        itemViews[8].setState(data.getImportant().getAirConditioner().getStatus() == 1, showRating);
        itemViews[9].setState(data.getImportant().getCarDoor().getStatus() == 1, showRating);
        itemViews[10].setState(data.getImportant().getFender().getStatus() == 1, showRating);
        itemViews[11].setState(data.getImportant().getBumper().getStatus() == 1, showRating);

        itemViews[12].setState(data.getImportant().getMachineCover().getStatus() == 1, showRating);
        itemViews[13].setState(data.getImportant().getCarRoof().getStatus() == 1, showRating);
        itemViews[14].setState(data.getImportant().getOther().getStatus() == 1, showRating);
    }

    /**
     * Backing list of itemAdapter; showAbnormalWords refills it in place and notifies instead of
     * replacing the list object.
     */
    List<DetailBean.IdBean> idList = new ArrayList<>();

    /**
     * Rebuilds the abnormal-word rows numbered from 1, optionally adds a warning line, then loads
     * the entry's id list into the nested list with the given specialField.
     */
    private void showAbnormalWords(List<DetailBean.AbnormalWordBean> abnormalWords, List<DetailBean.IdBean> list, String specialField) {
        int count = abnormalWords.size();
        // The container is shared by every grid item, so the previous item's rows are removed
        // before adding new ones.
        abnormalWordContainer.removeAllViews(); // 避免重复添加

        for (int i = 0; i < count; i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_dot, null);
            TextView tvIndex = (TextView) item.findViewById(R.id.tv_index);
            TextView tvText1 = (TextView) item.findViewById(R.id.tv_text_1);
            TextView tvText2 = (TextView) item.findViewById(R.id.tv_text_2);

            tvIndex.setText((i + 1) + "");
            tvText1.setText(abnormalWords.get(i).getPositionName());
            tvText2.setText(abnormalWords.get(i).getAbnormalWord());

            abnormalWordContainer.addView(item);
        }

        // With isShowWarning 1 a gray hint line, indented 20 dp, is appended after the numbered
        // rows.
        if (detailData.getIsShowWarning() == 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView hintTxt = new TextView(context);
            hintTxt.setText("提示：异常词可能未被收录完整，请仔细查看以下记录");
            hintTxt.setTextColor(Color.parseColor("#9b9b9b"));
            hintTxt.setTextSize(11);
            params.leftMargin = DensityUtil.dipToPx(context,20);
            hintTxt.setLayoutParams(params);
            abnormalWordContainer.addView(hintTxt);
        }

        // --------- 重点：更新 subAdapter ----------
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSpecialField(specialField);
        }
        idList.clear();
        idList.addAll(list);
        itemAdapter.notifyDataSetChanged();
    }
    /**
     * Records use count 0 or the full list; the empty row changes only when there is no data, so a
     * report with records never shows it.
     */
    private void togglePengzhuang() {
        insuranceAdapter.setCount(crashCollapsed ? 0 : insuranceItems.size());
        insuranceAdapter.notifyDataSetChanged();
        if (!hasInsuranceData){
            emptyCrashAdapter.setCount(crashCollapsed ? 0 : 1);
            emptyCrashAdapter.notifyDataSetChanged();
        }
        // 刷新标题箭头
        crashTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Both sections under the weibao title collapse together; the title is refreshed for its arrow
     * and for the visibility of the filter icons.
     */
    private void toggleWeibao() {
        maintenanceAdapter.setCount(maintainCollapsed ? 0 : maintenanceItems.size());
        maintenanceAdapter.notifyDataSetChanged();
        insuranceOtherAdapter.setCount(maintainCollapsed ? 0 : insuranceOtherItems.size());
        insuranceOtherAdapter.notifyDataSetChanged();
        weibaoTitleAdapter.notifyDataSetChanged();

    }

    /**
     * Draws a types 1 IdBean by finding the crash record with the same id in detailData and
     * showing its dates, highlighted text and amounts.
     */
    public class InsuranceItemDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<DetailBean.IdBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_item_content_sub3;
        }

        @Override
        public boolean isForViewType(DetailBean.IdBean item, int position) {
            return item.getTypes() == 1;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DetailBean.IdBean item, int position) {
            if (item.getTypes() == 1) {
                // Highlight words come from this entry's own specialField, set by
                // showAbnormalWords, not from the report-wide specialWords.
                String[] highLightWords = TextUtils.isEmpty(item.getSpecialField()) ? null : item.getSpecialField().split("\\|");
                List<DetailBean.DataBean.InsuranceDataBean> insuranceData = detailData.getInsuranceData();
                DetailBean.DataBean.InsuranceDataBean dataBean = null;
                // Linear search by id with equals; the first match wins.
                for (int i = 0; i < insuranceData.size(); i++) {
                    if (insuranceData.get(i).getId().equals(item.getId())) {
                        dataBean = insuranceData.get(i);
                        break;
                    }
                }
                // If no record has this id, a toast is shown and the row is left without data.
                if (dataBean == null){
                    ToastUtils.showCustomToast("数据出错");
                    return;
                }
                holder.getView(R.id.view_top_line).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_date, dataBean.getDate());
                ((TextView) holder.getView(R.id.tv_project)).setText(HighlightUtil.highlight(dataBean.getProject(), highLightWords, "#FF732F"));
                ((TextView) holder.getView(R.id.tv_description)).setText(HighlightUtil.highlight(dataBean.getDescription(), highLightWords, "#FF732F"));
                ((TextView) holder.getView(R.id.tv_material)).setText(HighlightUtil.highlight(dataBean.getMaterial(), highLightWords, "#FF732F"));
                ((TextView) holder.getView(R.id.tv_damage_money)).setText(ColorTextUtils.colorText(
                        "碰撞金额（元）：" + dataBean.getDamage_money(), dataBean.getDamage_money(), "#FE3838"));
                ((TextView) holder.getView(R.id.tv_repair_money)).setText(ColorTextUtils.colorText(
                        "维修金额（元）：" + dataBean.getRepair_money(), dataBean.getRepair_money(), "#FE3838"));
                ((TextView) holder.getView(R.id.tv_renewal_amount)).setText(ColorTextUtils.colorText(
                        "换件金额（元）：" + dataBean.getRenewal_amount(), dataBean.getRenewal_amount(), "#FE3838"));
                ((TextView) holder.getView(R.id.tv_other_amount)).setText(ColorTextUtils.colorText(
                        "其他金额（元）：" + dataBean.getOther_amount(), dataBean.getOther_amount(), "#FE3838"));
                // The spacer under a row is hidden only for the last entry of idList, using the
                // holder's layout position.
                holder.setVisible(R.id.view_placeholder, holder.getLayoutPosition() != idList.size() -1);
            }
        }
    }


    /**
     * Draws a types 0 IdBean by finding the maintenance record with the same id in detailData and
     * showing its type, date, mileage and highlighted text.
     */
    public class MaintenanceItemDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<DetailBean.IdBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_item_content_sub;
        }

        @Override
        public boolean isForViewType(DetailBean.IdBean item, int position) {
            return item.getTypes() == 0;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DetailBean.IdBean item, int position) {
            if (item.getTypes() == 0) {
                // Returns null words when the entry's specialField is empty, so HighlightUtil then
                // gets no words to mark.
                String[] specials = TextUtils.isEmpty(item.getSpecialField()) ? null : item.getSpecialField().split("\\|");
                List<DetailBean.DataBean.MaintenanceDataBean> maintenanceData = detailData.getMaintenanceData();
                DetailBean.DataBean.MaintenanceDataBean dataBean = null;
                // Searches detailData's full maintenance list, so the lookup does not depend on
                // which filter is active in the maintenance section.
                for (int i = 0; i < maintenanceData.size(); i++) {
                    if (maintenanceData.get(i).getId().equals(item.getId())) {
                        dataBean = maintenanceData.get(i);
                        break;
                    }
                }
                if (dataBean == null){
                    ToastUtils.showCustomToast("数据出错");
                    return;
                }
                // Highlighting in these rows uses the entry's own specialField.
                holder.getView(R.id.view_top_line).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_type, dataBean.getType());
                holder.setText(R.id.tv_date, dataBean.getDate());
                holder.setText(R.id.tv_mileage, dataBean.getMileage() + "公里");
                ((TextView) holder.getView(R.id.tv_project)).setText(HighlightUtil.highlight(dataBean.getProject(), specials, "#ff7f00"));
                ((TextView) holder.getView(R.id.tv_material)).setText(HighlightUtil.highlight(dataBean.getMaterial(), specials, "#ff7f00"));
                ((TextView) holder.getView(R.id.tv_other)).setText(HighlightUtil.highlight(dataBean.getOther(), specials, "#ff7f00"));

                // Same last-row rule as the crash delegate: the spacer is dropped only for the
                // last entry of idList.
                holder.setVisible(R.id.view_placeholder, holder.getLayoutPosition() != idList.size() -1);

            }
        }
    }


    /**
     * Runs the base teardown first, then undoes the FunctionManager binding made in
     * initReportList.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind call in initReportList.
        FunctionManager.getInstance().unbind(this);
    }
}
