/*
 * Read-only response holder with a code, a message and a list of DataBean entries, each holding
 * five string values.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class Index2BelowBean {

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

        /**
         * Both price fields are strings, so comparing them numerically requires parsing and
         * handling null or non-numeric text.
         */
        private String currentPrice;
        private String frontPrice;
        private String huanbi;
        private String monthName;
        private String tongbi;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getFrontPrice() {
            return frontPrice;
        }

        public String getHuanbi() {
            return huanbi;
        }

        public String getMonthName() {
            return monthName;
        }

        public String getTongbi() {
            return tongbi;
        }
    }
}
