/*
 * Fetches one cached vehicle record by its id and fills seven read-only text views with its
 * fields. The id is kept in the fragment arguments, so a fragment rebuilt through the no-argument
 * constructor still finds it. initViews reads the id back and starts the request at once, while
 * the loadData hook stays empty. The asynchronous callback writes to the views only after checking
 * that they are still bound.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.GetCacheData1Bean;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 基本信息
 */

@SuppressLint("ValidFragment")
public class BaseInfoFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_regist_time)
    TextView mTvRegistTime;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_exchange_times)
    TextView mTvExchangeTimes;

    /**
     * Set by the id constructor and overwritten from the arguments in initViews; the arguments
     * copy is the one that survives recreation.
     */
    private String cacheId;


    public BaseInfoFragment() {
    }

    /**
     * Stores the id twice, in the field and in a Bundle under the key "id"; the suppressed lint
     * warning concerns this non-default constructor.
     */
    public BaseInfoFragment(String id) {
        cacheId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    public static BaseInfoFragment newInstance(String id) {

        return new BaseInfoFragment(id);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_base_info;
    }

    @Override
    protected void initViews(View view) {
        // Requires arguments holding "id". With no arguments set, getArguments() returns null and
        // this line throws.
        cacheId = getArguments().getString("id");
        onVisibleToUser();
    }

    private void onVisibleToUser() {
        Call<GetCacheData1Bean> data = RetrofitHelper.getInstance(BaseUrl.API).getCacheData1(cacheId);
        data.enqueue(new Callback<GetCacheData1Bean>() {
            private GetCacheData1Bean.DataBean data;

            @Override
            public void onResponse(Call<GetCacheData1Bean> call, Response<GetCacheData1Bean> response) {
                // Only an HTTP 200 reaches the views. Any other status is dropped without a
                // message, and the body's own code is not checked here.
                if (response.code() == 200) {
                    data = response.body().getData();
                    // The views are unbound (null) once the fragment is destroyed, so a late
                    // answer is dropped.
                    if (data != null && mTvBrandName != null) {
                        showBaseInfo(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCacheData1Bean> call, Throwable t) {
                // A transport failure only raises a toast with the exception text; the views keep
                // what they showed before.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void showBaseInfo(GetCacheData1Bean.DataBean data) {
        mTvBrandName.setText(data.getCar_model());
        mTvVinCode.setText(data.getVin());
        mTvMileage.setText(data.getMileage());
        mTvRegistTime.setText(data.getFirst_time());
        mTvCity.setText(data.getCity_name());
        mTvType.setText(data.getUse_nature());
        mTvExchangeTimes.setText(data.getTransfer_num());
    }
}
