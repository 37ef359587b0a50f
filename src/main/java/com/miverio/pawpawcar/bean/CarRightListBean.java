/*
 * A mutable pair of a string value and a difference flag, with a setter for each field. The flag
 * defaults to false.
 */
package com.miverio.pawpawcar.bean;

public class CarRightListBean {

    private String car_value;
    private boolean is_difference;

    public String getCar_value() {
        return car_value;
    }

    public void setCar_value(String car_value) {
        this.car_value = car_value;
    }

    public boolean isIs_difference() {
        return is_difference;
    }

    public void setIs_difference(boolean is_difference) {
        this.is_difference = is_difference;
    }
}
