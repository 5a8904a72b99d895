/*
 * Holds one quantity-price tier as a serializable value: a start quantity, an end quantity and a
 * unit price, set through the constructor or the setters.
 */
package com.renvovik.market.bean.capacity;

import java.io.Serializable;

/**
 * 提交的阶梯价：起始数量、截止数量、单价
 */
public class Ladderprices implements Serializable {
    private int start_number;
    private int end_number;
    private float price;

    public Ladderprices() {
    }

    /**
     * Stores the three values as given, with no check that start_number is at most end_number; the
     * no-argument constructor leaves both counts at 0 and the price at 0.0f.
     */
    public Ladderprices(int start_number, int end_number, float price) {
        this.start_number = start_number;
        this.end_number = end_number;
        this.price = price;
    }

    public int getStart_number() {
        return start_number;
    }

    public void setStart_number(int start_number) {
        this.start_number = start_number;
    }

    public int getEnd_number() {
        return end_number;
    }

    public void setEnd_number(int end_number) {
        this.end_number = end_number;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
