/*
 * Extends the H5 navigation bean with a refund payload holding a bid id and a forced-refund flag.
 */
package com.renvovik.trading.bean.jsbridge;

/**
 * 退款 / 强制退款
 */
public class RefundFromHtml extends BaseFromHtml {

	private HtmlData data;

	public HtmlData getData() {
		return data;
	}

	public void setData(HtmlData data) {
		this.data = data;
	}

	/**
	 * 當前頁面需要返回的數據
	 */
	public static class HtmlData {
		private String bids_id;
		/**
		 * true 表示强制退款
		 */
		private Boolean is_force;

		public Boolean getIs_force() {
			// No null default: an unset flag returns null, so unboxing it needs a null check.
			return is_force;
		}

		public void setIs_force(Boolean is_force) {
			this.is_force = is_force;
		}

		public String getBids_id() {
			return bids_id;
		}

		public void setBids_id(String bids_id) {
			this.bids_id = bids_id;
		}
	}
}
