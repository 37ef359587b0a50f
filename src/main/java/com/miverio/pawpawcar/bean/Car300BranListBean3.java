/*
 * Holds a status code and a data block listing models, each with liter, model_id, model_name,
 * model_price and short_name strings. Unlike BranListBean3, this type carries code and the list
 * field, so callers reach the models through getData() then getModel_list(), and both steps return
 * null unless filled from outside.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class Car300BranListBean3 {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ModelListBean> model_list;

        public List<ModelListBean> getModel_list() {
            return model_list;
        }

        public static class ModelListBean {

            /**
             * liter and model_price are strings, so numeric use needs parsing by the caller.
             */
            private String liter;
            private String model_id;
            private String model_name;
            private String model_price;
            private String short_name;

            public String getLiter() {
                return liter;
            }

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getModel_price() {
                return model_price;
            }

            public String getShort_name() {
                return short_name;
            }
        }
    }
}
