/*
 * Holds the payment-page data for one order as an observable bean: the first payment amount, the
 * available balances, a set of int flags for the payment channels offered, a commision_amount, and
 * a nested Coupons summary. Each bindable setter stores its value and then calls
 * notifyPropertyChanged, inherited from Base, with the matching generated BR id, so bound views
 * re-read that getter. relationId is the one property that is set without any notification. The
 * money getters that format do so at read time, so what setters receive is kept unchanged in the
 * fields.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.ArrayList;

/**
 * 支付页面的实体类
 * 芝麻信用：is_ious
 * 网银机构：is_morepay
 * 在线支付：is_alipay
 * 银联手机支付：is_unionpay
 * 银行网关支付：is_bankpay
 * 建行网关支付：is_ccbpay
 */
public class PayInfo extends Base{
    /**
     * 优惠券对象
     */
    public static class Coupons extends BaseObservable{
        /**
         * 优惠券的数量
         */
        private int number;
        /**
         * 优惠券的总金额
         */
        private String amount;
        /**
         * The coupon entries themselves. The getter returns this same list reference, so adding or
         * removing entries in place sends no BR.params change; only setParams does.
         */
        private ArrayList<CouponInfos.Coupons> params;

        @Bindable
        public int getNumber() {
            return number;
        }

        /**
         * Coupons extends BaseObservable directly, so this notifies listeners registered on the
         * Coupons object, not on the enclosing PayInfo, and changing a field inside coupons never
         * fires BR.coupons on the parent.
         */
        public void setNumber(int number) {
            this.number = number;
            notifyPropertyChanged(BR.number);
        }

        @Bindable
        public String getAmount() {
            return amount;
        }

        /**
         * Unlike the outer balance getters, the coupon total is returned without
         * renvovikMoneyTrim, so views get exactly the string that was set.
         */
        public void setAmount(String amount) {
            this.amount = amount;
            notifyPropertyChanged(BR.amount);
        }

        @Bindable
        public ArrayList<CouponInfos.Coupons> getParams() {
            return params;
        }

        public void setParams(ArrayList<CouponInfos.Coupons> params) {
            this.params = params;
            notifyPropertyChanged(BR.params);
        }
    }

    /**
     * 首次付款金额
     */
    private String first_amount = "0";
    /**
     * Money fields keep the raw server string and format it with CommonUtils.renvovikMoneyTrim on
     * every read. The "0" default means the getter formats "0" until a value is set.
     */
    @Bindable
    public String getFirst_amount() {
        return CommonUtils.renvovikMoneyTrim(first_amount);
    }

    public void setFirst_amount(String first_amount) {
        this.first_amount = first_amount;
        notifyPropertyChanged(BR.first_amount);
    }
    /**
     * 可用余额
     */
    private String wallet_balance = "0";
    /**
     * Formatting on read means the "0" default above is what a view shows before setWallet_balance
     * is first called.
     */
    @Bindable
    public String getWallet_balance() {
        return CommonUtils.renvovikMoneyTrim(wallet_balance);
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
        notifyPropertyChanged(BR.wallet_balance);
    }
    /**
     * 是否支持在线支付
     */
    private int is_alipay;
    /**
     * The is_ flags are plain ints that read 0 until set. This class never compares them to
     * anything, so the meaning of each value lies with whatever reads them.
     */
    @Bindable
    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
        notifyPropertyChanged(BR.is_alipay);
    }
    /**
     * 银联手机支付方式
     */
    private int is_unionpay;
    @Bindable
    public int getIs_unionpay() {
        return is_unionpay;
    }

    public void setIs_unionpay(int is_unionpay) {
        this.is_unionpay = is_unionpay;
        notifyPropertyChanged(BR.is_unionpay);
    }
    /**
     * 网关支付方式
     */
    private int is_bankpay;
    @Bindable
    public int getIs_bankpay() {
        return is_bankpay;
    }

    public void setIs_bankpay(int is_bankpay) {
        this.is_bankpay = is_bankpay;
        notifyPropertyChanged(BR.is_bankpay);
    }
    /**
     * 网银转账支付方式
     */
    private int is_morepay;
    @Bindable
    public int getIs_morepay() {
        return is_morepay;
    }

    public void setIs_morepay(int is_morepay) {
        this.is_morepay = is_morepay;
        notifyPropertyChanged(BR.is_morepay);
    }
    /**
     * 可用IOU
     */
    private int is_ious;
    @Bindable
    public int getIs_ious() {
        return is_ious;
    }

    public void setIs_ious(int is_ious) {
        this.is_ious = is_ious;
        notifyPropertyChanged(BR.is_ious);
    }
    /**
     * 使用积分
     */
    private String use_credit;
    /**
     * No default and no formatting: this returns null until set, unlike the money fields that
     * start at "0".
     */
    @Bindable
    public String getUse_credit() {
        return use_credit;
    }

    public void setUse_credit(String use_credit) {
        this.use_credit = use_credit;
        notifyPropertyChanged(BR.use_credit);
    }
    /**
     * IOU对应
     */
    private String ious_balance = "0";
    /**
     * Has the same "0" default and read-time trimming as first_amount, so it shows a formatted
     * zero if setIous_balance is never called.
     */
    @Bindable
    public String getIous_balance() {
        return CommonUtils.renvovikMoneyTrim(ious_balance);
    }

    public void setIous_balance(String ious_balance) {
        this.ious_balance = ious_balance;
        notifyPropertyChanged(BR.ious_balance);
    }
    /**
     * 建行支付
     */
    private int is_ccbpay;
    @Bindable
    public int getIs_ccbpay() {
        return is_ccbpay;
    }

    public void setIs_ccbpay(int is_ccbpay) {
        this.is_ccbpay = is_ccbpay;
        notifyPropertyChanged(BR.is_ccbpay);
    }

    private String relationId;//订单关联id
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
    /**
     *  分佣金额
     * */
    private String commision_amount;
    /**
     * Returned as stored, without renvovikMoneyTrim, unlike the balance fields above.
     */
    @Bindable
    public String getCommision_amount() {
        return commision_amount;
    }

    public void setCommision_amount(String commision_amount) {
        this.commision_amount = commision_amount;
        notifyPropertyChanged(BR.commision_amount);
    }

    /**
     * Null until setCoupons is called. Replacing the whole object is the only change that fires
     * BR.coupons.
     */
    private Coupons coupons;

    @Bindable
    public Coupons getCoupons() {
        return coupons;
    }

    public void setCoupons(Coupons coupons) {
        this.coupons = coupons;
        notifyPropertyChanged(BR.coupons);
    }

    private String supplier_id;

    @Bindable
    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
        notifyPropertyChanged(BR.supplier_id);
    }
}
