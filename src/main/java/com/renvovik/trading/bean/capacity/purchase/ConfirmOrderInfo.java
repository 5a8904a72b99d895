/*
 * Order-confirmation response: ConfirmOrderInfo wraps a Data holding the delivery Address, a
 * count, an Order with payable and total amounts, and a list of Info entries. Each Info groups one
 * provider_id's products, freight, invoice, delivery, coupon and note fields; each Product lists
 * its Sku rows with price, line total and quantity. Most getters replace null: text fields with
 * "", amounts and codes with "0", and texType with "-1", while a few (zip, goods_id,
 * sku_product_id, sku_sum, payTotal, infos and the lists) return the raw value, which may be null.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.CouponInfos;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfirmOrderInfo extends Base {

	/**
	 * Sole payload; stays null until setData is called.
	 */
	private Data data;

	public void setData(Data data){
		this.data = data;
	}
	public Data getData(){
		return this.data;
	}

	/**
	 * Declares Serializable, as do Address, Order, Info, Product and Sku.
	 */
	public static class Data implements Serializable{
		private Address address_info;
		private String count;
		/**
		 * Each entry holds one provider's products and its own amounts, freight and invoice
		 * settings.
		 */
		private ArrayList<Info> info_list;
		private Order order;
		public void setAddress_info(Address address_info){
			this.address_info = address_info;
		}
		public Address getAddress_info(){
			return this.address_info;
		}
		public void setCount(String count){
			this.count = count;
		}
		public String getCount(){
			return this.count;
		}
		public void setInfo_list(ArrayList<Info> info_list){
			this.info_list = info_list;
		}
		public ArrayList<Info> getInfo_list(){
			return this.info_list;
		}
		public void setOrder(Order order){
			this.order = order;
		}
		public Order getOrder(){
			return this.order;
		}
	}

	public static class Address implements Serializable{
		private String addr_id;
		private String location;
		private String mobile;
		private String name;
		private String zip;

		public String getAddr_id() {
			// Address text getters return an empty string for null, so the address block shows
			// blanks instead of failing.
			return addr_id==null?"":addr_id;
		}

		public void setAddr_id(String addr_id) {
			this.addr_id = addr_id;
		}

		public String getLocation() {
			return location==null?"":location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public String getMobile() {
			return mobile==null?"":mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getName() {
			return name==null?"":name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getZip() {
			// Unlike the other address getters, zip has no default and may return null.
			return zip;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}
	}

	public static class Order implements Serializable{
		private String pay_amount;
		private String total_sum;



		public String getPay_amount() {
			// Both amount getters return the text "0" when unset, so parsing them as numbers never
			// sees null.
			return pay_amount==null?"0":pay_amount;
		}

		public void setPay_amount(String pay_amount) {
			this.pay_amount = pay_amount;
		}

		public String getTotal_sum() {
			return total_sum==null?"0":total_sum;
		}

		public void setTotal_sum(String total_sum) {
			this.total_sum = total_sum;
		}
	}

	public static class Info implements Serializable{

		private String provider_id;//供应商id
		private ArrayList<Product> product_list;//购买产品信息
		private String product_amount;//商品总金额
		private String cost_freight;//邮费
		private String company;//供应商
		private String avatar;//供应商头像
		private String invoice_name;//发票类型
		private String invoice_code;//税号
		private String dispatching_type;//配送方式
		private String shop_coupon;//优惠券ID
		private String note;//备注
		private String texType;
		/**
		 * payTotal and infos have no defaults and are null unless set.
		 */
		private String payTotal;
		private CouponInfos infos;

		public String getPayTotal() {
			return payTotal;
		}

		public void setPayTotal(String payTotal) {
			this.payTotal = payTotal;
		}

		public CouponInfos getInfos() {
			return infos;
		}

		public void setInfos(CouponInfos infos) {
			this.infos = infos;
		}

		public String getTexType() {
			// An unset tax type reads as "-1".
			return texType==null?"-1":texType;
		}

		public void setTexType(String texType) {
			this.texType = texType;
		}

		public String getNote() {
			return note==null?"":note;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public String getShop_coupon() {
			// Null and "" both become "0", and "17" stays "17", so the coupon id is never blank.
			return shop_coupon==null||shop_coupon.equals("")?"0":shop_coupon;
		}

		public void setShop_coupon(String shop_coupon) {
			this.shop_coupon = shop_coupon;
		}

		public String getDispatching_type() {
			// Only null is replaced with "0"; an empty string is returned unchanged.
			return dispatching_type==null?"0":dispatching_type;
		}

		public void setDispatching_type(String dispatching_type) {
			this.dispatching_type = dispatching_type;
		}

		public String getInvoice_code() {
			return invoice_code==null?"":invoice_code;
		}

		public void setInvoice_code(String invoice_code) {
			this.invoice_code = invoice_code;
		}

		public String getInvoice_name() {
			return invoice_name==null?"":invoice_name;
		}

		public void setInvoice_name(String invoice_name) {
			this.invoice_name = invoice_name;
		}

		public String getAvatar() {
			return avatar==null?"":avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getCompany() {
			return company==null?"":company;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public String getCost_freight() {
			// Freight and product amount default to "0" when null; they are stored as text and no
			// sum is computed here.
			return cost_freight==null?"0":cost_freight;
		}

		public void setCost_freight(String cost_freight) {
			this.cost_freight = cost_freight;
		}

		public String getProduct_amount() {
			return product_amount==null?"0":product_amount;
		}

		public void setProduct_amount(String product_amount) {
			this.product_amount = product_amount;
		}

		public ArrayList<Product> getProduct_list() {
			return product_list;
		}

		public void setProduct_list(ArrayList<Product> product_list) {
			this.product_list = product_list;
		}

		public String getProvider_id() {
			return provider_id==null?"":provider_id;
		}

		public void setProvider_id(String provider_id) {
			this.provider_id = provider_id;
		}
	}

	public static class Product implements Serializable{

		private String goods_id;
		private String goods_imgs;
		private String goods_title;
		private ArrayList<Sku> sku_list;
		private String unit;

		public String getGoods_id() {
			// goods_id has no default; the image, title and unit getters below return "" for null.
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getGoods_imgs() {
			return goods_imgs==null?"":goods_imgs;
		}

		public void setGoods_imgs(String goods_imgs) {
			this.goods_imgs = goods_imgs;
		}

		public String getGoods_title() {
			return goods_title==null?"":goods_title;
		}

		public void setGoods_title(String goods_title) {
			this.goods_title = goods_title;
		}

		public ArrayList<Sku> getSku_list() {
			return sku_list;
		}

		public void setSku_list(ArrayList<Sku> sku_list) {
			this.sku_list = sku_list;
		}

		public String getUnit() {
			return unit==null?"":unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}
	}

	public static class Sku implements Serializable{

		private String cart_id;
		private String sku_price;
		private String sku_price_total;
		private String sku_product_id;
		private String sku_product_text;
		private String sku_sum;

		public String getCart_id() {
			// A missing cart id reads as an empty string.
			return cart_id==null?"":cart_id;
		}

		public void setCart_id(String cart_id) {
			this.cart_id = cart_id;
		}

		public String getSku_price() {
			// Price and line total default to "0"; nothing here checks that sku_price_total equals
			// price times sku_sum.
			return sku_price==null?"0":sku_price;
		}

		public void setSku_price(String sku_price) {
			this.sku_price = sku_price;
		}

		public String getSku_price_total() {
			return sku_price_total==null?"0":sku_price_total;
		}

		public void setSku_price_total(String sku_price_total) {
			this.sku_price_total = sku_price_total;
		}

		public String getSku_product_id() {
			return sku_product_id;
		}

		public void setSku_product_id(String sku_product_id) {
			this.sku_product_id = sku_product_id;
		}

		public String getSku_product_text() {
			return sku_product_text==null?"":sku_product_text;
		}

		public void setSku_product_text(String sku_product_text) {
			this.sku_product_text = sku_product_text;
		}

		public String getSku_sum() {
			// Returns the raw quantity, which may be null, unlike the price getters.
			return sku_sum;
		}

		public void setSku_sum(String sku_sum) {
			this.sku_sum = sku_sum;
		}
	}

}
