/*
 * Holds an int code and one data record with a brand name, an image, a vin string and a list of
 * dated entries that carry name, price and ratio strings.
 */
package com.miverio.pawpawcar.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Implements Serializable so this record can be written by Java serialization. Its ListBean
     * elements are Serializable too, but the runtime List must also be serializable or writing
     * fails with NotSerializableException. The outer ChannelBean is not Serializable.
     */
    public static class DataBean implements Serializable {

        private String brand_name;
        private String imgUrl;
        private List<ListBean> list;
        private String vin;

        public String getBrand_name() {
            return brand_name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getVin() {
            return vin;
        }

        public static class ListBean implements Serializable {

            private String date;
            private String name;
            private String price;
            private String ratio;

            public String getDate() {
                return date;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}
