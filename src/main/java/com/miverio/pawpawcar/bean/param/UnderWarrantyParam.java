/*
 * Holds four String values fixed by one constructor in declared order.
 */
package com.miverio.pawpawcar.bean.param;

public class UnderWarrantyParam {
    private String content;
    private String type;
    private String pay_type;
    private String out_trade_no;

    public UnderWarrantyParam(String content, String type, String pay_type, String out_trade_no) {
        this.content = content;
        this.type = type;
        this.pay_type = pay_type;
        this.out_trade_no = out_trade_no;
    }
}
