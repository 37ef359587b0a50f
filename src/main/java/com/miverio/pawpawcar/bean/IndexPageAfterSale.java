/*
 * Read-only response holder made of a code plus a DataBean, which pairs summary values for
 * yesterday with a per-day list of DayDataBean points.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class IndexPageAfterSale {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DayDataBean> dayData;
        private String yesterday;
        /**
         * The count is an int while the total price is a string, so the two cannot be combined
         * without parsing.
         */
        private int yesterdayNumber;
        private String yesterdayTotalPrice;

        public List<DayDataBean> getDayData() {
            return dayData;
        }

        public String getYesterday() {
            return yesterday;
        }

        public int getYesterdayNumber() {
            return yesterdayNumber;
        }

        public String getYesterdayTotalPrice() {
            return yesterdayTotalPrice;
        }

        public static class DayDataBean {

            private String date;
            /**
             * Float, so an unset value reads as 0.0f.
             */
            private float number;

            public String getDate() {
                return date;
            }

            public float getNumber() {
                return number;
            }
        }
    }
}
