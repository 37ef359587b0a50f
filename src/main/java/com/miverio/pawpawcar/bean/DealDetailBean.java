/*
 * Holds an int code and a list of key, val and date string triples. Nothing keeps keys unique, so
 * duplicate keys remain separate entries.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DealDetailBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private String key;
        private String val;

        public String getDate() {
            return date;
        }

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }
    }
}
