/*
 * Screen that shows an image loaded from a URL passed in the launch intent and holds input fields
 * for a VIN code and a mileage. start() puts the URL under the key "url", and initView() reads it
 * back under the same key before handing it to GlideUtils, so the two keys must match. The
 * activity registers itself as the TextWatcher of the VIN field and sets a masking transformation
 * on that field.
 */
package com.miverio.pawpawcar.shop.activity;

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

public class GetVinCodeActivity extends BaseActivity implements TextWatcher {

    /**
     * Launch intent and the URL taken from it, both filled in initView() and kept as fields
     * afterwards.
     */
    private Intent intent;
    private String url;

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.et_mileage)
    EditText mEtMileage;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    //todo 必须启动时传递url参数  未做非法检查
    public static void start(BaseActivity context, String url) {
        Intent starter = new Intent(context, GetVinCodeActivity.class);
        starter.putExtra("url", url);
        context.startActivitySlideRight(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_vin_code;
    }

    @Override
    protected void initView() {
        //标题栏
        new TitleBar(this)
                .setTitle("VIN码识别")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        //获取urls
        intent = getIntent();
        // getStringExtra returns null when the activity was started without this extra, and that
        // null is passed on to GlideUtils.loadSimple as is.
        url = intent.getStringExtra("url");

        //显示图片
        GlideUtils.loadSimple(context, mIvPic, url);

        // Registering this activity as the watcher routes every edit of the VIN field into the
        // three TextWatcher methods below.
        mEtVinCode.addTextChangedListener(this);

        // A transformation method changes only how the text is drawn; getText() on the field still
        // returns the characters that were typed.
        mEtVinCode.setTransformationMethod(new MaskTransformation(true));

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // Light mode gives dark status icons on the white bar set here, and the final 0 is the
        // alpha of the overlay drawn on top of that colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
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

    @OnClick(R.id.bt_confirm)
    public void onClick() {
    }
}
