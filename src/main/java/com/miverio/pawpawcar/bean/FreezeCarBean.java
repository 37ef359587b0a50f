/*
 * Holds an int code and a data object with a freeze_count string and a list of entries. Each entry
 * describes a car by model, city, mileage, pf, image, start and freeze prices, start and end
 * times, and a count. All entry values are text.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class FreezeCarBean {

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
         * freeze_count is a String set independently of list, so it need not equal list.size().
         * Use the list length when the number of entries actually held matters.
         */
        private String freeze_count;
        private List<ListBean> list;

        public String getFreeze_count() {
            return freeze_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String car_model;
            private String city_name;
            private String count;
            /**
             * Start and end times are raw Strings, and nothing here checks their format or that
             * end_time comes after start_time.
             */
            private String end_time;
            private String freeze_price;
            private String img;
            private String mileage;
            private String pf;
            private String start_price;
            private String start_time;

            public String getCar_model() {
                return car_model;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCount() {
                return count;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getFreeze_price() {
                return freeze_price;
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

            public String getStart_price() {
                return start_price;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
