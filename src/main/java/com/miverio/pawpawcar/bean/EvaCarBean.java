/*
 * Carries an int code, a msg string and a data object. The data object holds a float model price,
 * a usedCarToken string and a nested pair of float dealer buy prices. Only getters exist, so
 * ordinary callers can read instances but never change them.
 */
package com.miverio.pawpawcar.bean;

public class EvaCarBean {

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

        private ExcellentBean excellent;
        /**
         * modelPrice is a primitive float, so it reads 0.0 when never assigned, and a real price
         * of 0 cannot be told apart from a missing one.
         */
        private float modelPrice;
        private String usedCarToken;

        public ExcellentBean getExcellent() {
            return excellent;
        }

        public float getModelPrice() {
            return modelPrice;
        }

        public String getUsedCarToken() {
            return usedCarToken;
        }

        public static class ExcellentBean {

            private float dealer_high_buy_price;
            private float dealer_low_buy_price;

            public float getDealer_high_buy_price() {
                return dealer_high_buy_price;
            }

            public float getDealer_low_buy_price() {
                return dealer_low_buy_price;
            }
        }
    }
}
