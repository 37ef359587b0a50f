/*
 * Shows a vehicle's configuration list inside a lazily loaded fragment. The config id comes in
 * through the constructor and is also stored in the arguments bundle, and initViews reads it back
 * from that bundle, so an instance the framework rebuilds with the empty constructor still gets
 * it. When the base class calls loadData, the list is first given a vertical layout manager and a
 * new adapter, and only then is the config request queued with that id.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.miverio.pawpawcar.dealer.adapter.CarConfigChildAdapter;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * 车辆配置
 */
@SuppressLint("ValidFragment")
public class ConfigInfoFragment extends BaseLazyLoadFragment {
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    @BindView(R.id.rv_config)
    RecyclerView mRvConfig;

    private String configId;
    private CarConfigChildAdapter configAdapter;

    /**
     * Needed so the framework can recreate the fragment; on that path the id can come only from
     * the saved arguments.
     */
    public ConfigInfoFragment() {
    }

    /**
     * The config id is kept in this field and in the arguments, and is later passed to
     * getCarModelAssessV1.
     */
    public ConfigInfoFragment(String configId) {
        this.configId = configId;
        Bundle args = new Bundle();
        args.putString("configId", configId);
        setArguments(args);
    }

    /**
     * The order matters: the adapter is attached before the request is queued, so the list is
     * ready before any response can arrive.
     */
    @Override
    protected void loadData() {
        onVisibleToUser();
        loadConfigData();
    }

    /**
     * Goes through the id-taking constructor, so the id lands in both the field and the arguments.
     */
    public static ConfigInfoFragment newInstance(String configId) {
        ConfigInfoFragment fragment = new ConfigInfoFragment(configId);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_info;
    }

    @Override
    protected void initViews(View inflate) {
        // Overwrites the field with the argument value, so the arguments are the source of truth.
        // This needs arguments to be present: an instance made with the empty constructor and
        // never given arguments has none here.
        configId = getArguments().getString("configId");

    }

    /**
     * Creates the adapter and calls openLoadAnimation() on it before any config data has arrived.
     */
    private void onVisibleToUser() {
        // Vertical and not reversed, so items show top to bottom in adapter order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        configAdapter = new CarConfigChildAdapter(context);
        configAdapter.openLoadAnimation();
        mRvConfig.setLayoutManager(linearLayoutManager);
        mRvConfig.setAdapter(configAdapter);
    }

    /**
     * The second argument to getCarModelAssessV1 is always null here.
     */
    private void loadConfigData() {
        // enqueue returns at once and Retrofit delivers the callback later, so loadConfigData
        // finishes before any data exists.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarModelAssessV1(configId, null)
                .enqueue(new Callback<CarConfigBean2>() {
                    private List<CarConfigBean2.DataBean> dataList;

                    @Override
                    public void onResponse(Call<CarConfigBean2> call,
                                                Response<CarConfigBean2> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarConfigBean2> call, Throwable throwable) {

                    }
                });
    }
}
