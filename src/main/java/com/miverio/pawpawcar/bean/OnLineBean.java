/*
 * Read-only response holder whose DataBean carries a single int isOnline, which reads as 0 when
 * absent.
 */
package com.miverio.pawpawcar.bean;

public class OnLineBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isOnline;

        public int getIsOnline() {
            return isOnline;
        }
    }
}
