/*
 * Wraps a flat record of text values (company, district, part and category names, units, prices,
 * freight, remarks and image identifiers) in a BaseBean subclass whose payload sits in the nested
 * Data object, reached through getData and setData. Data keeps every value as a String, and its
 * getters and setters only read and write the fields, with no conversion or defaults. A caller
 * fills a Data and attaches it with setData before anyone reads it; until then getData returns
 * null.
 */
package com.renvovik.trading.bean;

/**
 * Adds only the data field to what BaseBean provides; everything specific to this record lives in
 * Data.
 */
public class SupplyMyBidDetail extends BaseBean{

	/**
	 * Null until assigned through setData, so readers of getData must handle that case before
	 * calling any Data getter.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Declared as an inner (non-static) class, so every Data instance is tied to an enclosing
	 * SupplyMyBidDetail, and code that builds one directly has to write outer.new Data(). Each
	 * field defaults to null and each getter returns the stored value unchanged, so no getter here
	 * substitutes a default.
	 */
	public class Data {
		private String company;
		private String district;
		/**
		 * Several field names end in private, and the accessor names keep that ending
		 * (getVolprivate, setCountprivate and so on), so renaming one of these fields means
		 * renaming both accessors and every caller.
		 */
		private String volprivate;
		private String renege_countprivate;
		private String credit_scoreprivate;
		private String parts_name;
		private String category_name;
		private String numberprivate;
		private String d_unit;
		private String deadlineprivate;
		/**
		 * Images come in numbered pairs, img1 to img4, each with an _s and an _l identifier. The
		 * fields are independent, so any of them may be null while its partner is set.
		 */
		private String img1_s_ident;
		private String img1_l_ident;
		private String countprivate;
		private String b_unit;
		private String remarks;
		private String delivery_cycleprivate;
		/**
		 * Prices and freight are kept as text, not numbers. A caller that computes with them, for
		 * example adding freight to a price, must parse them and handle null or non-numeric input
		 * itself.
		 */
		private String total_price;
		private String unit_price;
		private String valid_timeprivate;
		private String freight;
		private String img2_s_ident;
		private String img2_l_ident;
		private String img3_s_ident;
		private String img3_l_ident;
		private String img4_s_ident;
		private String img4_l_ident;

		// 备件图片
		private String parts_img_s;
		private String parts_img_l;

		public String getCompany() {
			return company;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public String getVolprivate() {
			return volprivate;
		}

		public void setVolprivate(String volprivate) {
			this.volprivate = volprivate;
		}

		public String getRenege_countprivate() {
			return renege_countprivate;
		}

		public void setRenege_countprivate(String renege_countprivate) {
			this.renege_countprivate = renege_countprivate;
		}

		public String getCredit_scoreprivate() {
			return credit_scoreprivate;
		}

		public void setCredit_scoreprivate(String credit_scoreprivate) {
			this.credit_scoreprivate = credit_scoreprivate;
		}

		public String getParts_name() {
			return parts_name;
		}

		public void setParts_name(String parts_name) {
			this.parts_name = parts_name;
		}

		public String getCategory_name() {
			return category_name;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public String getNumberprivate() {
			return numberprivate;
		}

		public void setNumberprivate(String numberprivate) {
			this.numberprivate = numberprivate;
		}

		public String getD_unit() {
			return d_unit;
		}

		public void setD_unit(String d_unit) {
			this.d_unit = d_unit;
		}

		public String getDeadlineprivate() {
			return deadlineprivate;
		}

		public void setDeadlineprivate(String deadlineprivate) {
			this.deadlineprivate = deadlineprivate;
		}

		public String getImg1_s_ident() {
			return img1_s_ident;
		}

		public void setImg1_s_ident(String img1_s_ident) {
			this.img1_s_ident = img1_s_ident;
		}

		public String getImg1_l_ident() {
			return img1_l_ident;
		}

		public void setImg1_l_ident(String img1_l_ident) {
			this.img1_l_ident = img1_l_ident;
		}

		public String getCountprivate() {
			return countprivate;
		}

		public void setCountprivate(String countprivate) {
			this.countprivate = countprivate;
		}

		public String getB_unit() {
			return b_unit;
		}

		public void setB_unit(String b_unit) {
			this.b_unit = b_unit;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public String getDelivery_cycleprivate() {
			return delivery_cycleprivate;
		}

		public void setDelivery_cycleprivate(String delivery_cycleprivate) {
			this.delivery_cycleprivate = delivery_cycleprivate;
		}

		public String getTotal_price() {
			return total_price;
		}

		public void setTotal_price(String total_price) {
			this.total_price = total_price;
		}

		public String getUnit_price() {
			return unit_price;
		}

		public void setUnit_price(String unit_price) {
			this.unit_price = unit_price;
		}

		public String getValid_timeprivate() {
			return valid_timeprivate;
		}

		public void setValid_timeprivate(String valid_timeprivate) {
			this.valid_timeprivate = valid_timeprivate;
		}

		public String getFreight() {
			return freight;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public String getImg2_s_ident() {
			return img2_s_ident;
		}

		public void setImg2_s_ident(String img2_s_ident) {
			this.img2_s_ident = img2_s_ident;
		}

		public String getImg2_l_ident() {
			return img2_l_ident;
		}

		public void setImg2_l_ident(String img2_l_ident) {
			this.img2_l_ident = img2_l_ident;
		}

		public String getImg3_s_ident() {
			return img3_s_ident;
		}

		public void setImg3_s_ident(String img3_s_ident) {
			this.img3_s_ident = img3_s_ident;
		}

		public String getImg3_l_ident() {
			return img3_l_ident;
		}

		public void setImg3_l_ident(String img3_l_ident) {
			this.img3_l_ident = img3_l_ident;
		}

		public String getImg4_s_ident() {
			return img4_s_ident;
		}

		public void setImg4_s_ident(String img4_s_ident) {
			this.img4_s_ident = img4_s_ident;
		}

		public String getImg4_l_ident() {
			return img4_l_ident;
		}

		public void setImg4_l_ident(String img4_l_ident) {
			this.img4_l_ident = img4_l_ident;
		}

		public String getParts_img_s() {
			return parts_img_s;
		}

		public void setParts_img_s(String parts_img_s) {
			this.parts_img_s = parts_img_s;
		}

		public String getParts_img_l() {
			return parts_img_l;
		}

		public void setParts_img_l(String parts_img_l) {
			this.parts_img_l = parts_img_l;
		}
	}
}
