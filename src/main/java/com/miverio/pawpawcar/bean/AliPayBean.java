/*
 * Wraps a status code and a data record holding out_trade_no and param strings. No constructor or
 * setter assigns any field, so every getter returns null or zero until the fields are filled from
 * outside the class.
 */
package com.miverio.pawpawcar.bean;

public class AliPayBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String out_trade_no;
        private String param;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getParam() {
            return param;
        }
    }
}
