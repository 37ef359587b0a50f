/*
 * Holds a status code and one flat data record of twenty-two string fields, each read through its
 * own getter. No field has a setter and nothing in the class assigns them, so every getter returns
 * null until the fields are filled from outside. Because the record is flat, a caller that shows
 * it must name each getter; there is no list or map to iterate.
 */
package com.miverio.pawpawcar.bean;

public class CarConfigBean2 {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each field is reached only through the getter named after it, so adding a field means adding
     * its getter by hand; every value is a string, including any that hold numbers.
     */
    public static class DataBean {

        private String abs;
        private String aq;
        private String bt;
        private String carModel;
        private String cms;
        private String ddys;
        private String dh;
        private String jzpz;
        private String lhj;
        private String nsys;
        private String other;
        private String pd;
        private String pfbz;
        private String pl;
        private String qdxs;
        private String rlxs;
        private String tc;
        /**
         * vin is returned unchanged, with no length or format check.
         */
        private String vin;
        private String wgys;
        private String xh;
        private String zws;
        private String zy;

        public String getAbs() {
            return abs;
        }

        public String getAq() {
            return aq;
        }

        public String getBt() {
            return bt;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCms() {
            return cms;
        }

        public String getDdys() {
            return ddys;
        }

        public String getDh() {
            return dh;
        }

        public String getJzpz() {
            return jzpz;
        }

        public String getLhj() {
            return lhj;
        }

        public String getNsys() {
            return nsys;
        }

        public String getOther() {
            return other;
        }

        public String getPd() {
            return pd;
        }

        public String getPfbz() {
            return pfbz;
        }

        public String getPl() {
            return pl;
        }

        public String getQdxs() {
            return qdxs;
        }

        public String getRlxs() {
            return rlxs;
        }

        public String getTc() {
            return tc;
        }

        public String getVin() {
            return vin;
        }

        public String getWgys() {
            return wgys;
        }

        public String getXh() {
            return xh;
        }

        public String getZws() {
            return zws;
        }

        public String getZy() {
            return zy;
        }
    }
}
