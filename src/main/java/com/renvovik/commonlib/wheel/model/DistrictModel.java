/*
 * The lowest level of the province, city and district tree. The no-argument constructor leaves the
 * name and code null, and the two-argument one sets both.
 */
package com.renvovik.commonlib.wheel.model;

/**
 * A district: its name and its region code.
 */
public class DistrictModel {
    private String name;
    private String code;

    public DistrictModel() {
    }

    public DistrictModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
