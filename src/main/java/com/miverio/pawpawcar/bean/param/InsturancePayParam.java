/*
 * Holds seven String values set by one of two constructors, with no accessors.
 */
package com.miverio.pawpawcar.bean.param;

public class InsturancePayParam {

    private String vin;
    private String price;
    private String pay_type;
    private String out_trade_no;
    private String mainToken;
    private String carToken;
    private String orderType;

    /**
     * Leaves carToken and orderType null.
     */
    public InsturancePayParam(String vin, String price, String pay_type, String out_trade_no,String mainToken) {
        this.vin = vin;
        this.price = price;
        this.pay_type = pay_type;
        this.out_trade_no = out_trade_no;
        this.mainToken= mainToken;
    }

    /**
     * Places carToken third and orderType sixth, while mainToken stays last in both constructors.
     * Arguments between price and mainToken shift position when switching constructors.
     */
    public InsturancePayParam(String vin, String price, String carToken, String pay_type, String out_trade_no, String orderType,String mainToken) {
        this.vin = vin;
        this.price = price;
        this.carToken = carToken;
        this.pay_type = pay_type;
        this.out_trade_no = out_trade_no;
        this.orderType = orderType;
        this.mainToken = mainToken;
    }
}
