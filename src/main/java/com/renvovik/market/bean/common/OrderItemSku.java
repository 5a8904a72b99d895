/*
 * Holds one ordered SKU line and replaces missing values with fixed defaults when read. Prices
 * read "0.00", counts "0", an empty spec text reads "规格:默认", and a null image reads "". Getters
 * differ in how they test: price, numbers, commodity_imgs and change_amount check only for null,
 * while temp_price, discount and sku_product_text use CommonUtils.isEmpty. setChange_amount alone
 * applies its default on write, storing "0" for input that isEmpty flags.
 */
package com.renvovik.market.bean.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;

public class OrderItemSku extends Base {
    /**
     * discount : 已减金额
     * price : 成交价
     * numbers : 3
     * product_sku_id : SKU编号
     */

    private String price;
    private String item_id;
    private String temp_price;
    private String numbers;
    private String product_sku_id;
    /**
     * discount : 0
     * sku_product_text : 产品值id1:数量1/产品值id2:数量2/产品值id3:数量3/
     * commodity_name : 苹果
     * item_id : 10002
     * commodity_id : 500001
     */

    private String discount;
    private String commodity_imgs;
    private String sku_product_text;
    private String commodity_name;
    private String commodity_id;
    private String change_amount;

    public String getProduct_sku_id() {
        return product_sku_id;
    }

    public void setProduct_sku_id(String product_sku_id) {
        this.product_sku_id = product_sku_id;
    }

    public String getTemp_price() {
        // Returns "0.00" whenever CommonUtils.isEmpty flags the stored value.
        return CommonUtils.isEmpty(temp_price) ? "0.00" : temp_price;
    }

    public void setTemp_price(String temp_price) {
        this.temp_price = temp_price;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getChange_amount() {
        // Only null is replaced here, because setChange_amount already turns isEmpty-flagged input
        // into "0". As a result the field reads "0" after such a set and "0.00" when it was never
        // set.
        return change_amount == null ? "0.00" : change_amount;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
    }

    public String getCommodity_imgs() {
        return commodity_imgs == null ? "" : commodity_imgs;
    }

    public void setCommodity_imgs(String commodity_imgs) {
        this.commodity_imgs = commodity_imgs;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getNumbers() {
        // Null reads "0", while an empty string is returned unchanged because only null is
        // checked.
        return numbers == null ? "0" : numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getPrice() {
        // Same rule as getNumbers, with "0.00" as the fallback.
        return price == null ? "0.00" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public void setSku_product_text(String sku_product_text) {
        this.sku_product_text = sku_product_text;
    }

    public String getSku_product_text() {
        // The fallback label is returned in place of any value CommonUtils.isEmpty flags, so the
        // view always has text to show.
        return CommonUtils.isEmpty(sku_product_text) ? "规格:默认" : sku_product_text;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getDiscount() {
        // Returns "0" in place of any value CommonUtils.isEmpty flags.
        return CommonUtils.isEmpty(discount) ? "0" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
