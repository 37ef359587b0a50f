/*
 * Holds an int code and one record of a username, a user_money string and four count strings.
 */
package com.miverio.pawpawcar.bean;

public class DealerUserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counts are strings, so displaying them needs no conversion but arithmetic does. An
         * absent count is null rather than 0, and Integer.parseInt on null throws
         * NumberFormatException.
         */
        private String bidingNum;
        private String collect_num;
        private String successNum;
        private String toBeConfirmedNum;
        private String user_money;
        private String username;

        public String getBidingNum() {
            return bidingNum;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getSuccessNum() {
            return successNum;
        }

        public String getToBeConfirmedNum() {
            return toBeConfirmedNum;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getUsername() {
            return username;
        }
    }
}
