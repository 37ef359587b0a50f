/*
 * Shows the details of a car insurance policy fetched over the network. start() passes a show flag
 * and a token in the intent. initView() reads both, then chooses the title, the data-source label
 * and the visibility of the table layout from the flag. It then builds the list adapter and
 * requests the policy data with the token. The Retrofit callback fills the vehicle fields, two
 * blocks of policy details and the scheme list from the response body.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.UnderWarrantyDetailBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.InsuranceTypeAdapter;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * 车辆保险订单详情
 */
public class GuaranteeOrderActivity extends BaseActivity {

    /**
     * Chosen by the caller: true shows the table section and the other title and source text; it
     * reads as false when the intent lacks the extra.
     */
    private boolean show;
    /**
     * Sent as the only argument of the insurance info request.
     */
    private String token;

    @BindView(R.id.tv_data_from)
    TextView mTvDataFrom;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_carframe_num)
    TextView mTvCarframeNum;
    @BindView(R.id.tv_engine_num)
    TextView mTvEngineNum;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_use_type)
    TextView mTvUseType;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.iv_insurance_status)
    ImageView mIvInsuranceStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_insurance_num)
    TextView mTvInsuranceNum;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    @BindView(R.id.tv_end_time2)
    TextView mTvEndTime2;
    @BindView(R.id.tv_insurance_num2)
    TextView mTvInsuranceNum2;
    @BindView(R.id.tv_total_price2)
    TextView mTvTotalPrice2;

    /**
     * Created in initRecyclerView() and given the scheme list later by the network callback.
     */
    private InsuranceTypeAdapter adapter;

    @BindView(R.id.rv_insurance_type)
    RecyclerView mRvInsuranceType;
    @BindView(R.id.ll_table)
    LinearLayout mLlTable;

    public static void start(BaseActivity context, boolean show,String token) {
        Intent starter = new Intent(context, GuaranteeOrderActivity.class);
        starter.putExtra("show", show);
        starter.putExtra("token",token);
        context.startActivitySlideRight(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gunrantee;
    }

    @Override
    protected void initView() {
        // Both extras use the keys written by start(); a missing token becomes null and is passed
        // to the request unchanged.
        show = getIntent().getBooleanExtra("show", false);
        token = getIntent().getStringExtra("token");

        new TitleBar(this)
                .setTitle(show ? "保单精准信息" : "保单基本信息")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        //根据获取的参数 显示不同的界面
        mLlTable.setVisibility(show ? View.VISIBLE : View.GONE);
        // The same flag drives both the table visibility and the source text, so the two always
        // switch together.
        mTvDataFrom.setText(show ? "数据来源于第三方" : "数据来源于本店");

        // Must come before loadOrder, because the response handler calls
        // adapter.setNewData and the adapter is only created here.
        initRecyclerView();

        // The request is asynchronous: initView() returns before any data arrives, and the views
        // keep their layout text until onResponse fills them.
        loadOrder();
    }


    private void loadOrder() {
        RetrofitHelper.getInstance(BaseUrl.API).getCarInsuranceInfo(token)
                .enqueue(new Callback<UnderWarrantyDetailBean>() {
                    // Fields of the anonymous callback that hold the parsed parts of the latest
                    // response; each onResponse that reaches the data check overwrites them.
                    private UnderWarrantyDetailBean.DataBean data;
                    private UnderWarrantyDetailBean.DataBean.BasicInfoBean basicInfo;
                    private UnderWarrantyDetailBean.DataBean.CommercialArrBean commercialArr;
                    private UnderWarrantyDetailBean.DataBean.InsuranceArrBean insuranceArr;
                    private List<UnderWarrantyDetailBean.DataBean.InsuranceSchemeListBean> insuranceSchemeList;

                    @Override
                    public void onResponse(Call<UnderWarrantyDetailBean> call, Response<UnderWarrantyDetailBean> response) {
                        // Two checks must both pass: the HTTP status must be 200, then the code
                        // field of the parsed body must also be 200; any other value leaves the
                        // screen unchanged.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {

                                //获取json对象
                                data = response.body().getData();

                                //做非法检查 避免数据传递出错
                                if (data!=null){
                                    basicInfo = data.getBasicInfo();
                                    commercialArr = data.getCommercialArr();
                                    insuranceArr = data.getInsuranceArr();
                                    insuranceSchemeList = data.getInsuranceSchemeList();

                                    // An absent or empty scheme list leaves the adapter's current
                                    // rows in place instead of clearing them.
                                    if (insuranceSchemeList != null && insuranceSchemeList.size() > 0) {
                                        adapter.setNewData(insuranceSchemeList);
                                    }

                                    mTvCarNum.setText(basicInfo.getPlate());
                                    mTvBrandName.setText(basicInfo.getBrand());
                                    mTvCarframeNum.setText(basicInfo.getVin());
                                    mTvEngineNum.setText(basicInfo.getEngineNo());
                                    mTvCarType.setText(basicInfo.getCarType());
                                    mTvName.setText(basicInfo.getOwner());
                                    // Use-nature codes "1" to "8" each get their own label, and
                                    // any other string falls to default, which shows the same
                                    // label as "1"; for example, "9" is displayed exactly like
                                    // "1".
                                    switch (basicInfo.getUseNature()) {
                                        case "1":
                                            mTvUseType.setText("家庭自用车");
                                            break;
                                        case "2":
                                            mTvUseType.setText("党政机关、事业团体");
                                            break;
                                        case "3":
                                            mTvUseType.setText("非营业企业客车");
                                            break;
                                        case "4":
                                            mTvUseType.setText("不区分营业非营业");
                                            break;
                                        case "5":
                                            mTvUseType.setText("出租租赁");
                                            break;
                                        case "6":
                                            mTvUseType.setText("营业货车");
                                            break;
                                        case "7":
                                            mTvUseType.setText("非营业货车");
                                            break;
                                        case "8":
                                            mTvUseType.setText("城市公交");
                                            break;
                                        default:
                                            mTvUseType.setText("家庭自用车");
                                            break;
                                    }
                                    mTvPeopleNum.setText(basicInfo.getPassengers());
                                    // The commercial block is optional: when it is null, the
                                    // company, end time, order number and total keep their layout
                                    // text.
                                    if (commercialArr != null) {
                                        mTvCompanyName.setText(commercialArr.getCompany());
                                        mTvEndTime.setText(commercialArr.getInsuranceTime());
                                        mTvInsuranceNum.setText(commercialArr.getInsuranceOrderNo());
                                        mTvTotalPrice.setText(commercialArr.getTotal_amount());
                                    }
                                    // TextUtils.equals accepts null, so a null status counts as
                                    // not "0" and gets the second icon; only the exact string "0"
                                    // selects the first icon.
                                    if (TextUtils.equals("0", basicInfo.getInsuranceStatus())){
                                        mIvInsuranceStatus.setImageResource(R.mipmap.icon_unexpired);
                                    }else{
                                        mIvInsuranceStatus.setImageResource(R.mipmap.icon_deinsured);
                                    }

                                    // The second policy block fills the views suffixed 2 and is
                                    // skipped when null, like the commercial block.
                                    if (insuranceArr != null) {
                                        mTvEndTime2.setText(insuranceArr.getInsuranceTime());
                                        mTvInsuranceNum2.setText(insuranceArr.getInsuranceOrderNo());
                                        mTvTotalPrice2.setText(insuranceArr.getTotal_amount());
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UnderWarrantyDetailBean> call, Throwable t) {

                    }
                });
    }

    private void initRecyclerView() {
        // Vertical list that is not reversed; the adapter starts empty, and its rows come only
        // from the network callback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new InsuranceTypeAdapter(context);
        adapter.openLoadAnimation();
        mRvInsuranceType.setLayoutManager(layoutManager);
        mRvInsuranceType.setAdapter(adapter);

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // Same white, light-mode status bar as the other screens in this package, with 0 as the
        // alpha of the overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
