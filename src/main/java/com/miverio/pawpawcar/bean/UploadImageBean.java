/*
 * Read-only upload response holding a code and a msg, plus a data object with the resulting image
 * url. The url stays null when it is absent.
 */
package com.miverio.pawpawcar.bean;

public class UploadImageBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
