/*
 * Holds a status code and a list of car entries, each with car_model, city_name, img, mileage, pf,
 * read_num, review_reason, start_price and token strings. getData returns the list field directly,
 * so it is null unless filled from outside.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class BiddingListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String car_model;
        private String city_name;
        private String img;
        private String mileage;
        private String pf;
        private String read_num;
        private String review_reason;
        /**
         * start_price is a string, not a number, so comparisons or sorting by price need parsing
         * first.
         */
        private String start_price;
        private String token;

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

        public String getRead_num() {
            return read_num;
        }

        public String getReview_reason() {
            return review_reason;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getToken() {
            return token;
        }
    }
}
