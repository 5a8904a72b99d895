/*
 * Carries the price and stock submitted for one specification combination, plus the list of
 * SetEntry pairs that name that combination.
 */
package com.renvovik.market.bean.capacity;

import com.renvovik.httpbundle.bean.SetEntry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提交的规格价格与库存
 */
public class SpecificationInfo implements Serializable {
    /**
     * Price is a float and stock an int, so unset values read as 0.0f and 0 rather than empty.
     */
    private float price;
    private int store;
    private ArrayList<SetEntry> specification_info;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setSpecification_info(ArrayList<SetEntry> specification_info) {
        this.specification_info = specification_info;
    }
}
