/*
 * Holds one int page number and five String filters, all fixed at construction with no accessors.
 */
package com.miverio.pawpawcar.bean.param;

public class BiddingListParam {
    /**
     * The only primitive field, so it defaults to 0, while the String filters may be null.
     */
    private int pageNum;
    private String cityId;
    private String brandId;
    private String carAgeType;
    private String carStatus;
    private String searchKey;//搜索

    public BiddingListParam(int pageNum, String cityId, String brandId, String carAgeType, String carStatus, String searchKey) {
        this.pageNum = pageNum;
        this.cityId = cityId;
        this.brandId = brandId;
        this.carAgeType = carAgeType;
        this.carStatus = carStatus;
        this.searchKey = searchKey;
    }
}
