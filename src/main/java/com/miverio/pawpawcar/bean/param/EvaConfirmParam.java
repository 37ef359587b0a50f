/*
 * Holds thirteen String values fixed by one constructor in declared order, with no accessors. The
 * first ten names and mileage match fields in SendCarParam, but the two classes share no type, so
 * values must be copied between them by hand.
 */
package com.miverio.pawpawcar.bean.param;

public class EvaConfirmParam {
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
    private String dbuy;
    private String mileage;
    private String valuation_type;

    /**
     * All thirteen arguments are Strings in field order. Transposing any pair, such as brand_id
     * and brand_name, still compiles.
     */
    public EvaConfirmParam(String brand_id, String brand_name, String series_id, String series_name, String model_id, String model_name, String province_id, String province_name, String city_id, String city_name, String dbuy, String mileage, String valuation_type) {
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
        this.dbuy = dbuy;
        this.mileage = mileage;
        this.valuation_type = valuation_type;
    }
}
