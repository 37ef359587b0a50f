/*
 * Holds an int code and a list of groups. Each group has an id, name, type, url and int locate,
 * plus a child list. Each child carries an id, name, type, a String locate and two string lists,
 * all and check.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class GetCacheDataBean3 {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildBean> child;
        private String id;
        /**
         * locate is an int here but a String in ChildBean, so comparing a group's locate with a
         * child's needs a conversion. For example, String.valueOf(3) equals "3".
         */
        private int locate;
        private String name;
        private String type;
        private String url;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public int getLocate() {
            return locate;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * setUrl is the only setter in this bean, so url is the one field callers can change after
         * the object exists.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public static class ChildBean {

            private List<String> all;
            private List<String> check;
            private String id;
            private String locate;
            private String name;
            private String type;

            public List<String> getAll() {
                return all;
            }

            public List<String> getCheck() {
                return check;
            }

            public String getId() {
                return id;
            }

            public String getLocate() {
                return locate;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
