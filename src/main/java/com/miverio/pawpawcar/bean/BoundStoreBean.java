/*
 * Holds a status code and a list of entries, each pairing a name with a dealer_auth_code string;
 * fields are only read here, so unset values come back null or zero.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class BoundStoreBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dealer_auth_code;
        private String name;

        public String getDealer_auth_code() {
            return dealer_auth_code;
        }

        public String getName() {
            return name;
        }
    }
}
