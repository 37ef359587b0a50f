/*
 * Shows a camera preview, decodes QR codes from its frames on background threads, and sends the
 * uuid from the first code found, together with the app's tokens, to the login endpoint. A frame
 * reaches decode only when the preview size is known and neither a decode nor a login request is
 * in progress; the decoding and scanned flags form that gate. A frame with no code reopens the
 * gate at once, while a decoded code keeps it shut until the request fails or is rejected. A
 * successful login finishes the activity.
 */
package com.miverio.pawpawcar.util.zxing.zbar;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.minovel.camera.CommonCameraView;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫码登录:扫描网页端的登录二维码,把其中的uuid和当前账号的token提交,确认登录
 */
public class CaptureActivity extends BaseActivity {

    private FrameLayout mFlPreview;
    /**
     * Preview frame size reported by the camera view. It stays 0 until the first report, which
     * holds back decoding.
     */
    private int previewWidth, previewHeight;
    /**
     * Set in the frame callback and cleared on a worker thread, so it is volatile to make the
     * change visible across threads.
     */
    private volatile boolean decoding;
    /**
     * Set once a code is accepted; it blocks further scans until the login request fails or is
     * rejected.
     */
    private boolean scanned;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        mFlPreview = findViewById(R.id.fl_preview);
        new TitleBar(this).setTitle("扫一扫")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        CommonCameraView cameraView = new CommonCameraView(this, width, height, CommonCameraView.QUALITY_MEDIUM);
        mFlPreview.addView(cameraView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        cameraView.setOnCameraSizeListener(new CommonCameraView.OnCameraSizeListener() {
            @Override
            public void onSizeChanged(int[] sizes) {
                // A null size list is treated as missing camera permission. Frames then stay
                // blocked because previewWidth remains 0.
                if (sizes == null) {
                    ToastUtils.showCustomToast("请打开相机权限");
                    return;
                }
                previewWidth = sizes[0];
                previewHeight = sizes[1];
            }
        });
        cameraView.setOnPreviewFrameListener(new CommonCameraView.OnPreviewFrameListener() {
            @Override
            public void onFrame(byte[] data) {
                if (!decoding && !scanned && previewWidth > 0) {
                    decoding = true;
                    // The copy gives the worker thread its own bytes while the camera keeps
                    // delivering frames.
                    decode(data.clone(), previewWidth, previewHeight);
                }
            }
        });
    }

    private void decode(final byte[] data, final int width, final int height) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Treats the first width × height bytes as luminance and searches the whole
                    // frame.
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                    // QRCodeReader recognises only QR codes and throws when a frame holds none.
                    final Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                    // onScanned touches views and the activity, so it runs on the UI thread.
                    // decoding stays true here, so no further frame is decoded in the meantime.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onScanned(result.getText());
                        }
                    });
                } catch (Exception e) {
                    // 这一帧没有识别到二维码
                    decoding = false;
                }
            }
        }).start();
    }

    /**
     * 二维码内容是uuid,或带uuid参数的链接
     */
    void onScanned(String text) {
        // Ignores a second result that arrives before the first request has completed.
        if (scanned) {
            return;
        }
        scanned = true;
        String uuid = Uri.parse(text).isHierarchical() ? Uri.parse(text).getQueryParameter("uuid") : null;
        if (TextUtils.isEmpty(uuid)) {
            uuid = text;
        }
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).loginQrCode(uuid, BaseApplication.appToken, BaseApplication.sessionToken)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        // Only a body with code 200 counts as success. A null body or any other
                        // code shows the server's message, or a generic failure text when there is
                        // no body.
                        if (response.body() != null && response.body().getCode() == 200) {
                            ToastUtils.showCustomToast("登录成功");
                            AppActivityManager.getInstance().finishCurrentActivity();
                        } else {
                            ToastUtils.showCustomToast(response.body() != null ? response.body().getMsg() : "登录失败");
                            // Clearing both flags resumes scanning so the user can try again.
                            scanned = false;
                            decoding = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showNetworkError(t.toString());
                        scanned = false;
                        decoding = false;
                    }
                });
    }
}
