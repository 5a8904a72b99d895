/*
 * Wraps a repayment response: a Base subclass carrying one Serializable RepayBeanData with a pay
 * id and a repay amount, both Strings. getPay_id turns null into "", while getRepay_money returns
 * null when the amount is missing.
 */
package com.renvovik.trading.bean.pay;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class Repay extends Base {

	private static final long	serialVersionUID	= -2312860837546555966L;
	private RepayBeanData data;

	public RepayBeanData getData() {
		return data;
	}

	public void setData(RepayBeanData data) {
		this.data = data;
	}

	public static class RepayBeanData implements Serializable{
		private static final long	serialVersionUID	= 5747775834338327742L;
		//支付id
		private String pay_id;

		//金额
		private String repay_money;

		public String getPay_id() {
			return pay_id == null ? "" : pay_id;
		}

		public void setPay_id(String pay_id) {
			this.pay_id = pay_id;
		}

		public String getRepay_money() {
			return repay_money;
		}

		public void setRepay_money(String repay_money) {
			this.repay_money = repay_money;
		}
	}
}
