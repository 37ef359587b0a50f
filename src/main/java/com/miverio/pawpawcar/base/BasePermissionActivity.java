/*
 * Runs runtime permission requests for activities through EasyPermissions and adds a location
 * step, so a granted location request is reported only once the GPS provider is on.
 * requestPermissions stores the request code, then reports success at once, asks the system
 * through EasyPermissions, or, for REQUEST_CODE_LOCATION with GPS off, shows a dialog first. The
 * system answer comes into onRequestPermissionsResult, and EasyPermissions turns it into
 * onPermissionsGranted or onPermissionsDenied. A trip to the location settings screen ends in
 * onActivityResult, which reads the stored code again. Subclasses get every outcome by overriding
 * onPermissionGranted and onPermissionDenied.
 */
package com.miverio.pawpawcar.base;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;

import com.miverio.pawpawcar.util.LogUtils;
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
public abstract class BasePermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {



    /** 查询权限类型 */
    // 存储
    public static final int REQUEST_CODE_STORAGE          = 1000;
    public static final String STORAGE_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u6b64\u8bfb\u53d6\u624b\u673a\u5b58\u50a8\u6743\u9650";
    // 一般
    public static final int REQUEST_CODE_NORMAL          = 10000;
    // 相机
    public static final int REQUEST_CODE_CAMERA          = 10001;
    public static final String CAMERA_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u6b64\u529f\u80fd\u8bfb\u53d6\u4f60\u7684\u76f8\u673a\u548c\u76f8\u518c\uff0c\u7528\u4e8e\u4e0a\u4f20\u6587\u4ef6";


    public static final String LOCATION_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u8bfb\u53d6\u60a8\u7684\u5177\u4f53\u4f4d\u7f6e\u4fe1\u606f\uff0c\u65b9\u4fbf\u63d0\u4f9b\u57ce\u5e02\u5b9a\u5236\u5316\u670d\u52a1";
    // 音频
    public static final String AUDIO_PERMISSION_TIP           = "\u8bf7\u5141\u8bb8\u8bfb\u53d6\u60a8\u7684\u9ea6\u514b\u98ce\u7528\u4e8e\u8bed\u97f3\u5bf9\u8bdd\uff0c\u62cd\u7167\u6743\u9650\u3001\u8bfb\u53d6\u76f8\u518c\u4f20\u8f93";


    // 权限提示内容
    public static final String PERMISSION_TIP_HEADER = "\u8bf7\u5141\u8bb8\u4ee5\u4e0b\u6743\u9650";
    public static final String LOCATION_PERMISSION_MESSAGE = "\u8bf7\u5141\u8bb8\u8bfb\u53d6\u60a8\u7684\u5177\u4f53\u4f4d\u7f6e\u4fe1\u606f\uff0c\u65b9\u4fbf\u63d0\u4f9b\u57ce\u5e02\u5b9a\u5236\u5316\u670d\u52a1";
    // 所有权限汇总
    public final String[] normalPermissions = PermissionConstants.NORMAL;
    /**
     * Instance field rather than a constant, so a subclass can reassign it; requestPermissions and
     * onPermissionsGranted compare against whatever value it holds at call time.
     */
    public int REQUEST_CODE_LOCATION                 = 153;
    public final String[] cameraPermissions = PermissionConstants.CAMERA;
    public final String[] storagePermissions = PermissionConstants.STORAGE;
    public final String[] locationPermissions = PermissionConstants.LOCATION;

    /**
     * Request code for the location settings screen, matched in onActivityResult; a subclass
     * starting another activity for result with 10 would also trigger the GPS re-check there.
     */
    private int REQUEST_CODE_GPS_SETTINGS=10;
    public int REQUEST_DELAY_SHORT=2000;
    public int REQUEST_DELAY_LONG=3000;
    public final String[] audioPermissions = PermissionConstants.AUDIO;
    public int REQUEST_DELAY_MEDIUM=2000;
    public final String[] contactPermissions = PermissionConstants.CONTACTS;
    public int REQUEST_DELAY_EXTRA=2000;
    /**
     * 效验权限
     */
    public void requestPermissions(String[] permissions,int requestCode,String msg){
        // Stored before any branch because the dialog's cancel button and onActivityResult run
        // later without the code passed in; only the latest request is remembered, so a second
        // call overwrites the first.
        this.requestCode=requestCode;
        //判断是否有权限
        if (EasyPermissions.hasPermissions(context,permissions)) {
            // Location needs both the permission and the GPS provider: with the permission held
            // but GPS off, the dialog is shown and no callback fires yet.
            if(requestCode==REQUEST_CODE_LOCATION){
                boolean isEnable = isGpsEnabled(context); // 判断是否开启定位
                if (!isEnable) {
                    showLocationDialog();
                    LogUtils.debug("\u6709\u6743\u9650\u4e86,\u5b9a\u4f4d\u5f00\u5173\u6ca1\u6253\u5f00\u663e\u793a\u63d0\u793a");
                } else {
                    onPermissionGranted(requestCode); // 此时才返回定位请求成功
                    LogUtils.debug("\u6709\u6743\u9650\u4e86,\u5b9a\u4f4d\u5f00\u5173\u4e5f\u6253\u5f00\u4e86");
                }
            }else{
                onPermissionGranted(requestCode);
            }
        }else{
            // msg is the rationale text EasyPermissions may show; the outcome arrives later
            // through onRequestPermissionsResult, not from this call.
            EasyPermissions.requestPermissions(this, msg,
                    requestCode, permissions);
        }
    }
    /**
     * Called by EasyPermissions when the request succeeds; the GPS check is repeated here because
     * granting a permission does not turn the provider on.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // 授权请求
        if(requestCode==REQUEST_CODE_LOCATION){
            // 判断是否开启了定位

            boolean isEnable = isGpsEnabled(context); // 判断是否开启定位
            if (!isEnable) {
                showLocationDialog();
                LogUtils.debug("\u7533\u8bf7\u6743\u9650\u6210\u529f\u56de\u8c03,\u5b9a\u4f4d\u5f00\u5173\u6ca1\u6253\u5f00\u663e\u793a\u63d0\u793a");
            } else {
                onPermissionGranted(requestCode); // 此时才返回定位请求成功
                LogUtils.debug("\u6709\u6743\u9650\u4e86,\u5b9a\u4f4d\u5f00\u5173\u4e5f\u6253\u5f00\u4e86");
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
        // Every denial is forwarded by request code alone; the list of denied permissions is not
        // passed on.
        onPermissionDenied(requestCode);

    }
    /**
     * 判断定位开关
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isGpsEnabled(Context context) {
        // Reads only the "gps" provider, so a device with network location on but GPS off still
        // gets false.
        return Settings.Secure.isLocationProviderEnabled(
                context.getContentResolver(),
                "gps");
    }
    /**
     * Holds the last code given to requestPermissions, 0 until the first call.
     */
    private int requestCode;
    /**
     * 定位对话框
     */
    private void showLocationDialog(){

        // Cancel still reports the stored request as granted, leaving the subclass to cope with
        // GPS being off; confirm opens the system location settings, whose return is handled in
        // onActivityResult.
        new CustomDialog(context).createAlertDialog()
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

                openLocationSettings();
            }
        }).showWithVisibility();
    }

    /**
     * 打开定位设置
     */
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
    }
    /**
     * 定位设置页返回后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; the outcome is judged only by reading the provider state
        // again after the settings screen closes.
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            boolean isEnable = isGpsEnabled(context);
            // With GPS still off the stored request ends as denied, so a request finishes once,
            // either here or in the else branch.
            if (!isEnable) {
                // While the provider stays off, the stored request is reported as denied.
                onPermissionDenied(this.requestCode);
            } else {
                onPermissionGranted(this.requestCode); // 此时才返回开关开启
                LogUtils.debug("onActivityResult\u5f00\u5173\u6253\u5f00\u6210\u529f");
            }
        }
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
        // Handing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without this line no outcome would ever reach the subclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Layout and view setup are left abstract so each concrete screen supplies its own.
     */
    @Override
    public abstract int getLayoutId();

    @Override
    protected abstract void initView();

}
