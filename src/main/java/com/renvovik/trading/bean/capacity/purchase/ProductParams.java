/*
 * Carries one product line as numeric ids and a quantity, plus a ladder-price flag and optional
 * specification strings, through four constructors that each fill a different subset of fields.
 * Int fields default to 0, so any id a constructor does not take reads as 0.
 */
package com.renvovik.trading.bean.capacity.purchase;

import java.io.Serializable;
import java.util.List;

public class ProductParams implements Serializable {
    private int product_id;
    private int number;
    private int product_sku_id;
    private String is_ladderprice;
    private List<String> specification_info;

    public ProductParams(){
        number = 0;
        // Three of the constructors fix is_ladderprice at "0"; only the four-argument one takes it
        // from the caller, who may pass null.
        is_ladderprice = "0";
    }

    public ProductParams(int product_id,int number) {
        this.product_id = product_id;
        this.number = number;
        this.is_ladderprice = "0";
    }

    /**
     * The sku id comes before the quantity here, so new ProductParams(5, 12, 3) gives product 5,
     * sku 12 and number 3, while the two-argument new ProductParams(5, 3) gives number 3 and sku
     * 0.
     */
    public ProductParams(int product_id,int product_sku_id, int number) {
        this.product_id = product_id;
        this.number = number;
        this.is_ladderprice = "0";
        this.product_sku_id = product_sku_id;
    }

    /**
     * Leaves product_sku_id at 0, and specification_info keeps the caller's list reference rather
     * than a copy.
     */
    public ProductParams(int product_id, int number, List<String> specification_info, String is_ladderprice) {
        this.product_id = product_id;
        this.number = number;
        this.specification_info = specification_info;
        this.is_ladderprice = is_ladderprice;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getIs_ladderprice() {
        return is_ladderprice;
    }

    public void setIs_ladderprice(String is_ladderprice) {
        this.is_ladderprice = is_ladderprice;
    }

    public List<String> getSpecification_info() {
        return specification_info;
    }

    public void setSpecification_info(List<String> specification_info) {
        this.specification_info = specification_info;
    }

    public int getProduct_sku_id() {
        return product_sku_id;
    }

    public void setProduct_sku_id(int product_sku_id) {
        this.product_sku_id = product_sku_id;
    }
}
