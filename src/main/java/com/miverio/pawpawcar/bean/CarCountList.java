/*
 * Holds a response made of an integer code and a list of entries, each with a delivery date, a
 * state and a vlicenseTag as strings. It has no setters or constructors, so only reflection can
 * fill the fields, and unfilled ones stay 0 or null.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarCountList {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String deliveryDate;
        private String state;
        private String vlicenseTag;

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getState() {
            return state;
        }

        public String getVlicenseTag() {
            return vlicenseTag;
        }
    }
}
