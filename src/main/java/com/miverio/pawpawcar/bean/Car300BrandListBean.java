/*
 * Holds a status code and a data block with two lists, all brands and hot brands. Each full brand
 * entry has brand_id, brand_name, image and sortLetters, while hot entries lack sortLetters.
 * sortLetters is the only field with a setter, so it is the only value outside code can change
 * after an entry is filled, and the change lands on the shared entry that every holder of the list
 * sees.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class Car300BrandListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BrandListBean> brand_list;
        private List<HotListBean> hot_list;

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public static class BrandListBean {

            private String brand_id;
            private String brand_name;
            private String image;
            private String sortLetters;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getImage() {
                return image;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            /**
             * Overwrites the stored sortLetters with no check, so passing null clears it and
             * getSortLetters then returns null.
             */
            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }
        }

        public static class HotListBean {

            private String brand_id;
            private String brand_name;
            private String image;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
