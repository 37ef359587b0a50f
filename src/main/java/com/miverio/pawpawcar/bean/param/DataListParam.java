/*
 * Write-only paged list parameters: page and searchKey have setters but no getters, so only
 * reflection reads them back.
 */
package com.miverio.pawpawcar.bean.param;

public class DataListParam {

    private int page;
    private String searchKey;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
