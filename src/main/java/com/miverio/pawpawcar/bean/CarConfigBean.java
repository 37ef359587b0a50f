/*
 * Nests GroupBean, a named list of name/value parameters, inside DataBean and ListBean classes
 * that hold no fields. GroupBean returns its paramList as stored, so a null list must be checked
 * before iterating; each ParamListBean exposes only a name and value string.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarConfigBean {


    public static class DataBean {


        public static class ListBean {


            public static class GroupBean {

                private String name;
                private List<ParamListBean> paramList;

                public String getName() {
                    return name;
                }

                public List<ParamListBean> getParamList() {
                    return paramList;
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
