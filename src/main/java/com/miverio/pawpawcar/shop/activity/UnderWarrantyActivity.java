/*
 * Lets the user build a plate number from a province prefix and typed letters and digits, then
 * checks that plate's insurance status and opens the next screen based on the reply. initView sets
 * up the title bar and restricts the plate field to plain Latin letters and digits. It then
 * defaults the prefix to 浙, builds an eight-column province grid and fills it. The province button
 * shows or hides the grid, tracked by provinceListShown, and picking a cell sets selectedProvince,
 * relabels the button and hides the grid. The query button joins selectedProvince with the typed
 * text and sends it to the status service. On success, an isLocal of "1" opens
 * GuaranteeOrderActivity with the returned token; any other value opens UnderWarrantyPayActivity
 * with the province, plate text and tips.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.bean.CarInsuranceStatusBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.order.UnderWarrantyQueryOrderActivity;
import com.miverio.pawpawcar.shop.adapter.ProvinceAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * 在保查询
 */
public class UnderWarrantyActivity extends BaseActivity {
    @BindView(R.id.bt_provice)
    Button mBtProvice;
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    @BindView(R.id.rv_province)
    RecyclerView mRvProvince;

    private GridLayoutManager layoutManager;
    private ProvinceAdapter provinceAdapter;
    /**
     * Prefix cells in display order; the item click listener indexes this list by adapter
     * position, so it must stay the same list handed to the adapter.
     */
    private ArrayList<CarBean> provinces;
    /**
     * True while the province grid is visible; the province button flips it and picking a cell
     * resets it to false.
     */
    private boolean provinceListShown;
    /**
     * Prefix prepended to the typed plate for the query; holds the initView default until a cell
     * is picked.
     */
    private String selectedProvince;
    private CarBean selectedCar;
    /**
     * Opens this screen with the caller's slide-right transition and no extras.
     */
    public static void start(NoSlideBaseActivity context)
    {

        Intent intent = new Intent(context,UnderWarrantyActivity.class);
        context.startActivitySlideRight(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_under_warranty;
    }

    @Override
    protected void initView() {

        // Left icon finishes the current activity through AppActivityManager; right text opens the
        // list of past queries.
        new TitleBar(this)
                    .setTitle("在保查询")
                    .setLeftIcon(R.mipmap.icon_back_black)
                    .setLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppActivityManager.getInstance().finishCurrentActivity();
                        }
                    })
                    .setRightText("查询记录")
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UnderWarrantyQueryOrderActivity.start((BaseActivity) context);
                        }
                    });

        // DigitsKeyListener rejects any character outside getAcceptedChars, so province characters
        // cannot be typed here and come only from the grid.
        mEtCarNum.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                return plateChars.toCharArray();
            }
        });
        // Prefix used when the user queries without ever opening the grid.
        selectedProvince = "浙";
        // initRecyclerView must run first: fillProvinces calls provinceAdapter.setNewData,
        // which would hit a null adapter if the order were swapped.
        initRecyclerView();
        fillProvinces();

        // The mask only changes what is drawn; getText still returns the typed characters, which
        // the query and the pay screen use.
        mEtCarNum.setTransformationMethod(new MaskTransformation(true));
    }

    /**
     * 62 accepted characters: upper and lower case letters plus digits; nothing upper-cases the
     * text before it is sent.
     */
    String plateChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    /**
     * Builds 34 prefix cells in a fixed order and hands them to the adapter; with eight columns
     * that is four full rows and a last row of two.
     */
    private void fillProvinces() {


        provinces = new ArrayList<>();
        provinces.add(new CarBean("京"));
        provinces.add(new CarBean("津"));
        provinces.add(new CarBean("沪"));
        provinces.add(new CarBean("渝"));
        provinces.add(new CarBean("冀"));
        provinces.add(new CarBean("豫"));

        provinces.add(new CarBean("云"));
        provinces.add(new CarBean("辽"));
        provinces.add(new CarBean("黑"));
        provinces.add(new CarBean("湘"));
        provinces.add(new CarBean("皖"));
        provinces.add(new CarBean("鲁"));


        provinces.add(new CarBean("新"));
        provinces.add(new CarBean("苏"));
        provinces.add(new CarBean("浙"));
        provinces.add(new CarBean("赣"));
        provinces.add(new CarBean("鄂"));
        provinces.add(new CarBean("桂"));


        provinces.add(new CarBean("甘"));
        provinces.add(new CarBean("晋"));
        provinces.add(new CarBean("蒙"));
        provinces.add(new CarBean("陕"));
        provinces.add(new CarBean("吉"));
        provinces.add(new CarBean("闽"));

        provinces.add(new CarBean("贵"));
        provinces.add(new CarBean("粤"));
        provinces.add(new CarBean("青"));
        provinces.add(new CarBean("藏"));
        provinces.add(new CarBean("川"));
        provinces.add(new CarBean("宁"));
        provinces.add(new CarBean("琼"));

        provinces.add(new CarBean("港"));
        provinces.add(new CarBean("澳"));
        provinces.add(new CarBean("台"));
        provinceAdapter.setNewData(provinces);
    }

    private void initRecyclerView() {
        // Eight cells per row.
        layoutManager = new GridLayoutManager(context,8);
        provinceAdapter = new ProvinceAdapter(context);
        provinceAdapter.openLoadAnimation();
        // Zero width and height, so the decoration adds no gap between cells.
        mRvProvince.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dpToPx(0.0f))
                .setWidth(DensityUtil.dpToPx(0.0f))
                .build());
        mRvProvince.setLayoutManager(layoutManager);
        mRvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the picked cell in the adapter and redraws every cell so the selection
                // display updates.
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();
                mRvProvince.setVisibility(View.GONE);
                // Position maps into provinces, the same list the adapter shows, so the name
                // matches the tapped cell.
                selectedProvince = provinces.get(position).getName();
                mBtProvice.setText(selectedProvince);
                // Reset so the next province-button tap shows the grid instead of hiding it.
                provinceListShown = false;
            }
        });
    }

    @OnClick({R.id.bt_provice, R.id.bt_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_provice:
                if(!provinceListShown)
                    mRvProvince.setVisibility(View.VISIBLE);
                else
                    mRvProvince.setVisibility(View.GONE);

                // Flag flips to match the visibility just set.
                provinceListShown = !provinceListShown ? true:false;
                // Closes the soft keyboard each time the grid is toggled.
                hideKeyboard(view);
                break;
            case R.id.bt_query:
                // Only emptiness is checked; any length of accepted characters is sent.
                if (TextUtils.isEmpty(mEtCarNum.getText().toString())) {
                    ToastUtils.showCustomToast("请输入车牌号");
                } else {
                    queryInsurance();
                }
                break;
        }
    }
    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Sends prefix plus typed text with a fixed "1" argument, e.g. 浙 and "A12345" become
     * "浙A12345". The loading indicator is hidden on every path, but when the payload is null no
     * screen opens and no message shows.
     */
    private void queryInsurance() {
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).getCarInsuranceStatus( selectedProvince + mEtCarNum.getText().toString(), "1").enqueue(new Callback<CarInsuranceStatusBean>() {
            // Payload of the reply, written only in onResponse.
            private CarInsuranceStatusBean.DataBean data;
            @Override
            public void onResponse(Call<CarInsuranceStatusBean> call, Response<CarInsuranceStatusBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        data = response.body().getData();
                        if (data != null) {
                            // TextUtils.equals is null-tolerant, so a null isLocal falls through
                            // to the pay screen.
                            if (TextUtils.equals("1", data.getIsLocal())) {//校验生成的订单是否为本地具有保险的订单
                                GuaranteeOrderActivity.start((BaseActivity) context, false, data.getToken());
                            } else {
                                // Province and plate travel separately; the pay screen joins them
                                // again for its own requests.
                                UnderWarrantyPayActivity.start((BaseActivity) context,selectedProvince, mEtCarNum.getText().toString(),data.getTips());
                            }
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    // HTTP status other than 200: shows the HTTP status message.
                    hideLoading();
                    ToastUtils.showNetworkError(response.message());
                }
            }

            @Override
            public void onFailure(Call<CarInsuranceStatusBean> call, Throwable t) {
                // Transport or parsing failure: shows the throwable's text.
                hideLoading();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }


}
