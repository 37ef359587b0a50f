/*
 * Mutable holder for a single type string, set and read through its accessor pair.
 */
package com.miverio.pawpawcar.bean;

public class TypeBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
