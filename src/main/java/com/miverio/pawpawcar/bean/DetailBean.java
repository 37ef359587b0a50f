/*
 * Models a vehicle report: one DataBean holds headline fields, an agreement, grouped part checks,
 * insurance and maintenance lists and a topHot group. The part checks in ImportantBean and most of
 * TopHotBean share one shape: an int status, a specialField string, and two lists whose element
 * types, AbnormalWordBean and IdBean, are declared at the outer level so every group reuses them.
 * Reading any leaf means checking for null at each level, as in
 * getData().getImportant().getEngine().getStatus(). IdBean.specialField is the only value here
 * with a setter.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DetailBean {

    /**
     * data is null until filled, so check getData() before any nested read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Declared at the outer level rather than inside DataBean, so the ImportantBean and TopHotBean
     * groups can all refer to it as DetailBean.AbnormalWordBean. Moving it would break those
     * references.
     */
    public static class AbnormalWordBean {

        /**
         * Pairs a word with a position name. Both are plain strings, with no link to the IdBean
         * entries of the same group.
         */
        private String abnormalWord;
        private String positionName;

        public String getAbnormalWord() {
            return abnormalWord;
        }

        public String getPositionName() {
            return positionName;
        }
    }

    /**
     * The top-level report record. Any of its lists and nested groups may be null, so every access
     * needs its own check.
     */
    public static class DataBean {

        /**
         * agreement holds a title and info text that are not linked to any other field.
         */
        private AgreementBean agreement;
        private String brandImgUrl;
        private String brandName;
        /**
         * carAge, date, lastTime and maxMileage are strings, so arithmetic or ordering on them
         * needs parsing first.
         */
        private String carAge;
        /**
         * carLevel and the is-prefixed flags below are ints. When absent they read 0, so a
         * received 0 cannot be told apart from a missing value.
         */
        private int carLevel;
        private String date;
        private ImportantBean important;
        private List<InsuranceDataBean> insuranceData;
        /**
         * insuranceStatus is an int here but a String in DataListBean.
         */
        private int insuranceStatus;
        private int isPackage;
        private int isShowRating;
        private int isShowWarning;
        private String lastTime;
        /**
         * mainToken is held apart from the maintenance list, whose entries carry their own id
         * strings.
         */
        private String mainToken;
        private List<MaintenanceDataBean> maintenanceData;
        /**
         * This top-level specialField string is separate from the specialField inside each part
         * group and each IdBean.
         */
        private String maintenanceSpecialField;
        private String maxMileage;
        /**
         * reportUrl is an unchecked string, and nothing here validates its form.
         */
        private String reportUrl;
        private TopHotBean topHot;
        private String vin;

        public AgreementBean getAgreement() {
            return agreement;
        }

        public String getBrandImgUrl() {
            return brandImgUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarAge() {
            return carAge;
        }

        public int getCarLevel() {
            return carLevel;
        }

        public String getDate() {
            return date;
        }

        public ImportantBean getImportant() {
            return important;
        }

        public List<InsuranceDataBean> getInsuranceData() {
            return insuranceData;
        }

        public int getInsuranceStatus() {
            return insuranceStatus;
        }

        public int getIsPackage() {
            return isPackage;
        }

        public int getIsShowRating() {
            return isShowRating;
        }

        public int getIsShowWarning() {
            return isShowWarning;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getMainToken() {
            return mainToken;
        }

        public List<MaintenanceDataBean> getMaintenanceData() {
            return maintenanceData;
        }

        public String getMaintenanceSpecialField() {
            return maintenanceSpecialField;
        }

        public String getMaxMileage() {
            return maxMileage;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public TopHotBean getTopHot() {
            return topHot;
        }

        public String getVin() {
            return vin;
        }

        /**
         * A title and body pair that is read-only through getters.
         */
        public static class AgreementBean {

            private String info;
            private String title;

            public String getInfo() {
                return info;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Groups eleven part checks, each its own class. All have identical fields except
         * OtherBean, which lacks specialField. They share no supertype, so code handling them
         * together cannot take one parameter type and has to repeat per part or adapt each class.
         */
        public static class ImportantBean {

            private AirConditionerBean airConditioner;
            private AirbagBean airbag;
            private BumperBean bumper;
            private CarDoorBean carDoor;
            private CarRoofBean carRoof;
            private ChassisBean chassis;
            private EngineBean engine;
            private FenderBean fender;
            private GearboxBean gearbox;
            private MachineCoverBean machineCover;
            private OtherBean other;

            public AirConditionerBean getAirConditioner() {
                return airConditioner;
            }

            public AirbagBean getAirbag() {
                return airbag;
            }

            public BumperBean getBumper() {
                return bumper;
            }

            public CarDoorBean getCarDoor() {
                return carDoor;
            }

            public CarRoofBean getCarRoof() {
                return carRoof;
            }

            public ChassisBean getChassis() {
                return chassis;
            }

            public EngineBean getEngine() {
                return engine;
            }

            public FenderBean getFender() {
                return fender;
            }

            public GearboxBean getGearbox() {
                return gearbox;
            }

            public MachineCoverBean getMachineCover() {
                return machineCover;
            }

            public OtherBean getOther() {
                return other;
            }

            /**
             * The typical part check. status is an int that reads 0 when absent, specialField is a
             * free string, abnormalWord lists the words found and id lists IdBean entries. Either
             * list can be null or empty.
             */
            public static class AirConditionerBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class AirbagBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class BumperBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class CarDoorBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class CarRoofBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class ChassisBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class EngineBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class FenderBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class GearboxBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class MachineCoverBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            /**
             * Same as the other part checks but without specialField, so code reading specialField
             * across every group has to special-case other.
             */
            public static class OtherBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public int getStatus() {
                    return status;
                }
            }
        }

        /**
         * Insurance entries keep every amount as a string and add an id string that
         * CollisionBean's class of the same name lacks.
         */
        public static class InsuranceDataBean {

            /**
             * damage_money, other_amount, renewal_amount and repair_money are separate strings,
             * and nothing totals them. A sum such as "200" plus "50" needs both parsed to reach
             * 250.
             */
            private String damage_money;
            private String date;
            private String description;
            private String id;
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

            public String getId() {
                return id;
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

        /**
         * Holds a date, a totalPrice string and line items of material, quantity and unitPrice.
         */
        public static class InsuranceOtherDetailBean {

            private String date;
            private List<ListBeanX> list;
            private String totalPrice;

            public String getDate() {
                return date;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * quantity and unitPrice are strings, so a line total such as 2 × 35.5 = 71.0 needs
             * both parsed first. Nothing checks the lines against totalPrice.
             */
            public static class ListBeanX {

                private String material;
                private String quantity;
                private String unitPrice;

                public String getMaterial() {
                    return material;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }
            }
        }

        /**
         * Maintenance entries mix string fields with two ints, is4s and status, which read 0 when
         * absent.
         */
        public static class MaintenanceDataBean {

            private String date;
            private String hintMsg;
            private String id;
            /**
             * is4s is an int rather than a boolean, so callers compare it against numbers, and an
             * unset value reads 0.
             */
            private int is4s;
            private String material;
            private String mileage;
            private String other;
            private String project;
            private int status;
            /**
             * type is a free string, and nothing here limits its values.
             */
            private String type;

            public String getDate() {
                return date;
            }

            public String getHintMsg() {
                return hintMsg;
            }

            public String getId() {
                return id;
            }

            public int getIs4s() {
                return is4s;
            }

            public String getMaterial() {
                return material;
            }

            public String getMileage() {
                return mileage;
            }

            public String getOther() {
                return other;
            }

            public String getProject() {
                return project;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Groups bodyPart, fire and water checks, which share the part-check shape, with
         * mileageData, which instead holds a mileage history.
         */
        public static class TopHotBean {

            private BodyPartBean bodyPart;
            private FireBean fire;
            private MileageDataBean mileageData;
            private WaterBean water;

            public BodyPartBean getBodyPart() {
                return bodyPart;
            }

            public FireBean getFire() {
                return fire;
            }

            public MileageDataBean getMileageData() {
                return mileageData;
            }

            public WaterBean getWater() {
                return water;
            }

            /**
             * Has the same fields as the ImportantBean part checks but is a separate class, so it
             * cannot be passed where EngineBean or the others are expected.
             */
            public static class BodyPartBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            public static class FireBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }

            /**
             * averageYear and num are strings kept beside a list of dated mileage readings.
             * Nothing here derives averageYear from the list, so it is shown as received.
             */
            public static class MileageDataBean {

                private String averageYear;
                private List<ListBean> list;
                private String num;
                private int status;

                public String getAverageYear() {
                    return averageYear;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public String getNum() {
                    return num;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * A single reading with its own int status. Readings keep the order received;
                 * sorting by date needs each date string parsed.
                 */
                public static class ListBean {

                    private String date;
                    private String mileage;
                    private int status;

                    public String getDate() {
                        return date;
                    }

                    public String getMileage() {
                        return mileage;
                    }

                    public int getStatus() {
                        return status;
                    }
                }
            }

            /**
             * Same part-check shape as BodyPartBean and FireBean, but a distinct type from both.
             */
            public static class WaterBean {

                private List<AbnormalWordBean> abnormalWord;
                private List<IdBean> id;
                private String specialField;
                private int status;

                public List<AbnormalWordBean> getAbnormalWord() {
                    return abnormalWord;
                }

                public List<IdBean> getId() {
                    return id;
                }

                public String getSpecialField() {
                    return specialField;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }

    /**
     * The element type of every part check's id list. It is declared at the outer level so all
     * groups share one type.
     */
    public static class IdBean {

        private String id;
        /**
         * specialField has a setter, unlike nearly every other field here, so a caller can
         * overwrite it per entry. The change is visible to every holder of the same IdBean.
         */
        private String specialField;
        /**
         * types is an int that reads 0 when absent.
         */
        private int types;

        public String getId() {
            return id;
        }

        public String getSpecialField() {
            return specialField;
        }

        public void setSpecialField(String specialField) {
            this.specialField = specialField;
        }

        public int getTypes() {
            return types;
        }
    }
}
