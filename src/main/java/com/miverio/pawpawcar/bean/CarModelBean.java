/*
 * Holds an int status code, a message and a list of entries; each entry also has a field named
 * code, but it is a string and separate from the response's int code.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarModelBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
