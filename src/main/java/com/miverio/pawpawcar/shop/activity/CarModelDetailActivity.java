/*
 * Shows the recognised-model detail for a token and modelId. The list has one collapsible row per
 * parameter group, then a single footer row with the precision text, under a header showing VIN,
 * model name and match count. loadDetail fills paramList from the first model in the response,
 * opens its first group, sets the group adapter's count and refreshes both adapters. Both adapters
 * read paramList and detailBean at bind time, so those fields are shared state. A scroll listener
 * keeps a floating title naming the group at the top, and pushes it up as the next header
 * approaches.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarModelDetailBean;
import com.miverio.pawpawcar.bean.param.CarModelDetailParam;
import com.miverio.pawpawcar.dealer.adapter2.CountedLayoutAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FunctionManager;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CarModelDetailActivity extends BaseActivity {
    @BindView(value = R.id.rv_list)
    RecyclerView rv_list;
    @BindView(value = R.id.fl_super_title_layout)
    FrameLayout fl_super_title_layout;
    @BindView(value = R.id.tv_super_bar_name)
    TextView tv_super_bar_name;
    @BindView(value = R.id.tv_vin)
    TextView tv_vin;
    @BindView(value = R.id.tv_model)
    TextView tv_model;
    @BindView(value = R.id.tv_match_num)
    TextView tv_match_num;
    @BindView(value = R.id.tv_reselect_car)
    TextView tv_reselect_car;

    /**
     * Passed to the detail request and forwarded to the contrast and reselect screens.
     */
    private String token;
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    CountedLayoutAdapter modelAdapter, bottomAdapter;
    /**
     * Replaced from the intent in initView, which yields null if the extra was not supplied.
     */
    private String modelId = "";
    /**
     * Position of the first visible row. updateSectionTitle also uses it as an index into
     * paramList.
     */
    private int currentSectionIndex;
    /**
     * Rows of the group adapter. It is cleared and refilled in place, never reassigned, so the
     * adapter's closures keep seeing the current data.
     */
    private List<CarModelDetailBean.DataBean.ListBean.ParamListBeanX> paramList = new ArrayList<>();
       /**
        * Last response with code 200. The footer reads its precision from it, so it stays null
        * until then.
        */
       private CarModelDetailBean detailBean;

    public static void start(BaseActivity context, String token, String modelId) {
        Intent intent = new Intent(context, CarModelDetailActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("modelId", modelId);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("车型识别详情")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        token = getIntent().getStringExtra("token");
        modelId = getIntent().getStringExtra("modelId");
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rv_list.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv_list.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        // The order of addAdapter sets the layout order: group rows first, footer last.
        delegateAdapter.addAdapter(getModelAdapter());
        delegateAdapter.addAdapter(getBottomAdapter());
        rv_list.setAdapter(delegateAdapter);
        loadDetail();
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentSectionIndex = layoutManager.findFirstVisibleItemPosition();
                // Once the first visible row is past index 0, the floating title is shown. This
                // listener never hides it again.
                if (currentSectionIndex > 0)
                    fl_super_title_layout.setVisibility(View.VISIBLE);
                // Picks which header to measure. When the last visible position is above 2, it
                // measures the row after the first visible one; otherwise it measures the first
                // visible row itself.
                int nextSectionHeaderIndex = layoutManager.findLastVisibleItemPosition()>2 ? 1 : 0;
                View headerViewK0 = layoutManager.findViewByPosition(currentSectionIndex + nextSectionHeaderIndex);
                if (headerViewK0 != null) {
                    /**
                     * Header设置Y轴位置，达到推挤，覆盖效果；
                     */
                    float distanceToHide = -(DensityUtil.dpToPx(context, 50.0F) - headerViewK0.getTop());
                    // The bar is pushed only while the header top lies in (0, 50dp]. Outside that
                    // range it is placed back at y 0.
                    if (headerViewK0.getTop() <= DensityUtil.dpToPx(context, 50.0F)  && headerViewK0.getTop() > 0)
                        fl_super_title_layout.setY(distanceToHide);
                    else
                        fl_super_title_layout.setY(DensityUtil.dpToPx(context, 0.0F));
                    updateSectionTitle();
                }
            }
        });
    }

    /**
     * 更新悬浮标题为当前分组名称
     */
    private void updateSectionTitle() {
        // The size check prevents indexing paramList before any data has loaded.
        if (paramList.size() != 0)
            tv_super_bar_name.setText(paramList.get(currentSectionIndex).getName());
    }

    /**
     * Built once and cached. Its initial count is paramList.size(), which is 0 when initView calls
     * this, so rows only appear after loadDetail calls setCount.
     */
    private CountedLayoutAdapter getModelAdapter() {
        if (modelAdapter == null) {
            modelAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_car_model_details_list,paramList.size()) {
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    //标题
                    holder.setText(R.id.tv_name,paramList.get(position).getName());
                    FrameLayout fl_item_layout = (FrameLayout) holder.getView(R.id.fl_item_layout);
                    final LinearLayout container = (LinearLayout) holder.getView(R.id.ll_container);

                    // Expanded state is stored on the bean, so a recycled holder restores it from
                    // the data, not from the view.
                    if(paramList.get(position).isShow()) {
                        container.setVisibility(View.VISIBLE);
                    }else{
                        container.setVisibility(View.GONE);
                    }

                    // A tap flips the container's visibility first, then toggles the bean, so the
                    // next bind agrees with what is on screen.
                    fl_item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (paramList.get(position).isShow()){
                                container.setVisibility(View.GONE);
                            }else{
                                container.setVisibility(View.VISIBLE);
                            }
                            paramList.get(position).toggle();
                        }
                    });

                    List<CarModelDetailBean.DataBean.ListBean.ParamListBeanX.ParamListBean> itemList = paramList.get(position).getParamList();
                    // Cleared before inflating so rebinding a recycled holder does not stack
                    // another set of child rows.
                    container.removeAllViews();
                    for (int i = 0; i < itemList.size(); i++) {
                        String num = itemList.get(i).getValue();
                        View itemView = LayoutInflater.from(CarModelDetailActivity.this.context).inflate(R.layout.item_sub_car_model, null);
                        final TextView mNum2 = itemView.findViewById(R.id.tv_name);
                        final TextView mVin2 = itemView.findViewById(R.id.tv_value);
                        // "○" and "●" are shown in #FF602A, "-" in #979797, and any other value in
                        // #333333.
                        mVin2.setTextColor(Color.parseColor("○".equals(num) ? "#FF602A" : "●".equals(num) ? "#FF602A" : "-".equals(num) ? "#979797" :"#333333" ));
                        mNum2.setText(itemList.get(i).getName());
                        mVin2.setText(num);
                        container.addView(itemView);
                    }
                }
            };
        }
        return modelAdapter;
    }


    /**
     * A footer adapter with exactly one row. It fills the precision text only once a response with
     * code 200 has been stored in detailBean.
     */
    private DelegateAdapter.Adapter getBottomAdapter() {
        if (bottomAdapter == null) {
            bottomAdapter = new CountedLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_car_model_details_bottom, 1){
                @Override
                public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    if (detailBean != null && detailBean.getCode() == 200){
                        holder.setText(R.id.tv_exemption,detailBean.getData().getPrecision());
                    }
                }
            };
        }
        return bottomAdapter;
    }

    private void loadDetail() {
        CarModelDetailParam param = new CarModelDetailParam(token, modelId, "0");
        RetrofitHelper.getInstance(BaseUrl.API).carModelDetail(param)
                .enqueue(new Callback<CarModelDetailBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<CarModelDetailBean> call, Response<CarModelDetailBean> response) {
                        if (response.code() == 200) {
                            // The HTTP status and the body code must both be 200; otherwise
                            // nothing on screen changes.
                            if (response.body().getCode() == 200) {
                                detailBean = response.body();
                                // The reselect link shows only when more than one model matched:
                                // carNum 2 shows it, carNum 1 hides it.
                                tv_reselect_car.setVisibility(detailBean.getData().getCarNum() >1 ? View.VISIBLE :View.GONE);

                                paramList.clear();
                                // Only the first model in the response supplies the groups.
                                paramList.addAll(detailBean.getData().getList().get(0).getParamList());
                                // Toggles the first group so the list opens with it expanded.
                                paramList.get(0).toggle();
                                // setCount must come before the notify call, or the adapter would
                                // still report the old row count.
                                modelAdapter.setCount(paramList.size());
                                modelAdapter.notifyDataSetChanged();
                                bottomAdapter.notifyDataSetChanged();
                                tv_model.setText(detailBean.getData().getList().get(0).getModel_name());
                                tv_vin.setText(detailBean.getData().getVin());
                                tv_match_num.setText("已匹配" + detailBean.getData().getCarNum() + "款车型");
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CarModelDetailBean> call, Throwable t) {
                        // On failure a network toast is shown and the error is logged; previously
                        // loaded content stays as it was.
                        ToastUtils.showNetworkError(t.toString());
                        LogUtils.debug(t.toString());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs whatever is registered under "refreshCurrentPage" in FunctionManager, after the
        // back press has been handled.
        FunctionManager.getInstance().invoke("refreshCurrentPage");
    }


    /**
     * The match count opens the model contrast screen. Reselect opens model selection with its
     * title, and calls finish so this screen is not left underneath it.
     */
    @OnClick(value = {R.id.tv_match_num, R.id.tv_reselect_car})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_match_num:
                CarModelContrastActivity.start((BaseActivity) context,token);
                break;
            case R.id.tv_reselect_car:
                CarModelSelectActivity.start((BaseActivity) context,token,"重选车型");
                finish();
                break;
        }
    }

    /**
     * 初始化状态栏，默认为着色状态栏
     */
    @Override
    protected void initStatusBar() {
        // Dark status bar icons on a white bar, applied with alpha 0.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
