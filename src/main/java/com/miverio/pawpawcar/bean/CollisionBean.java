/*
 * Describes a response in three layers: an int code, then DataBeanX, which pairs a summary record
 * with a list of insurance entries. The summary holds counts and money totals for claims, renewals
 * and repairs, plus vin fields, and each entry itemises one dated record. Every amount and count
 * is a String, so sums and comparisons need parsing first; compared as text, "12" sorts before
 * "3".
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CollisionBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Its own field data uses the nested DataBean type, so getData().getData() reaches the
     * summary. Either step can return null.
     */
    public static class DataBeanX {

        private DataBean data;
        private List<InsuranceDataBean> insuranceData;

        public DataBean getData() {
            return data;
        }

        public List<InsuranceDataBean> getInsuranceData() {
            return insuranceData;
        }

        public static class DataBean {

            private String brandImgUrl;
            /**
             * Counts are strings rather than ints, so an absent count is null, not 0.
             */
            private String claimCount;
            private String claimMoney;
            private String renewCount;
            private String renewMoney;
            private String repairCount;
            private String repairMoney;
            private String vin;
            private String vin_details;

            public String getBrandImgUrl() {
                return brandImgUrl;
            }

            public String getClaimCount() {
                return claimCount;
            }

            public String getClaimMoney() {
                return claimMoney;
            }

            public String getRenewCount() {
                return renewCount;
            }

            public String getRenewMoney() {
                return renewMoney;
            }

            public String getRepairCount() {
                return repairCount;
            }

            public String getRepairMoney() {
                return repairMoney;
            }

            public String getVin() {
                return vin;
            }

            public String getVin_details() {
                return vin_details;
            }
        }

        /**
         * Has the same fields as DetailBean's InsuranceDataBean except that there is no id.
         */
        public static class InsuranceDataBean {

            private String damage_money;
            private String date;
            private String description;
            private String material;
            private String other_amount;
            private String project;
            private String renewal_amount;
            private String repair_money;

            public String getDamage_money() {
                return damage_money;
            }

            public String getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public String getMaterial() {
                return material;
            }

            public String getOther_amount() {
                return other_amount;
            }

            public String getProject() {
                return project;
            }

            public String getRenewal_amount() {
                return renewal_amount;
            }

            public String getRepair_money() {
                return repair_money;
            }
        }
    }
}
