/*
 * Holds a status code, a message and a data block whose rows each hold phone, price and
 * update_time strings.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class BidListBean2 {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * getRows returns this field as stored, so it is null unless filled from outside and must
         * be checked before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * All row values are plain strings, so update_time and price need parsing before any
             * ordering or sums.
             */
            private String phone;
            private String price;
            private String update_time;

            public String getPhone() {
                return phone;
            }

            public String getPrice() {
                return price;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
