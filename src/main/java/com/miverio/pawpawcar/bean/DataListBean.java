/*
 * Holds an int code, a message and a list of records, each carrying brand, content, date, status,
 * is_local, pay_price and a token as read-only strings.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DataListBean {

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

        private String brand;
        private String content;
        private String date;
        /**
         * insuranceStatus is a String here but an int in DetailBean.DataBean, so values from the
         * two need conversion before comparing.
         */
        private String insuranceStatus;
        /**
         * is_local is a String rather than a boolean, so a test on it must compare text.
         */
        private String is_local;
        private String pay_price;
        private String status;
        private String token;

        public String getBrand() {
            return brand;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public String getIs_local() {
            return is_local;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }
    }
}
