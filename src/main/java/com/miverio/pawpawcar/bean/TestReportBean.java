/*
 * Read-only response holder for a two-level list, where each DataBean has a key, an image, an int
 * abnormalNum and a list of ChildBean key/value pairs.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class TestReportBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * abnormalNum is stored rather than counted from child, so it can differ from the number
         * of children; it reads 0 when absent.
         */
        private int abnormalNum;
        private List<ChildBean> child;
        private String img;
        private String key;

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public String getImg() {
            return img;
        }

        public String getKey() {
            return key;
        }

        public static class ChildBean {

            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
