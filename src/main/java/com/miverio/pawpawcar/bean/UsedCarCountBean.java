/*
 * Read-only count response whose data is a list of entries. Each entry pairs a count num, kept as
 * a string, with an int status that defaults to 0 when missing.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class UsedCarCountBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String num;
        private int status;

        public String getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }
    }
}
