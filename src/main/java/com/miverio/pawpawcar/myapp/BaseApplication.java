/*
 * Application subclass whose onCreate runs once per process. It stores the application context and
 * creates the shared WeChat API handle, a YSFOptions instance and the JPush registration id as
 * static fields. These statics are only set after onCreate has run, so code that reads them
 * earlier sees null. appToken and sessionToken start as empty strings.
 */
package com.miverio.pawpawcar.myapp;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 全局Application
 */
public class BaseApplication extends Application {

    private static Context context;

    /** 登录后的用户token、门店token,请求头里带上 */
    public static String appToken = "";
    public static String sessionToken = "";
    /** 极光推送注册id */
    public static String registrationId;
    public static IWXAPI wxApi;
    public static YSFOptions ysfOptions;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        ysfOptions = new YSFOptions();
        registrationId = JPushInterface.getRegistrationID(this);
    }

    public static Context getContext() {
        return context;
    }
}
