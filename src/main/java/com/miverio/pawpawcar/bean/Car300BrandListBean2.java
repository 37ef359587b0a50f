/*
 * Holds a status code and a data block listing series, each a series_id with its series_name; both
 * levels return their fields as stored, so an unset list comes back null.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class Car300BrandListBean2 {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SeriesListBean> series_list;

        public List<SeriesListBean> getSeries_list() {
            return series_list;
        }

        public static class SeriesListBean {

            private String series_id;
            private String series_name;

            public String getSeries_id() {
                return series_id;
            }

            public String getSeries_name() {
                return series_name;
            }
        }
    }
}
