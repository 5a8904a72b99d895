/*
 * Plain holder for a chosen SKU product id and its quantity, both kept as strings. It does not
 * implement Serializable, and its getters return stored values with no null defaults.
 */
package com.renvovik.trading.bean.part.purchase;

public class ProductSkuParams {

    /**
     * sku_product_id
     * 描述:所选规格配件id
     */
    private String sku_product_id;

    /**
     * sku_sum
     * 描述:规格数量
     */
    private String sku_sum;

    public String getSku_sum() {
        return sku_sum;
    }

    public void setSku_sum(String sku_sum) {
        this.sku_sum = sku_sum;
    }

    public String getSku_product_id() {
        return sku_product_id;
    }

    public void setSku_product_id(String sku_product_id) {
        this.sku_product_id = sku_product_id;
    }
}
