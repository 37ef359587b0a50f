/*
 * Read-only response holder whose DataBean carries three double values alongside the outer code
 * and message.
 */
package com.miverio.pawpawcar.bean;

public class Index2Top {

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

        /**
         * Unlike most sibling holders, these values are doubles, so an unset one reads as 0.0
         * rather than null.
         */
        private double deliveryNumber;
        private double settlementNumber;
        private double total;

        public double getDeliveryNumber() {
            return deliveryNumber;
        }

        public double getSettlementNumber() {
            return settlementNumber;
        }

        public double getTotal() {
            return total;
        }
    }
}
