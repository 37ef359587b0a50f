/*
 * Read-only response holder listing DataBean records, each mixing string fields with three int
 * status codes. Fields use snake case, and each getter keeps the underscores of its field.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class MaintenanceListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String brand_name;
        /**
         * create_time is kept as raw text and is not parsed here.
         */
        private String create_time;
        private String img;
        /**
         * All amounts, including insurance_price, price and total_price, are strings, and no
         * relation between them is computed here.
         */
        private String insurance_price;
        /**
         * The three int statuses read 0 when absent, so a 0 cannot be told apart from a missing
         * value.
         */
        private int insurance_status;
        private int order_status;
        private String price;
        private int status;
        private String token;
        private String total_price;
        private String vin;

        public String getBrand_name() {
            return brand_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getImg() {
            return img;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public int getInsurance_status() {
            return insurance_status;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getVin() {
            return vin;
        }
    }
}
