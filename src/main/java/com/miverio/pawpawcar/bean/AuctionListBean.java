/*
 * Models a response whose data block pairs one InfoBean with a list of ListBean rows. Getters only
 * read private fields and nothing in these classes writes them, so every value is null or zero
 * until set from outside. Callers should null-check getData, getInfo and getList before walking
 * down the tree.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class AuctionListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean {

            private String car_plate;
            private String dealer_push_type;
            private String start_price;

            public String getCar_plate() {
                return car_plate;
            }

            public String getDealer_push_type() {
                return dealer_push_type;
            }

            public String getStart_price() {
                return start_price;
            }
        }

        public static class ListBean {

            /**
             * Date and price are strings, so any ordering or arithmetic on them needs the caller
             * to parse them first.
             */
            private String date;
            private String price;
            private String user_id;
            private String user_name;

            public String getDate() {
                return date;
            }

            public String getPrice() {
                return price;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
