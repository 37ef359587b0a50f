/*
 * Wraps a single url string in a data record. getData returns null when no record was set.
 */
package com.miverio.pawpawcar.bean;

public class ChangeUserIconBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
