/*
 * Carries the shop's order counts per state as strings inside a nested Data block. Each getter
 * returns "0" for any value CommonUtils.isEmpty judges empty, so count labels get "0" instead of
 * blank text.
 */
package com.renvovik.trading.bean.part.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

/**
 * 商城订单数量
 */
public class OrderNumber extends Base {
	/**
	 * Null until the response sets it; check it before calling its getters.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * A static nested class, so it can be created and serialized on its own without an OrderNumber
	 * instance.
	 */
	public static class Data implements Serializable {
		// readme 待支付
		private String waitForPayCount;

		// readme 待发货
		private String waitForDeliverCount;

		// readme 待收货
		private String waitForReceiveCount;

		// readme 已退货
		private String RefundCount;

		// 强制退款
		private String ForceRefundCount;

		// 退款与强制退款
		private String RefundAndForceRefundCount;

		// readme 待评价
		private String waitForCommentCount;

		public String getWaitForPayCount() {
			// Counts stay text and are never parsed: "12" and "abc" both pass through, and only
			// empty values become "0".
			return CommonUtils.isEmpty(waitForPayCount) ? "0" : waitForPayCount;
		}

		public void setWaitForPayCount(String waitForPayCount) {
			this.waitForPayCount = waitForPayCount;
		}

		public String getWaitForDeliverCount() {
			return CommonUtils.isEmpty(waitForDeliverCount) ? "0" : waitForDeliverCount;
		}

		public void setWaitForDeliverCount(String waitForDeliverCount) {
			this.waitForDeliverCount = waitForDeliverCount;
		}

		public String getWaitForReceiveCount() {
			return CommonUtils.isEmpty(waitForReceiveCount) ? "0" : waitForReceiveCount;
		}

		public void setWaitForReceiveCount(String waitForReceiveCount) {
			this.waitForReceiveCount = waitForReceiveCount;
		}

		public String getRefundCount() {
			return CommonUtils.isEmpty(RefundCount) ? "0" : RefundCount;
		}

		public void setRefundCount(String refundCount) {
			// The field name starts with a capital letter, so the assignment needs no this prefix;
			// the accessors still use the lower-camel property name.
			RefundCount = refundCount;
		}

		public String getForceRefundCount() {
			return CommonUtils.isEmpty(ForceRefundCount) ? "0" : ForceRefundCount;
		}

		public void setForceRefundCount(String forceRefundCount) {
			ForceRefundCount = forceRefundCount;
		}

		public String getRefundAndForceRefundCount() {
			// Stored as a separate field, not summed from the refund and forced-refund counts.
			return CommonUtils.isEmpty(RefundAndForceRefundCount) ? "0" : RefundAndForceRefundCount;
		}

		public void setRefundAndForceRefundCount(String refundAndForceRefundCount) {
			RefundAndForceRefundCount = refundAndForceRefundCount;
		}

		public String getWaitForCommentCount() {
			return CommonUtils.isEmpty(waitForCommentCount) ? "0" : waitForCommentCount;
		}

		public void setWaitForCommentCount(String waitForCommentCount) {
			this.waitForCommentCount = waitForCommentCount;
		}
	}
}
