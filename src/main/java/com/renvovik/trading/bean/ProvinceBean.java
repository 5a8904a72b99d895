/*
 * Province name plus its CityBean children; getChild returns the stored list itself, null when
 * absent.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能:省份和下属城市
 */
public class ProvinceBean implements Serializable {

    private String local_name;
    private ArrayList<CityBean> child;

    public String getLocal_name() {
        return local_name;
    }

    public ArrayList<CityBean> getChild() {
        return child;
    }
}
