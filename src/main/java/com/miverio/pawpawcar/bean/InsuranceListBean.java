/*
 * Read-only response holder listing DataBean records, each with date, insuranceNum, price, token
 * and vin strings and an int status.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class InsuranceListBean {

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
        private String insuranceNum;
        /**
         * Price is a string and must be parsed before doing arithmetic.
         */
        private String price;
        /**
         * The int status reads 0 when absent, while the string fields read null.
         */
        private int status;
        private String token;
        private String vin;

        public String getDate() {
            return date;
        }

        public String getInsuranceNum() {
            return insuranceNum;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getVin() {
            return vin;
        }
    }
}
