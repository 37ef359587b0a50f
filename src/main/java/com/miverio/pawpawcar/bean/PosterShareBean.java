/*
 * Read-only response holder made of a code, a message and one DataBean whose ten fields are all
 * strings except the int isVaguePrice.
 */
package com.miverio.pawpawcar.bean;

public class PosterShareBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * chDischargeStandard and chickenSoupContent are opaque strings to this class.
         */
        private String chDischargeStandard;
        private String chickenSoupContent;
        private String cityName;
        /**
         * isVaguePrice is an int that reads 0 when absent, and nothing here interprets its value.
         */
        private int isVaguePrice;
        private String mileage;
        private String modelName;
        /**
         * sellPrice and mileage are returned as stored, with no formatting or units added here.
         */
        private String sellPrice;
        private String storeName;
        /**
         * userName and userPhone are returned unchanged.
         */
        private String userName;
        private String userPhone;

        public String getChDischargeStandard() {
            return chDischargeStandard;
        }

        public String getChickenSoupContent() {
            return chickenSoupContent;
        }

        public String getCityName() {
            return cityName;
        }

        public int getIsVaguePrice() {
            return isVaguePrice;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModelName() {
            return modelName;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
