/*
 * Holds a status code, message and one record with isLocal, price, tips, token and userMoney
 * strings. isLocal is a string, not a boolean, so a caller tests it by comparing text, and price
 * and userMoney need parsing before they can be compared.
 */
package com.miverio.pawpawcar.bean;

public class CarInsuranceStatusBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String isLocal;
        private String price;
        private String tips;
        private String token;
        private String userMoney;

        public String getIsLocal() {
            return isLocal;
        }

        public String getPrice() {
            return price;
        }

        public String getTips() {
            return tips;
        }

        public String getToken() {
            return token;
        }

        public String getUserMoney() {
            return userMoney;
        }
    }
}
