/*
 * Observable data-binding model for an order's money totals, payment-method flags and a list of
 * PaymentEntity records. Setters store the raw value and fire notifyPropertyChanged with the
 * getter's BR id. Some money getters reformat through CommonUtils.renvovikMoneyTrim on read. The
 * nested PaymentEntity follows the same pattern for one payment's amount, time and method.
 */
package com.renvovik.publiclib.pay.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class PayMore extends Base {

    private String order_money;
    private String pay_money;
    private String unpay_money;
    private String coupon_money;
    private String wallet_balance;
    private int    is_alipay;
    private int    is_unionpay;
    /**
     * Explicitly 0, the same as Java's default for an int field.
     */
    private int    is_morepay     = 0;
    private int    is_ccbpay;
    private String id;
    /**
     * Null until setPayment is called.
     */
    private List<PaymentEntity> payment;


    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOrder_money() {
        // Returned raw, unlike pay_money and unpay_money, which are trimmed.
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
        notifyPropertyChanged(BR.order_money);
    }

    @Bindable
    public String getPay_money() {

        // When CommonUtils.isEmpty reports the field empty, the getter returns "0" without calling
        // renvovikMoneyTrim; otherwise it returns the trimmed text.
        return CommonUtils.isEmpty(pay_money) ? "0" : CommonUtils.renvovikMoneyTrim(pay_money);
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
        notifyPropertyChanged(BR.pay_money);
    }

    @Bindable
    public String getUnpay_money() {
        // There is no empty check here, so unpay_money goes straight to renvovikMoneyTrim even
        // when it was never set.
        return CommonUtils.renvovikMoneyTrim(unpay_money);
    }

    public void setUnpay_money(String unpay_money) {
        this.unpay_money = unpay_money;
        notifyPropertyChanged(BR.unpay_money);
    }

    @Bindable
    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
        notifyPropertyChanged(BR.coupon_money);

    }

    @Bindable
    public String getWallet_balance() {
        // Same empty-to-"0" rule as getPay_money.
        return CommonUtils.isEmpty(wallet_balance) ? "0" : CommonUtils.renvovikMoneyTrim(wallet_balance);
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
    public int getIs_ccbpay() {
        return is_ccbpay;
    }

    public void setIs_ccbpay(int is_ccbpay) {
        this.is_ccbpay = is_ccbpay;
        notifyPropertyChanged(BR.is_ccbpay);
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
    public List<PaymentEntity> getPayment() {
        // Hands out the stored list itself; editing it in place triggers no BR.payment
        // notification.
        return payment;
    }

    public void setPayment(List<PaymentEntity> payment) {
        this.payment = payment;
        notifyPropertyChanged(BR.payment);
    }


    /**
     * One payment entry with amount, creation time and method, each observable through its own BR
     * id.
     */
    public static class PaymentEntity extends Base {

        private String amount;
        private String create_time;
        private String pay_method;

        @Bindable
        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
            // BR.pay_method is the id generated for getPay_method.
            notifyPropertyChanged(BR.pay_method);
        }

        @Bindable
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
            notifyPropertyChanged(BR.create_time);
        }

        @Bindable
        public String getAmount() {
            // Only amount is trimmed; create_time and pay_method are returned as stored.
            return CommonUtils.renvovikMoneyTrim(amount);
        }

        public void setAmount(String amount) {
            this.amount = amount;
            notifyPropertyChanged(BR.amount);
        }
    }
}
