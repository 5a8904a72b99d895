/*
 * Holds a city's name and its districts, the middle level of the province, city and district tree.
 * Both fields stay null until set.
 */
package com.renvovik.commonlib.wheel.model;

import java.util.List;

/**
 * A city with its districts.
 */
public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
