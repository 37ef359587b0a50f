/*
 * Holds an int code and one record of bank_card, freeze_money, money and total_money strings.
 */
package com.miverio.pawpawcar.bean;

public class DealerDepositBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bank_card;
        /**
         * The money fields are strings, and nothing here checks how total_money relates to money
         * and freeze_money. Verifying any such relation needs each value parsed.
         */
        private String freeze_money;
        private String money;
        private String total_money;

        public String getBank_card() {
            return bank_card;
        }

        public String getFreeze_money() {
            return freeze_money;
        }

        public String getMoney() {
            return money;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
