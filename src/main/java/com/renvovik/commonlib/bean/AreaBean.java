package com.renvovik.commonlib.bean;

/**
 * A province or city of the area list: its name and zip code.
 */
public class AreaBean {

    private String name;

    private String zipcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
