/*
 * Holds eight Strings and two String arrays, all fixed by the constructor and exposed through no
 * accessors.
 */
package com.miverio.pawpawcar.bean;

public class SaveDataParam4 {
    private String type;
    private String token;
    private String start_price;
    private String start_time;
    private String end_time;
    private String city_id;
    private String city_name;
    private String description;

    private String[] dealerIds;
    private String[] city_arr;
    private String dealer_push_type;

    public SaveDataParam4(String type, String token, String start_price, String start_time, String end_time, String city_id, String city_name, String description, String[] dealerIds, String[] city_arr, String dealer_push_type) {
        this.type = type;
        this.token = token;
        this.start_price = start_price;
        this.start_time = start_time;
        this.end_time = end_time;
        this.city_id = city_id;
        this.city_name = city_name;
        this.description = description;
        // The array references are stored as passed, not copied. If the caller later writes into
        // dealerIds or city_arr, this object sees the change. A null array is accepted and kept as
        // null.
        this.dealerIds = dealerIds;
        this.city_arr = city_arr;
        this.dealer_push_type = dealer_push_type;
    }
}
