/*
 * Nests SeriesListBean, which only exposes series_name, inside DataBean and Data2Bean classes that
 * hold no fields.
 */
package com.miverio.pawpawcar.bean;

public class BrandListBean2 {


    public static class DataBean {


        public static class Data2Bean {


            public static class SeriesListBean {

                private String series_name;

                public String getSeries_name() {
                    return series_name;
                }
            }
        }
    }
}
