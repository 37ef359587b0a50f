/*
 * Holds an int code, a msg string and a data object with two token strings, evalToken and
 * mayiToken. data stays null until it is assigned.
 */
package com.miverio.pawpawcar.bean;

public class EvaResultBean {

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

        private String evalToken;
        private String mayiToken;

        public String getEvalToken() {
            return evalToken;
        }

        public String getMayiToken() {
            return mayiToken;
        }
    }
}
