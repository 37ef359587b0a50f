/*
 * Read-only response holder for an app update check. Its data object carries the update text, an
 * updateType string and a url, and nothing here interprets them. Fields missing from the input
 * stay null.
 */
package com.miverio.pawpawcar.bean;

public class UpdateAppBean {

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
        private String updateType;
        private String url;

        public String getContent() {
            return content;
        }

        public String getUpdateType() {
            return updateType;
        }

        public String getUrl() {
            return url;
        }
    }
}
