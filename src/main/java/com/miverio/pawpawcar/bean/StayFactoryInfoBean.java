/*
 * Read-only response holder listing DataBean entries of three strings: days, deliveryDate and
 * vlicenseTag.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class StayFactoryInfoBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * days is a stored string and is not computed from deliveryDate here, so the two can
         * disagree.
         */
        private String days;
        private String deliveryDate;
        private String vlicenseTag;

        public String getDays() {
            return days;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getVlicenseTag() {
            return vlicenseTag;
        }
    }
}
