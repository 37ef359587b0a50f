/*
 * Read-only response holder that pairs an int code with a data object whose one field is the text
 * content. Fields missing from the input stay 0 or null.
 */
package com.miverio.pawpawcar.bean;

public class TipsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
