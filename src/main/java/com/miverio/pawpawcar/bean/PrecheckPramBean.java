/*
 * Parameter holder with fourteen private string fields, filled only through its two constructors;
 * it has no getters or setters.
 */
package com.miverio.pawpawcar.bean;

public class PrecheckPramBean {
    private String vin;
    private String car_plate;
    private String register_date;
    private String brand_id;
    private String brand_name;
    private String series_id;
    private String series_name;
    private String model_id;
    private String model_name;
    private String mileage;
    private String engine_no;
    private String insurance_date;
    private String token;
    private String query_state;

    /**
     * The short form sets vin, mileage, token and query_state, and the other ten fields stay null.
     */
    public PrecheckPramBean(String vin, String mileage, String token, String query_state) {
        this.vin = vin;
        this.mileage = mileage;
        this.token = token;
        this.query_state = query_state;
    }

    /**
     * The full form sets twelve fields, vin through insurance_date, in parameter order, and token
     * and query_state stay null. All parameters are strings, so swapping two arguments still
     * compiles without error.
     */
    public PrecheckPramBean(String vin, String car_plate, String register_date, String brand_id, String brand_name, String series_id, String series_name, String model_id, String model_name, String mileage, String engine_no, String insurance_date) {
        this.vin = vin;
        this.car_plate = car_plate;
        this.register_date = register_date;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.series_id = series_id;
        this.series_name = series_name;
        this.model_id = model_id;
        this.model_name = model_name;
        this.mileage = mileage;
        this.engine_no = engine_no;
        this.insurance_date = insurance_date;
    }
}
