/*
 * Read-only holder for a warranty detail response: a code plus a data object that groups vehicle
 * basics, two policy records and a list of name/value scheme rows. Every value is a string, so
 * numeric-looking fields such as passengers or total_amount arrive unparsed and callers must
 * convert them. No class here has a setter, so any part missing from the parsed input stays null.
 * Each level must be null-checked before its getters are used.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class UnderWarrantyDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Groups the four parts, and each can be null on its own. insuranceSchemeList is a List rather
     * than an object, so an empty scheme set may arrive as null or as a zero-size list.
     */
    public static class DataBean {

        private BasicInfoBean basicInfo;
        private CommercialArrBean commercialArr;
        private InsuranceArrBean insuranceArr;
        private List<InsuranceSchemeListBean> insuranceSchemeList;

        public BasicInfoBean getBasicInfo() {
            return basicInfo;
        }

        public CommercialArrBean getCommercialArr() {
            return commercialArr;
        }

        public InsuranceArrBean getInsuranceArr() {
            return insuranceArr;
        }

        public List<InsuranceSchemeListBean> getInsuranceSchemeList() {
            return insuranceSchemeList;
        }

        /**
         * Vehicle and owner details. insuranceStatus, passengers and useNature are plain strings,
         * and this class applies no mapping to them.
         */
        public static class BasicInfoBean {

            private String brand;
            private String carType;
            private String engineNo;
            private String insuranceStatus;
            private String owner;
            private String passengers;
            private String plate;
            private String useNature;
            private String vin;

            public String getBrand() {
                return brand;
            }

            public String getCarType() {
                return carType;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public String getInsuranceStatus() {
                return insuranceStatus;
            }

            public String getOwner() {
                return owner;
            }

            public String getPassengers() {
                return passengers;
            }

            public String getPlate() {
                return plate;
            }

            public String getUseNature() {
                return useNature;
            }

            public String getVin() {
                return vin;
            }
        }

        /**
         * Has the same order number, time and amount fields as InsuranceArrBean, plus company. The
         * two types share no supertype, so code that handles both must read each one separately.
         */
        public static class CommercialArrBean {

            private String company;
            private String insuranceOrderNo;
            private String insuranceTime;
            private String total_amount;

            public String getCompany() {
                return company;
            }

            public String getInsuranceOrderNo() {
                return insuranceOrderNo;
            }

            public String getInsuranceTime() {
                return insuranceTime;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }

        public static class InsuranceArrBean {

            private String insuranceOrderNo;
            private String insuranceTime;
            private String total_amount;

            public String getInsuranceOrderNo() {
                return insuranceOrderNo;
            }

            public String getInsuranceTime() {
                return insuranceTime;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }

        /**
         * One row of the insurance scheme: a display name and its value, both strings.
         */
        public static class InsuranceSchemeListBean {

            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
