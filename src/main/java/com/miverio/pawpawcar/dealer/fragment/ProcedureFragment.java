/*
 * Shows a vertical list of an order's procedure information, fetched by order id. The id travels
 * in the fragment arguments, so the framework can recreate the fragment through the empty
 * constructor, and initViews reads it back into the field. The lazy-load hook first builds the
 * list and its adapter, then starts the request. The request's answer replaces the adapter's data.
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
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.miverio.pawpawcar.dealer.adapter.BasicInfoAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

/**
 * The lint check is silenced because the class has a constructor with arguments. The state that
 * must survive recreation is also stored in the arguments.
 */
@SuppressLint("ValidFragment")
public class ProcedureFragment extends BaseLazyLoadFragment {
    @BindView(R.id.rv_basic_info)
    RecyclerView mRvBasicInfo;

    private BasicInfoAdapter adapter;
    private String orderId;

    /**
     * Order matters: the adapter must exist before loadBasicInfo's callback calls setNewData on
     * it.
     */
    @Override
    protected void loadData() {
        onVisibleToUser();
        loadBasicInfo();
    }
    /**
     * Used when the framework recreates the fragment. It then restores the arguments saved by the
     * other constructor.
     */
    public ProcedureFragment() {
    }

    public ProcedureFragment(String orderId) {
        this.orderId = orderId;
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        setArguments(args);
    }
    public static ProcedureFragment newInstance(String orderId) {
        return new ProcedureFragment(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_info_dealer;
    }

    @Override
    protected void initViews(View view) {
        // The id is read from the arguments because the field set by the one-argument constructor
        // is lost on recreation. With no arguments, getArguments() returns null and this throws.
        orderId = getArguments().getString("orderId");

    }

    /**
     * 当界面可见时的操作
     */
    private void onVisibleToUser() {
        // Each call creates a new layout manager and adapter, replacing any earlier list contents.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new BasicInfoAdapter(context);
        adapter.openLoadAnimation();
        mRvBasicInfo.setLayoutManager(manager);
        mRvBasicInfo.setAdapter(adapter);
    }

    private void loadBasicInfo() {
        Call<BasicInfoBean> call = RetrofitHelper.getInstance(BaseUrl.API).getFormalitiesData(orderId);
        call.enqueue(new Callback<BasicInfoBean>() {
            @Override
            public void onResponse(Call<BasicInfoBean> call, Response<BasicInfoBean> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    List<BasicInfoBean.DataBean> data = response.body().getData();
                    // A null or empty list leaves the adapter as openLoadAnimation() left it. A non-200 status or
                    // code is ignored without a message.
                    if (data != null && data.size() > 0) {
                        adapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicInfoBean> call, Throwable t) {
                // The throwable's text is shown through the network-error toast, and the list
                // keeps whatever it held.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }
}
