/*
 * Pairs an id with a name, both set only in the constructor. There are no setters, so the values
 * cannot change through this class after construction.
 */
package com.renvovik.trading.bean.capacity.purchase;

import java.io.Serializable;

/**
 * 功能:加工方式
 */
public class ProcessType implements Serializable {

    private String id;
    private String name;

    public ProcessType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
