/*
 * Holds a status code and one car's detail record: prices, times, counts, report and print links,
 * a VIN and a list of image entries. Most values are strings, while insuranceCount, mainCount and
 * mainStatus are ints that read 0 when unset. deal_price and success_price are the only fields
 * with setters, so code can change those two after the record is filled, and every later reader of
 * the same object sees the new value.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String auctionNum;
        private String car_model;
        private String city_name;
        private String deal_price;
        private String deal_success_time;
        private String description;
        private String end_time;
        /**
         * img is a list of ImgBean wrappers, each holding one image string, rather than a list of
         * strings, so callers unwrap each with getImg.
         */
        private List<ImgBean> img;
        /**
         * These ints default to 0, so an unset count cannot be told apart from a real zero.
         */
        private int insuranceCount;
        private int mainCount;
        private int mainStatus;
        private String mileage;
        private String model_price;
        private String pf;
        /**
         * printUrl and reportUrl are returned as raw strings; nothing here checks that they form a
         * link.
         */
        private String printUrl;
        private String read_num;
        private String reportUrl;
        private String start_price;
        private String start_time;
        private String success_price;
        private String success_time_4s;
        private String vin;

        public String getAuctionNum() {
            return auctionNum;
        }

        public String getCar_model() {
            return car_model;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDeal_price() {
            return deal_price;
        }

        /**
         * Replaces deal_price without validation; the string is stored as given, null included.
         */
        public void setDeal_price(String deal_price) {
            this.deal_price = deal_price;
        }

        public String getDeal_success_time() {
            return deal_success_time;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public int getInsuranceCount() {
            return insuranceCount;
        }

        public int getMainCount() {
            return mainCount;
        }

        public int getMainStatus() {
            return mainStatus;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModel_price() {
            return model_price;
        }

        public String getPf() {
            return pf;
        }

        public String getPrintUrl() {
            return printUrl;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSuccess_price() {
            return success_price;
        }

        /**
         * Like setDeal_price, stores the new success_price string unchanged, null included.
         */
        public void setSuccess_price(String success_price) {
            this.success_price = success_price;
        }

        public String getSuccess_time_4s() {
            return success_time_4s;
        }

        public String getVin() {
            return vin;
        }

        public static class ImgBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
