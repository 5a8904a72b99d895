/*
 * Models a payment-options response: the Base subclass wraps one Data object holding credit (ious)
 * availability and balance, the first and coupon amounts, the coupon list, the wallet balance, and
 * four "0"/"1" flags that say which pay channels are open. All scalar values are Strings, so
 * callers parse amounts and compare flags as text. Some getters supply defaults: coupon amount,
 * credit use and coupon count read back "0" when CommonUtils.isEmpty reports them empty, and the
 * ious balance reads "0.00" only when it is null. The remaining getters return the raw field,
 * which may be null.
 */
package com.renvovik.trading.bean.pay;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class PayInfoNew extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String is_ious;//0 代表该供应商没提供 ious 账期，1 表示提供
        private String ious_balance;//为 null 时 显示 0.00
        private String use_credit;
        private String first_amount;
        private String coupon_amount;
        /**
         * The getter and setter hand over the same list reference, so changes a caller makes to
         * the list show up in this object.
         */
        private ArrayList<CouponInfos.Coupons> coupon_params;
        private String coupon_number;//为空时 显示 0
        private String wallet_balance;

        private String is_alipay; // 代表支付宝支付 0：不可用，1：可用
        private String is_unionpay; // 代表银联支付 0：不可用，1：可用
        private String is_bankpay; // 代表银行支付 0：该供应商不支持线下转账支付，1：支持
        private String is_morepay; //代表更多支付 0：不可用，1：可用

        /**
         * Whatever isEmpty(Object) reports as empty reads back as "0".
         */
        public String getCoupon_amount() {
            return CommonUtils.isEmpty(coupon_amount) ? "0" : coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public ArrayList<CouponInfos.Coupons> getCoupon_params() {
            return coupon_params;
        }

        public void setCoupon_params(ArrayList<CouponInfos.Coupons> coupon_params) {
            this.coupon_params = coupon_params;
        }

        public String getIs_ious() {
            return is_ious;
        }

        public void setIs_ious(String is_ious) {
            this.is_ious = is_ious;
        }

        public String getIous_balance() {
            // Only null is replaced here. An empty string passes through unchanged, unlike the
            // isEmpty-based getters beside it.
            return ious_balance == null ? "0.00" : ious_balance;
        }

        public void setIous_balance(String ious_balance) {
            this.ious_balance = ious_balance;
        }

        public String getUse_credit() {
            // Uses the same isEmpty rule as getCoupon_amount, so a missing credit value reads as
            // "0".
            return CommonUtils.isEmpty(use_credit) ? "0" : use_credit;
        }

        public void setUse_credit(String use_credit) {
            this.use_credit = use_credit;
        }

        public String getFirst_amount() {
            // This getter has no default, so a missing first amount comes back null and should be
            // checked before it is parsed.
            return first_amount;
        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        public String getCoupon_number() {
            return CommonUtils.isEmpty(coupon_number) ? "0" : coupon_number;
        }

        public void setCoupon_number(String coupon_number) {
            this.coupon_number = coupon_number;
        }

        public String getWallet_balance() {
            return wallet_balance;
        }

        public void setWallet_balance(String wallet_balance) {
            this.wallet_balance = wallet_balance;
        }

        public String getIs_alipay() {
            // Returns the raw flag: per the field comment, "1" means available, and null means the
            // response carried no value.
            return is_alipay;
        }

        public void setIs_alipay(String is_alipay) {
            this.is_alipay = is_alipay;
        }

        public String getIs_unionpay() {
            return is_unionpay;
        }

        public void setIs_unionpay(String is_unionpay) {
            this.is_unionpay = is_unionpay;
        }

        public String getIs_bankpay() {
            return is_bankpay;
        }

        public void setIs_bankpay(String is_bankpay) {
            this.is_bankpay = is_bankpay;
        }

        public String getIs_morepay() {
            return is_morepay;
        }

        public void setIs_morepay(String is_morepay) {
            this.is_morepay = is_morepay;
        }
    }
}
