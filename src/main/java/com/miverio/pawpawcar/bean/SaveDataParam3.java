/*
 * The outer class has no members; its nested DataBean holds id, locate, type and url, each set
 * through a setter.
 */
package com.miverio.pawpawcar.bean;

public class SaveDataParam3 {


    public static class DataBean {

        private String id;
        /**
         * locate and type are ints that stay 0 until set.
         */
        private int locate;
        private int type;
        private String url;

        public void setId(String id) {
            this.id = id;
        }

        public void setLocate(int locate) {
            this.locate = locate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
