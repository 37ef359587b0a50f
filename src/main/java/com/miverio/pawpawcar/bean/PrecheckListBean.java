/*
 * Read-only response holder made of a code and a message plus a DataBean wrapping a list of
 * RowsBean rows. Callers reach a row through getData().getRows(), and either step may return null.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class PrecheckListBean {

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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * car_license, vin and token are returned as stored.
             */
            private String car_license;
            /**
             * create_time is not parsed here.
             */
            private String create_time;
            private String model_name;
            /**
             * query_state and query_state_string are stored separately, and nothing here keeps
             * them consistent with each other.
             */
            private String query_state;
            private String query_state_string;
            /**
             * record_mileage is text, like every row field.
             */
            private String record_mileage;
            private String token;
            private String vin;

            public String getCar_license() {
                return car_license;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getQuery_state() {
                return query_state;
            }

            public String getQuery_state_string() {
                return query_state_string;
            }

            public String getRecord_mileage() {
                return record_mileage;
            }

            public String getToken() {
                return token;
            }

            public String getVin() {
                return vin;
            }
        }
    }
}
