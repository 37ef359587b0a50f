/*
 * Holds one nested record with a city id, a province id and a province name, all strings. Having
 * only getters, these fields stay null unless filled reflectively.
 */
package com.miverio.pawpawcar.bean;

public class CityIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cityId;
        private String provId;
        private String provName;

        public String getCityId() {
            return cityId;
        }

        public String getProvId() {
            return provId;
        }

        public String getProvName() {
            return provName;
        }
    }
}
