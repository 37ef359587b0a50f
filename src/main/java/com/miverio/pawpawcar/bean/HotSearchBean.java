/*
 * Read-only pair of an int code and a list of strings, with no setters.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class HotSearchBean {

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
