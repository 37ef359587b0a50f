/*
 * Shows a list of basic-info entries, fetched with getBasicData for a token, in a RecyclerView.
 * The token is stored in the fragment's arguments and read back in initViews, so a fragment
 * rebuilt through the no-argument constructor still gets it. When the lazy-load base class calls
 * loadData, the adapter is built first and the asynchronous request follows. A reply replaces the
 * adapter's data only when the HTTP status is 200 and the list is non-empty. A failed request
 * shows a network-error toast.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Suppresses the lint warning about a fragment that has a constructor with parameters.
 */
@SuppressLint("ValidFragment")

public class BaseInfoFragment extends BaseLazyLoadFragment{

    @BindView(R.id.rv_basic_info)
    RecyclerView mRvBasicInfo;

    private BasicInfoAdapter adapter;
    private String token;

    public BaseInfoFragment() {
    }

    /**
     * Besides setting the field, this writes the token into the arguments Bundle, which is the
     * copy that initViews reads.
     */
    public BaseInfoFragment(String token) {
        this.token = token;
        Bundle args = new Bundle();
        args.putString("token", token);
        setArguments(args);
    }

    public static BaseInfoFragment newInstance(String token) {

        return new BaseInfoFragment(token);
    }
    /**
     * The adapter must exist before loadBasicInfo, because the response callback writes into it.
     */
    @Override
    protected void loadData() {
        onVisibleToUser();
        loadBasicInfo();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_info_dealer;
    }

    @Override
    protected void initViews(View view) {
        // Needs arguments to exist: only the token constructor or newInstance sets them, and the
        // no-argument constructor leaves getArguments() null.
        token = getArguments().getString("token");



    }

    /**
     * Builds a vertical LinearLayoutManager and a new BasicInfoAdapter on every call, replacing
     * any adapter already on the list.
     */
    private void onVisibleToUser() {
        //基本信息
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new BasicInfoAdapter(context);
        adapter.openLoadAnimation();
        mRvBasicInfo.setLayoutManager(manager);
        mRvBasicInfo.setAdapter(adapter);

    }

    private void loadBasicInfo() {
        // Queued asynchronously; Retrofit on Android runs these callbacks on the main thread, so
        // the adapter can be updated directly.
        RetrofitHelper.getInstance(BaseUrl.API).getBasicData(token).enqueue(new Callback<BasicInfoBean>() {
            @Override
            public void onResponse(Call<BasicInfoBean> call, Response<BasicInfoBean> response) {
                // Any other HTTP status is ignored without a message, and the list keeps its
                // current content.
                if (response.code() == 200) {
                    List<BasicInfoBean.DataBean> data = response.body().getData();
                    // A null or empty list also leaves the current content, so an empty reply
                    // never clears the screen.
                    if (data != null && data.size() > 0) {
                        adapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicInfoBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

}
