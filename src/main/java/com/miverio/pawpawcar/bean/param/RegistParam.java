/*
 * Holds ten String values fixed by one constructor in declared order, with no accessors.
 */
package com.miverio.pawpawcar.bean.param;

public class RegistParam {
    private String phone;
    /**
     * Kept as an ordinary String for the object's lifetime; nothing here clears or transforms it.
     */
    private String password;
    private String verify;
    private String dealer_auth_code;
    private String user_type;
    private String user_name;
    private String business_name;

    private String city_id;
    private String card_img;
    private String business_img;

    public RegistParam(String phone, String password, String verify, String dealer_auth_code, String user_type, String user_name, String business_name, String city_id, String card_img, String business_img) {
        this.phone = phone;
        this.password = password;
        this.verify = verify;
        this.dealer_auth_code = dealer_auth_code;
        this.user_type = user_type;
        this.user_name = user_name;
        this.business_name = business_name;
        this.city_id = city_id;
        this.card_img = card_img;
        this.business_img = business_img;
    }
}
