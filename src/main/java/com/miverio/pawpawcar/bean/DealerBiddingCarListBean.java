/*
 * Holds an int code and a list of car records with the same fields as CollectCarListBean plus an
 * is_collect int. is_collect is the only field with a setter, so a caller can change it in place,
 * and every view sharing the record sees the change.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DealerBiddingCarListBean {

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
        private String end_time;
        private String img;
        /**
         * is_collect is an int that defaults to 0, while DealerCarDetailBean keeps the same field
         * as a String, so moving a value between them needs conversion.
         */
        private int is_collect;
        private String mileage;
        private String pf;
        private String start_price;
        private String start_time;
        private String token;

        public String getCar_model() {
            return car_model;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg() {
            return img;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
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

        public String getStart_time() {
            return start_time;
        }

        public String getToken() {
            return token;
        }
    }
}
