/*
 * The top of the province, city and district tree: a name and its cities, both null until their
 * setters run.
 */
package com.renvovik.commonlib.wheel.model;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
