/*
 * Carries the amounts of a refund application as strings for Android data binding. The five
 * amounts with bindable getters read back as "0" whenever CommonUtils.isEmpty reports the stored
 * value empty. Their setters fire notifyPropertyChanged with the matching BR id, so bound views
 * re-read them. order_id and order_amount are plain fields, returned as stored and never notified.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

public class ApplyRefundResult extends BaseObservable {
	private String order_id;             //订单id
	private String order_amount;             //商品总额
	private String change_amount;             //应退金额
	private String refund_amount;             //现查退款金额
	private String coupon_sale;            //优惠券金额
	private String business_coupon_sale;             //商家优惠金额
	private String credit_sale;                     //积分金额

	/**
	 * The field keeps whatever was set, and the "0" substitute exists only on read, so a stored ""
	 * shows as "0" while "12.5" comes back unchanged.
	 */
	@Bindable
	public String getChange_amount() {
		return CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
	}

	public void setChange_amount(String change_amount) {
		this.change_amount = change_amount;
		notifyPropertyChanged(BR.change_amount);
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	@Bindable
	public String getCoupon_sale() {
		return CommonUtils.isEmpty(coupon_sale) ? "0" : coupon_sale;
	}

	public void setCoupon_sale(String coupon_sale) {
		this.coupon_sale = coupon_sale;
		notifyPropertyChanged(BR.coupon_sale);
	}
    @Bindable
	public String getBusiness_coupon_sale() {
		return CommonUtils.isEmpty(business_coupon_sale) ? "0" : business_coupon_sale;
	}

	public void setBusiness_coupon_sale(String business_coupon_sale) {
		this.business_coupon_sale = business_coupon_sale;
		notifyPropertyChanged(BR.business_coupon_sale);
	}
    @Bindable
	public String getCredit_sale() {
		return CommonUtils.isEmpty(credit_sale) ? "0" : credit_sale;
	}

	public void setCredit_sale(String credit_sale) {
		this.credit_sale = credit_sale;
		notifyPropertyChanged(BR.credit_sale);
	}
    @Bindable
	public String getRefund_amount() {
		return CommonUtils.isEmpty(refund_amount) ? "0" : refund_amount;
	}

	public void setRefund_amount(String refund_amount) {
		this.refund_amount = refund_amount;
		notifyPropertyChanged(BR.refund_amount);
	}

	/**
	 * There is no "0" default here, so an unset amount comes back as null, and setOrder_amount
	 * sends no change notice to bound views.
	 */
	public String getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}
}
