/*
 * Editable price and stock settings for one product: a starting quantity, a unit, a single price
 * and stock, a list of per-spec StoreSpec entries, and an optional set of step-price fields
 * switched on by isStepPrice. Every String getter returns an empty string for null, so form fields
 * can be filled directly.
 */
package com.renvovik.trading.bean.part.supply;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 价格库存编辑参数
 */
public class PriceInventoryData implements Serializable {
    private String start_num;
    private String unit;
    private String one_price;
    private String one_store;
    /**
     * Starts as an empty list, so getSpecs returns a usable list on a fresh object; setSpecs can
     * replace it, null included, and getSpecs returns the stored list itself, so edits through it
     * change this object.
     */
    private ArrayList<StoreSpec> specs = new ArrayList<>();
    //阶梯价
    private boolean isStepPrice = false;
    /**
     * The step fields hold two quantities and three prices, all as text; nothing here checks their
     * order or that they parse, and they are kept whether or not isStepPrice is true.
     */
    private String first_number;
    private String first_price;
    private String second_number;
    private String second_price;
    private String third_price;

    public String getStart_num() {
        return start_num == null ? "" : start_num;
    }

    public void setStart_num(String start_num) {
        this.start_num = start_num;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOne_price() {
        return one_price == null ? "" : one_price;
    }

    public void setOne_price(String one_price) {
        this.one_price = one_price;
    }

    public String getOne_store() {
        return one_store == null ? "" : one_store;
    }

    public void setOne_store(String one_store) {
        this.one_store = one_store;
    }

    public String getFirst_number() {
        return first_number == null ? "" : first_number;
    }

    public void setFirst_number(String first_number) {
        this.first_number = first_number;
    }

    public String getFirst_price() {
        return first_price == null ? "" : first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public String getSecond_number() {
        return second_number == null ? "" : second_number;
    }

    public void setSecond_number(String second_number) {
        this.second_number = second_number;
    }

    public String getSecond_price() {
        return second_price == null ? "" : second_price;
    }

    public void setSecond_price(String second_price) {
        this.second_price = second_price;
    }

    public String getThird_price() {
        return third_price == null ? "" : third_price;
    }

    public void setThird_price(String third_price) {
        this.third_price = third_price;
    }

    public ArrayList<StoreSpec> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<StoreSpec> specs) {
        this.specs = specs;
    }

    public boolean isStepPrice() {
        return isStepPrice;
    }

    public void setStepPrice(boolean stepPrice) {
        isStepPrice = stepPrice;
    }
}
