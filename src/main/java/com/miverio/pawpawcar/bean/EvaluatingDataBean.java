/*
 * Holds an int code and a list of records, each with a car plate, a date, an image string and a
 * token, all kept as text. The date is a raw String, so sorting or comparing by date needs the
 * caller to parse it first.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class EvaluatingDataBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String car_plate;
        private String date;
        private String img;
        private String token;

        public String getCar_plate() {
            return car_plate;
        }

        public String getDate() {
            return date;
        }

        public String getImg() {
            return img;
        }

        public String getToken() {
            return token;
        }
    }
}
