/*
 * Read-only response holder for three independent sections under DataBeanXX: InsTypeBean with a
 * title and a list, PricesListBean with a list, and RepairNumberBean with two strings. The nested
 * classes are reached only by chaining getters from the outer object. Any link in that chain may
 * be null if it was never filled, so callers should check each step. Only getters exist.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class IndexBean {

    private int code;
    private DataBeanXX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBeanXX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The three sections are separate objects, and none of them is derived from another.
     */
    public static class DataBeanXX {

        private InsTypeBean insType;
        private PricesListBean pricesList;
        private RepairNumberBean repairNumber;

        public InsTypeBean getInsType() {
            return insType;
        }

        public PricesListBean getPricesList() {
            return pricesList;
        }

        public RepairNumberBean getRepairNumber() {
            return repairNumber;
        }

        public static class InsTypeBean {

            private List<DataBean> data;
            private String title;

            public List<DataBean> getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Each entry pairs color, name and type strings with a float y; an unset y reads as
             * 0.0f.
             */
            public static class DataBean {

                private String color;
                private String name;
                private String type;
                private float y;

                public String getColor() {
                    return color;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public float getY() {
                    return y;
                }
            }
        }

        public static class PricesListBean {

            private List<DataBeanX> data;

            public List<DataBeanX> getData() {
                return data;
            }

            /**
             * Same shape as InsTypeBean.DataBean minus type, but y here is a String, so code that
             * treats both lists alike must convert it.
             */
            public static class DataBeanX {

                private String color;
                private String name;
                private String y;

                public String getColor() {
                    return color;
                }

                public String getName() {
                    return name;
                }

                public String getY() {
                    return y;
                }
            }
        }

        public static class RepairNumberBean {

            /**
             * Both numbers are strings and are returned exactly as stored.
             */
            private String currentMonthNumber;
            private String yesterdayNumber;

            public String getCurrentMonthNumber() {
                return currentMonthNumber;
            }

            public String getYesterdayNumber() {
                return yesterdayNumber;
            }
        }
    }
}
