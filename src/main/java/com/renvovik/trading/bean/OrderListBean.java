package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
