/*
 * Shows a vehicle precheck report for one car, built from a single network request made when the
 * screen opens. The launch extras (token, query state, VIN, mileage) are read in initView and
 * packed into the request; the response callback copies car info, maintenance counts, repair
 * records and recommended parts into views and fields. Parts graded 1 to 3 are laid out by hand in
 * rows of four, each row with its own detail panel, while grade "4" parts go to a four-column grid
 * adapter. The share and download buttons read reportUrl, accessoriesUrl and vehicleType, which
 * stay null until the request succeeds. Two section headers collapse and expand their content,
 * with boolean flags tracking which way the arrow was last rotated.
 */
package com.miverio.pawpawcar.shop.activity;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.miverio.pawpawcar.shop.adapter.AccessoryAdapter2;
import com.miverio.pawpawcar.shop.adapter.MaintainRecordAdapter;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ListViewHelper;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * View.OnScrollChangeListener and View.setOnScrollChangeListener exist only from API 23, which is
 * why the class is annotated for API 23 while still declaring a minimum of 19.
 */
@TargetApi(23)
@RequiresApi(api = 19)
public class PrecheckDetailActivity2 extends BaseActivity implements View.OnScrollChangeListener {
    /**
     * Views bound by ButterKnife from activity_precheck_detail2; each id must exist in that
     * layout, since a required binding that finds no view fails at bind time.
     */
    @BindView(R.id.icon_back)
    ImageView mIconBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    /**
     * Arrow beside the repair-record header; rotated by the rl_record_tag click, not to be
     * confused with the per-item iv_arrow views inside inflated part items, which share the same
     * id.
     */
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    /**
     * Arrow beside the diagnosis header, rotated when rl_diagnosis_tag collapses or expands
     * mLlDiagnoseDetail.
     */
    @BindView(R.id.iv_arrow1)
    ImageView mIvArrow1;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.iv_brand_logo)
    ImageView mIvBrandLogo;
    @BindView(R.id.tv_end_days)
    TextView mTvEndDays;
    @BindView(R.id.tv_ill_counts)
    TextView mTvIllCounts;
    @BindView(R.id.tv_maintain_counts)
    TextView mTvMaintainCounts;
    @BindView(R.id.tv_maintain_counts2)
    TextView mTvMaintainCounts2;
    @BindView(R.id.tv_buy_time)
    TextView mTvBuyTime;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rl_diagnosis_tag)
    RelativeLayout mRlDiagnosisTag;
    @BindView(R.id.ll_diagnose_detail)
    LinearLayout mLlDiagnoseDetail;
    /**
     * Rows that receive inflated part items, four per row: requestDetail fills mLl1 for up to four
     * graded parts, mLl1 and mLl2 for five to eight, and mLl1 to mLl3 for nine to twelve.
     */
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    @BindView(R.id.ll4)
    LinearLayout mLl4;
    /**
     * Detail panel for the first row; a tap on any item in mLl1 makes it visible and fills the
     * level, replace date, replace mileage and no-replace result views that follow.
     */
    @BindView(R.id.ll_popup1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_level1)
    TextView mTvLevel1;
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_mileage1)
    TextView mTvMileage1;
    @BindView(R.id.tv_result1)
    TextView mTvResult1;
    @BindView(R.id.ll5)
    LinearLayout mLl5;
    /**
     * Detail panel for the second row, filled from items in mLl2; the row-one and row-three panels
     * are hidden whenever it is shown.
     */
    @BindView(R.id.ll_popup2)
    LinearLayout mLlPopup2;
    @BindView(R.id.tv_level2)
    TextView mTvLevel2;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_mileage2)
    TextView mTvMileage2;
    @BindView(R.id.tv_result2)
    TextView mTvResult2;
    /**
     * Detail panel for the third row, used only when there are nine to twelve graded parts.
     */
    @BindView(R.id.ll_popup3)
    LinearLayout mLlPopup3;
    @BindView(R.id.tv_level3)
    TextView mTvLevel3;
    @BindView(R.id.tv_time3)
    TextView mTvTime3;
    @BindView(R.id.tv_mileage3)
    TextView mTvMileage3;
    @BindView(R.id.tv_result3)
    TextView mTvResult3;
    @BindView(R.id.ll_popup4)
    LinearLayout mLlPopup4;
    @BindView(R.id.tv_level4)
    TextView mTvLevel4;
    @BindView(R.id.tv_time4)
    TextView mTvTime4;
    @BindView(R.id.tv_mileage4)
    TextView mTvMileage4;
    @BindView(R.id.tv_result4)
    TextView mTvResult4;
    /**
     * Grid that lists the grade "4" parts through accessoriesAdapter; set up in initLists before
     * any data arrives.
     */
    @BindView(R.id.rv_list2)
    RecyclerView mRvList2;
    @BindView(R.id.rl_record_tag)
    RelativeLayout mRlRecordTag;
    /**
     * Header text showing the number of repair records, written in the response callback even when
     * the list is empty.
     */
    @BindView(R.id.tv_record_count)
    TextView mTvRecordCount;
    /**
     * Repair-record list; it gets an adapter only when the response contains at least one record,
     * and the record header hides or shows it.
     */
    @BindView(R.id.lv_record)
    ListView lvRecord;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.ll_popup5)
    LinearLayout mLlPopup5;
    @BindView(R.id.tv_level5)
    TextView mTvLevel5;
    @BindView(R.id.tv_time5)
    TextView mTvTime5;
    @BindView(R.id.tv_mileage5)
    TextView mTvMileage5;
    @BindView(R.id.tv_result5)
    TextView mTvResult5;
    @BindView(R.id.rl_tittle)
    RelativeLayout mRlTittle;
    /**
     * Grid adapter, created in initLists and handed secondaryList once the response is parsed.
     */
    private AccessoryAdapter2 accessoriesAdapter;
    /**
     * Created only when maintenance records exist, so it stays null for a car with no records.
     */
    private MaintainRecordAdapter recordAdapter;

    private Intent intent;

    /**
     * Launch extras copied in initView; any extra missing from the intent leaves its field null,
     * and that null is passed into the request bean as is.
     */
    private String token;
    /**
     * Response payload; null until a successful response, and the whole screen fill is skipped if
     * the server returns no data.
     */
    private AccessoriesBean.DataBean data;
    private String queryState;
    private String vin;
    private String mileage;
    /**
     * URLs set from the response and used only by the share and download dialogs, so tapping those
     * buttons before the response arrives passes null.
     */
    private String reportUrl;
    private String accessoriesUrl;
    /**
     * Car series name, reused as both title and description when sharing the report.
     */
    private String vehicleType;
    private int selectedIndex = -1;
    /**
     * Scratch holder for the part being converted in the build loop; a new instance is made on
     * every pass so each list entry is its own object.
     */
    private PrecheckBean currentItem;
    /**
     * Grade "4" parts destined for the grid; recreated whenever either parts source is non-empty.
     */
    private List<PrecheckBean> secondaryList;
    /**
     * Grade 1 to 3 parts laid out in the manual rows; starts as an empty list so the size checks
     * that choose the row layout work even when neither parts source has entries.
     */
    private List<PrecheckBean> mainList = new ArrayList<>();
    private int pageIndex = 0;
    /**
     * Both sections start expanded; each header tap flips its flag after choosing the collapse or
     * expand animation from its current value.
     */
    private boolean diagnosisExpanded = true;
    private boolean recordExpanded = true;
    /**
     * Response sections held in fields so later code in the callback and the share listener can
     * read them after parsing.
     */
    private List<AccessoriesBean.DataBean.MaintenanceInfoBean> maintenanceList;
    private AccessoriesBean.DataBean.SalesOpportunityBean salesOpportunity;
    private AccessoriesBean.DataBean.NormalMaintainBean normalMaintain;
    private AccessoriesBean.DataBean.CarInfoBean carInfo;

    /**
     * Launch helper: the extra keys written here must match those read in initView, otherwise the
     * request goes out with null values.
     */
    public static void start(BaseActivity activity,String token, String state, String vin, String mileage) {
        Intent intent = new Intent(activity, PrecheckDetailActivity2.class);
        intent.putExtra("token", token);
        intent.putExtra("query_state", state);
        intent.putExtra("vin", vin);
        intent.putExtra("mileage", mileage);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this activity; the ButterKnife ids above must all exist in it.
        return R.layout.activity_precheck_detail2;
    }

    @TargetApi(23)
    @Override
    protected void initView() {
        // Reads the four launch extras before anything uses them, since requestDetail builds its
        // request from these fields.
        intent = getIntent();
        token = intent.getStringExtra("token");
        queryState = intent.getStringExtra("query_state");
        vin = intent.getStringExtra("vin");
        mileage = intent.getStringExtra("mileage");
        // Registers this activity as scroll listener; onScrollChange is empty, so scrolling
        // currently triggers nothing.
        mScrollView.setOnScrollChangeListener(this);
        // The grid and its adapter must exist before requestDetail, because the response callback
        // calls setNewData on accessoriesAdapter.
        initLists();
        requestDetail();
    }

    private void initLists() {
        // Four columns, matching the four items per row used for the graded parts above the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4) {
            //Disable all recycleView scrolling
            @Override
            public boolean canScrollVertically() {
                // Returning false keeps the grid from scrolling on its own, so vertical drags go
                // to the surrounding ScrollView and the grid lays out every row at once.
                return false;
            }
        };

        accessoriesAdapter = new AccessoryAdapter2(context);
        accessoriesAdapter.openLoadAnimation();

        // Adds a 39dp gap between grid rows and no gap between columns, drawn in
        // R.color.color_00ffffff.
        mRvList2.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(39.0F)).setWidth(DensityUtil.dp2px(0.0F)).build());
        mRvList2.setLayoutManager(gridLayoutManager);
        mRvList2.setAdapter(accessoriesAdapter);
        accessoriesAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Tapping a grid cell removes that part from the adapter's data; the full notify
                // that follows rebinds every remaining cell so positions stay consistent.
                accessoriesAdapter.remove(position);
                accessoriesAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestDetail() {
        // Every outcome of the callback below (success, server error code, HTTP error, transport
        // failure) calls hideLoading, so the indicator never outlives the request.
        showLoading();
        // Request body built from the four launch extras in a fixed order: VIN, mileage, token,
        // query state.
        final PrecheckPramBean detailBean = new PrecheckPramBean(vin, mileage, token, queryState);
        // Asynchronous call; Retrofit on Android delivers onResponse and onFailure on the main
        // thread, which is why views are touched directly inside them.
        RetrofitHelper.getInstance(BaseUrl.API).getDealerAccessories(detailBean).enqueue(new Callback<AccessoriesBean>() {
            @Override
            public void onResponse(retrofit2.Call<AccessoriesBean> call, Response<AccessoriesBean> response) {
                // Two status layers: the HTTP status must be 200, and then the application code
                // inside the body must also be 200.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        data = response.body().getData();
                        if (data != null) {
                            carInfo = data.getCarInfo();
                            normalMaintain = data.getNormalMaintain();
                            salesOpportunity = data.getSalesOpportunity();
                            maintenanceList = data.getMaintenanceInfo();
                            accessoriesUrl = data.getAccessoriesUrl();
                            reportUrl = data.getReportUrl();
                            // Header count falls back to 0 when the records list is null, e.g.
                            // three records give "全国维修记录(3)".
                            mTvRecordCount.setText("全国维修记录(" + (maintenanceList == null ? 0 : maintenanceList.size()) + ")");
                            //维修记录listView
                            if (maintenanceList != null && maintenanceList.size() > 0) {
                                recordAdapter = new MaintainRecordAdapter(context, maintenanceList);
                                lvRecord.setAdapter(recordAdapter);
                                // Called only after setAdapter, so the helper works from the
                                // list's record rows rather than an empty list.
                                ListViewHelper.setListViewHeightBasedOnChildren(lvRecord);
                            }

                            //推荐配件信息(本地库数据优先, 其次手动数据)
                            if (salesOpportunity.getLocalStoreData().size() > 0) {
                                secondaryList = new ArrayList<>();
                                mainList = new ArrayList<>();
                                for (int i = 0; i < salesOpportunity.getLocalStoreData().size(); i++) {
                                    currentItem = new PrecheckBean();
                                    // Grades "1" to "3" keep image, name, level, no-replace
                                    // result, replace date and replace mileage and go to mainList;
                                    // grade "4" keeps only image, name and level and goes to
                                    // secondaryList; any other grade is dropped.
                                    switch (salesOpportunity.getLocalStoreData().get(i).getColour()) {
                                        case "1": //高风险
                                        case "2": //中风险
                                        case "3": //低风险
                                            currentItem.setImage(salesOpportunity.getLocalStoreData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getLocalStoreData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getLocalStoreData().get(i).getColour());
                                            currentItem.setParts_noreplace_result(salesOpportunity.getLocalStoreData().get(i).getParts_noreplace_result());
                                            currentItem.setReplaceDate(salesOpportunity.getLocalStoreData().get(i).getReplaceDate());
                                            currentItem.setParts_replace_mileage(salesOpportunity.getLocalStoreData().get(i).getParts_replace_mileage());
                                            // Order in mainList follows the server order, and that
                                            // order decides which row and column each part lands
                                            // in below.
                                            mainList.add(currentItem);
                                            break;
                                        case "4":
                                            currentItem.setImage(salesOpportunity.getLocalStoreData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getLocalStoreData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getLocalStoreData().get(i).getColour());
                                            secondaryList.add(currentItem);
                                            break;
                                    }
                                }
                            } else if (salesOpportunity.getManualData().size() > 0) {
                                secondaryList = new ArrayList<>();
                                mainList = new ArrayList<>();
                                for (int i = 0; i < salesOpportunity.getManualData().size(); i++) {
                                    currentItem = new PrecheckBean();
                                    // Same split as the local branch: e.g. manual entries graded
                                    // "2", "4", "1" give mainList of two parts and secondaryList
                                    // of one.
                                    switch (salesOpportunity.getManualData().get(i).getColour()) {
                                        case "1": //高风险
                                        case "2": //中风险
                                        case "3": //低风险
                                            currentItem.setImage(salesOpportunity.getManualData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getManualData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getManualData().get(i).getColour());
                                            currentItem.setParts_noreplace_result(salesOpportunity.getManualData().get(i).getParts_noreplace_result());
                                            currentItem.setReplaceDate(salesOpportunity.getManualData().get(i).getReplaceDate());
                                            currentItem.setParts_replace_mileage(salesOpportunity.getManualData().get(i).getParts_replace_mileage());
                                            mainList.add(currentItem);
                                            break;
                                        case "4":
                                            currentItem.setImage(salesOpportunity.getManualData().get(i).getImg2x());
                                            currentItem.setName(salesOpportunity.getManualData().get(i).getName());
                                            currentItem.setLevel(salesOpportunity.getManualData().get(i).getColour());
                                            secondaryList.add(currentItem);
                                            break;
                                    }
                                }
                            }
                            // Row count follows the number of graded parts: up to 4 uses one row,
                            // 5 to 8 two rows, 9 to 12 three rows.
                            if (mainList.size() <= 4) {
                                mLl1.setVisibility(View.VISIBLE);
                                // Clearing the row first means a repeated response replaces the
                                // items instead of appending another copy.
                                mLl1.removeAllViews();
                                for (int i = 0; i < mainList.size(); i++) {
                                    // Inflated with no parent, so the item root's own layout_
                                    // attributes are not applied and addView gives it default
                                    // LinearLayout parameters.
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);
                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    // Picks the grade badge; mainList only receives grades "1" to
                                    // "3", so one of the three cases matches for every item built
                                    // here.
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    // Copy of the loop index for the anonymous listener, which
                                    // needs an effectively final value to find its part in
                                    // mainList when tapped.
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Hides every arrow in the row before showing the
                                            // tapped item's arrow, so at most one item is marked
                                            // selected.
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.VISIBLE);
                                            String level = mainList.get(finalI).getLevel();
                                            // Maps the grade to a label index: "1" gives 0 and
                                            // "高", "2" gives 1 and "中", "3" gives 2 and "低"; -1
                                            // leaves the label untouched.
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel1.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel1.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel1.setText("低");
                                                    break;
                                            }
                                            // The panel shows the tapped part's replace date,
                                            // replace mileage and no-replace result, overwriting
                                            // whatever the previous tap put there.
                                            mTvTime1.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage1.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult1.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                    // Added after the listener is attached; the multi-row branches
                                    // add first and attach afterwards, which makes no difference
                                    // since the listener only runs on tap.
                                    mLl1.addView(inflate);
                                }
                            } else if (mainList.size() <= 8) {
                                // Two-row layout: both rows are shown and cleared before being
                                // refilled, for five to eight graded parts.
                                mLl1.setVisibility(View.VISIBLE);
                                mLl2.setVisibility(View.VISIBLE);
                                mLl1.removeAllViews();
                                mLl2.removeAllViews();
                                //LL1
                                for (int i = 0; i < 4; i++) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);

                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    // Items go into mLl1, but their tap handler below refers to
                                    // mLl2 and the row-two panel too, so selection stays single
                                    // across both rows.
                                    mLl1.addView(inflate);
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clears arrows in both rows, then shows only the
                                            // first row's panel and hides the second, so one
                                            // detail panel is visible at a time.
                                            for (int j = 0; j < mLl2.getChildCount(); j++) {
                                                mLl2.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.VISIBLE);
                                            mLlPopup2.setVisibility(View.GONE);
                                            String level = mainList.get(finalI).getLevel();
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel1.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel1.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel1.setText("低");
                                                    break;
                                            }
                                            mTvTime1.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage1.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult1.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                }
                                //LL2
                                for (int i = 4; i < mainList.size(); i++) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);

                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    mLl2.addView(inflate);
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same clearing as the first row; the tapped part's
                                            // details go to the second panel, and the first panel
                                            // is hidden.
                                            for (int j = 0; j < mLl2.getChildCount(); j++) {
                                                mLl2.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.GONE);
                                            mLlPopup2.setVisibility(View.VISIBLE);
                                            // Grade lookup repeats the first-row mapping but
                                            // writes to mTvLevel2, e.g. grade "3" shows "低".
                                            String level = mainList.get(finalI).getLevel();
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel2.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel2.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel2.setText("低");
                                                    break;
                                            }
                                            mTvTime2.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage2.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult2.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                }
                            } else if (mainList.size() <= 12) {
                                // Three-row layout for nine to twelve parts; e.g. ten parts fill
                                // indices 0–3, 4–7 and 8–9 across mLl1 to mLl3.
                                mLl1.setVisibility(View.VISIBLE);
                                mLl2.setVisibility(View.VISIBLE);
                                mLl3.setVisibility(View.VISIBLE);
                                mLl1.removeAllViews();
                                mLl2.removeAllViews();
                                mLl3.removeAllViews();
                                //LL1
                                for (int i = 0; i < 4; i++) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);

                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    mLl1.addView(inflate);
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // In the three-row case the handler clears arrows
                                            // across all three rows and hides panels two and
                                            // three, so only the first panel remains visible.
                                            for (int j = 0; j < mLl2.getChildCount(); j++) {
                                                mLl2.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl3.getChildCount(); j++) {
                                                mLl3.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.VISIBLE);
                                            mLlPopup2.setVisibility(View.GONE);
                                            mLlPopup3.setVisibility(View.GONE);
                                            String level = mainList.get(finalI).getLevel();
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel1.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel1.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel1.setText("低");
                                                    break;
                                            }
                                            mTvTime1.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage1.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult1.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                }
                                //LL2
                                for (int i = 4; i < 8; i++) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);

                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    mLl2.addView(inflate);
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Middle-row tap: arrows in all rows cleared, only the
                                            // second panel shown, its fields filled from the
                                            // tapped part.
                                            for (int j = 0; j < mLl2.getChildCount(); j++) {
                                                mLl2.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl3.getChildCount(); j++) {
                                                mLl3.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.GONE);
                                            mLlPopup2.setVisibility(View.VISIBLE);
                                            mLlPopup3.setVisibility(View.GONE);
                                            String level = mainList.get(finalI).getLevel();
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel2.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel2.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel2.setText("低");
                                                    break;
                                            }
                                            mTvTime2.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage2.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult2.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                }
                                //LL3
                                for (int i = 8; i < mainList.size(); i++) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_accessories, null);
                                    TextView mTvAccessName = (TextView) inflate.findViewById(R.id.tv_access_name);
                                    ImageView mIvAccess = (ImageView) inflate.findViewById(R.id.iv_access);
                                    ImageView mIvLevel = (ImageView) inflate.findViewById(R.id.iv_level);
                                    ImageView mIvArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl);

                                    mTvAccessName.setText(mainList.get(i).getName());
                                    GlideUtils.loadSimple(context, mIvAccess, mainList.get(i).getImage());
                                    switch (mainList.get(i).getLevel()) {
                                        case "1": //高风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_high_grade);
                                            break;
                                        case "2": //中风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_in_rank);
                                            break;
                                        case "3": //低风险
                                            mIvLevel.setBackgroundResource(R.mipmap.icon_low_grade);
                                            break;
                                    }
                                    mLl3.addView(inflate);
                                    int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Last-row tap shows only the third panel and fills
                                            // mTvLevel3 and the related third-panel fields.
                                            for (int j = 0; j < mLl2.getChildCount(); j++) {
                                                mLl2.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl1.getChildCount(); j++) {
                                                mLl1.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            for (int j = 0; j < mLl3.getChildCount(); j++) {
                                                mLl3.getChildAt(j).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                                            }
                                            mIvArrow.setVisibility(View.VISIBLE);
                                            mLlPopup1.setVisibility(View.GONE);
                                            mLlPopup2.setVisibility(View.GONE);
                                            mLlPopup3.setVisibility(View.VISIBLE);
                                            String level = mainList.get(finalI).getLevel();
                                            int type = level.equals("1") ? 0 : (level.equals("2") ? 1 : (level.equals("3") ? 2 : -1));
                                            switch (type) {
                                                case 0:
                                                    mTvLevel3.setText("高");
                                                    break;
                                                case 1:
                                                    mTvLevel3.setText("中");
                                                    break;
                                                case 2:
                                                    mTvLevel3.setText("低");
                                                    break;
                                            }
                                            mTvTime3.setText(mainList.get(finalI).getReplaceDate());
                                            mTvMileage3.setText(mainList.get(finalI).getParts_replace_mileage());
                                            mTvResult3.setText(mainList.get(finalI).getParts_noreplace_result());
                                        }
                                    });
                                }
                            }
                            //设置推荐配件数据list
                            accessoriesAdapter.setNewData(secondaryList);
                            //加载品牌logo
                            GlideUtils.loadSimple(context, mIvBrandLogo, data.getBrandImgUrl());
                            //加载车牌号
                            mTvCarNum.setText(carInfo.getCar_license());
                            //加载车辆VIN码
                            mTvVinCode.setText(carInfo.getVin());
                            //车系名称
                            vehicleType = carInfo.getVehicle_type();
                            // vehicleType is stored as well as shown because the share listeners
                            // read it later.
                            mTvBrandName.setText(carInfo.getVehicle_type());
                            //加载保险到期天数
                            if (!TextUtils.isEmpty(carInfo.getInsuranceExpireDaysTipsNew())) {
                                mTvEndDays.setText(carInfo.getInsuranceExpireDaysTipsNew());
                            } else {
                                mTvEndDays.setText(carInfo.getInsuranceExpireDays());
                            }
                            //加载车主违章次数
                            if (TextUtils.equals("0", carInfo.getViolation_number())) {
                                mTvIllCounts.setText("暂无违章");
                            } else if (TextUtils.equals("", carInfo.getViolation_number())) {
                                mTvIllCounts.setText("--次违章");
                            } else {
                                mTvIllCounts.setText(carInfo.getViolation_number() + "次违章");
                            }
                            //车价格
                            mTvPrice.setText(carInfo.getDealerBuyPrice());
                            //购车时间
                            mTvBuyTime.setText(carInfo.getBuying_car_date());
                            //保养次数
                            mTvMaintainCounts.setText(normalMaintain.getEstimateMainNum() + "次");
                            mTvMaintainCounts2.setText(normalMaintain.getActualMainNum() + "次");

                            // The tips row is only ever made visible here, never hidden, so it
                            // stays up for the life of the screen once shown.
                            if (!TextUtils.isEmpty(carInfo.getAccessoriesQueryStateTips())) {
                                mRlTips.setVisibility(View.VISIBLE);
                                mTvTips.setText(carInfo.getAccessoriesQueryStateTips());
                            }
                        }
                    } else {
                        // Request reached the server but the body code is not 200; the server's
                        // own message is shown to the user.
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                    // HTTP-level error, shown as status and reason, e.g. "500 Internal Server
                    // Error".
                    ToastUtils.showNetworkError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AccessoriesBean> call, Throwable t) {
                // Transport failure such as no connection or timeout; the throwable's text is
                // shown as the network error.
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * One ButterKnife click handler for all five ids, dispatched by view id below.
     */
    @OnClick({R.id.icon_back, R.id.iv_share, R.id.iv_download, R.id.rl_diagnosis_tag, R.id.rl_record_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                // Closes this screen through the app-wide activity manager rather than calling
                // finish directly.
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.iv_download:
                // Download dialog shows accessoriesUrl so it can be opened on a computer; the copy
                // button places that same URL on the clipboard and confirms with a toast.
                new CustomDialog(context)
                        .createCopyUrlDialog("温馨提示", "请点击复制如下链接,可在电脑浏览器\n下载打印 \n", accessoriesUrl)
                        .setCancelButton("取消", 0, "", "", v -> {
                        })
                        .setConfirmButton("复制", 0, "#FF7F00", "", v -> {
                            // Uses the android.content ClipboardManager, whose setText stores
                            // plain text directly.
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            cm.setText(accessoriesUrl);
                            ToastUtils.showCustomToast("复制成功");
                        })
                        .show();
                break;
            case R.id.iv_share:
                // Share dialog: the chat and moments listeners call the same WeChat share and
                // differ only in the final argument, 0 or 1; the WeWork share takes the VIN from
                // carInfo once loaded, otherwise the launch VIN.
                new CustomDialog(this)
                        .createShareDialog()
                        .setWechatClickListener(v -> ShareUtils.shareWebpageToWeChat(context, reportUrl, vehicleType, vehicleType,
                                GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 0))
                        .setQiyeClickListener(v -> ShareUtils.shareWebpageToWeWork(context, reportUrl, vehicleType, carInfo == null ? vin : carInfo.getVin()))
                        .setMomentsClickListener(v -> ShareUtils.shareWebpageToWeChat(context, reportUrl, vehicleType, vehicleType,
                                GlideUtils.decodeResource(context, R.mipmap.icon_share_logo), 1))
                        .setCopyUrlClickListener(v -> ShareUtils.copyToClipboard(context, reportUrl))
                        .setCancelClickListener(v -> {
                        })
                        .show();
                break;
            case R.id.rl_diagnosis_tag:
                // Collapsing rotates the arrow from 0 to -90 degrees over 200 ms and hides the
                // detail; expanding reverses both, and only then is the flag flipped.
                if (diagnosisExpanded) {
                    AnimationUtil.rotate(mIvArrow1, 0.0F, -90.0F, 200);
                    mLlDiagnoseDetail.setVisibility(View.GONE);
                } else {
                    AnimationUtil.rotate(mIvArrow1, -90.0F, 0.0F, 200);
                    mLlDiagnoseDetail.setVisibility(View.VISIBLE);
                }
                diagnosisExpanded = !diagnosisExpanded;
                break;
            case R.id.rl_record_tag:
                // Same toggle pattern for the repair records, rotating the record header's arrow
                // and hiding or showing the ListView.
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
    protected void initStatusBar() {
        // Dark status-bar icons over the screen's own colour, with 0 passed as the alpha argument.
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_132f7c), 0);
    }

    /**
     * Required by View.OnScrollChangeListener; registered in initView but has no body, so scroll
     * positions are not used.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }
}
