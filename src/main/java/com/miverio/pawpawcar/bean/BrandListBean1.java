/*
 * Nests brand and hot-list entry types inside DataBean and Data1Bean classes that carry no fields.
 * BrandListBean has sortLetters while HotListBean lacks it, so only full brand entries can be
 * grouped by that value; both expose brand_name and image as read-only strings.
 */
package com.miverio.pawpawcar.bean;

public class BrandListBean1 {


    public static class DataBean {


        public static class Data1Bean {


            public static class BrandListBean {

                private String brand_name;
                private String image;
                private String sortLetters;

                public String getBrand_name() {
                    return brand_name;
                }

                public String getImage() {
                    return image;
                }

                public String getSortLetters() {
                    return sortLetters;
                }
            }

            public static class HotListBean {

                private String brand_name;
                private String image;

                public String getBrand_name() {
                    return brand_name;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
