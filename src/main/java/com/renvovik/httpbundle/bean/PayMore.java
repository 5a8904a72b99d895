/*
 * Describes a combined rental order for payment: its id and money totals, the payments already
 * made as a list of PaymentEntity records, and int flags for the payment channels offered. Each
 * setter stores its value and fires notifyPropertyChanged with its BR id. The money getters treat
 * values differently: pay_money and wallet_balance turn an empty value into "0", unpay_money and
 * each payment amount are always trimmed, and order_money and coupon_money come back unformatted.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * 租机总订单
 */
public class PayMore extends Base{
    /**
     * 支付信息
     */
    private List<PaymentEntity> payment;

    /**
     * 网银转账支付方式
     */
    private int is_morepay = 0;

    /**
     * Declared above its field, which Java allows. BR.id is one generated constant shared by every
     * bindable id property, so only listeners on this PayMore instance receive it from here.
     */
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    /**
     * 总订单的id
     */
    private String id;
    /**
     * 订单金额
     */
    private String order_money;
    @Bindable
    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
        notifyPropertyChanged(BR.order_money);
    }
    /**
     * 已付款
     */
    private String pay_money;
    @Bindable
    public String getPay_money() {
        // An empty pay_money reads as "0" and skips renvovikMoneyTrim. Any other value is trimmed on
        // read, while the raw string stays stored.
        return CommonUtils.isEmpty(pay_money)?"0":CommonUtils.renvovikMoneyTrim(pay_money);
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
        notifyPropertyChanged(BR.pay_money);
    }
    /**
     * 未付款
     */
    private String unpay_money;
    @Bindable
    public String getUnpay_money() {
        // There is no empty guard and no default here, so an unset value goes straight to
        // renvovikMoneyTrim.
        return CommonUtils.renvovikMoneyTrim(unpay_money);
    }

    public void setUnpay_money(String unpay_money) {
        this.unpay_money = unpay_money;
        notifyPropertyChanged(BR.unpay_money);
    }
    /**
     * 优惠券红包金额
     */
    private String coupon_money;
    /**
     * Returned as stored, so it need not share the formatting that pay_money and unpay_money get.
     */
    @Bindable
    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
        notifyPropertyChanged(BR.coupon_money);
    }
    /**
     * 余额
     */
    private String wallet_balance;
    /**
     * Guarded like pay_money. There is no "0" field default here, unlike in PayInfo, so this empty
     * check is what turns an empty balance into "0".
     */
    @Bindable
    public String getWallet_balance() {
        return CommonUtils.isEmpty(wallet_balance)?"0":CommonUtils.renvovikMoneyTrim(wallet_balance);
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
        notifyPropertyChanged(BR.wallet_balance);
    }

    /**
     * 是否支持在线支付
     */
    private int is_alipay;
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
     * 建行自主网关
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
    /**
     * is_morepay is set to 0 explicitly, which equals the implicit default of is_alipay,
     * is_unionpay and is_ccbpay, so every flag reads 0 before its setter runs.
     */
    @Bindable
    public int getIs_morepay() {
        return is_morepay;
    }

    public void setIs_morepay(int is_morepay) {
        this.is_morepay = is_morepay;
        notifyPropertyChanged(BR.is_morepay);
    }

    /**
     * One payment already made on the order. Its setters notify listeners on this entry only, and
     * replacing the list itself needs setPayment to fire BR.payment.
     */
    public static class PaymentEntity extends Base{
        /**
         * 支付方式说明
         */
        private String pay_method;

        @Bindable
        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
            notifyPropertyChanged(BR.pay_method);
        }

        /**
         * 支付时间
         */
        private String create_time;
        /**
         * Returned raw, unlike RepaymentLog, which formats its create_time through DateUtil.
         */
        @Bindable
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
            notifyPropertyChanged(BR.create_time);
        }

        /**
         * 支付金额
         */
        private String amount;
        /**
         * Trimmed on read with no empty guard, matching unpay_money rather than pay_money.
         */
        @Bindable
        public String getAmount() {
            return CommonUtils.renvovikMoneyTrim(amount);
        }

        public void setAmount(String amount) {
            this.amount = amount;
            notifyPropertyChanged(BR.amount);
        }
    }
    /**
     * Returns the stored list itself. Changing its entries in place sends no BR.payment change, so
     * only setPayment refreshes bindings to this property.
     */
    @Bindable
    public List<PaymentEntity> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentEntity> payment) {
        this.payment = payment;
        notifyPropertyChanged(BR.payment);
    }
}
