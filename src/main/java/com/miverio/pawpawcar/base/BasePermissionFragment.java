/*
 * Fragment version of the permission base with no location step: requestPermissions reports
 * onPermissionGranted at once when every permission is already held, and otherwise asks through
 * EasyPermissions. The system result reaches onRequestPermissionsResult, which EasyPermissions
 * turns into onPermissionsGranted or onPermissionsDenied, each forwarding the request code to the
 * overridable hooks. Layout, view and visibility methods are empty defaults for subclasses to
 * override.
 */
package com.miverio.pawpawcar.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.miverio.pawpawcar.util.PermissionConstants;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限请求的基类
 * <p>
 * 模块统一，权限统一处理请求
 * <p>
 */
public  class BasePermissionFragment extends BaseFragment implements LazyLoadCallback,EasyPermissions.PermissionCallbacks {


    // 所有权限汇总
    // 一般
    public static final int REQUEST_CODE_NORMAL          = 10000;
    public final String[] normalPermissions = PermissionConstants.NORMAL;
    public final String[] storagePermissions = PermissionConstants.STORAGE;
    // 定位
    public int REQUEST_CODE_LOCATION                 = 153;
    public final String[] cameraPermissions =PermissionConstants.CAMERA;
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
        //判断是否有权限
        if (EasyPermissions.hasPermissions((Context) getActivity(),permissions)) {
            // Permissions already held skip the system prompt, and the result is delivered
            // synchronously inside this call.
            onPermissionGranted(requestCode);
        }else{
            // Passing the fragment makes the request through it, so the answer comes back to this
            // fragment's onRequestPermissionsResult rather than the activity's.
            EasyPermissions.requestPermissions(this, msg,
                    requestCode, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 授权请求
        onPermissionGranted(requestCode);

    }

    /**
     * 权限拒绝时回调处理
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denied permission list is dropped; subclasses learn only the request code.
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
        // Forwarding to EasyPermissions is what produces the granted and denied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
    public void onHide() {

    }
}
