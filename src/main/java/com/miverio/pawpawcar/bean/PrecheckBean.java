/*
 * Mutable holder for eight string fields. Each has a plain getter and setter that store and return
 * the value unchanged, with no validation or conversion. Unlike the response holders, it can be
 * built up field by field after construction.
 */
package com.miverio.pawpawcar.bean;

public class PrecheckBean {

    private String image;
    /**
     * level is free text, and no range is checked.
     */
    private String level;
    private String name;
    /**
     * The parts_ mileage and date fields are strings, so comparing a replace mileage with a
     * current mileage needs parsing by the caller.
     */
    private String parts_current_mileage;
    private String parts_noreplace_result;
    private String parts_replace_date;
    private String parts_replace_mileage;
    /**
     * replaceDate is a separate camel-case field from parts_replace_date, so setting one leaves
     * the other unchanged.
     */
    private String replaceDate;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParts_current_mileage() {
        return parts_current_mileage;
    }

    public void setParts_current_mileage(String parts_current_mileage) {
        this.parts_current_mileage = parts_current_mileage;
    }

    public String getParts_noreplace_result() {
        return parts_noreplace_result;
    }

    public void setParts_noreplace_result(String parts_noreplace_result) {
        this.parts_noreplace_result = parts_noreplace_result;
    }

    public String getParts_replace_date() {
        return parts_replace_date;
    }

    public void setParts_replace_date(String parts_replace_date) {
        this.parts_replace_date = parts_replace_date;
    }

    public String getParts_replace_mileage() {
        return parts_replace_mileage;
    }

    public void setParts_replace_mileage(String parts_replace_mileage) {
        this.parts_replace_mileage = parts_replace_mileage;
    }

    public String getReplaceDate() {
        return replaceDate;
    }

    public void setReplaceDate(String replaceDate) {
        this.replaceDate = replaceDate;
    }
}
