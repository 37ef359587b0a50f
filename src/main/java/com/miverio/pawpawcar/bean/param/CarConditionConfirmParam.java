/*
 * Holds seven String values set by one of two constructors and never exposed through accessors.
 */
package com.miverio.pawpawcar.bean.param;

public class CarConditionConfirmParam {
    private String vin;
    private String price;
    private String pay_type;
    private String out_trade_no;
    private String isInsurance;
    private String carToken;
    private String orderType;

    /**
     * Leaves carToken and orderType null.
     */
    public CarConditionConfirmParam(String vin, String price, String pay_type, String out_trade_no, String isInsurance) {
        this.vin = vin;
        this.price = price;
        this.pay_type = pay_type;
        this.out_trade_no = out_trade_no;
        this.isInsurance = isInsurance;
    }

    /**
     * Inserts carToken as the third argument, between price and pay_type. Positions therefore
     * shift against the five-argument form, and a call moved between them must reorder its
     * arguments.
     */
    public CarConditionConfirmParam(String vin, String price, String carToken, String pay_type, String out_trade_no, String isInsurance,String orderType) {
        this.vin = vin;
        this.price = price;
        this.carToken = carToken;
        this.pay_type = pay_type;
        this.out_trade_no = out_trade_no;
        this.isInsurance = isInsurance;
        this.orderType = orderType;
    }

}
