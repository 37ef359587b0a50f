/*
 * Holds a status code, message and a detail block with a model count, a precision string, a VIN
 * and two nested parameter trees. diffList goes three levels down to name/value pairs; list holds
 * model entries whose parameter groups each carry a show flag and their own name/value pairs.
 * isSelect and show are the only mutable fields, so selection and expand state live on the shared
 * entry objects.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarModelDetailBean {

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
         * carNum reads 0 when unset, so an empty count and a missing one look the same.
         */
        private int carNum;
        /**
         * The two trees reuse class names in swapped roles: under DiffListBean a ParamListBean
         * holds ParamListBeanX leaves, while under ListBean a ParamListBeanX group holds
         * ParamListBean leaves, so references must name the exact nested path.
         */
        private List<DiffListBean> diffList;
        private List<ListBean> list;
        private String precision;
        private String vin;

        public int getCarNum() {
            return carNum;
        }

        public List<DiffListBean> getDiffList() {
            return diffList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPrecision() {
            return precision;
        }

        public String getVin() {
            return vin;
        }

        public static class DiffListBean {

            private List<ParamListBean> paramList;

            public List<ParamListBean> getParamList() {
                return paramList;
            }

            public static class ParamListBean {

                private List<ParamListBeanX> paramList;

                public List<ParamListBeanX> getParamList() {
                    return paramList;
                }

                public static class ParamListBeanX {

                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }

        public static class ListBean {

            /**
             * isSelect is an int, not a boolean; setIsSelect stores any value unchecked, and an
             * entry never set reads 0.
             */
            private int isSelect;
            private String model_id;
            private String model_name;
            private List<ParamListBeanX> paramList;

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public List<ParamListBeanX> getParamList() {
                return paramList;
            }

            public static class ParamListBeanX {

                private String name;
                private List<ParamListBean> paramList;
                /**
                 * show starts false, as nothing in the class sets it at creation.
                 */
                private boolean show;

                public String getName() {
                    return name;
                }

                public List<ParamListBean> getParamList() {
                    return paramList;
                }

                public boolean isShow() {
                    return show;
                }

                /**
                 * Flips show on each call: from the default false, one call makes it true and a
                 * second makes it false again, so a caller that toggles twice leaves the group as
                 * it was.
                 */
                public void toggle() {
                    show = !show;
                }

                public static class ParamListBean {

                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
