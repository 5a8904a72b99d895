package com.renvovik.trading.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

    private String local_name;

    public String getLocal_name() {
        return local_name;
    }
}
