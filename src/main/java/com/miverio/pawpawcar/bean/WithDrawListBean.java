/*
 * Read-only withdrawal history response: a list of records, each with a creation time, a price and
 * a status, all kept as strings. The list is null when the data key is missing.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class WithDrawListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String price;
        private String status;

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }
    }
}
