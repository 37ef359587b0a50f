/*
 * Shows one car's paperwork details: three dates and five yes-or-no items. The car id is stored in
 * the fragment's arguments and read back in initViews. loadData sends it together with the
 * application's app and session tokens, and the callback writes the answer into the bound
 * TextViews. initViews must read the id before loadData runs. An answer is shown only when both
 * its HTTP status and its body code are 200, and failed calls change nothing.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.GetCacheDataBean2;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手续信息
 */
@SuppressLint("ValidFragment")
public class ProcedureFragment extends BaseLazyLoadFragment {
  @BindView(R.id.tv_constraint_insurance)
  TextView mTvConstraintInsurance;
  @BindView(R.id.tv_commercial_insurance)
  TextView mTvCommercialInsurance;
  @BindView(R.id.tv_end_time)
  TextView mTvEndTime;
  @BindView(R.id.tv_card)
  TextView mTvCard;
  @BindView(R.id.tv_driving_license)
  TextView mTvDrivingLicense;
  @BindView(R.id.tv_register)
  TextView mTvRegister;
  @BindView(R.id.tv_key)
  TextView mTvKey;
  @BindView(R.id.tv_break_rule)
  TextView mTvBreakRule;
  /**
   * Set by the constructor and set again from the arguments in initViews; the value from the
   * arguments is the one sent with the request.
   */
  private String carId;


  /**
   * The framework recreates fragments through this constructor and restores their saved arguments.
   * That is why the id travels in the bundle and not only in the field.
   */
  public ProcedureFragment() {
  }

  public ProcedureFragment(String carId) {
    this.carId = carId;
    Bundle args = new Bundle();
    args.putString("carId", carId);
    setArguments(args);
  }

  public static ProcedureFragment newInstance(String carId) {
    return new ProcedureFragment(carId);
  }

  @Override
  protected void loadData() {
    onVisibleToUser();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_procedure_info;
  }

  @Override
  protected void initViews(View view) {
    // Requires arguments to be present, so the fragment must be created through newInstance or the
    // carId constructor.
    carId = getArguments().getString("carId");
  }

  private void onVisibleToUser() {
    RetrofitHelper.getInstance(BaseUrl.API).getFormalitiesInfoCache(BaseApplication.appToken, BaseApplication.sessionToken, carId).enqueue(new Callback<GetCacheDataBean2>() {
      private GetCacheDataBean2.DataBean data;

      @Override
      public void onResponse(Call<GetCacheDataBean2> call, Response<GetCacheDataBean2> response) {
        if (response.code() == 200) {
          if (response.body().getCode() == 200) {
            data = response.body().getData();
            // The views are unbound (null) once the fragment is destroyed, so a late answer is
            // dropped.
            if (data != null && mTvConstraintInsurance != null) {
              if (!TextUtils.isEmpty(data.getInsurance_time())) {
                // Keeps the text before the first space and drops the rest: "A B" shows "A", and a
                // value with no space is shown whole. An empty value leaves the layout's text
                // unchanged.
                mTvConstraintInsurance.setText(data.getInsurance_time().split(" ")[0]);
              }
              if (!TextUtils.isEmpty(data.getCommercial_time())) {
                mTvCommercialInsurance.setText(data.getCommercial_time().split(" ")[0]);
              }
              if (!TextUtils.isEmpty(data.getInspection_time())) {
                mTvEndTime.setText(data.getInspection_time().split(" ")[0]);
              }
              // All five flags follow the same rule. An empty value gets the not-filled label,
              // exactly "1" gets the first label, and anything else, such as "0" or "2", gets the
              // second label.
              if (TextUtils.isEmpty(data.getRegister())) {
                mTvRegister.setText("未填写");
              } else {
                mTvRegister.setText(TextUtils.equals("1", data.getRegister()) ? "有" : "无");
              }
              if (TextUtils.isEmpty(data.getLicense())) {
                mTvDrivingLicense.setText("未填写");
              } else {
                mTvDrivingLicense.setText(TextUtils.equals("1", data.getLicense()) ? "有" : "无");
              }
              if (TextUtils.isEmpty(data.getPurchase())) {
                mTvCard.setText("未填写");
              } else {
                mTvCard.setText(TextUtils.equals("1", data.getPurchase()) ? "有" : "无");
              }
              if (TextUtils.isEmpty(data.getSpare_keys())) {
                mTvKey.setText("未填写");
              } else {
                mTvKey.setText(TextUtils.equals("1", data.getSpare_keys()) ? "有" : "无");
              }
              if (TextUtils.isEmpty(data.getViolate())) {
                mTvBreakRule.setText("未填写");
              } else {
                mTvBreakRule.setText(TextUtils.equals("1", data.getViolate()) ? "有" : "无");
              }
            }

          }
        }
      }

      @Override
      public void onFailure(Call<GetCacheDataBean2> call, Throwable e) {
      }
    });

  }


}
