/*
 * Read-only response holder listing DataBean entries with six string fields.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class NewsListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        /**
         * create_time and end_time are raw strings, so ordering or comparing them needs parsing by
         * the caller.
         */
        private String create_time;
        private String end_time;
        private String img;
        private String title;
        /**
         * token is returned as stored and is not interpreted within these classes.
         */
        private String token;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getToken() {
            return token;
        }
    }
}
