/*
 * Shows a photo passed in by file path, uploads a compressed copy of it for VIN recognition, and
 * puts any recognised VIN into an editable field. The user can correct or type the VIN. Confirming
 * returns it to the caller with result code 10 under the extra "vin". The "type" extra is passed
 * through unchanged as the upload's second argument.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *
 * ScanVinCodeActivity 扫描检查vin码
 */
public class ScanVinCodeActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.bt_complete)
    Button mBtComplete;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;

    private String imagePath;
    /**
     * initView always replaces this default with the "type" extra, and the three-argument start
     * puts no such extra.
     */
    private String type = "2";
    private String vinCode;

    /**
     * Both overloads pass the image path under "url" and start for a result, so the caller gets
     * the VIN back in onActivityResult with its requestCode.
     */
    public static void start(BaseActivity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, ScanVinCodeActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void start(BaseActivity activity, String url, int requestCode, String type) {
        Intent intent = new Intent(activity, ScanVinCodeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_vincode;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("VIN码识别").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

      imagePath = getIntent().getStringExtra("url");
      type = getIntent().getStringExtra("type");
        // The photo is shown before recognition starts, so it is visible while the upload runs.
        GlideUtils.loadSimple(context, mIvPic, imagePath);
        recognizeVin();
    }

    private void recognizeVin() {

        final File file = new File(imagePath);

        // 压缩图片
        try {
          // The Compressor copy is what gets uploaded. An IOException from compression jumps to
          // the catch below before showLoading, so no dialog is opened and no request is sent.
          RequestBody fileBody  = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
          // Form part named "file" that carries the original file's name while its bytes come from
          // the compressed copy.
          MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
          showLoading();
          RetrofitHelper.getInstance(BaseUrl.API).uploadImgBase64(filePart, type).enqueue(new Callback<DiscernImageBean>() {
            private DiscernImageBean.DataBean data;

            @Override
            public void onResponse(retrofit2.Call<DiscernImageBean> call, Response<DiscernImageBean> response) {
              // A null body or a code other than 200 shows the toast asking for manual entry. A
              // 200 with null data only hides the loading dialog and leaves the field as it is.
              if (response.body() != null && response.body().getCode() == 200) {
                data = response.body().getData();
                hideLoading();
                if (data != null) {
                  vinCode = data.getVIN();
                  mEtVinCode.setText(vinCode);
                }
              }else {
                hideLoading();
                ToastUtils.showCustomToast("识别失败,请手动输入");
              }
            }

            @Override
            public void onFailure(retrofit2.Call<DiscernImageBean> call, Throwable t) {
              hideLoading();
              // On a transport failure the toast shows the throwable's text.
              ToastUtils.showNetworkError(t.toString());
            }
          });
        } catch (IOException e) {
          e.printStackTrace();
        }
    }

    @OnClick(R.id.bt_complete)
    public void onClick() {
       if (TextUtils.isEmpty(mEtVinCode.getText().toString())) {
          ToastUtils.showCustomToast("请输入VIN码");
        }else {
           vinCode = mEtVinCode.getText().toString();
           // Result code 10, not RESULT_OK, is what the caller's onActivityResult receives,
           // together with the "vin" extra.
           setResult(10, new Intent().putExtra("vin", vinCode));
         finish();
        }
    }
  @Override
  protected void initStatusBar() {
    com.jaeger.library.StatusBarUtil.setLightMode(this);
    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
  }
}
