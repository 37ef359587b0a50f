/*
 * Holds an int code and a list of car records. Each adds a bid price, bid time, user name and
 * phone to the model, city, image, mileage, pf, start price and token strings, and every field is
 * read-only through getters.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DealerCarListBean {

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
         * bid_price and start_price are both strings. Their difference, for example "5.2" minus
         * "4.8" giving 0.4, needs both parsed to numbers first and null handled when either is
         * absent.
         */
        private String bid_price;
        private String bid_time;
        private String car_model;
        private String city_name;
        private String img;
        private String mileage;
        private String pf;
        private String phone;
        private String start_price;
        private String token;
        private String user_name;

        public String getBid_price() {
            return bid_price;
        }

        public String getBid_time() {
            return bid_time;
        }

        public String getCar_model() {
            return car_model;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getImg() {
            return img;
        }

        public String getMileage() {
            return mileage;
        }

        public String getPf() {
            return pf;
        }

        public String getPhone() {
            return phone;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getToken() {
            return token;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
