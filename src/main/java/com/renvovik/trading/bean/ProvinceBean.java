package com.renvovik.trading.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {

    private String local_name;
    private String child;

    public String getLocal_name() {
        return local_name;
    }

    public String getChild() {
        return child;
    }
}
