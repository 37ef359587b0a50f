/*
 * Holds 21 values fixed at construction: twenty Strings and one int. With private fields, no
 * getters and no setters, nothing outside the class can read or change them except through
 * reflection.
 */
package com.miverio.pawpawcar.bean;

public class SaveDataParam {
    private String license_url;
    private String register_url;
    private String phone;
    private String username;
    private String pf;
    private String use_nature;
    private String transfer_num;
    private String first_time;
    private String mileage;
    private String model_id;
    private String series_id;
    private String brand_id;
    private String car_brand;
    private String car_series;
    private String car_model;
    private String token;
    private String car_plate;
    private String vin;
    private String city_id;
    private String city_name;
    /**
     * The only non-String field, so it defaults to 0 rather than null. SaveDataParam2 declares its
     * field of the same name as a String.
     */
    private int type;

    /**
     * Parameters follow the field order exactly. Because twenty of them are Strings, swapping two
     * adjacent arguments, such as model_id and series_id, still compiles and silently stores each
     * value in the wrong field.
     */
    public SaveDataParam(String license_url, String register_url, String phone, String username, String pf, String use_nature, String transfer_num, String first_time, String mileage, String model_id, String series_id, String brand_id,String car_brand, String car_series, String car_model, String token, String car_plate, String vin, String city_id, String city_name,int type) {
        this.license_url = license_url;
        this.register_url = register_url;
        this.phone = phone;
        this.username = username;
        this.pf = pf;
        this.use_nature = use_nature;
        this.transfer_num = transfer_num;
        this.first_time = first_time;
        this.mileage = mileage;
        this.model_id = model_id;
        this.series_id = series_id;
        this.brand_id = brand_id;
        this.car_brand = car_brand;
        this.car_series = car_series;
        this.car_model = car_model;
        this.token = token;
        this.car_plate = car_plate;
        this.vin = vin;
        this.city_id = city_id;
        this.city_name = city_name;
        this.type = type;
    }
}
