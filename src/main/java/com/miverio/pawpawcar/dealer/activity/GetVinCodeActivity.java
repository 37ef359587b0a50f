/*
 * Shows a photo whose path arrives in the "url" extra and offers inputs for a VIN and a mileage.
 * start() puts the path into the intent, and initView reads it back and loads the image through
 * GlideUtils. The activity registers itself as the text watcher of the VIN field and gives that
 * field a MaskTransformation for display.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

/**
 * @类描述：获取VIN码界面
 */
public class GetVinCodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.et_mileage)
    EditText mEtMileage;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    private String url;
    private Intent intent;

    /**
     * The path is stored under "url", the same key initView reads. A null path is passed on
     * unchanged.
     */
    public static void start(BaseActivity context, String path) {
        Intent intent = new Intent(context, GetVinCodeActivity.class);
        intent.putExtra("url", path);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_vin_code;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("VIN码识别")
                .setBackIcon(R.mipmap.icon_back_black)
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });


        // The launching intent is kept in a field together with the url taken from it.
        intent = getIntent();
        url = intent.getStringExtra("url");

        //显示照片
        GlideUtils.loadSimple(context, mIvPic, url);

        // The activity itself is the watcher, so the three TextWatcher methods below are called
        // for every edit of the VIN field.
        mEtVinCode.addTextChangedListener(this);
        // A transformation method changes only how the text is drawn. getText() still returns what
        // was typed.
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));


    }


    /**
     * 统一点击事件
     */
    @OnClick({R.id.bt_confirm})
    public void onClick() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void initStatusBar() {
        // Light mode gives dark status bar icons to match the white bar colour set on the next
        // line.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
