/*
 * Carries the data of one purchase match detail, mostly as strings exactly as received, so callers
 * parse numbers and dates themselves. It implements Serializable so a whole detail, together with
 * its nested Bill list, can travel as one value. Two getters reshape data on the way out:
 * getParts_img turns the stored value into a full image URL, and Bill.getAp_money replaces an
 * empty amount with "0". Every other accessor stores or returns the field unchanged.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.bean.part.purchase.MatchMemberBean;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 采购匹配详情实体类
 */
public class PMatchDetailData implements Serializable{

	/**
	 * A fixed id keeps objects serialized by one build readable by another while the fields match.
	 * Changing it makes Java reject older serialized data with InvalidClassException.
	 */
	private static final long serialVersionUID = -5209120094031273371L;
	
	private String searchorder_parts_detail_id ;  //搜索明细表ID
	private String parts_name ;  //商品名称
	private String b_count ;  //采购数量
	private String b_unit ;	  	//采购单位
	private String remarks ;  	//备注
	private String delivery_cycle ;  	//交货周期
	private String total_price ;  	//总价
	private String unit_price ;  		//单价
	private String valid_time ;  		//有效时间
	private String img1 ;  		//图片1
	private String img2 ;  		//图片2
	private String img3 ;  		//图片3
	private String img4 ;  		//图片4
	/**
	 * Each entry is a Bill, declared Serializable below, so the list can be serialized together
	 * with this object.
	 */
	private ArrayList<Bill> bill_period; //月结期限
	private String freight ;  		//运费
	private String buyer_id ;  		//采购者ID
	private String supplier_id ;  	//供应者ID
	
	private String parts_img ;	//配件小图
	private String category_name ; //配件分类名称
	private String d_count ;//采购个数
	private String d_unit ;//单位
	private String deadline;//截止时间
	private String parts_color ;	//颜色
	private String parts_size ;		 //尺寸
	private String expect_delivery_time;//交货时间
	private String end_time ;	   //询价截止时间
	private String parts_img_l; //配件大图
	private ArrayList<Image> img;	  //配件图片
	private MatchMemberBean member ;  //匹配询价会员信息
	
	private String allMemberQuoteNum; //用于购买页当前用户关联的所有报价信息数量
	

	/**
	 * All fields start null. Nothing here is filled in until the setters are called.
	 */
	public PMatchDetailData() {
	}
	
	public String getSearchorder_parts_detail_id() {
		return searchorder_parts_detail_id;
	}
	public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
		this.searchorder_parts_detail_id = searchorder_parts_detail_id;
	}
	public String getParts_name() {
		return parts_name;
	}
	public void setParts_name(String parts_name) {
		this.parts_name = parts_name;
	}
	public String getB_count() {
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
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getDelivery_cycle() {
		return delivery_cycle;
	}
	public void setDelivery_cycle(String delivery_cycle) {
		this.delivery_cycle = delivery_cycle;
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
	public String getValid_time() {
		return valid_time;
	}
	public void setValid_time(String valid_time) {
		this.valid_time = valid_time;
	}
	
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
	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through it changes
	 * this object.
	 */
	public ArrayList<Bill> getBill_period() {
		return bill_period;
	}
	public void setBill_period(ArrayList<Bill> bill_period) {
		this.bill_period = bill_period;
	}
	
	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}


	public String getBuyer_id() {
		return buyer_id;
	}
	public void setBuyer_id(String buyer_id) {
		this.buyer_id = buyer_id;
	}
	public String getSupplier_id() {
		return supplier_id;
	}
	public void setSupplier_id(String supplier_id) {
		this.supplier_id = supplier_id;
	}
	
	/**
	 * Unlike the other getters, this one passes the raw stored value through
	 * CommonUtils.getRealImageUrl on every call. Getting the value therefore does not return what
	 * setParts_img stored, and passing the result back into the setter would send it through the
	 * conversion a second time.
	 */
	public String getParts_img() {
		return CommonUtils.getRealImageUrl(parts_img);
	}

	/**
	 * Stores the value as given. Conversion happens only when it is read.
	 */
	public void setParts_img(String parts_img) {
		this.parts_img = parts_img;
	}
	
	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}


	
	public String getD_count() {
		return d_count;
	}

	public void setD_count(String d_count) {
		this.d_count = d_count;
	}

	public String getD_unit() {
		return d_unit;
	}

	public void setD_unit(String d_unit) {
		this.d_unit = d_unit;
	}

	public String getDeadline() {
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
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



	public String getExpect_delivery_time() {
		return expect_delivery_time;
	}

	public void setExpect_delivery_time(String expect_delivery_time) {
		this.expect_delivery_time = expect_delivery_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	
	/**
	 * Returned unchanged, with no getRealImageUrl conversion, unlike getParts_img.
	 */
	public String getParts_img_l() {
		return parts_img_l;
	}

	public void setParts_img_l(String parts_img_l) {
		this.parts_img_l = parts_img_l;
	}

	/**
	 * Returns the stored list reference, so changes made by the caller show up here.
	 */
	public ArrayList<Image> getImg() {
		return img;
	}

	public void setImg(ArrayList<Image> img) {
		this.img = img;
	}

	public MatchMemberBean getMember() {
		return member;
	}

	public void setMember(MatchMemberBean member) {
		this.member = member;
	}

	
	
	public String getAllMemberQuoteNum() {
		return allMemberQuoteNum;
	}

	public void setAllMemberQuoteNum(String allMemberQuoteNum) {
		this.allMemberQuoteNum = allMemberQuoteNum;
	}


	/**
	 * One bill under a monthly payment term. Status, delay_status and time_status hold numeric
	 * codes as strings, so they must be compared as strings, for example "2".equals(getStatus()),
	 * not as ints.
	 */
	public static class Bill implements Serializable{
		
		/**
		 * Kept apart from the outer class's id, since each serializable class carries its own.
		 */
		private static final long serialVersionUID = -1171271610616041210L;
		private String id;  //月结期限账单ID
		private String status; //账单状态 1--需要开好账单申请互换  2--已开好账单待结款  3--已结款
		private String total_amount; // 账单总金额
		private String ap_money; //账单盈余金额 （对于供应商来说）
		private String expire_day; //账期天数
		private String delay_status; // 某个账单的延期状态 0 没有延期账单  1 有延期账单 2 延期账单已经被通过3 延期账单已经被拒绝
		private String dunning_number; // 账单的催款次数
		private String order_id;  //订单ID
		private String parts_name; //零件名称
		private String time_status; // 账单时间状态 0 时间正常  1 账单时间马上过期  2 账单时间过期
		private String member_id;
		private String company;
		private String co_phone;
		private String order_amount; //总金额
		private String order_child_sn; //子订单编号 有这个值则没有订单编号
		private String pay_time;//支付时间
		
		public String getPay_time() {
			return pay_time;
		}

		public void setPay_time(String pay_time) {
			this.pay_time = pay_time;
		}

		/**
		 * Static, so the id can be read without an instance. It returns the same constant that
		 * serialization checks.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}

		public String getOrder_id() {
			return order_id;
		}
		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}
		
		public String getOrder_amount() {
			return order_amount;
		}

		public void setOrder_amount(String order_amount) {
			this.order_amount = order_amount;
		}

		public String getParts_name() {
			return parts_name;
		}
		public void setParts_name(String parts_name) {
			this.parts_name = parts_name;
		}
		public String getMember_id() {
			return member_id;
		}
		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}
		public String getCompany() {
			return company;
		}
		public void setCompany(String company) {
			this.company = company;
		}
		public String getCo_phone() {
			return co_phone;
		}
		public void setCo_phone(String co_phone) {
			this.co_phone = co_phone;
		}
		public String getTime_status() {
			return time_status;
		}
		public void setTime_status(String time_status) {
			this.time_status = time_status;
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getOrder_child_sn() {
			return order_child_sn;
		}

		public void setOrder_child_sn(String order_child_sn) {
			this.order_child_sn = order_child_sn;
		}

		public String getTotal_amount() {
			return total_amount;
		}
		public void setTotal_amount(String total_amount) {
			this.total_amount = total_amount;
		}
		public String getDelay_status() {
			return delay_status;
		}
		public void setDelay_status(String delay_status) {
			this.delay_status = delay_status;
		}
		public String getDunning_number() {
			return dunning_number;
		}
		public void setDunning_number(String dunning_number) {
			this.dunning_number = dunning_number;
		}
		/**
		 * Holds one of the codes listed on the field, as text. An unknown or null value passes
		 * through unchanged.
		 */
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		/**
		 * The only Bill getter with a default. When CommonUtils.isEmpty reports the stored value
		 * empty it returns "0", so display or parsing code always gets a number. For example, a
		 * stored "12.5" is returned as "12.5" and an empty value is returned as "0". The setter
		 * still stores the raw value.
		 */
		public String getAp_money() {
			return CommonUtils.isEmpty(ap_money) ? "0" : ap_money;
		}
		public void setAp_money(String ap_money) {
			this.ap_money = ap_money;
		}
		public String getExpire_day() {
			return expire_day;
		}
		public void setExpire_day(String expire_day) {
			this.expire_day = expire_day;
		}
	}
}
