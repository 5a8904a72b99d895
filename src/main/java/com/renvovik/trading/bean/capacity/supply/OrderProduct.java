/*
 * Collects one product line for an order through setters only. buy_num is an int that stays 0 if
 * never set, while price, amount, unit, product_id and period are strings that stay null.
 */
package com.renvovik.trading.bean.capacity.supply;

import java.io.Serializable;

public class OrderProduct implements Serializable {

    private int buy_num;
    private String price;
    private String amount;
    private String unit;
    private String product_id;
    private String period;

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
