/*
 * Holds 23 String fields, each with its own getter and setter and no other logic.
 */
package com.miverio.pawpawcar.bean.param;

/**
 * Has no declared constructor, so the implicit no-argument one creates an instance with every
 * field null. Each value must be set through its setter.
 */
public class SetCarModelParam {

    private String carToken;
    private String modelId;
    private String carModel;
    private String wgys;
    private String nsys;
    private String pl;
    private String aq;
    private String tc;
    private String cms;
    private String zws;
    private String ddys;
    private String qdxs;
    private String rlxs;
    private String pfbz;
    private String lhj;
    private String dh;
    private String xh;
    private String zy;
    private String bt;
    private String abs;
    private String pd;
    private String other;
    private String jzpz;

    /**
     * The accessor order differs from the field order: carToken comes first, the short-named
     * fields follow, and modelId and carModel come last.
     */
    public String getCarToken() {
        return carToken;
    }

    /**
     * Setters store the argument as given, with no validation. Passing null clears the field.
     */
    public void setCarToken(String carToken) {
        this.carToken = carToken;
    }

    public String getWgys() {
        return wgys;
    }

    public void setWgys(String wgys) {
        this.wgys = wgys;
    }

    public String getNsys() {
        return nsys;
    }

    public void setNsys(String nsys) {
        this.nsys = nsys;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getAq() {
        return aq;
    }

    public void setAq(String aq) {
        this.aq = aq;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getCms() {
        return cms;
    }

    public void setCms(String cms) {
        this.cms = cms;
    }

    public String getZws() {
        return zws;
    }

    public void setZws(String zws) {
        this.zws = zws;
    }

    public String getDdys() {
        return ddys;
    }

    public void setDdys(String ddys) {
        this.ddys = ddys;
    }

    public String getQdxs() {
        return qdxs;
    }

    public void setQdxs(String qdxs) {
        this.qdxs = qdxs;
    }

    public String getRlxs() {
        return rlxs;
    }

    public void setRlxs(String rlxs) {
        this.rlxs = rlxs;
    }

    public String getPfbz() {
        return pfbz;
    }

    public void setPfbz(String pfbz) {
        this.pfbz = pfbz;
    }

    public String getLhj() {
        return lhj;
    }

    public void setLhj(String lhj) {
        this.lhj = lhj;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    /**
     * A plain instance getter for the abs field; it computes nothing.
     */
    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getPd() {
        return pd;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getJzpz() {
        return jzpz;
    }

    public void setJzpz(String jzpz) {
        this.jzpz = jzpz;
    }

    /**
     * Declared after the other accessor pairs, though modelId is the second field.
     */
    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }
}
