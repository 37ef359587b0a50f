/*
 * Holds an int code and one detailed car record: money and price fields, counts, times, mileage,
 * description, vin and a list of image entries. Every field is read-only through getters. Most
 * values are strings, but the two pay status fields are ints that read 0 when absent, while their
 * matching counts are strings that read null.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DealerCarDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bzj_money;
        private String car_model;
        private String city_name;
        private String collect_num;
        private String description;
        private String end_time;
        /**
         * img is a list of ImgBean wrappers, each holding one string, rather than a list of
         * strings. Reading image k takes getImg().get(k).getImg().
         */
        private List<ImgBean> img;
        private String insuranceCount;
        /**
         * insurancePayStatus and mainPayStatus are ints, so an unset status cannot be told apart
         * from a received 0.
         */
        private int insurancePayStatus;
        /**
         * is_collect is a String here but an int in DealerBiddingCarListBean.
         */
        private String is_collect;
        private String mainCount;
        private int mainPayStatus;
        private String mileage;
        private String model_price;
        private String pf;
        private String start_price;
        private String start_time;
        private String user_money;
        private String vin;

        public String getBzj_money() {
            return bzj_money;
        }

        public String getCar_model() {
            return car_model;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCollect_num() {
            return collect_num;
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

        public String getInsuranceCount() {
            return insuranceCount;
        }

        public int getInsurancePayStatus() {
            return insurancePayStatus;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getMainCount() {
            return mainCount;
        }

        public int getMainPayStatus() {
            return mainPayStatus;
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

        public String getStart_price() {
            return start_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUser_money() {
            return user_money;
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
