/*
 * Wraps an AMap location client that reports every two seconds in high-accuracy mode with address
 * lookup, storing the city from each fix in a field that callers poll with getCity. The listener
 * overwrites city on each callback, so getCity returns the latest fix's city, an empty string
 * after a failed fix, or null before the first callback unless setCity was used.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Starts continuous AMap location updates as soon as it is constructed and keeps the latest city,
 * until its owner calls stopLocating when done with it.
 */
public class LocationHelper {
    private Context context;


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;

    AMapLocationListener locationListener = new AMapLocationListener() {

        // A null location leaves city unchanged; a failed fix clears it to an empty string instead
        // of keeping the last good value.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    city = location.getCity();

                } else {
//定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    city="";

                }


            }
        }
    };

    /**
     * The context goes straight to AMapLocationClient, and locating starts before the constructor
     * returns, so the listener can fire as soon as the object exists.
     */
    public LocationHelper(Context contexts) {
        this.context = contexts;
        startLocating();
    }

    /**
     * Options and listener are set before startLocation so the first fix already uses these
     * settings and reaches the listener.
     */
    private void startLocating() {
        locationClient = new AMapLocationClient(context);
        clientOption = createClientOption();
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();

    }

    private AMapLocationClientOption createClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        option.setGpsFirst(false);//可选，设置是否gps优先
        option.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        // An interval of 2000 ms with onceLocation false gives a new fix about every two seconds
        // until stopLocating; network requests time out after 30000 ms.
        option.setInterval(2000);//可选，设置定位间隔
        option.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        option.setOnceLocation(false);//可选，设置是否单次定位
        option.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This setter is static, so the protocol applies to every AMap client in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        option.setSensorEnable(false);//可选，设置是否使用传感器
        option.setWifiScan(true); //可选，设置是否开启wifi扫描
        option.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return option;
    }
    /**
     * After onDestroy the client is released and cannot be restarted, because startLocating is
     * private and only the constructor calls it.
     */
    public void stopLocating(){
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

}
