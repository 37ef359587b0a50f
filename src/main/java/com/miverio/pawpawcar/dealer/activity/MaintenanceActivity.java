/*
 * Maintenance lookup screen where the user types or scans a 17-character VIN, picks a brand and
 * then goes on to PayActivity with that VIN. The activity acts as its own TextWatcher, and its
 * length check turns the query button and the brand row on or off. Tapping the scan icon opens an
 * image picker (request 2), and the chosen photo goes to ScanVinCodeActivity with code 10. The
 * brand row opens ChooseBrandActivity (request 3). onActivityResult sends any other result that
 * carries data into the VIN field, which fires the watcher again.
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
import com.miverio.pawpawcar.shop.activity.ScanVinCodeActivity;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class MaintenanceActivity extends BasePermissionActivity implements TextWatcher {


    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.bt_query)
    Button mBtQuery;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.rl_brand_name)
    RelativeLayout mRlBrandName;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    private boolean isPending;
    /**
     * Holds the VIN most recently returned through onActivityResult; the query reads the edit
     * text, not this field.
     */
    private String vinCode;

    /**
     * The two start overloads let either base activity type launch this screen, both with the
     * slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        activity.startActivitySlideRight(intent);
    }

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        activity.startActivitySlideRight(intent);
    }


    @Override

    public int getLayoutId() {
        return R.layout.activity_maintenace;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("维保查询")
                .setRightText("查询记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the query-record list with position 0.
                        QueryOrderActivity.startWithPosition((BaseActivity) context, 0);
                    }
                })
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setLeftIcon(R.mipmap.icon_back_black);
        // Only afterTextChanged does any work; the other two watcher callbacks are empty.
        mEtVinCode.addTextChangedListener(this);
        // A transformation method changes only how the text is drawn, so getText() still returns
        // the characters as typed.
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * tv_report is listed but has no case in the switch, so taps on it do nothing.
     */
    @OnClick({R.id.iv_scan, R.id.bt_query, R.id.tv_report, R.id.rl_brand_name})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_scan:
                showLocationDialog();
                break;
            case R.id.rl_brand_name:
                // Request code 3 matches the brand branch in onActivityResult.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            case R.id.bt_query:
                // A brand label of zero or one character counts as no brand chosen; for example,
                // an empty label shows a toast instead of moving on.
                if (mTvBrandName.getText().length() <= 1){
                    ToastUtils.showCustomToast("请选择品牌");
                }else {
                    // The button is enabled only at length 17, so the text passed here normally
                    // has 17 characters.
                    PayActivity.start((BaseActivity) context,mEtVinCode.getText().toString());
                }
                break;
        }
    }


    /**
     * Opens the image selector with camera allowed and at most one image, under request code 2.
     */
    private void showLocationDialog() {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 2);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 车架号为17位时才允许查询
        if (s.length() == 17){
            mBtQuery.setEnabled(true);
            // Leaving 17 characters (for example, deleting one to get 16) disables the query and
            // hides the brand row, but any brand text already chosen stays set.
            mRlBrandName.setVisibility(View.VISIBLE);
        }else {
            mBtQuery.setEnabled(false);
            mRlBrandName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, and resultCode is never checked, so a result that
        // carries data is handled whatever its code.
        if (data != null) {
            if (requestCode == 2) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Sends the first selected path to the VIN scanning screen, with 10 as the code
                // that screen receives.
                ScanVinCodeActivity.start((BaseActivity) context,images.get(0),10);
            }else  if (requestCode == 3) {
                String brandName = data.getStringExtra("brandName");
                mTvBrandName.setText(brandName);
            } else {
                // Every other request code lands here, including 10; setText fires
                // afterTextChanged, so the button and brand row update to match the new VIN.
                vinCode = data.getStringExtra("vin");
                mEtVinCode.setText(vinCode);
            }
        }
    }
}
