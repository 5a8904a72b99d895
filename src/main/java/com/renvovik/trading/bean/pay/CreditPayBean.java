/*
 * Holds a voucher id and an amount as two Strings for a credit payment, set through the
 * two-argument constructor or the setters. The no-argument constructor leaves both null.
 */
package com.renvovik.trading.bean.pay;

import java.io.Serializable;

public class CreditPayBean implements Serializable {

	private static final long serialVersionUID = -7599328339071048355L;

	private String voucher_id;
	private String amount;

	public CreditPayBean() {
		super();
	}

	public CreditPayBean(String voucher_id, String amount) {
		super();
		this.voucher_id = voucher_id;
		this.amount = amount;
	}

	public String getVoucher_id() {
		return voucher_id;
	}

	public void setVoucher_id(String voucher_id) {
		this.voucher_id = voucher_id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
