/*
 * Camera screen that scans a VIN. Preview frames from a full-screen camera view are turned, one at
 * a time, into a JPEG in the cache directory, and a background thread hands that file to the VIN
 * engine. The recognizing flag blocks new frames while one is in flight, and finished stops all
 * work once a result has been accepted. On success the screen returns RESULT_OK with the code and
 * the image path.
 */
package com.miverio.pawpawcar.shop.etop;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.view.View;
import android.widget.FrameLayout;

import com.minovel.camera.CommonCameraView;
import com.minovel.view.ScanLineView;
import com.minovel.vin.VINAPI;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机扫描VIN码:预览帧交给VIN识别引擎,识别成功后以 "vinCode"、"picPath" 返回给调用页面。
 * 引擎初始化失败(如没有授权)时提示并不打开相机,页面仍可返回。
 */
public class EtVinScanActivity extends BaseActivity {

    private FrameLayout mFlCamera;
    private ScanLineView mScanLineView;

    private VINAPI vinApi;
    private int previewWidth, previewHeight;
    /**
     * Set and cleared on different threads, hence volatile. It is true while one frame is being
     * processed.
     */
    private volatile boolean recognizing;
    private boolean finished;

    @Override
    public int getLayoutId() {
        return R.layout.activity_et_vin_scan;
    }

    @Override
    protected void initView() {
        mFlCamera = findViewById(R.id.fl_camera);
        mScanLineView = findViewById(R.id.scan_line_view);
        new TitleBar(this).setTitle("扫描VIN码")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        vinApi = VINAPI.a();
        int initKernalCode = vinApi.a(this);
        // Any nonzero code ends setup here: the toast shows the code, the camera is never opened,
        // and only the back button remains.
        if (initKernalCode != 0) {
            ToastUtils.showCustomToast("VIN码扫描功能初始化失败" + initKernalCode);
            return;
        }
        vinApi.VinSetRecogParam(0);
        openCamera();
    }

    private void openCamera() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        CommonCameraView cameraView = new CommonCameraView(this, width, height, CommonCameraView.QUALITY_HIGH);
        mFlCamera.addView(cameraView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        cameraView.setOnCameraSizeListener(new CommonCameraView.OnCameraSizeListener() {
            @Override
            public void onSizeChanged(int[] sizes) {
                // A null size array is treated as missing camera permission. previewWidth then
                // stays 0, which stops onFrame from starting recognition.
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
                // Frames are dropped until the preview size is known, while a recognition is
                // running, and after a result has been accepted.
                if (!recognizing && !finished && previewWidth > 0) {
                    recognizing = true;
                    // Cloned because the background thread keeps using the bytes after this
                    // callback returns.
                    recognize(data.clone(), previewWidth, previewHeight);
                }
            }
        });
        // Posted so that it runs after layout, when getWidth and getHeight report real sizes.
        mScanLineView.post(new Runnable() {
            @Override
            public void run() {
                // 扫描线在ScanLineView画的识别框内上下移动
                int viewWidth = mScanLineView.getWidth();
                int viewHeight = mScanLineView.getHeight() - mScanLineView.getNavigationBarHeight(context);
                // The scan box spans the middle two thirds of the width, is a quarter of that tall
                // and is centred vertically. For example, width 1080 and usable height 1920 give
                // margin 180, box height 180 and top 870, so the line runs from 870 to 1050.
                int margin = viewWidth / 6;
                int boundy = (viewWidth - 2 * margin) / 4;
                int boundOffset = (viewHeight - boundy) / 2;
                mScanLineView.startScan(boundOffset, boundOffset + boundy, mScanLineView.getHeight(), viewWidth);
            }
        });
    }

    /**
     * 预览帧(NV21)存成图片后识别,不阻塞界面
     */
    private void recognize(final byte[] data, final int width, final int height) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every attempt overwrites this same file. recognizing stays true after a success,
                // so no other attempt can replace the image before its path is returned.
                final File file = new File(getCacheDir(), "vin_scan.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    new YuvImage(data, ImageFormat.NV21, width, height, null)
                            .compressToJpeg(new Rect(0, 0, width, height), 90, out);
                } catch (IOException e) {
                    // Clearing the flag lets the next frame try again; without this line scanning
                    // would stop for good after one write error.
                    recognizing = false;
                    return;
                }
                // A return of zero counts as a recognized VIN. Any other value clears recognizing
                // so that a later frame is tried.
                if (vinApi.VinRecognizeImageFile(file.getAbsolutePath()) == 0) {
                    final String vinCode = vinApi.VinGetResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ignores a second delivery on the UI thread. setResult comes before
                            // finish so the caller receives the extras.
                            if (!finished) {
                                finished = true;
                                setResult(RESULT_OK, new Intent().putExtra("vinCode", vinCode)
                                        .putExtra("picPath", file.getAbsolutePath()));
                                finish();
                            }
                        }
                    });
                } else {
                    recognizing = false;
                }
            }
        }).start();
    }
}
