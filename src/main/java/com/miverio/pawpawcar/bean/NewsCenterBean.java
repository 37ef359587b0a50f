/*
 * Read-only response holder whose DataBean holds two parallel entries, SpBean and ZbBean, each
 * with content, date and title strings.
 */
package com.miverio.pawpawcar.bean;

public class NewsCenterBean {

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
         * Either entry may be null independently of the other.
         */
        private SpBean sp;
        private ZbBean zb;

        public SpBean getSp() {
            return sp;
        }

        public ZbBean getZb() {
            return zb;
        }

        /**
         * SpBean and ZbBean have identical fields but are separate types, so one cannot be passed
         * where the other is expected.
         */
        public static class SpBean {

            private String content;
            private String date;
            private String title;

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ZbBean {

            private String content;
            private String date;
            private String title;

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
