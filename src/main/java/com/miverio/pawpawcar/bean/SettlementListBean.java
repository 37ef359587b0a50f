/*
 * Wraps an int code, a String msg and a list of DataBean records, each exposed through a plain
 * getter and setter. Each DataBean holds four String values and three int amounts.
 */
package com.miverio.pawpawcar.bean;

public class SettlementListBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns this same list reference, so edits through it
     * change this object's contents.
     */
    private java.util.List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances can be built without an enclosing SettlementListBean.
     */
    public static class DataBean {

        private String vlicenseTag;
        private String letterAttorneyNo;
        private String chassisNo;
        private String settlementDate;

        /**
         * The three ints default to 0 when never set. getTotal returns only the stored value;
         * nothing here derives it from projectPrice and materialPrice, and they are not required
         * to add up.
         */
        private int total;
        private int projectPrice;
        private int materialPrice;

        public String getVlicenseTag() {
            return vlicenseTag;
        }

        public void setVlicenseTag(String vlicenseTag) {
            this.vlicenseTag = vlicenseTag;
        }

        public String getLetterAttorneyNo() {
            return letterAttorneyNo;
        }

        public void setLetterAttorneyNo(String letterAttorneyNo) {
            this.letterAttorneyNo = letterAttorneyNo;
        }

        public String getChassisNo() {
            return chassisNo;
        }

        public void setChassisNo(String chassisNo) {
            this.chassisNo = chassisNo;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getProjectPrice() {
            return projectPrice;
        }

        public void setProjectPrice(int projectPrice) {
            this.projectPrice = projectPrice;
        }

        public int getMaterialPrice() {
            return materialPrice;
        }

        public void setMaterialPrice(int materialPrice) {
            this.materialPrice = materialPrice;
        }
    }
}
