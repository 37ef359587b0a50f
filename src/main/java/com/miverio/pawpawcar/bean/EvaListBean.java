/*
 * Represents an int code plus a list of records. Each record gives a city, creation time, model
 * name, mileage, image address, prices, a discharge standard and two token strings. Every record
 * field is a String, including prices and mileage, so the caller must parse them before any
 * numeric use.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class EvaListBean {

    private int code;
    /**
     * data is null, not an empty list, when it was never assigned, so check for null before
     * iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String city_name;
        private String createTime;
        private String dbuy;
        private String dealer_buy_price;
        private String discharge_standard;
        private String img_url;
        private String mayi_token;
        private String mileage;
        private String model_name;
        private String token;

        public String getCity_name() {
            return city_name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDbuy() {
            return dbuy;
        }

        public String getDealer_buy_price() {
            return dealer_buy_price;
        }

        public String getDischarge_standard() {
            return discharge_standard;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getMayi_token() {
            return mayi_token;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getToken() {
            return token;
        }
    }
}
