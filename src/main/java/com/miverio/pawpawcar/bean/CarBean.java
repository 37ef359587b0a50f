/*
 * Holds a car name with a mutable int price and long time. Only price and time have setters, so
 * name is fixed once the object is built.
 */
package com.miverio.pawpawcar.bean;

public class CarBean {

    private String name;
    private int price;
    private long time;

    /**
     * Leaves name null and price and time at 0.
     */
    public CarBean() {
    }

    public CarBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
