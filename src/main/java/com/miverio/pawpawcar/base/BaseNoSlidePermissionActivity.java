/*
 * Adds runtime-permission handling on top of NoSlideBaseActivity. checkAndRequestPermissions
 * stores the request code in pendingRequestCode, then either reports success at once through
 * onPermissionGranted or asks through EasyPermissions. The answer comes back through
 * onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied, and from there to the
 * subclass hooks. For locationRequestCode, success also needs the GPS provider on: if it is off, a
 * dialog appears, its confirm button opens the system location settings, and onActivityResult
 * checks GPS again on return.
 */
package com.miverio.pawpawcar.base;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;

import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.PermissionConstants;
import com.miverio.pawpawcar.view.CustomDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *基类Activity
 */

public abstract class BaseNoSlidePermissionActivity extends NoSlideBaseActivity implements EasyPermissions.PermissionCallbacks {

    // 存储读取权限请求码
    public static final int STORAGE_REQUEST_CODE = 1000;
    // 存储读取授权提醒
    public static final String STORAGE_RATIONALE = "请允许此读取手机存储权限";

    // 定位请求码
    public static final int LOCATION_REQUEST_CODE = 10000;

    // 系统设置GPS请求码
    public static final int LOCATION_SETTINGS_REQUEST_CODE = 10001;

    // 相机和相册授权提醒
    public static final String CAMERA_RATIONALE = "请允许此功能读取你的相机和相册，用于上传文件";

    // 定位授权提醒
    public static final String LOCATION_RATIONALE = "请允许读取您的具体位置信息，方便提供城市定制化服务";

    // 麦克风授权提醒
    public static final String MICROPHONE_RATIONALE = "请允许读取您的麦克风用于语音对话，拍照权限、读取相册传输";

    // 定位授权提醒
    public static final String CITY_LOCATION_RATIONALE = "请允许读取您的具体位置信息，方便提供城市定制化服务";

    /**
     * Only locationRequestCode (153) gets the GPS check, not LOCATION_REQUEST_CODE (10000).
     * Likewise, only gpsSettingsRequestCode (10) is matched in onActivityResult, not
     * LOCATION_SETTINGS_REQUEST_CODE.
     */
    public static final String PERMISSIONS_RATIONALE = "请允许以下权限";
    // 当前（正在申请的）权限请求标识
    private int pendingRequestCode;

    // 存储权限
    public final String[] storagePermissions = PermissionConstants.STORAGE_PERMISSIONS;
    // 相机
    public final String[] cameraPermissions =  PermissionConstants.CAMERA_PERMISSIONS;
    // 相册权限
    public final String[] albumPermissions = PermissionConstants.ALBUM_PERMISSIONS;
    // 定位权限请求码
    public int locationRequestCode = 153;
    // 打开定位设置界面的请求码
    private int gpsSettingsRequestCode = 10;
    // 定位权限
    public final String[] locationPermissions =  PermissionConstants.LOCATION_PERMISSIONS;
    // 相机请求码
    public int cameraRequestCode = 2000;
    // 相册请求码
    public int albumRequestCode = 3000;

    // 手机信息
    public final String[] phonePermissions =  PermissionConstants.PHONE_PERMISSIONS;
    // 麦克风
    public int microphoneRequestCode = 2000;
    // 通讯录权限
public final String[] contactPermissions =   PermissionConstants.CONTACT_PERMISSIONS;
    // 通讯录权限请求码
    public  int contactsRequestCode = 2000;



    @Override
    public abstract int  getLayoutId();

    @Override
    protected abstract void initData();
    //权限已获取（定位时定位开关也已打开）回调
    public void onPermissionGranted(int requestCode){}
    //权限被拒绝回调
    public void onPermissionDenied(int requestCode){}

    /**申请权限*/
    public void checkAndRequestPermissions(String[] permissions, int permissionRequestCode, String rationale) {

        // 将当前（正在申请的）权限申请的请求码，放入到成员变量中
        pendingRequestCode = permissionRequestCode;
        // When permission is already granted, the location code also needs the GPS provider on
        // before onPermissionGranted reports success. Other codes report immediately.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            //定位权限判断是否有定位权限,因为他有个权限通过但是定位开关没打开的情况
            if(permissionRequestCode==locationRequestCode){
                //判断是否开启了定位开关
                if(!isGpsEnabled(context)){
                    // The permission is held but GPS is off, so success is left to the dialog or
                    // the settings screen.
                    showLocationPermissionDialog();
                    LogUtils.debug("有权限了,定位开关没打开显示提示");
                }else {
                    onPermissionGranted(permissionRequestCode);
                    LogUtils.debug("有权限了,定位开关也打开了");
                }
                // Returns here so the location case never reaches the generic onPermissionGranted
                // below.
                return;
            }
            onPermissionGranted(permissionRequestCode);
        } else {
            // 都没有授权过相应权限，需先申请权限

            // 开始调用系统系统，弹出一个权限申请框
            EasyPermissions.requestPermissions(this,
                    rationale,
                    permissionRequestCode,
                    permissions);
        }
    }

    /**
     * Called by EasyPermissions when the permissions are granted. It applies the same GPS rule as
     * checkAndRequestPermissions, keyed on this callback's requestCode rather than on
     * pendingRequestCode.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if(requestCode==locationRequestCode){
            if(!isGpsEnabled(context)){
                showLocationPermissionDialog();
                LogUtils.debug("申请权限成功回调,定位开关没打开显示提示");
            }else {
                onPermissionGranted(requestCode);
                LogUtils.debug("有权限了,定位开关也打开了");
            }
            return;
        }
        onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial is passed straight to the hook, with no GPS check or dialog.
        onPermissionDenied(requestCode);
    }


    /**
     * 判断是否开启了GPS
     * @param context 上下文
     * @return true表示开启
     */
    public boolean isGpsEnabled(Context context) {
        // Checks only the GPS provider; network-based location being on does not count.
        return android.provider.Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.GPS_PROVIDER);
    }

    //未开启定位提示
    private void showLocationPermissionDialog() {
        new CustomDialog(context).createAlertDialog()
                .setTitle("提示信息")
                .setContent("当前应用缺少必要的定位权限，部分功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setCancelButton("取消",0,"","", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling still calls onPermissionGranted with the stored code, so the
                        // subclass carries on with GPS off.
                        onPermissionGranted(pendingRequestCode);
                    }
                })
                .setConfirmButton("确定",0,"","",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens settings for a result; the return is handled in onActivityResult
                        // with gpsSettingsRequestCode.
                        openLocationSettings();
                    }
                }).showWithVisibility();
    }

    /**
     * 打开系统设置GPS服务页面
     */
    public void openLocationSettings() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), gpsSettingsRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, the user taps confirm, leaves GPS off and comes back: requestCode 10
        // matches, GPS is still off, and the dialog shows again. The loop ends only when GPS is on
        // or the user taps cancel.
        super.onActivityResult(requestCode, resultCode, data);
        // 从定位设置界面，返回到此界面回调
        if (requestCode == gpsSettingsRequestCode) {
            // The prompt is shown again each time the user comes back without GPS on. Success is reported
            // only after it is enabled.
            if(!isGpsEnabled(context)) {
                showLocationPermissionDialog();
                return;
            }else {
                // pendingRequestCode still holds the code from the most recent
                // checkAndRequestPermissions call, and that code is what the subclass receives.
                onPermissionGranted(pendingRequestCode);
                LogUtils.debug( "onActivityResult开关打开成功");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions分析
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);// 最后一个参数是EasyPermissions.PermissionCallbacks的实现类
    }




}
