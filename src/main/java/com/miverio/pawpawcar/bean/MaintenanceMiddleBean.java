/*
 * Read-only response holder with a code and one DataBean describing a single record through seven
 * strings and one int.
 */
package com.miverio.pawpawcar.bean;

public class MaintenanceMiddleBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String brand_msg;
        private String brand_name;
        /**
         * brand_status is the only int field and reads 0 when absent, while brand_msg beside it
         * reads null.
         */
        private int brand_status;
        private String imgUrl;
        private String insurance_price;
        /**
         * mainPrice, insurance_price and userMoney are separate strings, and no total is derived
         * from them here.
         */
        private String mainPrice;
        private String userMoney;
        private String vin;

        public String getBrand_msg() {
            return brand_msg;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getBrand_status() {
            return brand_status;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public String getMainPrice() {
            return mainPrice;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public String getVin() {
            return vin;
        }
    }
}
