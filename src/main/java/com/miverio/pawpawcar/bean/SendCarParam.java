/*
 * Holds up to 24 String values for one car. Two constructors fill either all of them or a 13-field
 * subset. There are no getters or setters, so the values chosen at construction are final in
 * practice. Callers pick a constructor by how much data they have, and any field the chosen
 * constructor skips stays null.
 */
package com.miverio.pawpawcar.bean;

public class SendCarParam {
    private String brand_id;
    private String brand_name;
    private String series_id;
    private String series_name;

    private String model_id;
    private String model_name;

    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String playing_card_date;
    private String mileage;
    private String usedCarToken;
    private String car_img_url;
    private String driving_license_img_url;
    private String vin;
    private String ex_factory_date;
    private String discharge_standard;
    private String transfer_frequency;
    private String use_nature;
    private String car_colour;
    private String sell_price;
    private String describe;

    private String cc;

    /**
     * Fills all 24 fields. The parameter order differs from the field declaration order:
     * car_img_url, driving_license_img_url and vin come first, and ex_factory_date precedes
     * playing_card_date. Callers must follow this signature, not the field list, and all-String
     * parameters mean a misordering still compiles.
     */
    public SendCarParam(String car_img_url, String driving_license_img_url, String vin, String brand_id, String brand_name, String series_id, String series_name, String model_id,
                        String model_name, String province_id, String province_name, String city_id, String city_name, String ex_factory_date, String playing_card_date, String discharge_standard,
                        String mileage, String transfer_frequency, String use_nature, String car_colour, String sell_price,
                        String describe, String usedCarToken, String cc) {

        this.car_img_url = car_img_url;
        this.driving_license_img_url = driving_license_img_url;
        this.vin = vin;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.series_id = series_id;
        this.series_name = series_name;
        this.model_id = model_id;
        this.model_name = model_name;
        this.province_id = province_id;
        this.province_name = province_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.ex_factory_date = ex_factory_date;
        this.playing_card_date = playing_card_date;
        this.discharge_standard = discharge_standard;
        this.mileage = mileage;
        this.transfer_frequency = transfer_frequency;
        this.use_nature = use_nature;
        this.car_colour = car_colour;
        this.sell_price = sell_price;
        this.describe = describe;
        this.usedCarToken = usedCarToken;
        this.cc = cc;
    }

    /**
     * Fills only the first thirteen declared fields, in their declared order. It leaves eleven
     * null: car_img_url, driving_license_img_url, vin, ex_factory_date, discharge_standard,
     * transfer_frequency, use_nature, car_colour, sell_price, describe and cc.
     */
    public SendCarParam(String brand_id, String brand_name, String series_id, String series_name, String model_id, String model_name, String province_id, String province_name, String city_id, String city_name, String playing_card_date, String mileage, String usedCarToken) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.series_id = series_id;
        this.series_name = series_name;
        this.model_id = model_id;
        this.model_name = model_name;
        this.province_id = province_id;
        this.province_name = province_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.playing_card_date = playing_card_date;
        this.mileage = mileage;
        this.usedCarToken = usedCarToken;
    }

}
