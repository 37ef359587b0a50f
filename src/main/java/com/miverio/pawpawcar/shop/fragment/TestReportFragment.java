/*
 * Shows one car's test report as an expandable list. The car id passes through the arguments
 * bundle and is read in initViews. loadData then requests the report with the application's
 * tokens. A non-empty answer gets a new adapter with its first group opened. Answers without both
 * an HTTP status and a body code of 200, and failed calls, change nothing.
 */
package com.miverio.pawpawcar.shop.fragment;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

@SuppressLint("ValidFragment")
public class TestReportFragment extends BaseLazyLoadFragment {

  @BindView(R.id.elv_config)
  CustomExpandableListView mElvConfig;
  @BindView(R.id.fresh)
  SmartRefreshLayout mFresh;
  /**
   * Replaced on every non-empty answer, so a repeated load rebuilds the list instead of adding to
   * it.
   */
  private TestReportAdapter reportAdapter;
  private String carId;


  public TestReportFragment() {
  }

  /**
   * Puts the id in the arguments bundle so that it is still present when the framework recreates
   * the fragment through the no-argument constructor.
   */
  public TestReportFragment(String carId) {
    this.carId = carId;
    Bundle args = new Bundle();
    args.putString("carId", carId);
    setArguments(args);
  }

  public static TestReportFragment newInstance(String carId) {
    return new TestReportFragment(carId);
  }

  @Override
  protected void loadData() {
    onVisibleToUser();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_test_report;
  }

  @Override
  protected void initViews(View view) {
    // Requires arguments, so the fragment must be created through newInstance or the carId
    // constructor.
    carId = getArguments().getString("carId");
  }

  private void onVisibleToUser() {
    RetrofitHelper.getInstance(BaseUrl.API).getImgComponentData(BaseApplication.appToken, BaseApplication.sessionToken, carId).enqueue(new Callback<TestReportBean>() {
      private List<TestReportBean.DataBean> reportList;

      @Override
      public void onResponse(Call<TestReportBean> call, Response<TestReportBean> response) {
        if (response.code() == 200) {
          if (response.body().getCode() == 200) {
            reportList = response.body().getData();
            // The list view is unbound (null) once the fragment is destroyed, so a late answer is
            // dropped.
            if (reportList != null && reportList.size() > 0 && mElvConfig != null) {
              reportAdapter = new TestReportAdapter(context, reportList);
              mElvConfig.setAdapter(reportAdapter);
              // The size check above guarantees the adapter was given at least one report entry
              // before the first group is opened.
              mElvConfig.expandGroup(0);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<TestReportBean> call, Throwable e) {
      }
    });

  }
}
