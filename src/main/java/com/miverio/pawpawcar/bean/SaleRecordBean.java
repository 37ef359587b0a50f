/*
 * Read-only response holder listing DataBean sale records of eleven string fields. is_upper_shelf
 * is the only field with a setter, so a caller can change that value on a held record without
 * building a new one.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class SaleRecordBean {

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

        private String car_img_url;
        private String chDischargeStandard;
        private String city_name;
        private String create_time;
        /**
         * Kept as a string, not a boolean, and setIs_upper_shelf stores whatever text it is given
         * without checking it.
         */
        private String is_upper_shelf;
        /**
         * look_frequency and offerNumber are strings, so numeric use needs parsing.
         */
        private String look_frequency;
        private String mileage;
        private String model_name;
        private String offerNumber;
        /**
         * sell_price and mileage are likewise unparsed strings.
         */
        private String sell_price;
        private String token;

        public String getCar_img_url() {
            return car_img_url;
        }

        public String getChDischargeStandard() {
            return chDischargeStandard;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_upper_shelf() {
            return is_upper_shelf;
        }

        /**
         * Mutates this record in place, so any list holding it sees the new value.
         */
        public void setIs_upper_shelf(String is_upper_shelf) {
            this.is_upper_shelf = is_upper_shelf;
        }

        public String getLook_frequency() {
            return look_frequency;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getOfferNumber() {
            return offerNumber;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getToken() {
            return token;
        }
    }
}
