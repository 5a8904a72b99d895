/*
 * Collects edited values for one commodity, namely id, commodity_name, stock, unit_price and name,
 * all as strings set one by one. Any setter that is not called leaves its field null, and the
 * class has no getters.
 */
package com.renvovik.trading.bean.capacity.supply;

import java.io.Serializable;

public class CapacityCommodityEdit implements Serializable {

    private String id;
    private String commodity_name;
    private String stock;
    private String unit_price;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
