/*
 * Shows an inspection report as an expandable list of groups, fetched by report number with the
 * application's app and session tokens. The report number is stored in the fragment arguments and
 * read back in initViews, so it survives recreation through the empty constructor. When a usable
 * answer arrives, a new adapter is built from the data and the first group is opened.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.TestReportBean;
import com.miverio.pawpawcar.dealer.adapter.TestReportAdapter;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

@SuppressLint("ValidFragment")
public class TestReportFragment extends BaseLazyLoadFragment {


    @BindView(R.id.elv_config)
    CustomExpandableListView mElvConfig;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;


    private TestReportAdapter adapter;
    private String reportNo;

    @Override
    protected void loadData() {
        // The lazy-load hook is the only path in this class that requests the report.
        onVisibleToUser();
    }

    public TestReportFragment() {
    }

    public TestReportFragment(String reportNo) {
        this.reportNo = reportNo;
        Bundle args = new Bundle();
        args.putString("reportNo", reportNo);
        setArguments(args);
    }

    public static TestReportFragment newInstance(String reportNo) {
        return new TestReportFragment(reportNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_report;
    }

    @Override
    protected void initViews(View view) {
        // With no arguments, getArguments() returns null and this throws, so instances should come
        // from newInstance or the one-argument constructor.
        reportNo = getArguments().getString("reportNo");

    }

    /**
     * 当界面可见时的操作
     */
    private void onVisibleToUser() {
        // Both tokens are read from BaseApplication when the call is made, so they must already be
        // set when this tab loads.
        Call<TestReportBean> call = RetrofitHelper.getInstance(BaseUrl.API).getImgComponentData(BaseApplication.appToken, BaseApplication.sessionToken, reportNo);
        call.enqueue(new Callback<TestReportBean>() {
            // Holds only the latest list this callback received.
            private List<TestReportBean.DataBean> data;

            @Override
            public void onResponse(Call<TestReportBean> call, Response<TestReportBean> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    data = response.body().getData();
                    // The list view is unbound (null) once the fragment is destroyed, so a late
                    // answer is dropped.
                    if (data != null && data.size() > 0 && mElvConfig != null) {
                        // The adapter is replaced rather than updated, so a repeated load shows
                        // only the newest data. Because the list has at least one entry here,
                        // group 0 exists when it is expanded.
                        adapter = new TestReportAdapter(context, data);
                        mElvConfig.setAdapter(adapter);
                        //默认展开第一个
                        mElvConfig.expandGroup(0);
                    }
                }
            }

            // Failures are silent: the list stays as it was and no toast is shown.
            @Override
            public void onFailure(Call<TestReportBean> call, Throwable t) {
            }
        });
    }
}
