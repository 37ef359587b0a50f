/*
 * Holds a status code and a data block with a list of entries, each carrying date, key and val
 * strings plus an int type.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class BalanceDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String date;
            private String key;
            /**
             * type is the only int in an entry; with nothing here assigning it, an unset entry
             * reads 0 and cannot be told apart from a real 0.
             */
            private int type;
            private String val;

            public String getDate() {
                return date;
            }

            public String getKey() {
                return key;
            }

            public int getType() {
                return type;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
