/*
 * Holds one order's payment state: coupon, balance, credit and amount figures, mostly as doubles,
 * plus ids and status values as Strings. Several String getters never return null: credit used,
 * total credit, account status and rest pay fall back to "0", pay type and previous pay type fall
 * back to "", and the coupon id falls back to "-1", so callers get a usable value before any
 * setter runs. The double and int fields start at 0. The class is Serializable with a fixed
 * serialVersionUID, so saved instances read back only while that id stays unchanged.
 */
package com.renvovik.trading.bean.pay;

import java.io.Serializable;

public class PayInfo implements Serializable {

	private static final long		serialVersionUID	= -62572504894395541L;

	/**
	 * TYPE_A and TYPE_U are the two pay-type strings this class names; getTypeA and getTypeU
	 * return them unchanged.
	 */
	public static final String		TYPE_A				= "alipay";
	public static final String		TYPE_U				= "underline";

	private String					couponId;
	private String					amount;			//还需支付的金额
	private String					payType;			// 支付类型
	/**
	 * It is public and also has a getter and setter, so code can change it directly without going
	 * through setTotalAmount.
	 */
	public double					totalAmount;
	private double					firstAccount;		//下单时需支付的金额 ，当账期为0时 需要支付全款
	private int 					couponNum;			// 优惠券数量
	private String					bill_id;
	private double					coupon;
	private double					balance;
	private double					balanceUsed;
	private double					orderAmount;		// 原始订单的应支付金额
	private double 					restAmount;			// 剩余账期剩余需要支付的金额
	private double					couponUsed;			// 使用优惠券的金额
	private double					balanceTotal;
	private String					method;
	private String					relation_id;
	private String creditUsed;
	private String orderId;
	private String					totalCredit;
	private String					beforePayType;
	private String payId;
	private String accountStatus;
	private String restPay;
	private String payIndex;

	public static double getSerialVersionUID() {
		return serialVersionUID;
	}

	public static String getTypeA() {
		return TYPE_A;
	}

	public static String getTypeU() {
		return TYPE_U;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public double getCouponUsed() {
		return couponUsed;
	}

	public void setCouponUsed(double couponUsed) {
		this.couponUsed = couponUsed;
	}

	public double getBalanceTotal() {
		return balanceTotal;
	}

	public void setBalanceTotal(double balanceTotal) {
		this.balanceTotal = balanceTotal;
	}

	public String getRestPay() {
		// An unset value reads back as "0", so passing the result to PayUtils.parseDouble gives
		// 0.0 instead of the NullPointerException that new BigDecimal(null) throws.
		return restPay == null ? "0" : restPay;
	}

	public void setRestPay(String restPay) {
		this.restPay = restPay;
	}

	public String getPayIndex() {
		return payIndex;
	}

	public void setPayIndex(String payIndex) {
		this.payIndex = payIndex;
	}

	public String getBill_id() {
		return bill_id;
	}

	public void setBill_id(String bill_id) {
		this.bill_id = bill_id;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getRelation_id() {
		return relation_id;
	}

	public void setRelation_id(String relation_id) {
		this.relation_id = relation_id;
	}

	public String getCreditUsed() {
		// This follows the same null-to-"0" rule as getRestPay. An empty string is returned
		// unchanged, because only null is replaced.
		return creditUsed == null ? "0" : creditUsed;
	}

	public void setCreditUsed(String creditused) {
		this.creditUsed = creditused;
	}

	public String getTotalCredit() {
		return totalCredit == null ? "0" : totalCredit;
	}

	public void setTotalCredit(String totalCredit) {
		this.totalCredit = totalCredit;
	}

	public String getBeforePayType() {
		// Null becomes "", so equals checks against the PayManager pay strings can be called on
		// the result without a null guard.
		return beforePayType == null ? "" : beforePayType;
	}

	public void setBeforePayType(String beforePayType) {
		this.beforePayType = beforePayType;
	}

	public String getAccountStatus() {
		return accountStatus == null ? "0" : accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public double getFirstAccount() {
		return firstAccount;
	}

	public void setFirstAccount(double firstAccount) {
		this.firstAccount = firstAccount;
	}

	public String getPayType() {
		return payType == null ? "" : payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getCouponId() {
		// Returns "-1" when no coupon id has been set, so callers can compare against "-1" to
		// detect that case.
		return couponId == null ? "-1" : couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public double getCoupon() {
		return coupon;
	}

	public void setCoupon(double coupon) {
		this.coupon = coupon;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public int getCouponNum() {
		return couponNum;
	}

	public void setCouponNum(int couponNum) {
		this.couponNum = couponNum;
	}

	public double getBalanceUsed() {
		return balanceUsed;
	}

	public void setBalanceUsed(double balanceUsed) {
		this.balanceUsed = balanceUsed;
	}

	public double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public double getRestAmount() {
		return restAmount;
	}

	public void setRestAmount(double restAmount) {
		this.restAmount = restAmount;
	}

}
