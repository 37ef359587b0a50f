/*
 * Fetches a car's body configuration by id and shows it as ten text values and eight yes/no
 * features. The id goes through the arguments so it survives recreation; initViews copies it into
 * carId. loadData then sends carId as the first request argument, with null as the second. The
 * response is drawn only when the HTTP status and the body code are both 200 and the views are
 * still bound.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.miverio.pawpawcar.shop.adapter.CarConfigChildAdapter;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车身配置信息
 */

@SuppressLint("ValidFragment")
public class ConfigInfoFragment extends BaseLazyLoadFragment {

    @BindView(R.id.et_color)
    TextView mEtColor;
    @BindView(R.id.et_color_inner)
    TextView mEtColorInner;
    @BindView(R.id.et_cc)
    TextView mEtCc;
    @BindView(R.id.et_gasbag)
    TextView mEtGasbag;
    @BindView(R.id.et_window_type)
    TextView mEtWindowType;
    @BindView(R.id.et_door)
    TextView mEtDoor;
    @BindView(R.id.et_seat)
    TextView mEtSeat;
    @BindView(R.id.et_key)
    TextView mEtKey;
    @BindView(R.id.tv_drive_type)
    TextView mTvDriveType;
    @BindView(R.id.tv_pf)
    TextView mTvPf;
    @BindView(R.id.tv_paidang)
    TextView mTvPaidang;
    @BindView(R.id.tv_ranliao)
    TextView mTvRanliao;
    @BindView(R.id.tv_lungu)
    TextView mTvLungu;
    @BindView(R.id.tv_daohang)
    TextView mTvDaohang;
    @BindView(R.id.tv_xunhang)
    TextView mTvXunhang;
    @BindView(R.id.tv_diandong)
    TextView mTvDiandong;
    @BindView(R.id.tv_beitai)
    TextView mTvBeitai;
    @BindView(R.id.tv_abs)
    TextView mTvAbs;
    private CarConfigChildAdapter configAdapter;
    /**
     * Filled from the arguments in initViews; loadConfig sends whatever value it holds when it
     * runs.
     */
    private String carId;


    public ConfigInfoFragment() {
    }

    /**
     * The Bundle copy under "id" is what initViews reads, because it survives recreation through
     * the no-argument constructor.
     */
    public ConfigInfoFragment(String id) {
        carId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    public static ConfigInfoFragment newInstance(String id) {

        return new ConfigInfoFragment(id);
    }


    @Override
    protected void loadData() {
        loadConfig();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_config_info;
    }

    @Override
    protected void initViews(View view) {
        // Requires arguments containing "id". With none set, getArguments() returns null and this
        // line throws.
        carId = getArguments().getString("id");

    }

    private void onVisibleToUser() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        configAdapter = new CarConfigChildAdapter(context);
        configAdapter.openLoadAnimation();
    }


    private void loadConfig() {
        Call<CarConfigBean2> configCall = RetrofitHelper.getInstance(BaseUrl.API).getCarModelAssessV1(carId, null);
        configCall.enqueue(new Callback<CarConfigBean2>() {
            private CarConfigBean2.DataBean data;

            @Override
            public void onResponse(Call<CarConfigBean2> call, Response<CarConfigBean2> response) {
                // The && short-circuits, so the body code is read only after an HTTP 200.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    data = response.body().getData();
                    // The views are unbound (null) once the fragment is destroyed, so a late
                    // answer is dropped.
                    if (data != null && mEtColor != null) {
                        showConfig(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<CarConfigBean2> call, Throwable t) {

            }
        });
    }

    /**
     * The first ten values are copied as they come; the last eight are flags turned into text.
     */
    private void showConfig(CarConfigBean2.DataBean data) {
        mEtColor.setText(data.getWgys());
        mEtColorInner.setText(data.getNsys());
        mEtCc.setText(data.getPl());
        mEtGasbag.setText(data.getAq());
        mEtWindowType.setText(data.getTc());
        mEtDoor.setText(data.getCms());
        mEtSeat.setText(data.getZws());
        mEtKey.setText(data.getDdys());
        mTvDriveType.setText(data.getQdxs());
        mTvPf.setText(data.getPfbz());
        // TextUtils.equals is null-safe, so only the exact string "1" shows 有; "0", any other
        // value or null show 无.
        if (TextUtils.equals("1", data.getPd())) {
            mTvPaidang.setText("有");
        } else {
            mTvPaidang.setText("无");
        }
        // The same "1"-or-not mapping repeats for each remaining flag, each reading its own
        // getter.
        if (TextUtils.equals("1", data.getRlxs())) {
            mTvRanliao.setText("有");
        } else {
            mTvRanliao.setText("无");
        }
        if (TextUtils.equals("1", data.getLhj())) {
            mTvLungu.setText("有");
        } else {
            mTvLungu.setText("无");
        }
        if (TextUtils.equals("1", data.getDh())) {
            mTvDaohang.setText("有");
        } else {
            mTvDaohang.setText("无");
        }
        if (TextUtils.equals("1", data.getXh())) {
            mTvXunhang.setText("有");
        } else {
            mTvXunhang.setText("无");
        }
        if (TextUtils.equals("1", data.getZy())) {
            mTvDiandong.setText("有");
        } else {
            mTvDiandong.setText("无");
        }
        if (TextUtils.equals("1", data.getBt())) {
            mTvBeitai.setText("有");
        } else {
            mTvBeitai.setText("无");
        }
        if (TextUtils.equals("1", data.getAbs())) {
            mTvAbs.setText("有");
        } else {
            mTvAbs.setText("无");
        }
    }
}
