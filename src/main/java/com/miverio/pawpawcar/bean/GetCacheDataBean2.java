/*
 * Holds an int code and a data object of nine strings. Three are times (commercial, inspection and
 * insurance), and six are entries named license, purchase, register, spare_keys, transfer and
 * violate.
 */
package com.miverio.pawpawcar.bean;

public class GetCacheDataBean2 {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The three time fields are plain text that is never parsed, so a caller comparing them as
         * dates must parse them first and handle null for any field that was never set.
         */
        private String commercial_time;
        private String inspection_time;
        private String insurance_time;
        private String license;
        private String purchase;
        private String register;
        private String spare_keys;
        private String transfer;
        private String violate;

        public String getCommercial_time() {
            return commercial_time;
        }

        public String getInspection_time() {
            return inspection_time;
        }

        public String getInsurance_time() {
            return insurance_time;
        }

        public String getLicense() {
            return license;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getRegister() {
            return register;
        }

        public String getSpare_keys() {
            return spare_keys;
        }

        public String getTransfer() {
            return transfer;
        }

        public String getViolate() {
            return violate;
        }
    }
}
