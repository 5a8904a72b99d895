/*
 * Maps a product result list sent from the H5 page: the top-level bean holds a list of entries,
 * and each entry carries index, type, id and score strings plus a ProductInfo with the product's
 * attributes. Values arrive through setters and leave through getters with no other processing.
 * Most text getters turn null into an empty string, and the unit price into "0.00". The rest, such
 * as status, color, shape, freight and the image maps, return null when the field was never set,
 * so callers must check those.
 */
package com.renvovik.trading.bean.jsbridge;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品
 */
public class ProductBeanFromHtml extends Base {

	/**
	 * A fixed serial id keeps previously serialized instances readable while the field layout
	 * stays compatible; changing it makes old serialized forms fail to load.
	 */
	private static final long serialVersionUID = 4213972590083615616L;
	/**
	 * Null until set; there is no empty-list default, so check before iterating.
	 */
	private ArrayList<ProductDada> data;

	public ArrayList<ProductDada> getData() {
		return data;
	}

	public void setData(ArrayList<ProductDada> data) {
		this.data = data;
	}

	/**
	 * One result entry; _score is kept as text, so any ranking comparison has to parse it first.
	 */
	public static class ProductDada implements Serializable {
		private static final long serialVersionUID = 6029969718054787873L;
		private String _index;
		private String _type;
		private String _id;
		private String _score;
		/**
		 * Nested product attributes; null if the entry had none.
		 */
		private ProductInfo _source;

		public String get_index() {
			return _index;
		}

		public void set_index(String _index) {
			this._index = _index;
		}

		public String get_type() {
			return _type;
		}

		public void set_type(String _type) {
			this._type = _type;
		}

		public String get_id() {
			return _id;
		}

		public void set_id(String _id) {
			this._id = _id;
		}

		public String get_score() {
			return _score;
		}

		public void set_score(String _score) {
			this._score = _score;
		}

		public ProductInfo get_source() {
			return _source;
		}

		public void set_source(ProductInfo _source) {
			this._source = _source;
		}
	}

	public static class ProductInfo implements Serializable {

		/**
		 * ProductInfo has its own serial id, so its serialized form is checked separately from the
		 * wrapper types.
		 */
		private static final long serialVersionUID = 7024592782534385274L;
		// 详细描述
		private String detail_desc;
		// 商品sku
		private String commodity_id;
		//公司
		private String company;
		//状态
		private String status;
		//证书
		private  String verify_status;
		// 用户id
		private String member_id;
		// 账号
		private String login_account;
		// 商品名称
		private String commodity_name;
		// 商品小图
		private HashMap<String, String> imgs_s;
		// 商品中图
		private HashMap<String, String> imgs_l;
		// 商品价格
		private String unit_price;
		// 单位
		private String unit;
		// 批号
		private String bn;
		/**
		 * Freight cost has no null default, unlike the price field, so its getter can return null.
		 */
		private String cost_freight;
		// 品名
		private String category_id;
		// 品牌
		private String two_category_id;
		// 产地
		private String place;
		// 型号
		private String model;
		// 材质
		private String material;
		// 颜色
		private String color;
		// 规格
		private String size;
		// 形状
		private String shape;
		// 质量等级
		private String quality_grade;
		/**
		 * The province and district getters both map null to an empty string for display.
		 */
		private String province;
		private String district;
		//品名
		private String type_name_second;
		//二级品名
		private String type_name_first;

		public String getDetail_desc() {
			return detail_desc;
		}

		public void setDetail_desc(String detail_desc) {
			this.detail_desc = detail_desc;
		}

		public String getCommodity_id() {
			// Only null is replaced; an empty or blank id passes through unchanged.
			return commodity_id  == null ? "" : commodity_id;
		}

		public void setCommodity_id(String commodity_id) {
			this.commodity_id = commodity_id;
		}

		public String getMember_id() {
			return member_id;
		}

		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}

		public String getLogin_account() {
			return login_account;
		}

		public void setLogin_account(String login_account) {
			this.login_account = login_account;
		}

		public String getCommodity_name() {
			return commodity_name == null ? "" : commodity_name;
		}

		public void setCommodity_name(String commodity_name) {
			this.commodity_name = commodity_name;
		}

		public HashMap<String, String> getImgs_s() {
			// Returns the stored map itself, so changes the caller makes to it show up in this
			// object.
			return imgs_s;
		}

		public void setImgs_s(HashMap<String, String> imgs_s) {
			this.imgs_s = imgs_s;
		}

		public HashMap<String, String> getImgs_l() {
			return imgs_l;
		}

		public void setImgs_l(HashMap<String, String> imgs_l) {
			this.imgs_l = imgs_l;
		}

		public String getUnit_price() {
			// A missing price becomes the text "0.00"; the value is never parsed, so a malformed
			// price such as "abc" reaches the caller as is.
			return unit_price == null ? "0.00" : unit_price;
		}

		public void setUnit_price(String unit_price) {
			this.unit_price = unit_price;
		}

		public String getUnit() {
			return unit == null ? "" : unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getBn() {
			return bn == null ? "" : bn;
		}

		public void setBn(String bn) {
			this.bn = bn;
		}

		public String getCost_freight() {
			return cost_freight;
		}

		public void setCost_freight(String cost_freight) {
			this.cost_freight = cost_freight;
		}

		public String getCategory_id() {
			return category_id == null ? "" : category_id;
		}

		public void setCategory_id(String category_id) {
			this.category_id = category_id;
		}

		public String getTwo_category_id() {
			// No null default here, unlike getCategory_id, so an absent second category returns
			// null.
			return two_category_id;
		}

		public void setTwo_category_id(String two_category_id) {
			this.two_category_id = two_category_id;
		}

		public String getPlace() {
			return place == null ? "" : place;
		}

		public void setPlace(String place) {
			this.place = place;
		}

		public String getModel() {
			return model == null ? "" : model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getMaterial() {
			return material == null ? "" : material;
		}

		public void setMaterial(String material) {
			this.material = material;
		}

		public String getColor() {
			// The color, shape, quality grade and status getters return raw values, null included.
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getSize() {
			return size == null ? "" : size;
		}

		public void setSize(String size) {
			this.size = size;
		}

		public String getShape() {
			return shape;
		}

		public void setShape(String shape) {
			this.shape = shape;
		}

		public String getQuality_grade() {
			return quality_grade;
		}

		public void setQuality_grade(String quality_grade) {
			this.quality_grade = quality_grade;
		}

		public String getVerify_status() {
			// Null becomes an empty string, so comparisons against a status code never see null.
			return verify_status == null ? "" : verify_status;
		}


		public void setVerify_status(String verify_status) {
			this.verify_status = verify_status;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getCompany() {
			return company == null ? "" : company;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public String getProvince() {
			return province == null ? "" : province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getDistrict() {
			return district == null ? "" : district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public String getType_name_first() {
			// The first and second type names both default to empty strings.
			return type_name_first == null ? "" : type_name_first;
		}

		public void setType_name_first(String type_name_first) {
			this.type_name_first = type_name_first;
		}

		public String getType_name_second() {
			return type_name_second == null ? "" : type_name_second;
		}

		public void setType_name_second(String type_name_second) {
			this.type_name_second = type_name_second;
		}
	}

}
