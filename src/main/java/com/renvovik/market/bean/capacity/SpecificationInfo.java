package com.renvovik.market.bean.capacity;

import java.io.Serializable;

/**
 * 提交的规格价格与库存
 */
public class SpecificationInfo implements Serializable {
    private float price;
    private int store;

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
}
