/*
 * Holds an int code and a list of entries, each with an image url, a name and a value string.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class ColorBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String name;
        /**
         * value and name are independent strings, and nothing here ties them together or checks
         * that either is unique.
         */
        private String value;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
