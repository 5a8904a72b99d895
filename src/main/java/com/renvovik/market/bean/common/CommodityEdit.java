/*
 * Holds one edited product's id, name, unit price and stock as plain serializable strings, with no
 * change notification.
 */
package com.renvovik.market.bean.common;

import java.io.Serializable;

/**
 * 商品管理中修改的商品：名称、单价、库存
 */
public class CommodityEdit implements Serializable {
    private String id;
    private String name;
    /**
     * Price and stock stay strings as typed, so callers must parse them before doing arithmetic.
     */
    private String unit_price;
    private String stock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
