/*
 * Pairs a boolean flag with a list of CarRightListBean, each readable and writable through its own
 * accessor pair.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class ShowHiddenRightBean {
    /**
     * Package-private rather than private, so code in this package can read or write it directly
     * without going through the accessors.
     */
    boolean is_show;
    private List<CarRightListBean> list;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public List<CarRightListBean> getList() {
        return list;
    }

    public void setList(List<CarRightListBean> list) {
        this.list = list;
    }
}
