/*
 * Wraps an order-detail response: the outer class holds one Data object, and Data adds consignee,
 * amount, sale, discount, id, part and item-list fields to the DataBean type it extends from
 * another package. Every field is private with a getter only, so no code here assigns them and
 * each reads as null until filled from outside. Amounts, ids and counts are all kept as text, and
 * Member and both lists are handed out as the stored references.
 */
package com.renvovik.trading.bean.part.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;

import java.util.List;

/**
 * 配件订单详情 (api/trusteeship_order/showOrderDetail): the order fields of this release next to those of the current
 * order detail, which the order button group reads.
 */
public class CommonOrderDetail extends Base {
	/**
	 * Null until filled; every order field is reached through it, so callers must check it first.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	/**
	 * The parent is named in full because its simple name, CommonOrderDetail, is the same as this
	 * outer class; a Data instance can be passed anywhere that parent type is expected.
	 */
	public static class Data extends com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean {
		private String consignee;
		private String consignee_phone;
		private String consignee_address;
		/**
		 * The amount, sale and discount fields are Strings, so a caller adding, say, goods_amount
		 * and dispatching_amount has to parse each one and deal with null or non-numeric text
		 * itself.
		 */
		private String order_amount;
		private String goods_amount;
		private String dispatching_amount;
		private String dispatching_type;
		private String order_status_name;
		private String credit_sale;
		private String coupon_sale;
		private String business_coupon_sale;
		private String change_amount;
		private String discount;
		private String buyer_amounts;
		private String provider_amounts;
		private String note;
		private String repay_time;
		private String provider_id;
		private String voucher_id;
		private String parts_name;
		private String parts_img;
		private String unit_price;
		private String number;
		private String active_tags;
		private String sales_type;
		private String bids_id;
		private String searchorder_id;
		private String send_status;
		private String buyer_id;
		private String commodity_id;
		/**
		 * Nested member id, company and avatar; null when absent, so getMember needs a null check
		 * before getCompany or getAvatar.
		 */
		private Member member;
		/**
		 * Both lists are returned without copying, so a change a caller makes to one shows in this
		 * object too.
		 */
		private List<OrderItemSku> order_item_sku;
		private List<PurchaseOrderBean.OrderContent> order_content;

		public String getConsignee() {
			return consignee;
		}

		public String getConsignee_phone() {
			return consignee_phone;
		}

		public String getConsignee_address() {
			return consignee_address;
		}

		public String getOrder_amount() {
			return order_amount;
		}

		public String getGoods_amount() {
			return goods_amount;
		}

		public String getDispatching_amount() {
			return dispatching_amount;
		}

		public String getDispatching_type() {
			return dispatching_type;
		}

		public String getOrder_status_name() {
			return order_status_name;
		}

		public String getCredit_sale() {
			return credit_sale;
		}

		public String getCoupon_sale() {
			return coupon_sale;
		}

		public String getBusiness_coupon_sale() {
			return business_coupon_sale;
		}

		public String getChange_amount() {
			return change_amount;
		}

		public String getDiscount() {
			return discount;
		}

		public String getBuyer_amounts() {
			return buyer_amounts;
		}

		public String getProvider_amounts() {
			return provider_amounts;
		}

		public String getNote() {
			return note;
		}

		public String getRepay_time() {
			return repay_time;
		}

		public String getProvider_id() {
			return provider_id;
		}

		public String getVoucher_id() {
			return voucher_id;
		}

		public String getParts_name() {
			return parts_name;
		}

		public String getParts_img() {
			return parts_img;
		}

		public String getUnit_price() {
			return unit_price;
		}

		public String getNumber() {
			return number;
		}

		public String getActive_tags() {
			return active_tags;
		}

		public String getSales_type() {
			return sales_type;
		}

		public String getBids_id() {
			return bids_id;
		}

		public String getSearchorder_id() {
			return searchorder_id;
		}

		public String getSend_status() {
			return send_status;
		}

		public String getBuyer_id() {
			return buyer_id;
		}

		public String getCommodity_id() {
			return commodity_id;
		}

		public Member getMember() {
			return member;
		}

		public List<OrderItemSku> getOrder_item_sku() {
			return order_item_sku;
		}

		public List<PurchaseOrderBean.OrderContent> getOrder_content() {
			return order_content;
		}

		/**
		 * No constructor or setter assigns these three text fields; they change only from outside
		 * this code.
		 */
		public static class Member {
			private String member_id;
			private String company;
			private String avatar;

			public String getMember_id() {
				return member_id;
			}

			public String getCompany() {
				return company;
			}

			public String getAvatar() {
				return avatar;
			}
		}
	}
}
