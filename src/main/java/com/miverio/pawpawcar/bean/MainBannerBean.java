/*
 * Read-only response holder made of a code plus a list of DataBean entries, each carrying one url
 * string.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class MainBannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
