/*
 * Holds eleven String values, all set once by the constructor, with no accessors. Unlike
 * SaveDataParam, its type field is a String, so callers pass text rather than an int.
 */
package com.miverio.pawpawcar.bean;

public class SaveDataParam2 {
    private String insurance_time;
    private String commercial_time;
    private String inspection_time;

    private String register;
    private String license;
    private String purchase;
    private String spare_keys;
    private String violate;
    private String transfer;
    private String token;
    private String type;

    /**
     * Positional String parameters in field order. Any two can be swapped without a compile error,
     * so argument order must match this list.
     */
    public SaveDataParam2(String insurance_time, String commercial_time, String inspection_time, String register, String license, String purchase, String spare_keys, String violate, String transfer,  String token,String type) {
        this.insurance_time = insurance_time;
        this.commercial_time = commercial_time;
        this.inspection_time = inspection_time;
        this.register = register;
        this.license = license;
        this.purchase = purchase;
        this.spare_keys = spare_keys;
        this.violate = violate;
        this.transfer = transfer;
        this.token = token;
        this.type = type;
    }
}
