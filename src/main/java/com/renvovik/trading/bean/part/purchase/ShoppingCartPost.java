/*
 * Plain holder pairing an id with sku_sum; the two-argument constructor fills both, and the empty
 * one leaves both null until the setters run.
 */
package com.renvovik.trading.bean.part.purchase;

public class ShoppingCartPost {
    private String sku_sum;
    private String id;

    public ShoppingCartPost() {
    }

    public ShoppingCartPost(String sku_sum, String id) {
        this.sku_sum = sku_sum;
        this.id = id;
    }

    public String getSku_sum() {
        return sku_sum;
    }

    public void setSku_sum(String sku_sum) {
        this.sku_sum = sku_sum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
