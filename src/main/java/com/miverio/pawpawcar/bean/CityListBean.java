/*
 * Describes a response with a code, a message and a list of province records. Each province record
 * nests three differently shaped lists: child and city entries both carry a city id and name, and
 * list entries carry five strings. Only count, sortLetters, a city's name and its checked flag can
 * change after creation, which lets callers relabel and mark entries in place.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CityListBean {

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

        private List<ChildBean> child;
        private List<CityBean> city;
        /**
         * count and sortLetters have setters, so once a caller sets them they may no longer match
         * what was received.
         */
        private int count;
        private List<ListBean> list;
        private int prov_id;
        private String prov_name;
        private String province;
        /**
         * sortLetters stays null until set, so any sort or grouping on it must handle null.
         */
        private String sortLetters;

        public List<ChildBean> getChild() {
            return child;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getProv_id() {
            return prov_id;
        }

        public String getProv_name() {
            return prov_name;
        }

        public String getProvince() {
            return province;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public static class ChildBean {

            /**
             * city_id is a String here but an int in CityBean. Ids from the two lists need
             * conversion before comparing; for example, "12" does not equal 12.
             */
            private String city_id;
            private String city_name;

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }
        }

        public static class CityBean {

            private int city_id;
            private String city_name;
            /**
             * checked defaults to false and changes only through setChecked. The selection state
             * lives on the object, so every list holding that object sees it.
             */
            private boolean checked;

            public int getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        public static class ListBean {

            private String carorg;
            private String city;
            private String engineno;
            private String frameno;
            private String lsprefix;

            public String getCarorg() {
                return carorg;
            }

            public String getCity() {
                return city;
            }

            public String getEngineno() {
                return engineno;
            }

            public String getFrameno() {
                return frameno;
            }

            public String getLsprefix() {
                return lsprefix;
            }
        }
    }
}
