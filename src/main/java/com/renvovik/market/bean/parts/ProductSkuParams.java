/*
 * Pairs one SKU id with an ordered quantity, both as strings, in a serializable value.
 */
package com.renvovik.market.bean.parts;

import java.io.Serializable;

/**
 * 下单的sku及数量
 */
public class ProductSkuParams implements Serializable {
    private String sku_product_id;
    /**
     * Kept as a string; callers convert it before any arithmetic.
     */
    private String sku_sum;

    public String getSku_product_id() {
        return sku_product_id;
    }

    public void setSku_product_id(String sku_product_id) {
        this.sku_product_id = sku_product_id;
    }

    public String getSku_sum() {
        return sku_sum;
    }

    public void setSku_sum(String sku_sum) {
        this.sku_sum = sku_sum;
    }
}
