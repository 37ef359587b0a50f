/*
 * Shows a vehicle pre-check report. initView reads the launch extras. It then builds two
 * four-column grids and requests the report. The callback fills the maintenance record list,
 * splits each sales-opportunity item by its colour code into a normal grid or an alert grid, and
 * writes the car details into the header views. Tapping an alert cell opens a popup with that
 * part's details, and any scroll of the page closes it; `popupWindow` is the state these two paths
 * share. Header taps collapse or expand the sections, and the toolbar icons offer the download
 * link for copying or share the report link.
 */
package com.miverio.pawpawcar.shop.activity;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.AccessoriesBean;
import com.miverio.pawpawcar.bean.PrecheckBean;
import com.miverio.pawpawcar.bean.PrecheckPramBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.AccessoryAdapter;
import com.miverio.pawpawcar.shop.adapter.AccessoryAdapter2;
import com.miverio.pawpawcar.shop.adapter.MaintainRecordAdapter;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.ListViewHelper;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

@TargetApi(23)
@RequiresApi(api = 19)
public class PrecheckDetailActivity extends BaseActivity implements View.OnScrollChangeListener {
    /**
     * ButterKnife injects each of these views by id from activity_precheck_detail. The fields must
     * stay non-private so the generated binder can assign them.
     */
    @BindView(R.id.icon_back)
    ImageView mIconBack;
    @BindView(R.id.iv_brand_logo)
    ImageView mIvBrandLogo;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_end_days)
    TextView mTvEndDays;
    @BindView(R.id.tv_ill_counts)
    TextView mTvIllCounts;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_buy_time)
    TextView mTvBuyTime;
    @BindView(R.id.tv_maintain_counts)
    TextView mTvMaintainCounts;
    @BindView(R.id.tv_maintain_counts2)
    TextView mTvMaintainCounts2;
    @BindView(R.id.rl_record_tag)
    RelativeLayout mRlRecordTag;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_record_count)
    TextView mTvRecordCount;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.rl_diagnosis_tag)
    RelativeLayout mRlDiagnosisTag;
    @BindView(R.id.iv_arrow1)
    ImageView mIvArrow1;
    @BindView(R.id.ll_diagnose_detail)
    LinearLayout mLlDiagnoseDetail;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.rv_list2)
    RecyclerView mRvList2;
    @BindView(R.id.lv_record)
    ListView lvRecord;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rl_tittle)
    RelativeLayout mRlTittle;

    /**
     * Despite their names, recordAdapter drives mRvList with the alert items (colour 1 to 3), and
     * manualAdapter drives mRvList2 with the normal items (colour 4).
     */
    private AccessoryAdapter recordAdapter;
    private AccessoryAdapter2 manualAdapter;
    private Intent intent;
    private String token;
    private String queryState;
    private String vin;
    private String mileage;
    /**
     * Holds the one alert popup on screen, or null after a scroll has closed it. The item-click
     * handler dismisses any previous popup before creating a new one, so at most one is shown.
     */
    private PopupWindow popupWindow;
    private AccessoriesBean.DataBean.CarInfoBean carInfo;
    private AccessoriesBean.DataBean.NormalMaintainBean normalMaintain;
    private AccessoriesBean.DataBean.SalesOpportunityBean salesOpportunity;
    private List<AccessoriesBean.DataBean.MaintenanceInfoBean> maintenanceInfo;
    private String accessoriesUrl;
    private String vehicleType;
    private String reportUrl;
    /**
     * True while the section is visible. Each header tap picks the rotation direction from this
     * flag and then flips it, so the flag and the arrow stay in step.
     */
    private boolean diagnoseExpanded = true;
    private boolean recordExpanded = true;
    private MaintainRecordAdapter maintenanceAdapter;
    private AccessoriesBean.DataBean data;
    /**
     * Both lists are rebuilt on each successful response. alertItems is also the data set handed
     * to recordAdapter, so a grid position indexes straight into this list in the popup handler.
     */
    private List<PrecheckBean> normalItems;
    private List<PrecheckBean> alertItems;
    /**
     * Kept as a field but reassigned to a fresh bean on every loop pass, so each list entry is a
     * separate object.
     */
    private PrecheckBean currentItem;
    private WebView webView;

    /**
     * The extra keys written here must match the ones initView reads back. All four values are
     * forwarded unchanged into the request parameters.
     */
    public static void start(BaseActivity activity, String token, String queryState, String vin, String mileage) {
        Intent intent = new Intent(activity, PrecheckDetailActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("query_state", queryState);
        intent.putExtra("vin", vin);
        intent.putExtra("mileage", mileage);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_precheck_detail;
    }


    @Override
    @TargetApi(23)
    protected void initView() {
        // The extras must be read before requestPrecheck runs, because that method builds its
        // parameter bean from these fields.
        intent = getIntent();
        token = intent.getStringExtra("token");
        queryState = intent.getStringExtra("query_state");
        vin = intent.getStringExtra("vin");
        mileage = intent.getStringExtra("mileage");
        webView = new WebView(context);
        // Every scroll of the page now reaches onScrollChange, which closes any open popup.
        mScrollView.setOnScrollChangeListener(this);

        // Both adapters are created before the request is sent. The response callback calls
        // setNewData on them, so they must already exist when it runs.
        setupRecordList();
        initLists();
        /**
         * 获取查询结果
         */
        requestPrecheck();

    }

    private void initLists() {
        // Vertical scrolling is disabled, so the grid does not scroll inside the ScrollView; the
        // outer ScrollView moves the page instead.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manualAdapter = new AccessoryAdapter2(context);
        manualAdapter.openLoadAnimation();
        // The divider uses a colour resource as a spacer, with a 39 dp row gap and no column gap,
        // both converted to pixels by DensityUtil.
        mRvList2.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).
                setHeight(DensityUtil.dp2px(39.0F)).setWidth(DensityUtil.dp2px(0.0F)).build());
        mRvList2.setLayoutManager(layoutManager);
        mRvList2.setAdapter(manualAdapter);
        manualAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int position) {
                // Normal items only move the selection highlight. Unlike the alert grid, they open
                // no popup.
                manualAdapter.setSelectedPosition(position);
                manualAdapter.notifyDataSetChanged();

            }
        });
    }

    private void setupRecordList() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recordAdapter = new AccessoryAdapter(context);
        recordAdapter.openLoadAnimation();
        mRvList.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).
                setHeight(DensityUtil.dp2px(39.0F)).setWidth(DensityUtil.dp2px(0.0F)).build());
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(mRvList);

        recordAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int position) {
                // The new selection is highlighted first. Any earlier popup is then dismissed so
                // that only the popup for this cell stays open.
                recordAdapter.setSelectedPosition(position);
                recordAdapter.notifyDataSetChanged();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
                TextView tvLevel = popupView.findViewById(R.id.tv_level);
                TextView tvTime = popupView.findViewById(R.id.tv_time);
                TextView tvMileage = popupView.findViewById(R.id.tv_mileage);
                TextView tvResult = popupView.findViewById(R.id.tv_result);

                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The popup is anchored under the tapped cell and shifted 20 px left and 2 px up
                // from the default drop-down spot.
                popupWindow.showAsDropDown(view, -20, -2);

                // The level string picks the label, following the mapping noted in the parsing
                // loop: "1" high, "2" medium, "3" low. For example, an item with level "2" shows
                // the medium label. Any other value leaves tvLevel as inflated.
                switch (alertItems.get(position).getLevel()) {

                    case "1":
                        tvLevel.setText("高");
                        break;
                    case "2":
                        tvLevel.setText("中");
                        break;
                    case "3":
                        tvLevel.setText("低");
                        break;
                }

                // The detail texts come from alertItems at the tapped position. This is valid
                // because the grid's data set is that same list.
                tvTime.setText(alertItems.get(position).getParts_replace_date());
                tvMileage.setText(alertItems.get(position).getParts_current_mileage());
                tvResult.setText(alertItems.get(position).getParts_noreplace_result());

            }
        });
    }

    /**
     * 获取查询结果
     */
    private void requestPrecheck() {
        // The loading indicator is hidden in every branch below: on success, on a business error,
        // on an HTTP error, and on failure.
        showLoading();
        PrecheckPramBean pramBean = new PrecheckPramBean(vin, mileage, token, queryState);
        RetrofitHelper.getInstance(BaseUrl.API).getDealerAccessories(pramBean).enqueue(new Callback<AccessoriesBean>() {
            @Override
            public void onResponse(retrofit2.Call<AccessoriesBean> call, Response<AccessoriesBean> response) {
                // There are two status checks: first the HTTP status code, then the code field in
                // the response body. Only when both are 200 is the data parsed.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        data = response.body().getData();
                        if (data != null) {
                            carInfo = data.getCarInfo();
                            normalMaintain = data.getNormalMaintain();
                            salesOpportunity = data.getSalesOpportunity();
                            maintenanceInfo = data.getMaintenanceInfo();
                            accessoriesUrl = data.getAccessoriesUrl();
                            reportUrl = data.getReportUrl();
                            // The record count label falls back to 0 when the maintenance list is
                            // missing, for example "(0)".
                            mTvRecordCount.setText("全国维修记录(" + (maintenanceInfo != null ? maintenanceInfo.size() : 0) + ")");
                            // The record ListView gets an adapter only when there is at least one
                            // record. ListViewHelper is called after the adapter is set.
                            if (maintenanceInfo != null && maintenanceInfo.size() > 0) {
                                maintenanceAdapter = new MaintainRecordAdapter(context, maintenanceInfo);
                                lvRecord.setAdapter(maintenanceAdapter);
                                ListViewHelper.setListViewHeightBasedOnChildren(lvRecord);
                            }
                            // Local store data takes priority; manual data is used only when the
                            // local list is empty. In either loop, colour "4" goes to normal with
                            // just image, name and level. Colours "1" to "3" go to alert with the
                            // replacement details as well, and any other colour is dropped. For
                            // example, colours ["4","1","7"] give one normal item, one alert item,
                            // and one skipped.
                            if (salesOpportunity.getLocalStoreData().size() > 0) {
                                normalItems = new ArrayList<>();
                                alertItems = new ArrayList<>();

                                for (int i = 0; i < salesOpportunity.getLocalStoreData().size(); i++) {
                                    currentItem = new PrecheckBean();
                                    switch (salesOpportunity.getLocalStoreData().get(i).getColour()) {
                                        case "4":
                                            currentItem.setImage(salesOpportunity.getLocalStoreData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getLocalStoreData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getLocalStoreData().get(i).getColour());
                                            normalItems.add(currentItem);
                                            break;
//                                        [低-3, 中-2, 高-1]
                                        case "1":
                                        case "2":
                                        case "3":

                                            currentItem.setImage(salesOpportunity.getLocalStoreData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getLocalStoreData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getLocalStoreData().get(i).getColour());
                                            currentItem.setParts_noreplace_result(salesOpportunity.getLocalStoreData().get(i).getParts_noreplace_result());
                                            currentItem.setParts_replace_date(salesOpportunity.getLocalStoreData().get(i).getParts_replace_date());
                                            currentItem.setParts_current_mileage(salesOpportunity.getLocalStoreData().get(i).getParts_current_mileage());
                                            alertItems.add(currentItem);
                                            break;
                                    }
                                }

                            } else if (salesOpportunity.getManualData().size() > 0) {
                                normalItems = new ArrayList<>();
                                alertItems = new ArrayList<>();

                                for (int i = 0; i < salesOpportunity.getManualData().size(); i++) {
                                    currentItem = new PrecheckBean();

                                    switch (salesOpportunity.getManualData().get(i).getColour()) {
                                        case "4":
                                            currentItem.setImage(salesOpportunity.getManualData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getManualData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getManualData().get(i).getColour());
                                            normalItems.add(currentItem);
                                            break;

                                        case "1":
                                        case "2":
                                        case "3":

                                            currentItem.setImage(salesOpportunity.getManualData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getManualData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getManualData().get(i).getColour());
                                            currentItem.setParts_noreplace_result(salesOpportunity.getManualData().get(i).getParts_noreplace_result());
                                            currentItem.setParts_replace_date(salesOpportunity.getManualData().get(i).getParts_replace_date());
                                            currentItem.setParts_current_mileage(salesOpportunity.getManualData().get(i).getParts_current_mileage());
                                            alertItems.add(currentItem);
                                            break;

                                    }
                                }


                            }

                            // Both grids are replaced together. Alert cell positions then match
                            // alertItems indexes, which the popup handler depends on.
                            recordAdapter.setNewData(alertItems);
                            manualAdapter.setNewData(normalItems);


                            //设置车辆信息内容
                            GlideUtils.loadThumbnail(context, mIvBrandLogo, data.getBrandImgUrl());
                            // Car details are written only after the lists are built, all from the
                            // same response's carInfo and normalMaintain.
                            mTvCarNum.setText(carInfo.getCar_license());
                            mTvVinCode.setText(carInfo.getVin());
                            vehicleType = carInfo.getVehicle_type();
                            mTvBrandName.setText(carInfo.getModel_name());

                            // The newer insurance tip text is preferred. The raw expire-days value
                            // is shown only when the tip is empty or null.
                            if (!TextUtils.isEmpty(carInfo.getInsuranceExpireDaysTipsNew())) {
                                mTvEndDays.setText(carInfo.getInsuranceExpireDaysTipsNew());
                            } else {
                                mTvEndDays.setText(carInfo.getInsuranceExpireDays());
                            }

                            // The violation count shows one of three forms: "0" gives the
                            // no-violations text, an empty string gives the dashed placeholder,
                            // and any other value is followed by the count suffix. For example,
                            // "3" becomes "3次违章".
                            if (TextUtils.equals("0", carInfo.getViolation_number())) {
                                mTvIllCounts.setText("暂无违章");
                            } else if (TextUtils.equals("", carInfo.getViolation_number())) {
                                mTvIllCounts.setText("--次违章");
                            } else {
                                mTvIllCounts.setText(carInfo.getViolation_number() + "次违章");
                            }

                            mTvPrice.setText(carInfo.getDealerBuyPrice());
                            mTvBuyTime.setText(carInfo.getBuying_car_date());
                            mTvMaintainCounts.setText(normalMaintain.getEstimateMainNum());
                            mTvMaintainCounts2.setText(normalMaintain.getActualMainNum());

                            // The tips banner is made visible only when the tip text is non-empty.
                            // Nothing in this class hides it again.
                            if (!TextUtils.isEmpty(carInfo.getAccessoriesQueryStateTips())) {
                                mRlTips.setVisibility(View.VISIBLE);
                                mTvTips.setText(carInfo.getAccessoriesQueryStateTips());
                            }
                        }
                    } else {
                        // HTTP succeeded but the body reported an error, so the server's own
                        // message is shown.
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    // Non-200 HTTP status, for example "500 Internal Server Error", built from the
                    // code and reason phrase.
                    hideLoading();
                    ToastUtils.showNetworkError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AccessoriesBean> call, Throwable t) {
                // Transport-level failure; the throwable's text is shown as the network error.
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    @OnClick({R.id.icon_back, R.id.rl_record_tag, R.id.rl_diagnosis_tag, R.id.iv_share, R.id.iv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                // Closing goes through AppActivityManager rather than a direct finish call.
                AppActivityManager.getInstance().finishCurrentActivity();
                break;

            case R.id.iv_download:
                // The dialog shows accessoriesUrl, and the copy button places it on the clipboard.
                // Both read the field when clicked, so they use the value from the latest
                // successful response.
                new CustomDialog(context).createCopyUrlDialog("温馨提示",
                        "请点击复制如下链接,可在电脑浏览器\n下载打印 \n", accessoriesUrl).setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setConfirmButton("复制", 0, "#FF7F00", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(accessoriesUrl);
                        ToastUtils.showCustomToast("复制成功");

                    }
                }).show();

                break;
            case R.id.iv_share:
                // The chat and moments buttons call the same share helper with the report link,
                // with vehicleType as both title and description, and with the share logo bitmap.
                // The only difference is the last argument, 0 for chat and 1 for moments. The copy
                // button copies reportUrl.
                new CustomDialog(this)
                        .createShareDialog()
                        .setWechatClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareUtils.shareWebpageToWeChat(context,
                                        reportUrl,
                                        vehicleType,
                                        vehicleType,
                                        GlideUtils.decodeResource(context, R.mipmap.icon_share_logo),
                                        0);
                            }
                        })
                        .setMomentsClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareUtils.shareWebpageToWeChat(context,
                                        reportUrl,
                                        vehicleType,
                                        vehicleType,
                                        GlideUtils.decodeResource(context, R.mipmap.icon_share_logo),
                                        1);
                            }
                        })
                        .setCopyUrlClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareUtils.copyToClipboard(context, reportUrl);
                            }
                        })
                        .setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
                break;

            case R.id.rl_diagnosis_tag:
                // Collapsing rotates the arrow from 0 to -90 with duration argument 200 and hides
                // the diagnosis detail. Expanding runs the reverse rotation and shows it again.
                if (diagnoseExpanded) {
                    AnimationUtil.rotate(mIvArrow1, 0.0F, -90.0F, 200);
                    mLlDiagnoseDetail.setVisibility(View.GONE);
                } else {
                    AnimationUtil.rotate(mIvArrow1, -90.0F, 0.0F, 200);
                    mLlDiagnoseDetail.setVisibility(View.VISIBLE);
                }
                // The flag is flipped only after the animation has been chosen, so the next tap
                // runs the opposite direction.
                diagnoseExpanded = !diagnoseExpanded;
                break;

            case R.id.rl_record_tag:
                // Same toggle pattern as the diagnosis section, applied to mIvArrow and the record
                // ListView.
                if (recordExpanded) {
                    AnimationUtil.rotate(mIvArrow, 0.0F, -90.0F, 200);
                    lvRecord.setVisibility(View.GONE);

                } else {
                    AnimationUtil.rotate(mIvArrow, -90.0F, 0.0F, 200);
                    lvRecord.setVisibility(View.VISIBLE);
                }
                recordExpanded = !recordExpanded;
                break;
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any scroll closes the popup and clears the grid highlight (-1 selects no cell). Nulling
        // the field means later scrolls skip this block until another alert cell is tapped.
        if (popupWindow != null) {
            popupWindow.dismiss();
            recordAdapter.setSelectedPosition(-1);
            recordAdapter.notifyDataSetChanged();
            popupWindow = null;
        }
    }

    @Override
    protected void initStatusBar() {
        // Sets dark status bar icons, then the status bar colour. The last argument to
        // StatusBarUtil.setColor is the alpha, 0 here.
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_132f7c), 0);
    }
}
