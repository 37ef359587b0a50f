/*
 * Lists three base addresses, each with the int id that RetrofitHelper stores its clients under;
 * API's address comes from the pawpawcar.api_url system property when set, else a built-in
 * default.
 */
package com.miverio.pawpawcar.util.network;

public enum BaseUrl {
    GAODE(0, "https://restapi.amap.com/"),//高德
    API(1, System.getProperty("pawpawcar.api_url", "https://api.autotrade.example/")),///主接口
    WECHAT(2, "https://api.weixin.qq.com/");///微信

    private final int id;
    private final String url;

    BaseUrl(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public static BaseUrl[] getAll() {
        return new BaseUrl[]{GAODE, API, WECHAT};
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
