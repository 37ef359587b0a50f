/*
 * Holds an int code, a message and one record of engine number, insurance date, register date and
 * vin, all as strings.
 */
package com.miverio.pawpawcar.bean;

public class DMSInfoBean {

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

        private String engineNo;
        /**
         * Dates are unparsed strings, so format checks and comparisons are left to the caller.
         */
        private String insuranceDate;
        private String registerDate;
        private String vin;

        public String getEngineNo() {
            return engineNo;
        }

        public String getInsuranceDate() {
            return insuranceDate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getVin() {
            return vin;
        }
    }
}
