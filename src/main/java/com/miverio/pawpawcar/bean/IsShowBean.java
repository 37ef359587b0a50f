/*
 * Mutable holder of a string list and a boolean flag, with a getter and a setter for each.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class IsShowBean {

    private List<String> list;
    private boolean is_show;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Returns false until it is set.
     */
    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
