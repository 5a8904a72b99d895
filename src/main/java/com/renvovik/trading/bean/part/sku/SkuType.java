/*
 * Pairs a product id with a numbers string, both kept as given with no parsing or checks, in a
 * Serializable holder built empty or from both values.
 */
package com.renvovik.trading.bean.part.sku;

import java.io.Serializable;

/**
 *
 * sku
 */
public class SkuType implements Serializable{
    private String product_id;
    private String numbers;

    public SkuType() {
    }

    public SkuType(String product_id, String numbers) {
        this.product_id = product_id;
        this.numbers = numbers;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    /**
     * Fixed serialization version id for this class.
     */
    private static final long serialVersionUID = 1202795152465549109L;
}
