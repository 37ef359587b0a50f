/*
 * Shows one picture full screen and lets the user swap it for a new image and upload it. start
 * passes a url and a list position, and initView loads that url. The change button opens an image
 * picker whose result replaces imageUrl. The complete button uploads the current imageUrl as a
 * multipart file. A successful upload sends a local "chang_image" broadcast with the original
 * position and the uploaded path, then closes the screen.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.jaeger.library.StatusBarUtil;

import id.zelory.compressor.Compressor;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 显示大图
 */

public class ShowBigPictureActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.bt_complete)
    TextView mBtComplete;
    @BindView(R.id.photoview)
    ImageView mPhotoview;
    @BindView(R.id.bt_change_image)
    Button mBtChangeImage;
    /**
     * Starts as the url given to start and is replaced by the chosen file's path after a pick;
     * uploadImage reads it as a local file path.
     */
    private String imageUrl;
    /**
     * Used only to be sent back in the success broadcast; it is 0 when the extra is missing.
     */
    private int position;

    public static void start(BaseActivity context, int position, String url) {
        Intent toy = new Intent(context, ShowBigPictureActivity.class);
        toy.putExtra("url", url);
        toy.putExtra("position", position);
        // startActivitySlideRight is a BaseActivity method, which is why the parameter type is
        // narrower than Context.
        context.startActivitySlideRight(toy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_img;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_000000),0);
        imageUrl = getIntent().getStringExtra("url");
        position = getIntent().getIntExtra("position",0);
        GlideUtils.loadSimple(context,mPhotoview,imageUrl);
    }

    @OnClick({R.id.iv_back, R.id.bt_complete,R.id.bt_change_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.bt_complete:
                // Uploads whatever imageUrl holds now: the starting url if nothing was picked,
                // otherwise the picked path.
                uploadImage(imageUrl);
                break;
            case R.id.bt_change_image:
                // 打开图片选择，结果以请求码 2 返回
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setMaxSelectCount(1)
                        .setViewImage(false)
                        .start(this, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 2) {
                // Reads the picker's result list; because the picker was limited to one image,
                // only the first entry is used.
                List<String> images = data.getStringArrayListExtra("select_result");
                imageUrl = images.get(0);
                GlideUtils.loadSimple(context,mPhotoview,imageUrl);
            }
        }
    }

    // 上传图片
    private void uploadImage(String imagePath) {
        // The path is read as a local file. The compressed copy, not the original, becomes the
        // request body, while the part still carries the original file name.
        File file = new File(imagePath);
        RequestBody requestBody = null;
        MultipartBody.Part partMap = null;
        try {
            // compressToFile can throw IOException, which the catch below only prints; in that
            // case no loading indicator is shown and nothing is uploaded.
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new Compressor(context).compressToFile(file));
            partMap = MultipartBody.Part.createFormData("file", file.getName(),
                    requestBody);
            showLoading();
            // The app and session tokens come from static fields on BaseApplication, so the upload
            // uses whichever store session is current when the button is pressed.
            RetrofitHelper.getInstance(BaseUrl.API)
                    .uploadImg(BaseApplication.appToken, BaseApplication.sessionToken, "iamge", partMap)
                    .enqueue(new Callback<UploadImageBean>(){
                        // Holds the response data only for the null check that decides whether to
                        // finish.
                        private UploadImageBean.DataBean data;
                        @Override
                        public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {
                            // The loading indicator is hidden for every result. Only a code of 200
                            // with non-null data broadcasts and closes the screen. Any other result
                            // leaves the screen open.
                            hideLoading();
                            if(response.body() != null && response.body().getCode() == 200){
                                this.data = response.body().getData();
                                if (data != null) {
                                    // The url in the broadcast is the local imagePath, not
                                    // anything the server returned.
                                    LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("chang_image")
                                            .putExtra("position",position)
                                            .putExtra("url", imagePath));
                                    AppActivityManager.getInstance().finishCurrentActivity();
                                }
                            }

                        }

                        @Override
                        public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable error) {
                            // On failure the loading indicator is hidden, a network error toast is
                            // built from the exception's text, and the screen stays open.
                            hideLoading();
                            ToastUtils.showNetworkError(error.toString());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
