/*
 * Holds nine String values fixed in declared order by one constructor.
 */
package com.miverio.pawpawcar.bean.param;

public class IllegalParam {
    private String carorg;
    private String lsprefix;
    private String lstype;
    private String city;
    private String lsnum;
    private String engineno;
    private String frameno;
    /**
     * Both length fields are held as Strings, so no numeric range or format is checked when they
     * are set.
     */
    private String vinLength;
    private String engineLength;

    public IllegalParam(String carorg, String lsprefix, String lstype, String city, String lsnum, String engineno, String frameno, String vinLength, String engineLength) {
        this.carorg = carorg;
        this.lsprefix = lsprefix;
        this.lstype = lstype;
        this.city = city;
        this.lsnum = lsnum;
        this.engineno = engineno;
        this.frameno = frameno;
        this.vinLength = vinLength;
        this.engineLength = engineLength;
    }
}
