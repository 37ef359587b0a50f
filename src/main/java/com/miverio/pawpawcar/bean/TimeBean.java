/*
 * Read-only response holder with a code, a msg and a nested data object whose only field is the
 * string dbuy. There are no setters, so any field missing from the input stays 0 or null.
 */
package com.miverio.pawpawcar.bean;

public class TimeBean {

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

        private String dbuy;

        public String getDbuy() {
            return dbuy;
        }
    }
}
