/*
 * Read-only response holder made of an int code, a message and a nested DataBean, which carries
 * summary strings plus a list of ListBean rows. Only getters exist, so nothing in these classes
 * assigns the fields. A value that was never filled reads as null for objects and 0 for code.
 */
package com.miverio.pawpawcar.bean;

import java.io.Serializable;
import java.util.List;

public class IllegalDetailBean {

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

    /**
     * Implements Serializable, as ListBean does, so the nested tree can be serialized as a whole;
     * the outer class does not implement it.
     */
    public static class DataBean implements Serializable {

        /**
         * Count, totals and every ListBean value are strings, so any arithmetic needs parsing by
         * the caller.
         */
        private String count;
        private List<ListBean> list;
        private String lsprefix;
        private String plate;
        private String totalprice;
        private String totalscore;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getLsprefix() {
            return lsprefix;
        }

        public String getPlate() {
            return plate;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getTotalscore() {
            return totalscore;
        }

        public static class ListBean implements Serializable {

            private String address;
            private String city;
            private String content;
            private String price;
            private String score;
            private String time;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getContent() {
                return content;
            }

            public String getPrice() {
                return price;
            }

            public String getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
