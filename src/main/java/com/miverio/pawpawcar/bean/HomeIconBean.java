/*
 * Holds a single list of strings, readable only through getData.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class HomeIconBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
