/*
 * Holds the amounts, balances, coupon list and is_* integer flags of a payment-option record as an
 * observable data-binding model. Each setter stores the raw value and calls notifyPropertyChanged
 * with the matching BR id, so bound views re-read the getter. Three money getters pass the stored
 * string through CommonUtils.renvovikMoneyTrim before returning it.
 */
package com.renvovik.publiclib.pay.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.bean.counpon.CouponInfos;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;

public class PayInfo extends Base {

    private String  first_amount;
    private int     coupon_number;
    private String  wallet_balance;
    private String  ious_balance;
    /**
     * The is_* flags are not set in the constructor, so each reads 0 until its setter runs.
     */
    private int     is_alipay;
    private int     is_unionpay;
    private String  use_credit;
    private int     is_ious;
    private int     is_bankpay;
    private int     is_morepay;
    private int     is_ccbpay;
    private String  coupon_amount;
    private ArrayList<CouponInfos.Coupons> coupon_params;

    /**
     * Starts the four money strings at "0" so their getters never see null on a fresh object;
     * use_credit and coupon_params stay null until set.
     */
    public PayInfo() {
        first_amount = "0";
        wallet_balance = "0";
        ious_balance = "0";
        coupon_amount = "0";
    }

    @Bindable
    public String getFirst_amount() {
        // Returns the trimmed form while the field keeps the value exactly as set.
        return CommonUtils.renvovikMoneyTrim(first_amount);
    }

    public void setFirst_amount(String first_amount) {
        this.first_amount = first_amount;
        // The BR id must match this @Bindable getter's name, or bound views will not refresh.
        notifyPropertyChanged(BR.first_amount);
    }

    @Bindable
    public int getCoupon_number() {
        return coupon_number;
    }

    public void setCoupon_number(int coupon_number) {
        this.coupon_number = coupon_number;
        notifyPropertyChanged(BR.coupon_number);
    }

    @Bindable
    public String getWallet_balance() {
        return CommonUtils.renvovikMoneyTrim(wallet_balance);
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
        notifyPropertyChanged(BR.wallet_balance);
    }

    @Bindable
    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
        notifyPropertyChanged(BR.is_alipay);
    }

    @Bindable
    public int getIs_unionpay() {
        return is_unionpay;
    }

    public void setIs_unionpay(int is_unionpay) {
        this.is_unionpay = is_unionpay;
        notifyPropertyChanged(BR.is_unionpay);
    }

    @Bindable
    public int getIs_bankpay() {
        return is_bankpay;
    }

    public void setIs_bankpay(int is_bankpay) {
        this.is_bankpay = is_bankpay;
        notifyPropertyChanged(BR.is_bankpay);
    }

    @Bindable
    public int getIs_morepay() {
        return is_morepay;
    }

    public void setIs_morepay(int is_morepay) {
        this.is_morepay = is_morepay;
        notifyPropertyChanged(BR.is_morepay);
    }

    @Bindable
    public int getIs_ious() {
        return is_ious;
    }

    public void setIs_ious(int is_ious) {
        this.is_ious = is_ious;
        notifyPropertyChanged(BR.is_ious);
    }

    @Bindable
    public String getUse_credit() {
        // Returned raw, with no money trimming, and null until setUse_credit is called.
        return use_credit;
    }

    public void setUse_credit(String use_credit) {
        this.use_credit = use_credit;
        notifyPropertyChanged(BR.use_credit);
    }

    @Bindable
    public String getIous_balance() {
        return CommonUtils.renvovikMoneyTrim(ious_balance);
    }

    public void setIous_balance(String ious_balance) {
        this.ious_balance = ious_balance;
        notifyPropertyChanged(BR.ious_balance);
    }

    @Bindable
    public ArrayList<CouponInfos.Coupons> getCoupon_params() {
        // Returns the stored list itself, so changes made to it by callers fire no notification.
        return coupon_params;
    }

    public void setCoupon_params(ArrayList<CouponInfos.Coupons> coupon_params) {
        this.coupon_params = coupon_params;
        notifyPropertyChanged(BR.coupon_params);
    }

    @Bindable
    public String getCoupon_amount() {
        // Unlike the other money getters, this one returns the string without trimming.
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
        notifyPropertyChanged(BR.coupon_amount);
    }

    @Bindable
    public int getIs_ccbpay() {
        return is_ccbpay;
    }

    public void setIs_ccbpay(int is_ccbpay) {
        this.is_ccbpay = is_ccbpay;
        // Notifies with BR.is_ccbpay, so only views bound to getIs_ccbpay re-evaluate.
        notifyPropertyChanged(BR.is_ccbpay);
    }
}
