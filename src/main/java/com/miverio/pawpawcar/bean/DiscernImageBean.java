/*
 * Holds an int code and a data object whose fields are all text: engine number, plate, register
 * date, use character and vIN. Nothing here assigns the fields, so code reads 0 and data reads
 * null until they are set from outside.
 */
package com.miverio.pawpawcar.bean;

public class DiscernImageBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String engineNo;
        private String plateNo;
        private String registerDate;
        private String useCharacter;
        private String vIN;

        public String getEngineNo() {
            return engineNo;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVIN() {
            return vIN;
        }
    }
}
