/*
 * Lazy-load fragment version of the permission base that, like the activity one, holds back a
 * granted location request until the GPS provider is on. requestPermissions stores the request
 * code and either reports success, asks through EasyPermissions, or shows a dialog when GPS is
 * off. The dialog's confirm button opens the location settings through onVisibleToUser, and
 * onActivityResult then reports success or shows the dialog again, so the loop ends only when GPS
 * is turned on or the user cancels. Context comes from getActivity(), so these calls need the
 * fragment to be attached.
 */
package com.miverio.pawpawcar.base;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;

import com.miverio.pawpawcar.util.PermissionConstants;
import com.miverio.pawpawcar.view.CustomDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限请求的基类
 * <p>
 * 模块统一，权限统一处理请求
 * <p>
 */
public  class BasePermissionLazyLoadFragment extends BaseLazyLoadFragment implements LazyLoadCallback,EasyPermissions.PermissionCallbacks {


    // 存储
    public static final int REQUEST_CODE_STORAGE          = 1000;
    public static final String STORAGE_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u6b64\u8bfb\u53d6\u624b\u673a\u5b58\u50a8\u6743\u9650";
    // 所有权限汇总
    // 一般
    public static final int REQUEST_CODE_NORMAL          = 10000;
    public final String[] normalPermissions = PermissionConstants.NORMAL;
    public final String[] cameraPermissions = PermissionConstants.CAMERA;
    public final String[] storagePermissions = PermissionConstants.STORAGE;
    // 定位
    public int REQUEST_CODE_LOCATION                 = 153;
    /**
     * Request code for the settings screen, checked in onActivityResult; any other activity result
     * with 10 would rerun the GPS check.
     */
    private int REQUEST_CODE_GPS_SETTINGS=10;
    public final String[] locationPermissions =PermissionConstants.LOCATION;
    // 相机
    public static final String CAMERA_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u6b64\u529f\u80fd\u8bfb\u53d6\u4f60\u7684\u76f8\u673a\u548c\u76f8\u518c\uff0c\u7528\u4e8e\u4e0a\u4f20\u6587\u4ef6";

    public int REQUEST_DELAY_SHORT=2000;
    public int REQUEST_DELAY_LONG=3000;


    public static final String LOCATION_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u8bfb\u53d6\u60a8\u7684\u5177\u4f53\u4f4d\u7f6e\u4fe1\u606f\uff0c\u65b9\u4fbf\u63d0\u4f9b\u57ce\u5e02\u5b9a\u5236\u5316\u670d\u52a1";

    public static final String AUDIO_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u8bfb\u53d6\u60a8\u7684\u9ea6\u514b\u98ce\u7528\u4e8e\u8bed\u97f3\u5bf9\u8bdd\uff0c\u62cd\u7167\u6743\u9650\u3001\u8bfb\u53d6\u76f8\u518c\u4f20\u8f93";

    /**
     * 效验权限
     */
    public void requestPermissions(String[] permissions,int requestCode,String msg){
        // Kept so the dialog buttons and onActivityResult, which run later, can report against
        // this request; a later call replaces it.
        this.requestCode=requestCode;
        //判断是否有权限
        if (EasyPermissions.hasPermissions((Context) getActivity(),permissions)) {
            // For location, e.g. permission held but GPS off, the dialog appears and
            // onPermissionGranted waits.
            if(requestCode==REQUEST_CODE_LOCATION){
                // getActivity() is null when detached, and isGpsEnabled would then fail on
                // getContentResolver.
                boolean isEnable = isGpsEnabled(getActivity()); // 判断是否开启定位
                if (!isEnable) {
                    showLocationDialog();
                } else {
                    onPermissionGranted(requestCode); // 此时才返回定位请求成功
                }
            }else{
                onPermissionGranted(requestCode);
            }
        }else{
            // Requesting through the fragment routes the answer to this fragment's
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, msg,
                    requestCode, permissions);
        }
    }
    /**
     * Re-checks GPS after the grant, because granting a permission does not enable the provider.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // 授权请求
        if(requestCode==REQUEST_CODE_LOCATION){
            // 判断是否开启了定位

            boolean isEnable = isGpsEnabled(getActivity()); // 判断是否开启定位
            if (!isEnable) {
                showLocationDialog();
            } else {
                onPermissionGranted(requestCode); // 此时才返回定位请求成功
            }
        }else{
            onPermissionGranted(requestCode);
        }
    }

    /**
     * 权限拒绝时回调处理
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Forwards only the code, whatever subset was denied.
        onPermissionDenied(requestCode);

    }

    /**
     * 权限授权通过处理
     */
    public void onPermissionGranted(int reqCode){};

    /**
     * 权限拒绝时回调处理
     */
    public void onPermissionDenied(int reqCode){};
    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result to this object's callbacks; without this, neither
        // onPermissionsGranted nor onPermissionsDenied would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * 判断定位开关
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isGpsEnabled(Context context) {
        // Only the "gps" provider counts; network location alone gives false.
        return Settings.Secure.isLocationProviderEnabled(
                context.getContentResolver(),
                "gps");
    }
    /**
     * Starts at 0 and holds the latest code passed to requestPermissions.
     */
    private int requestCode;
    /**
     * 定位对话框
     */
    private void showLocationDialog(){

        // Cancel reports the stored request as granted even with GPS off; confirm goes to the
        // settings screen.
        new CustomDialog(getActivity()).createAlertDialog()
                .setTitle("\u63d0\u793a\u4fe1\u606f")
                .setContent("\u5f53\u524d\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u7684\u5b9a\u4f4d\u6743\u9650\uff0c\u90e8\u5206\u529f\u80fd\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u3002\u5982\u82e5\u9700\u8981\uff0c\u8bf7\u5355\u51fb\u3010\u786e\u5b9a\u3011\u6309\u94ae\u524d\u5f80\u8bbe\u7f6e\u4e2d\u5fc3\u8fdb\u884c\u6743\u9650\u6388\u6743\u3002")
                .setCancelButton("\u53d6\u6d88", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onPermissionGranted(requestCode); // 此时才返回定位请求成功
                    }
                }).setConfirmButton("\u786e\u5b9a", 0, "", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the location settings; the result returns to onActivityResult below.
                onVisibleToUser();
            }
        }).showWithVisibility();
    }

    /**
     * 打开定位设置
     */
    public void onVisibleToUser() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // REQUEST_CODE_GPS_SETTINGS ties the return from settings back to the check in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
    }
    /**
     * 定位设置页返回后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; only the provider state read afterwards decides the
        // outcome.
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            boolean isEnable = isGpsEnabled(getActivity());
            if (!isEnable) {
                // Asks again, letting the user open the settings screen or cancel.
                showLocationDialog();
            } else {
                // Reports the code stored by requestPermissions, not the settings request code.
                onPermissionGranted(this.requestCode); // 此时才返回开关开启
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public void onFirstShow() {

    }

    @Override
    public void onShow() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onHide() {

    }

}
