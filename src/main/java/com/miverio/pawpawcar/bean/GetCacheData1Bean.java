/*
 * Holds a data object describing a car and its owner. It gives brand, series and model as both
 * names and ids, plus plate, vin, city, first time, mileage, pf, transfer number, use nature,
 * username, phone, and license and register URLs. Unlike the other beans it has no code field, so
 * there is no status to check, and data being null is the only sign that nothing was set.
 */
package com.miverio.pawpawcar.bean;

public class GetCacheData1Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Ids are Strings, not numbers, so compare them with equals rather than ==. For example,
         * two separately built "12" values need not be the same reference.
         */
        private String brand_id;
        private String car_brand;
        private String car_model;
        private String car_plate;
        private String car_series;
        private String city_id;
        private String city_name;
        private String first_time;
        private String license_url;
        private String mileage;
        private String model_id;
        private String pf;
        /**
         * phone and username are kept exactly as given, with no format check.
         */
        private String phone;
        private String register_url;
        private String series_id;
        private String transfer_num;
        private String use_nature;
        private String username;
        private String vin;

        public String getBrand_id() {
            return brand_id;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public String getCar_model() {
            return car_model;
        }

        public String getCar_plate() {
            return car_plate;
        }

        public String getCar_series() {
            return car_series;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getFirst_time() {
            return first_time;
        }

        public String getLicense_url() {
            return license_url;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModel_id() {
            return model_id;
        }

        public String getPf() {
            return pf;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegister_url() {
            return register_url;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getTransfer_num() {
            return transfer_num;
        }

        public String getUse_nature() {
            return use_nature;
        }

        public String getUsername() {
            return username;
        }

        public String getVin() {
            return vin;
        }
    }
}
