/*
 * Implements a collision-query screen where the user types a VIN, picks a brand and starts a paid
 * query, or scans a photo to read the VIN. The text watcher enables the query button and shows the
 * brand row only when the VIN is exactly 17 characters long. The brand row and the scan icon each
 * start an activity for a result, and onActivityResult tells the two apart by request code: 2 for
 * the image picker and any other code for the brand chooser. The title bar's right text opens the
 * query record list at position 1.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BasePermissionActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class CrashActivity extends BasePermissionActivity implements TextWatcher {
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.rl_brand_name)
    RelativeLayout mRlBrandName;
    private boolean flag;

    /**
     * Two overloads let either base activity type launch this screen; both send the same intent
     * with the slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, CrashActivity.class));

    }
    public static void start(BaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, CrashActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carsh;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("碰撞查询")
                .setRightText("查询记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        QueryOrderActivity.startWithPosition((BaseActivity) context, 1);
                    }
                }).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        })
                .setLeftIcon(R.mipmap.icon_back_black);
        // Registering this activity as the watcher is what drives the button and brand-row state
        // in afterTextChanged.
        mEtVinCode.addTextChangedListener(this);
        // The MaskTransformation only changes how the text is displayed; getText still returns the
        // characters as typed, which is what the watcher and the query read.
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_ffffff), 0);
    }


    @OnClick({R.id.bt_query, R.id.iv_scan, R.id.rl_brand_name,R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_query:
                // Brand text of one character or fewer counts as no brand chosen, so the query is
                // blocked with a toast.
                if (mTvBrandName.getText().length() <= 1) {
                    ToastUtils.showCustomToast("请选择品牌");
                    return;
                }
                // The VIN is passed exactly as typed, with an empty string as the second argument.
                InsurancePayActivity.start((BaseActivity) context, mEtVinCode.getText().toString(), "");
                break;
            case R.id.iv_scan:
                showLocationDialog();
                break;


            case R.id.rl_brand_name:
                // Request code 3 returns here via onActivityResult, whose non-2 branch reads the
                // brandName extra.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;

            case R.id.tv_report:
                // Tapping the report text is bound but does nothing.
                break;
            default:
                break;
        }
    }

    /**
     * 展示选择对话框
     */
    private void showLocationDialog() {
        // Multi-select mode capped at one image, with a camera option and no preview; the picked
        // path comes back in select_result.
        com.donkingliang.imageselector.utils.ImageSelector
                .builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                // 结果在 onActivityResult 中以请求码 2 返回
                .start(this, 2);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Exactly 17 characters enables the query; for example 16 or 18 characters disables the
        // button and hides the brand row again.
        if (editable.length() == 17) {
            mBtQuery.setEnabled(true);
            mRlBrandName.setVisibility(View.VISIBLE);
        } else {
            mBtQuery.setEnabled(false);
            mRlBrandName.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, is ignored for both request codes.
        if (data != null) {
            if (requestCode == 2) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                // The first selected image path is handed to GetVinCodeActivity to read the VIN
                // from the photo.
                GetVinCodeActivity.start((BaseActivity) context, paths.get(0));
            } else {
                // Any request code other than 2 is treated as the brand chooser's result.
                mTvBrandName.setText(data.getStringExtra("brandName"));
            }

        }
    }

}
