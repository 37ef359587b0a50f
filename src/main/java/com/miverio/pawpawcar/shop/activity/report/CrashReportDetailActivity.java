/*
 * Shows a vehicle collision report as one scrolling list and restyles the title bar as the user
 * scrolls. initView reads the carToken extra, stacks four sub-adapters (header, title, report
 * rows, disclaimer) into a DelegateAdapter on a VirtualLayoutManager, then starts an asynchronous
 * request with that token. On success the response is stored in collisionBean and its insurance
 * entries are copied into the shared insuranceItems list, after which both adapters are refreshed
 * so the header and rows rebind. A scroll listener sets scrolledPastTop and calls initStatusBar,
 * which switches between a dark blue and a white title and status bar.
 */
package com.miverio.pawpawcar.shop.activity.report;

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
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one report, opened through start so the carToken extra is present.
 */
public class CrashReportDetailActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private String token;
    private String vin;
    private Intent intent;
    private TitleBar titleBar;
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    CountedLayoutAdapter headerAdapter;
    CountedLayoutAdapter titleAdapter;
    SingleLayoutAdapter contentAdapter;
    CountedLayoutAdapter disclaimerAdapter;
    /**
     * Written by the scroll listener and read by initStatusBar to choose the white or the dark
     * blue style.
     */
    private boolean scrolledPastTop;
    @BindView(R.id.ll_tittle)
    LinearLayout mLlTittle;

    private String carToken;

    /**
     * Stays null until a request succeeds with body code 200, so the header binds nothing before
     * then.
     */
    private CollisionBean.DataBeanX collisionBean;
    /**
     * A single list instance shared with the content adapter, which binds rows from it by
     * position.
     */
    private List<CollisionBean.DataBeanX.InsuranceDataBean> insuranceItems = new ArrayList<>();
    /**
     * Puts carToken into the intent under the same key that initView reads back.
     */
    public static void start(BaseActivity context,String carToken){
        Intent i = new Intent(context, CrashReportDetailActivity.class);
        i.putExtra("carToken",carToken);
        context.startActivitySlideRight(i);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_crash_report_detail;
    }

    @Override
    protected void initView() {
        // Starts in the dark blue style, which matches the not-scrolled branch of initStatusBar.
        mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_11317c));
        titleBar = new TitleBar(this);
        titleBar
                .setTitle("报告详情")
                .setTitleColor(getResources().getColor(R.color.color_ffffff))
                .setLeftImage(R.mipmap.icon_back_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setRightImage(R.mipmap.icon_share_white)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        // Must be read before loadReport runs, because the request is built from this
        // value.
        carToken = getIntent().getStringExtra("carToken");
        layoutManager = new VirtualLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);

        // A separate pool that keeps up to 10 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // The order of addAdapter calls sets the order of the sections from top to bottom.
        delegateAdapter.addAdapter(createHeaderAdapter());
        delegateAdapter.addAdapter(createTitleAdapter());
        delegateAdapter.addAdapter(createContentAdapter());
        delegateAdapter.addAdapter(createDisclaimerAdapter());

        mRvList.setAdapter(delegateAdapter);

        intent = getIntent();
        token = intent.getStringExtra("token");
        vin = intent.getStringExtra("vin");
        // The request is asynchronous, so the list first shows an empty header and no report rows.
        loadReport();
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Estimates the scroll offset as the first visible position times the list height,
                // minus that child's top. For example, position 0 with top -100 gives 100, which
                // is below 435 and keeps the dark style. Position 1 with a height of 1000 and top
                // -50 gives 1050, which switches to white.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = layoutManager.findViewByPosition(firstItem);

                // switch the title bar style once the list has scrolled past the header
                int totalHeight = (firstItem) * mRvList.getHeight()  - firstVisibleChildView.getTop();
                if (totalHeight >= 435) {
                    scrolledPastTop = true;
                    initStatusBar();
                } else {
                    scrolledPastTop = false;
                    initStatusBar();
                }
            }
        });
    }


    private void loadReport() {
        //获取车辆报告
        RetrofitHelper.getInstance(BaseUrl.API).getInsuranceReportDetail(carToken).enqueue(new Callback<CollisionBean>() {

            @Override
            public void onResponse(Call<CollisionBean> call, Response<CollisionBean> response) {
                // Both the HTTP status and the body's own code must be 200. Any other result is
                // ignored without a message.
                if (response.code()==200&&response.body().getCode()==200){
                    collisionBean = response.body().getData();
                    if (collisionBean != null){
                        bindCollisionData();
                    }
                }
            }

            @Override
            public void onFailure(Call<CollisionBean> call, Throwable t) {
                // Only transport failures reach this path, and they are shown as a toast with the
                // throwable's text.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }
    /**
     * Refills the list in place rather than replacing it, because the content adapter holds this
     * reference. The delegate adapter is notified as well, so the header rebinds now that
     * collisionBean is set.
     */
    private void bindCollisionData() {
        insuranceItems.clear();
        insuranceItems.addAll(collisionBean.getInsuranceData());
        contentAdapter.notifyDataSetChanged();
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Created once and reused. A count of 1 gives a single header row filled from
     * collisionBean.getData().
     */
    private CountedLayoutAdapter createHeaderAdapter() {
        if (headerAdapter == null) {
            headerAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_collision_details_top, 1) {

                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);

                    if (collisionBean != null) {
                        ImageView brand_image = (ImageView) holder.getView(R.id.iv_brand);
                        Glide.with(CrashReportDetailActivity.this.context).load(collisionBean.getData().getBrandImgUrl()).into(brand_image);
                        holder.setText(R.id.tv_brand_name, collisionBean.getData().getVin_details());
                        holder.setText(R.id.tv_vin, "VIN码:" + collisionBean.getData().getVin());
                        // The counts and amounts are concatenated with an empty string so they are
                        // set as text, not read as resource ids.
                        holder.setText(R.id.tv1, collisionBean.getData().getClaimCount() + "");
                        holder.setText(R.id.tv2, collisionBean.getData().getRenewCount() + "");
                        holder.setText(R.id.tv3, collisionBean.getData().getRepairCount() + "");
                        holder.setText(R.id.tv4, collisionBean.getData().getRenewMoney() + "");
                        holder.setText(R.id.tv5, collisionBean.getData().getRepairMoney() + "");
                        holder.setText(R.id.tv6, collisionBean.getData().getClaimMoney() + "");
                    }

                }
            };
        }
        return headerAdapter;
    }

    /**
     * A single static title row with no data binding.
     */
    private CountedLayoutAdapter createTitleAdapter() {
        if (titleAdapter == null) {
            titleAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_collision_report_title, 1) {

                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);

                }
            };
        }
        return titleAdapter;
    }

    private SingleLayoutAdapter createContentAdapter() {
        if (contentAdapter == null) {
            com.alibaba.android.vlayout.layout.LinearLayoutHelper helper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
            // Adds a 20dp gap between report rows.
            helper.setDividerHeight(DensityUtil.dp2px(context, 20.0F));
            contentAdapter = new SingleLayoutAdapter<CollisionBean.DataBeanX.InsuranceDataBean>(context, helper, R.layout.item_item_content_sub2, insuranceItems) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    CollisionBean.DataBeanX.InsuranceDataBean collisionItemBean = insuranceItems.get(position);

                    // INVISIBLE, not GONE, so the first row keeps the line's space while hiding
                    // it. With three rows, only row 0 hides the line.
                    holder.getView(R.id.view_top_line).setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                    holder.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBFBFB"));
                    holder.setText(R.id.tv_date, collisionItemBean.getDate());
                    holder.setText(R.id.tv_project, collisionItemBean.getProject());
                    holder.setText(R.id.tv_description, collisionItemBean.getDescription());
                    holder.setText(R.id.tv_material, collisionItemBean.getMaterial());
                    // Passes the full label, the amount and a red hex color to
                    // ColorTextUtils.highlight, so the amount part can be shown in red.
                    holder.setText(R.id.tv_damage_money, ColorTextUtils.highlight("碰撞金额（元）：" + collisionItemBean.getDamage_money(), collisionItemBean.getDamage_money(), "#FE3838"));
                    holder.setText(R.id.tv_repair_money, ColorTextUtils.highlight("维修金额（元）：" + collisionItemBean.getRepair_money(), collisionItemBean.getRepair_money(), "#FE3838"));
                    holder.setText(R.id.tv_renewal_amount, ColorTextUtils.highlight("换件金额（元）：" + collisionItemBean.getRenewal_amount(), collisionItemBean.getRenewal_amount(), "#FE3838"));
                    holder.setText(R.id.tv_other_amount, ColorTextUtils.highlight("其他金额（元）：" +  collisionItemBean.getOther_amount(), collisionItemBean.getOther_amount(), "#FE3838"));
                    // Removes the trailing placeholder on the last row. With three rows, row 2
                    // hides it, and with one row, row 0 does.
                    holder.getView(R.id.view_placeholder).setVisibility(position == insuranceItems.size() - 1 ? View.GONE : View.VISIBLE);
                }
            };
        }
        return contentAdapter;
    }


    /**
     * A single static disclaimer row with no data binding.
     */
    private CountedLayoutAdapter createDisclaimerAdapter() {
        if (disclaimerAdapter == null) {
            disclaimerAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_shengming, 1) {

                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);


                }
            };
        }
        return disclaimerAdapter;
    }

    /**
     * Runs on every scroll event, so each call reapplies the whole style for the current
     * scrolledPastTop value.
     */
    @Override
    protected void initStatusBar() {
        if (scrolledPastTop) {
            // titleBar is assigned in initView, so this guard lets the method run before then and
            // still update the status bar.
            if (titleBar != null) {
                mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                titleBar
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLeftImage(R.mipmap.icon_back_black)
                        .setRightImage(R.mipmap.icon_share2);
            }
            // Light mode gives dark status bar icons on the white background. The dark mode branch
            // does the reverse for dark blue.
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            if (titleBar != null) {
                mLlTittle.setBackgroundColor(getResources().getColor(R.color.color_11317c));
                titleBar
                        .setTitleColor(getResources().getColor(R.color.color_ffffff))
                        .setLeftImage(R.mipmap.icon_back_white)
                        .setRightImage(R.mipmap.icon_share_white);
            }
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_11317c), 0);
        }

    }
}
