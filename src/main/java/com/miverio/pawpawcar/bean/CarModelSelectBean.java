/*
 * Wraps an int code and one data record that holds two lists: named groups of model strings, and
 * model id and name pairs. There are no setters, so instances are filled only by code that writes
 * the private fields directly, such as reflection.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarModelSelectBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DiffDataBean> diffData;
        private List<ModelListBean> modelList;

        public List<DiffDataBean> getDiffData() {
            return diffData;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public static class DiffDataBean {

            /**
             * These are plain strings, unlike the ModelListBean objects in the outer modelList.
             * The two lists share a field name but not an element type.
             */
            private List<String> modelList;
            private String name;

            public List<String> getModelList() {
                return modelList;
            }

            public String getName() {
                return name;
            }
        }

        public static class ModelListBean {

            private String model_id;
            private String model_name;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }
        }
    }
}
