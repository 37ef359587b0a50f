/*
 * The outer class has no fields; its DataBean exposes brand_name and sortLetters strings, both
 * read-only here.
 */
package com.miverio.pawpawcar.bean;

public class BrandBean {


    public static class DataBean {

        private String brand_name;
        private String sortLetters;

        public String getBrand_name() {
            return brand_name;
        }

        public String getSortLetters() {
            return sortLetters;
        }
    }
}
