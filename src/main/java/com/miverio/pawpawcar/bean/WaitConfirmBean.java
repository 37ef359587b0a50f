/*
 * Response that lists vehicles awaiting confirmation: a code, a msg and a list of entries. Each
 * entry holds the model, city, image, mileage, prices, a success time and a token. Prices and
 * mileage are strings, so any arithmetic or sorting on them needs explicit parsing.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class WaitConfirmBean {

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

        private String car_model;
        private String check_price;
        private String city_name;
        private String img;
        /**
         * This is the only field with a setter, so an entry's check state can be changed in place
         * without rebuilding the list. The value stays a string, not a boolean.
         */
        private String is_check;
        private String mileage;
        private String pf;
        private String start_price;
        private String success_time;
        private String token;

        public String getCar_model() {
            return car_model;
        }

        public String getCheck_price() {
            return check_price;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getImg() {
            return img;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public String getMileage() {
            return mileage;
        }

        public String getPf() {
            return pf;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getToken() {
            return token;
        }
    }
}
