/*
 * Read-only login response made of a code, a message and a DataBean holding is4s, storeToken and
 * userToken as strings.
 */
package com.miverio.pawpawcar.bean;

public class LoginBean {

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

        /**
         * is4s is a String, not a boolean, so callers must compare its text rather than test it
         * directly.
         */
        private String is4s;
        private String storeToken;
        private String userToken;

        public String getIs4s() {
            return is4s;
        }

        public String getStoreToken() {
            return storeToken;
        }

        public String getUserToken() {
            return userToken;
        }
    }
}
