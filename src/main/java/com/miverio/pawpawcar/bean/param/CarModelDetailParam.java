/*
 * Holds three String values, fixed by the constructor in field order.
 */
package com.miverio.pawpawcar.bean.param;

public class CarModelDetailParam {

    private String carToken;
    private String modelId;
    private String isAll;

    public CarModelDetailParam(String carToken, String modelId, String isAll) {
        this.carToken = carToken;
        this.modelId = modelId;
        this.isAll = isAll;
    }
}
