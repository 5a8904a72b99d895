/*
 * Holds one ordered commodity option as strings and substitutes display defaults on read: "0.00"
 * for prices, "0" for counts and discount, and a default spec label for option text. Ids and the
 * name are returned raw.
 */
package com.renvovik.trading.bean.part.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

/**
 * 订单详情  商品选项
 */
public class OrderItemSku extends Base {
	private String numbers;

	private String price;

	private String item_id;

	private String change_amount;

	private String commodity_imgs;

	private String commodity_name;

	private String discount;

	private String product_sku_id;

	public String getProduct_sku_id() {
		return product_sku_id;
	}

	public void setProduct_sku_id(String product_sku_id) {
		this.product_sku_id = product_sku_id;
	}

	public String getTemp_price() {
		// Checked with CommonUtils.isEmpty, while getPrice checks only null, so an empty temp
		// price shows "0.00" but an empty price stays empty.
		return CommonUtils.isEmpty(temp_price) ? "0.00" : temp_price;
	}

	public void setTemp_price(String temp_price) {
		this.temp_price = temp_price;
	}

	/**
	 * SKU 基础单价
	 */
	private String temp_price;

	public String getItem_id() {
		return item_id;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public String getChange_amount() {
		return change_amount == null ? "0.00" : change_amount;
	}

	public void setChange_amount(String change_amount) {
		// Input that CommonUtils.isEmpty judges empty is stored as "0", so setChange_amount("")
		// then reads back "0", not the getter's "0.00".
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
		return numbers == null ? "0" : numbers;
	}

	public void setNumbers(String numbers) {
		this.numbers = numbers;
	}

	public String getPrice() {
		return price == null ? "0.00" : price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSku_product_text(String sku_product_text) {
		this.sku_product_text = sku_product_text;
	}

	private String sku_product_text;

	public String getSku_product_text() {
		// Missing option text is shown as the default spec label instead of an empty line.
		return CommonUtils.isEmpty(sku_product_text) ? "规格:默认" : sku_product_text;
	}

	public String getCommodity_id() {
		return commodity_id;
	}

	public void setCommodity_id(String commodity_id) {
		this.commodity_id = commodity_id;
	}

	private String commodity_id;

	public String getDiscount() {
		// An empty discount reads as "0"; any other text is returned unparsed.
		return CommonUtils.isEmpty(discount) ? "0" : discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}
}
