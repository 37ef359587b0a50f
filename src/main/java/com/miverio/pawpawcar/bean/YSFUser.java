/*
 * Immutable key/value pair with no getters, so its fields can only be read back through
 * reflection.
 */
package com.miverio.pawpawcar.bean;

public class YSFUser {

    private String key;
    private String value;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
