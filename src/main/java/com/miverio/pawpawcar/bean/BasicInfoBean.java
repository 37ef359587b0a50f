/*
 * Holds a status code and a list of key/val string pairs. getData returns the stored list itself,
 * so a change a caller makes to it is seen by every later reader.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class BasicInfoBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String key;
        private String val;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }
    }
}
