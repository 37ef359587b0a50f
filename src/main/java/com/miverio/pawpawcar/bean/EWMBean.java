/*
 * Wraps an int code and a data object whose single img string is the only payload. data stays null
 * until it is assigned from outside.
 */
package com.miverio.pawpawcar.bean;

public class EWMBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
