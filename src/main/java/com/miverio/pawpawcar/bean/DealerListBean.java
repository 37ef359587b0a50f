/*
 * Holds an int code and a list of dealer entries with an int id and a user name. It also keeps
 * sortLetters and checked, which have setters so callers can group and select entries in place.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class DealerListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String sortLetters;
        private String user_name;
        /**
         * checked starts false and sortLetters starts null until a caller sets them. Because the
         * state lives on the entry, every holder of it shares the change.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getUser_name() {
            return user_name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
