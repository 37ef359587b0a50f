/*
 * Sets up a screen for confirming a car type. It has a title bar whose back arrow closes the
 * screen through AppActivityManager, a LabelsView of twelve fixed feature labels that each toast
 * their own text when tapped, and a vertical RecyclerView of CarBean rows driven by
 * CompareCarAdapter. initView builds the labels first, then prepares the list, then fills it with
 * twenty empty CarBean rows. ConfirmCarTypeActivity_ViewBinding assigns the @BindView fields and
 * routes taps on tv_compare_car to onClick.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.CompareCarAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCarTypeActivity extends BaseActivity {
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.tv_car_count)
    TextView mTvCarCount;
    @BindView(R.id.tv_compare_car)
    TextView mTvCompareCar;
    @BindView(R.id.rv_compare)
    RecyclerView mRvCompare;

    /**
     * Backs both the LabelsView and the toast text, so a label's position in this list is the key
     * the two share.
     */
    private List<String> labelTexts;
    private CompareCarAdapter compareAdapter;
    private ArrayList<CarBean> carList;
    private CarBean currentCar;

    /**
     * Opens the screen from any BaseActivity with a slide-right transition and no extras, so the
     * screen reads no Intent data.
     */
    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ConfirmCarTypeActivity.class);
        baseActivity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_car_type;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("确定车型")
                .setLeftImage(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        labelTexts = new ArrayList<>();
        labelTexts.add("驾驶位电动调节");
        labelTexts.add("自动空调");
        labelTexts.add("真皮/仿皮座椅");
        labelTexts.add("单碟DVD");
        labelTexts.add("多碟DVD系统");
        labelTexts.add("前排侧气囊");
        labelTexts.add("多碟CD");
        labelTexts.add("后排头部气囊（气帘）");
        labelTexts.add("手动空调");
        labelTexts.add("单碟CD");
        labelTexts.add("前排头部气囊（气帘）");
        labelTexts.add("电动座椅记忆");

        // setLabels takes the list in its current order, and the click listener below reads
        // labelTexts.get(position). Adding, removing or reordering entries after this call without
        // calling setLabels again would toast the wrong text.
        mLabels.setLabels(labelTexts);
        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ToastUtils.showCustomToast(labelTexts.get(position));
            }
        });

        // Must run before fillSampleCars, which hands data to compareAdapter. Swapping the two
        // calls would use a null adapter.
        initCompareList();

        fillSampleCars();
    }

    /**
     * Builds 20 fresh CarBean entries and leaves currentCar pointing at the
     * last of them.
     */
    private void fillSampleCars() {
        // 填充 20 条空的车辆数据
        carList = new ArrayList<>();
        // The count 20 fixes how many rows the adapter gets. The list is created anew on every
        // call, so a repeat call replaces the rows rather than appending to them.
        for (int i = 0; i < 20; i++) {
            currentCar = new CarBean();
            carList.add(currentCar);
        }
        // setNewData replaces whatever the adapter held with carList.
        compareAdapter.setNewData(carList);
    }

    private void initCompareList() {

        // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        compareAdapter = new CompareCarAdapter(context);
        compareAdapter.openLoadAnimation();

        // Divider sizes are given in dp and converted to pixels by DensityUtil.dip2px: 10dp for
        // the height and 0dp for the width.
        GridDividerDecoration.Builder builder = GridDividerDecoration
                .newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dip2px(10.0F))
                .setWidth(DensityUtil.dip2px(0.0F));

        mRvCompare.addItemDecoration(builder.build());
        mRvCompare.setLayoutManager(linearLayoutManager);
        mRvCompare.setAdapter(compareAdapter);

        compareAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initStatusBar() {
        // setLightMode is applied before setColor. The final 0 is the status-bar alpha, so
        // color_ffffff is drawn with no translucent dark overlay.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Reached only through the DebouncingOnClickListener that ConfirmCarTypeActivity_ViewBinding
     * attaches to tv_compare_car. It takes no View because the binding calls it without one.
     */
    @OnClick(R.id.tv_compare_car)
    public void onClick() {

    }
}
