/*
 * Holds a title fixed at construction plus a mutable selection flag that starts false.
 */
package com.miverio.pawpawcar.bean;

public class SearchListEntity {

    private String title;
    private boolean isSelect;

    public SearchListEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named getIsSelect while the setter is named setSelect.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
