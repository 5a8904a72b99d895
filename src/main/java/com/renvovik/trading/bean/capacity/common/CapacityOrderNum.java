/*
 * Order-count response: a string count plus a DataBean holding one count string each for unpaid,
 * awaiting-delivery, awaiting-receipt, completed and all orders, with no defaults, so missing
 * values stay null.
 */
package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;

public class CapacityOrderNum extends Base {
	
	//页面数据
	private DataBean data;
	
	//数量
	private String count;

	
	public DataBean getData() {
		return data;
	}


	public void setData(DataBean data) {
		this.data = data;
	}


	/**
	 * Declared to return Object although the field is a String, so callers must cast or call
	 * toString to use it as text.
	 */
	public Object getCount() {
		return count;
	}


	public void setCount(String count) {
		this.count = count;
	}


	public static class DataBean {

		
		private String unpay_order;
		private String wait_delivery_order;
		private String wait_receipt_order;
		private String complete_order;
		private String all_order;
		
		
		public String getUnpay_order() {
			return unpay_order;
		}
		
		
		public void setUnpay_order(String unpay_order) {
			this.unpay_order = unpay_order;
		}
		
		
		public String getWait_delivery_order() {
			return wait_delivery_order;
		}
		
		
		public void setWait_delivery_order(String wait_delivery_order) {
			this.wait_delivery_order = wait_delivery_order;
		}
		
		
		public String getWait_receipt_order() {
			return wait_receipt_order;
		}
		
		
		public void setWait_receipt_order(String wait_receipt_order) {
			this.wait_receipt_order = wait_receipt_order;
		}
		
		
		public String getComplete_order() {
			return complete_order;
		}
		
		
		public void setComplete_order(String complete_order) {
			this.complete_order = complete_order;
		}
		
		
		public String getAll_order() {
			return all_order;
		}
		
		
		public void setAll_order(String all_order) {
			this.all_order = all_order;
		}
	}
}
