/*
 * Shows a car's collision and insurance report: the tokens passed in the launch intent drive one
 * Retrofit request, and the response fills a single RecyclerView. A DelegateAdapter on a
 * VirtualLayoutManager stacks four sections in a fixed order: a one-item header, a one-item title,
 * the list of insurance records and a one-item statement. The header reads the shared
 * collisionData field, and the record section reads the shared insuranceItems list, so both show
 * real values only after the response has set that state and updateInsuranceList has refreshed the
 * adapters. A scroll listener sets pastThreshold and calls initStatusBar, which swaps the title
 * bar and status bar between a dark blue and a white style.
 */
package com.miverio.pawpawcar.dealer.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CollisionBean;
import com.miverio.pawpawcar.dealer.adapter2.CountedLayoutAdapter;
import com.miverio.pawpawcar.dealer.adapter2.SingleLayoutAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ColorTextUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CrashReportDetailActivity extends BaseActivity {
    private String carToken;
    private String orderToken;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_tittle)
    LinearLayout mLlTittle;
    private Intent intent;

    private String token;
    private String vin;
    private boolean pastThreshold;
    private TitleBar titleBar;

    /**
     * Launches this screen with a slide-in transition; the extra keys "orderToken" and "carToken"
     * must match the keys initView reads back.
     */
    public static void start(BaseActivity activity, String orderToken, String carToken) {
        Intent intent = new Intent(activity, CrashReportDetailActivity.class);
        intent.putExtra("orderToken", orderToken);
        intent.putExtra("carToken", carToken);
        activity.startActivitySlideRight(intent);
    }

    VirtualLayoutManager virtualLayoutManager;
    DelegateAdapter delegateAdapter;
    /**
     * Report payload from the last successful response; it stays null until then, and the header
     * binds nothing while it is null.
     */
    private CollisionBean.DataBeanX collisionData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crash_report_detail;
    }

    @Override
    protected void initView() {
        // Starts in the dark blue style, which matches initStatusBar while pastThreshold is false.
        mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_11317c));
        titleBar = new TitleBar(this);
        titleBar
                .setTitle("报告详情")
                .setTitleColor(getResources().getColor(R.color.color_ffffff))
                .setLeftIcon(R.mipmap.icon_back_white)
                .setLeftClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppActivityManager.getInstance().finishCurrentActivity();
                            }
                        })
                .setRightIcon(R.mipmap.icon_share_white)
                .setRightClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });

        // Both tokens must be read before loadReport runs, because the request is built from them.
        carToken = getIntent().getStringExtra("carToken");
        orderToken = getIntent().getStringExtra("orderToken");
        virtualLayoutManager = new VirtualLayoutManager(this);
        mRvList.setLayoutManager(virtualLayoutManager);

        // The pool keeps at most 10 recycled views of view type 0.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        mRvList.setRecycledViewPool(viewPool);

        // Sections show in the order they are added: header, title, insurance records, statement.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        delegateAdapter.addAdapter(createHeaderAdapter());
        delegateAdapter.addAdapter(createTitleAdapter());
        delegateAdapter.addAdapter(createInsuranceAdapter());
        delegateAdapter.addAdapter(createStatementAdapter());
        mRvList.setAdapter(delegateAdapter);

        intent = getIntent();
        token = intent.getStringExtra("token");
        vin = intent.getStringExtra("vin");

        // Runs after the adapter is attached, so the response callback always finds
        // insuranceAdapter and delegateAdapter in place.
        loadReport();

        //状态栏处理
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll event and sets the style again each time, even when
                // pastThreshold keeps its value.
                int firstVisibleItemPosition = virtualLayoutManager.findFirstVisibleItemPosition();
                View viewByPosition = virtualLayoutManager.findViewByPosition(firstVisibleItemPosition);
                // The scrolled distance is estimated as the first visible position times the list
                // height, minus that item's top in pixels; for example, position 0 with a top of
                // -500 gives 0 - (-500) = 500, which is at least 435, so the white style applies.
                if (firstVisibleItemPosition * mRvList.getHeight() - viewByPosition.getTop() >= 435) {//切换状态栏颜色
                    pastThreshold = true;
                    initStatusBar();
                } else {
                    pastThreshold = false;
                    initStatusBar();
                }
            }
        });
    }

    /**
     * 加载碰撞报告数据
     */
    private void loadReport() {
        // The call is asynchronous, so the sections first bind with no data and are refreshed from
        // the callback.
        RetrofitHelper.getInstance(BaseUrl.API).getDealerInsuranceReportDetail(carToken, orderToken).enqueue
                (new Callback<CollisionBean>() {
                    @Override
                    public void onResponse(Call<CollisionBean> call, Response<CollisionBean> response) {
                        // Data is used only when both the HTTP status and the code in the response
                        // body are 200; any other response leaves the screen unchanged and shows
                        // no message.
                        if (response.code() == 200 && response.body().getCode
                                () == 200) {
                            collisionData = response.body().getData();
                            if (collisionData != null) {
                                updateInsuranceList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CollisionBean> call, Throwable throwable) {
                        // Only transport failures reach this branch, and they show the throwable's
                        // text in a toast.
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /**
     * 保险列表数据
     */
    private void updateInsuranceList() {

        // The list is cleared and refilled in place rather than replaced, and the insurance
        // adapter's onBindViewHolder indexes this same field by position.
        insuranceItems.clear();
        insuranceItems.addAll(collisionData.getInsuranceData());
        insuranceAdapter.notifyDataSetChanged();
        // Refreshing the DelegateAdapter also rebinds the header, which is how it picks up the
        // newly set collisionData.
        delegateAdapter.notifyDataSetChanged();
    }

    CountedLayoutAdapter headerAdapter;

    /**
     * Built once and cached in headerAdapter, so later calls return the same instance; the count
     * of 1 gives the section a single item.
     */
    private CountedLayoutAdapter createHeaderAdapter() {
        if (headerAdapter == null) {
            headerAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout
                    .item_collision_details_top,
                    1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    // Before the response arrives the header keeps its layout defaults.
                    if (collisionData != null) {
                        ImageView iv_brand = (ImageView) holder.getView(R.id.iv_brand);
                        com.bumptech.glide.Glide.with(CrashReportDetailActivity.this.context).load(collisionData.getData()
                                .getBrandImgUrl()).into(iv_brand);
                        holder.setText(R.id.tv_brand_name, collisionData.getData().getVin_details());
                        holder.setText(R.id.tv_vin, "VIN码:" + collisionData.getData().getVin());
                        // Counts and amounts are turned into text by concatenating with an empty
                        // string.
                        holder.setText(R.id.tv1, collisionData.getData().getClaimCount() + "");
                        holder.setText(R.id.tv2, collisionData.getData().getRenewCount() + "");
                        holder.setText(R.id.tv3, collisionData.getData().getRepairCount() + "");
                        holder.setText(R.id.tv4, collisionData.getData().getRenewMoney() + "");
                        holder.setText(R.id.tv5, collisionData.getData().getRepairMoney() + "");
                        holder.setText(R.id.tv6, collisionData.getData().getClaimMoney() + "");
                    }
                }
            };
        }
        return headerAdapter;
    }

    CountedLayoutAdapter titleAdapter;

    /**
     * Cached like the header; the single item shows a fixed layout and binds no data.
     */
    private CountedLayoutAdapter createTitleAdapter() {
        if (titleAdapter == null) {
            titleAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(),
                    R.layout.item_collision_report_title,
                    1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return titleAdapter;
    }

    SingleLayoutAdapter insuranceAdapter;
    private List<CollisionBean.DataBeanX.InsuranceDataBean> insuranceItems = new ArrayList<>();


    /**
     * Builds the record section once, with a 20 dp gap between items converted to pixels for the
     * layout helper.
     */
    private SingleLayoutAdapter createInsuranceAdapter() {
        if (insuranceAdapter == null) {
            final com.alibaba.android.vlayout.layout.LinearLayoutHelper subLayoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
            int h = DensityUtil.dp2px(context, 20.0F);
            subLayoutHelper.setDividerHeight(h);

            insuranceAdapter = new SingleLayoutAdapter<CollisionBean
                    .DataBeanX.InsuranceDataBean>(context, subLayoutHelper,
                    R.layout.item_item_content_sub2, insuranceItems) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    CollisionBean.DataBeanX.InsuranceDataBean baseBean = insuranceItems.get
                            (position);
                    (holder.getView(R.id.view_top_line)).setVisibility (position == 0 ? View.INVISIBLE : View.VISIBLE);
                    holder.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBFBFB"));
                    holder.setText(R.id.tv_date, baseBean.getDate());
                    holder.setText(R.id.tv_project, baseBean.getProject());
                    holder.setText(R.id.tv_description, baseBean.getDescription());
                    holder.setText(R.id.tv_material, baseBean.getMaterial());
                    // Each amount row passes the full label text, the amount alone and a red hex
                    // color to ColorTextUtils.highlight.
                    holder.setText(R.id.tv_damage_money, ColorTextUtils.highlight("碰撞金额（元）：" + baseBean.getDamage_money(), baseBean.getDamage_money(), "#FE3838"));
                    holder.setText(R.id.tv_repair_money, ColorTextUtils.highlight("维修金额（元）：" + baseBean.getRepair_money(), baseBean.getRepair_money(), "#FE3838"));
                    holder.setText(R.id.tv_renewal_amount, ColorTextUtils.highlight("换件金额（元）：" + baseBean.getRenewal_amount(), baseBean.getRenewal_amount(), "#FE3838"));
                    holder.setText(R.id.tv_other_amount,
                            ColorTextUtils.highlight("其他金额（元）：" +  baseBean.getOther_amount(), baseBean.getOther_amount(), "#FE3838"));
                    // The placeholder is removed only after the last item; for example, with 3
                    // records, positions 0 and 1 show it and position 2 does not.
                    holder.getView(R.id.view_placeholder).setVisibility(position ==
                            insuranceItems.size() - 1 ? View.GONE : View.VISIBLE);

                }
            };
        }

        return insuranceAdapter;
    }

    CountedLayoutAdapter statementAdapter;

    /**
     * Cached like the other one-item sections; it shows a fixed statement layout with no data.
     */
    private CountedLayoutAdapter createStatementAdapter() {
        if (statementAdapter == null) {
            statementAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout
                    .item_shengming,
                    1) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
        }
        return statementAdapter;
    }

    /**
     * Chooses the style from pastThreshold: the white style uses dark text, black icons and a
     * light status bar, and the other style uses white text and icons on dark blue.
     */
    @Override
    protected void initStatusBar() {
        if (pastThreshold) {
            // titleBar is null until initView builds it, so any call before that changes only the
            // status bar.
            if (titleBar != null) {
                mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                titleBar
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLeftIcon(R.mipmap.icon_back_black)
                        .setRightIcon(R.mipmap.icon_share2);
            }
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R
                            .color.color_ffffff),
                    0);
        } else {
            if (titleBar != null) {
                mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_11317c));
                titleBar
                        .setTitleColor(getResources().getColor(R.color.color_ffffff))
                        .setLeftIcon(R.mipmap.icon_back_white)
                        .setRightIcon(R.mipmap.icon_share_white);
            }
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, getResources()
                    .getColor
                            (R.color.color_11317c), 0);
        }
    }

}
