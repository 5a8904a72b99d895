/*
 * Serializable holder of a city's local name, read through its getter.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;

/**
 * 功能:城市
 */
public class CityBean implements Serializable {

    private String local_name;

    public String getLocal_name() {
        return local_name;
    }
}
