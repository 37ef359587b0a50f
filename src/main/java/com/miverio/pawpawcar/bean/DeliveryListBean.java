/*
 * Holds an int code, a message and a list of records, each with vlicenseTag, three price strings,
 * a settlement date and a delivery date.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DeliveryListBean {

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

        private String vlicenseTag;
        /**
         * totalPrice is stored apart from materialPrice and workHourPrice, and nothing here checks
         * that it equals their sum. For example, 100 and 50 beside a total of 160 are kept exactly
         * as received.
         */
        private String totalPrice;
        private String materialPrice;
        private String workHourPrice;
        private String settlementDate;
        private String deliveryDate;

        public String getVlicenseTag() {
            return vlicenseTag;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getMaterialPrice() {
            return materialPrice;
        }

        public String getWorkHourPrice() {
            return workHourPrice;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }
    }
}
