/*
 * Lets the user narrow a vehicle's list of configured models by picking condition tags, then open
 * one model's details or a comparison screen. loadConditions fetches the tags and all the models
 * for carToken; each tag carries the ids of the models it applies to. Tapping a tag toggles it in
 * selectedModelGroups. filteredModelList is then rebuilt from the models whose id appears in every
 * selected tag's list, and the count is shown above. initViews builds the adapters before the
 * request starts, because the callback notifies them.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarModelSelectBean;
import com.miverio.pawpawcar.bean.CarModelSelectBean.DataBean;
import com.miverio.pawpawcar.bean.CarModelSelectBean.DataBean.DiffDataBean;
import com.miverio.pawpawcar.bean.CarModelSelectBean.DataBean.ModelListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ColorTextUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 确定车型车型选择界面
 */
public class CarModelSelectActivity extends BaseActivity {

    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.rv_grid)
    RecyclerView mRvGrid;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_contrast)
    TextView mTvContrast;

    /**
     * diffDataList backs the tag grid and filteredModelList backs the model list. Both are handed
     * to the adapters in initViews and are only ever cleared and refilled, never replaced.
     */
    private List<DiffDataBean> diffDataList = new ArrayList<>();
    /**
     * Full model list from the server; every filter pass starts from it.
     */
    private List<ModelListBean> modelList = new ArrayList<>();
    private List<ModelListBean> filteredModelList = new ArrayList<>();
    /**
     * One id list per selected tag, in the order the tags were selected; an empty list means no
     * filter.
     */
    private List<List<String>> selectedModelGroups = new ArrayList<>();
    /**
     * Intersection of all lists in selectedModelGroups, recomputed on every tag tap.
     */
    private List<String> selectedModelIds = new ArrayList<>();
    private CommonAdapter<DiffDataBean> diffAdapter;
    private CommonAdapter<ModelListBean> modelAdapter;
    /**
     * Sent to selectModelMiddle and passed on to both detail screen entry points.
     */
    private String carToken;
    private String title;

    /**
     * @param context   上下文
     * @param carToken  车辆token
     * @param title     标题
     * @desc 开启CarModelSelectActivity Activity
     */
    public static void start(BaseActivity context, String carToken, String title) {
        // The extra keys "carToken" and "title" must match the ones initView reads.
        Intent intent = new Intent(context, CarModelSelectActivity.class);
        intent.putExtra("carToken", carToken);
        intent.putExtra("title", title);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model_select;
    }

    @Override
    protected void initView() {
        carToken = getIntent().getStringExtra("carToken");
        title = getIntent().getStringExtra("title");
        new TitleBar(this)
                .setTitle(TextUtils.isEmpty(title) ? "确定车型" : title)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        // The adapters must exist before loadConditions, because its callback calls
        // notifyDataSetChanged on them.
        initViews();
        loadConditions();
    }

    private void loadConditions() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .selectModelMiddle(carToken)
                .enqueue(new Callback<CarModelSelectBean>() {
                    private DataBean dataBean;

                    @Override
                    public void onResponse(Call<CarModelSelectBean> call, Response<CarModelSelectBean> response) {
                        if (response.code() == 200) {
                            // Data is applied only when the HTTP status and the body code are both
                            // 200 and the data is non-null; otherwise the lists keep their
                            // contents.
                            if (response.body().getCode() == 200) {
                                dataBean = response.body().getData();
                                if (dataBean != null) {
                                    diffDataList.clear();
                                    diffDataList.addAll(dataBean.getDiffData());
                                    diffAdapter.notifyDataSetChanged();

                                    modelList.clear();
                                    modelList.addAll(dataBean.getModelList());
                                    // Before any tag is chosen, the filtered list equals the full
                                    // list, so the count shows every model.
                                    filteredModelList.clear();
                                    filteredModelList.addAll(modelList);
                                    mTvSelectNum.setText(ColorTextUtils.highlight("已配置" + filteredModelList.size() + "款车型", filteredModelList.size() + "", "#FF602A"));
                                    modelAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarModelSelectBean> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    private void initViews() {
        //配置条件选择列表
        diffAdapter = new CommonAdapter<DiffDataBean>(context, R.layout.item_confirm_model_grid, diffDataList) {
            @Override
            protected void convert(ViewHolder holder, DiffDataBean s, int position) {
                // Each bind resets the item's view tag to false and the background to grey; the
                // click listener reads and flips this tag to know whether the tag is selected.
                holder.getConvertView().setTag(false);
                holder.setBackgroundRes(R.id.tv_text, R.drawable.shape_gray_text_bg_solid);
                holder.setText(R.id.tv_text, s.getName());
            }
        };
        diffAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The view tag set in convert tells whether this tag is selected right now.
                boolean isSelected = (boolean) view.getTag();
                TextView tvText = (TextView) view.findViewById(R.id.tv_text);
                List<String> modelIdList = diffDataList.get(position).getModelList();
                if (isSelected) {
                    tvText.setBackgroundResource(R.drawable.shape_gray_text_bg_solid);
                    tvText.setTextColor(Color.parseColor("#333333"));
                    // remove matches by equals and takes out the first stored list equal to this
                    // tag's ids.
                    selectedModelGroups.remove(modelIdList);
                } else {
                    tvText.setBackgroundResource(R.drawable.shape_orange_text_bg_solid);
                    tvText.setTextColor(Color.parseColor("#FFFFFF"));
                    selectedModelGroups.add(modelIdList);
                }
                selectedModelIds.clear();
                filteredModelList.clear();
                //将已选车型的车型id共有的id保存下来
                for (int i = 0; i < selectedModelGroups.size(); i++) {
                    if (i == 0) {
                        selectedModelIds.addAll(selectedModelGroups.get(i));
                    } else {
                        selectedModelIds.retainAll(selectedModelGroups.get(i));
                    }
                }
                //根据选择的id返回对应车型
                if (selectedModelGroups.size() == 0) {
                    filteredModelList.addAll(modelList);
                } else {
                    for (int i = 0; i < modelList.size(); i++) {
                        String modelId = modelList.get(i).getModel_id();
                        for (int j = 0; j < selectedModelIds.size(); j++) {
                            if (modelId.equals(selectedModelIds.get(j))) {
                                filteredModelList.add(modelList.get(i));
                            }
                        }
                    }
                }
                // The stored state is flipped only after the lists are rebuilt, because the branch
                // above used the old value.
                view.setTag(isSelected ? false : true);
                modelAdapter.notifyDataSetChanged();
                mTvSelectNum.setText(ColorTextUtils.highlight("已配置" + filteredModelList.size() + "款车型", filteredModelList.size() + "", "#ff7f00"));
            }

            @Override
            public boolean onItemLongClick(View holder, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });

        // Tags sit three per row with transparent 8dp gaps in both directions.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRvGrid.setLayoutManager(manager);
        mRvGrid.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dpToPx(8.0F))
                .setWidth(DensityUtil.dpToPx(8.0F))
                .build());
        mRvGrid.setAdapter(diffAdapter);

        //已配置车型列表
        modelAdapter = new CommonAdapter<ModelListBean>(context, R.layout.item_confirm_model_list, filteredModelList) {
            @Override
            protected void convert(ViewHolder holder, ModelListBean s, int position) {
                holder.setText(R.id.tv_text, s.getModel_name());
            }
        };
        modelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes filteredModelList, since that is the list modelAdapter shows.
                String modelId = filteredModelList.get(position).getModel_id();
                //跳转车型详情界面
                CarModelDetailActivity2.start((BaseActivity) context, carToken, modelId, false);
            }

            @Override
            public boolean onItemLongClick(View holder, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Models are stacked with 20dp of transparent vertical spacing and no horizontal gap.
        mRvList.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dpToPx(20.0F))
                .setWidth(DensityUtil.dpToPx(0.0F))
                .build());
        mRvList.setLayoutManager(llm);
        mRvList.setAdapter(modelAdapter);
    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick(R.id.tv_contrast)
    public void onClick() {
        // The contrast button opens CarModelDetailActivity2 through startWithoutModel with only
        // carToken and true, whereas a list tap passes a model id and false.
        CarModelDetailActivity2.startWithoutModel((BaseActivity) context, carToken, true);
    }
}
