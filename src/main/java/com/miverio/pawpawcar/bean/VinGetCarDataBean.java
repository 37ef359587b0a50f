/*
 * Read-only VIN lookup response made of a code, a msg and a list of candidate vehicles. Each
 * candidate gives brand, series and model as id/name string pairs. Because data is a list, a
 * response can carry zero, one or several candidates, or null when the key is absent. The ids are
 * strings, not numbers.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class VinGetCarDataBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String brand_id;
        private String brand_name;
        private String model_id;
        private String model_name;
        private String series_id;
        private String series_name;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }
    }
}
