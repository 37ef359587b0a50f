/*
 * Holds one nested record with a brand name, an image, price and money strings and an int flag.
 * Fields have getters only, so values can only arrive through direct writes to the private fields,
 * such as reflection.
 */
package com.miverio.pawpawcar.bean;

public class CarModelMiddleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String brand_name;
        private String imgUrl;
        /**
         * isFree is an int, so an unset value reads 0, while the String fields read null.
         */
        private int isFree;
        private String price;
        private String userMoney;

        public String getBrand_name() {
            return brand_name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsFree() {
            return isFree;
        }

        public String getPrice() {
            return price;
        }

        public String getUserMoney() {
            return userMoney;
        }
    }
}
