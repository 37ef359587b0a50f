/*
 * Read-only response holder with a code and one DataBean of four strings.
 */
package com.miverio.pawpawcar.bean;

public class InsuranceMiddleBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Snake-case brand_name sits beside camel-case userMoney; each getter name follows its
         * field name exactly as written.
         */
        private String brand_name;
        private String img;
        private String price;
        private String userMoney;

        public String getBrand_name() {
            return brand_name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getUserMoney() {
            return userMoney;
        }
    }
}
