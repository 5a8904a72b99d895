/*
 * Wraps one response whose Data block carries the priced part, quote figures, time fields, images
 * and billing periods, plus a nested Member describing the requesting buyer. Data and Member are
 * inner classes, so each instance belongs to an enclosing object. Some getters normalize values on
 * read. Several strings fall back to "" through CommonUtils.isEmpty, money fields go through
 * CommonUtils.getPointValue with 2 or 4 decimals, and a few numbers fall back to 0. Every other
 * getter returns the raw field.
 */
package com.renvovik.trading.bean.part.common;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 核报价， 在线议价， 认可价格的 首部公用spec
 */
public class CommonComponentDetail extends Base {
	/**
	 * Null until the response sets it; callers must check it before reading fields.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Data is a non-static inner class, so building one outside parsing needs an enclosing
	 * instance, as in outer.new Data().
	 */
	public class Data {

		/**
		 * 所有已经询价的服务提供者的询价数量和
		 */
		private Integer allProviderVol;

		/**
		 * 买家id
		 */
		private String buyer_id;

		/**
		 * 供应商ID, 单用户多公司id
		 */
		private Integer supplier_id;

		/**
		 * 零部件分类
		 */
		private String category_name;

		/**
		 * 单位汇率兑换数量(如:13:每个1KG时)
		 */
		private Float d_count;

		/**
		 * 兑换单位
		 */
		private String d_unit;

		/**
		 * 采购单使用期限
		 * 毫秒数
		 */
		private Long deadline;

		/**
		 * 交货周期
		 */
		private Integer delivery_cycle;

		/**
		 * 零部件照片
		 */
		private String parts_img;

		/**
		 * 零部件照片(大图)
		 */
		private String parts_img_l;

		/**
		 * 零部件颜色
		 */
		private String parts_color;

		/**
		 * 零部件尺寸/大小(如:100cm)
		 */
		private String parts_size;

		/**
		 * 零部件名称
		 */
		private String parts_name;

		/**
		 * 该子项在用户选择的 "意向采购零部件"列表中的索引
		 */
		private String searchorder_parts_detail_id;

		public String getSearchorder_parts_detail_id() {
			return searchorder_parts_detail_id;
		}

		public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
			this.searchorder_parts_detail_id = searchorder_parts_detail_id;
		}

		public String getServer_current_time() {
			// Any value that CommonUtils.isEmpty judges empty is returned as an empty string.
			return CommonUtils.isEmpty(server_current_time) ? "" : server_current_time;
		}

		public void setServer_current_time(String server_current_time) {
			this.server_current_time = server_current_time;
		}

		/**
		 * 服务器当前时间
		 */
		private String server_current_time;

		/**
		 * Returned raw; unlike allMemberQuoteNum, it has no 0 fallback.
		 */
		public Integer getAllProviderVol() {
			return allProviderVol;
		}

		public void setAllProviderVol(Integer allProviderVol) {
			this.allProviderVol = allProviderVol;
		}

		public String getCoupon_sale() {
			return coupon_sale;
		}

		public void setCoupon_sale(String coupon_sale) {
			this.coupon_sale = coupon_sale;
		}

		/**
		 * 优惠券减价
		 */
		private String coupon_sale;

		public String getCreate_time() {
			// Creation time is kept as text; no parsing or formatting is applied.
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		/**
		 * 创建时间
		 */
		private String create_time;

		// 询价人/出采者单号
		private String bids_sn;

		public String getBids_sn() {
			// Same rule as the server time: values judged empty come back as "".
			return CommonUtils.isEmpty(bids_sn) ? "" : bids_sn;
		}

		public void setBids_sn(String bids_sn) {
			this.bids_sn = bids_sn;
		}

		public String getParts_name() {
			return parts_name;
		}

		public void setParts_name(String parts_name) {
			this.parts_name = parts_name;
		}

		/**
		 * 新旧计量
		 * 批量时 总数量
		 */
		private String b_count;

		/**
		 * 新旧计量单位
		 */
		private String b_unit;

		public String getB_count() {
			// The batch total quantity is kept as text and returned raw, without the decimal
			// formatting used for prices.
			return b_count;
		}

		public void setB_count(String b_count) {
			this.b_count = b_count;
		}

		public String getB_unit() {
			return b_unit;
		}

		public void setB_unit(String b_unit) {
			this.b_unit = b_unit;
		}

		// 备注信息
		private String remarks;

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public Integer getDelivery_cycle() {
			// Delivery cycle is a raw Integer; an absent value returns null.
			return delivery_cycle;
		}

		public void setDelivery_cycle(Integer delivery_cycle) {
			this.delivery_cycle = delivery_cycle;
		}

		// 报价总额
		private String total_price;

		// 报价
		private String unit_price;

		// 报价周期
		private Long valid_time;

		public String getTotal_price() {
			// Formatted through CommonUtils.getPointValue with 2 decimal places before return; the
			// stored text is left unchanged.
			return CommonUtils.getPointValue(total_price, 2);
		}

		public void setTotal_price(String total_price) {
			this.total_price = total_price;
		}

		public String getUnit_price() {
			// Uses 4 decimal places. Appending "" turns a null price into the text "null" before
			// formatting, whereas total price and freight pass null through.
			return CommonUtils.getPointValue(unit_price + "", 4);
		}

		public void setUnit_price(String unit_price) {
			this.unit_price = unit_price;
		}

		/**
		 * Raw Long; null when the quote period was not sent, so unboxing needs a check.
		 */
		public Long getValid_time() {
			return valid_time;
		}

		public void setValid_time(Long valid_time) {
			this.valid_time = valid_time;
		}

		/**
		 * Four fixed image slots, each returned raw, kept alongside the img list below.
		 */
		private String img1;

		private String img2;

		private String img3;

		private String img4;

		public String getImg1() {
			return img1;
		}

		public void setImg1(String img1) {
			this.img1 = img1;
		}

		public String getImg2() {
			return img2;
		}

		public void setImg2(String img2) {
			this.img2 = img2;
		}

		public String getImg3() {
			return img3;
		}

		public void setImg3(String img3) {
			this.img3 = img3;
		}

		public String getImg4() {
			return img4;
		}

		public void setImg4(String img4) {
			this.img4 = img4;
		}

		// 账期
		private ArrayList<AccountPeriodInfo.Data> bill_period;

		/**
		 * Billing periods reuse AccountPeriodInfo.Data entries; the list itself is returned, so
		 * edits by callers change this object.
		 */
		public ArrayList<AccountPeriodInfo.Data> getBill_period() {
			return bill_period;
		}

		public void setBill_period(ArrayList<AccountPeriodInfo.Data> bill_period) {
			this.bill_period = bill_period;
		}

		// 运费
		private String freight;

		public String getFreight() {
			// Two decimal places, the same as the total price.
			return CommonUtils.getPointValue(freight, 2);
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		/**
		 * Requesting buyer; Member is an inner class of Data, so each Member belongs to an
		 * enclosing Data instance.
		 */
		private Member member;

		// 询报价的采购人
		public class Member {
			// 询报价的采购人联系方式
			private String co_phone;

			// 询报价的采购人公司
			private String company;

			// 询报价的采购人id
			private String member_id;

			// 省份
			private String province;

			// 县/区
			private String district;

			// 单位询报价比例
			private Integer vol;

			// 违约率
			private Float renege_count;

			// 信誉
			private Float credit_score;

			//头像
			private String avatar;

			/**
			 * The follow flag is kept as an Integer with no default; its getter returns null when
			 * unset.
			 */
			private Integer following;//是否关注

			public String getCo_phone() {
				return co_phone;
			}

			public void setCo_phone(String co_phone) {
				this.co_phone = co_phone;
			}

			public String getCompany() {
				return company;
			}

			public void setCompany(String company) {
				this.company = company;
			}

			public String getMember_id() {
				return member_id;
			}

			public void setMember_id(String member_id) {
				this.member_id = member_id;
			}

			public String getProvince() {
				return CommonUtils.isEmpty(province) ? "" : province;
			}

			public void setProvince(String province) {
				this.province = province;
			}

			public String getDistrict() {
				return CommonUtils.isEmpty(district) ? "" : district;
			}

			public void setDistrict(String district) {
				this.district = district;
			}

			public Integer getVol() {
				// An unset ratio reads as 0, so the result can be unboxed without a null check.
				return vol == null ? 0 : vol;
			}

			public void setVol(Integer vol) {
				this.vol = vol;
			}

			public Float getRenege_count() {
				// Raw value: unlike the credit score, a missing default rate returns null.
				return renege_count;
			}

			public void setRenege_count(Float renege_count) {
				this.renege_count = renege_count;
			}

			public Float getCredit_score() {
				// The int 0 is promoted to float, so a missing score returns 0.0f.
				return credit_score == null ? 0 : credit_score;
			}

			public void setCredit_score(Float credit_score) {
				this.credit_score = credit_score;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public Integer getFollowing() {
				return following;
			}

			public void setFollowing(Integer following) {
				this.following = following;
			}

		}

		public String getBuyer_id() {
			return buyer_id;
		}

		public void setBuyer_id(String buyer_id) {
			this.buyer_id = buyer_id;
		}

		public Member getMember() {
			// No default: returns null when the response has no member block.
			return member;
		}

		public Integer getSupplier_id() {
			return supplier_id;
		}

		public void setSupplier_id(Integer supplier_id) {
			this.supplier_id = supplier_id;
		}

		public String getCategory_name() {
			return category_name;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public Float getD_count() {
			// The conversion count stays a Float with no default, so null reaches the caller when
			// unset.
			return d_count;
		}

		public void setD_count(Float d_count) {
			this.d_count = d_count;
		}

		public String getD_unit() {
			return d_unit;
		}

		public void setD_unit(String d_unit) {
			this.d_unit = d_unit;
		}

		public Long getDeadline() {
			return deadline;
		}

		public void setDeadline(Long deadline) {
			this.deadline = deadline;
		}

		public String getParts_img() {
			// Small and large part images both fall back to "" when CommonUtils.isEmpty judges
			// them empty.
			return CommonUtils.isEmpty(parts_img) ? "" : parts_img;
		}

		public void setParts_img(String parts_img) {
			this.parts_img = parts_img;
		}

		public String getParts_img_l() {
			return CommonUtils.isEmpty(parts_img_l) ? "" : parts_img_l;
		}

		public void setParts_img_l(String parts_img_l) {
			this.parts_img_l = parts_img_l;
		}

		public String getParts_color() {
			return parts_color;
		}

		public void setParts_color(String parts_color) {
			this.parts_color = parts_color;
		}

		public String getParts_size() {
			return parts_size;
		}

		public void setParts_size(String parts_size) {
			this.parts_size = parts_size;
		}

		// 希望交货零部件
		private Long expect_delivery_time;

		/**
		 * Expected delivery and end times are raw Longs with no default.
		 */
		public Long getExpect_delivery_time() {
			return expect_delivery_time;
		}

		public void setExpect_delivery_time(Long expect_delivery_time) {
			this.expect_delivery_time = expect_delivery_time;
		}

		// 截止时间
		private Long end_time;

		public Long getEnd_time() {
			return end_time;
		}

		public void setEnd_time(Long end_time) {
			this.end_time = end_time;
		}

		// 零部件图片
		private List<Image> img;

		public List<Image> getImg() {
			// The image list is returned as stored, and is null when the response had none.
			return img;
		}

		public void setImg(List<Image> img) {
			this.img = img;
		}

		public Integer getAllMemberQuoteNum() {
			// Passes an Integer to CommonUtils.isEmpty; whatever it judges empty returns Integer
			// 0, otherwise the stored count.
			return CommonUtils.isEmpty(allMemberQuoteNum) ? Integer.valueOf(0) : allMemberQuoteNum;
		}

		public void setAllMemberQuoteNum(Integer allMemberQuoteNum) {
			this.allMemberQuoteNum = allMemberQuoteNum;
		}

		private Integer allMemberQuoteNum;

		/**
		 * Member is set only through this setter or by parsing; Data does not create one itself.
		 */
		public void setMember(Member member) {
			this.member = member;
		}
	}

}
