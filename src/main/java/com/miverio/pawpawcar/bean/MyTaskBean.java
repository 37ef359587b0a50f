/*
 * Read-only response holder made of a code, a message and a list of DataBean rows.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class MyTaskBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * car_plate and vin are kept as separate strings.
         */
        private String car_plate;
        private String date;
        /**
         * source is an int and reads 0 when absent; the other four fields are strings.
         */
        private int source;
        private String token;
        private String vin;

        public String getCar_plate() {
            return car_plate;
        }

        public String getDate() {
            return date;
        }

        public int getSource() {
            return source;
        }

        public String getToken() {
            return token;
        }

        public String getVin() {
            return vin;
        }
    }
}
