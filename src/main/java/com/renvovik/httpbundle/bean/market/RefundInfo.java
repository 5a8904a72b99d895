/*
 * Holds the refund info response: the Base-derived wrapper carries one Data object with a
 * sub-order id and its money amounts as strings, including refund_amount. Data extends
 * BaseObservable so bound views follow its bindable amounts. It also implements Serializable so it
 * can be passed where Java serialization is used. Several getters return "0" only when the field
 * is null, so an empty string passes through unchanged, unlike the isEmpty checks in
 * RefunDetailAll.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;

public class RefundInfo extends Base {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every field is a String, so Java serialization of Data needs no other Serializable type for
     * its own fields.
     */
    public static class Data extends BaseObservable implements Serializable {
        private String id; //子订单ID
        private String paid_amount; //(支付方式)支付金额
        private String goods_amount; //卖家承担金额
        private String dispatching_amount; //配送金额
        private String credit_sale; //积信分抵用金额
        private String change_amount; // 积分抵用金额
        private String coupon_params;
        private String coupon_sale;
        private String business_coupon_params;
        private String business_coupon_sale;
        private String order_amount; //应付金额
        private String refund_amount; //需要退款的金额上限

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getDispatching_amount() {
            // Null reads as "0", but the getter is not bindable and the setter sends no notice, so
            // a bound view is not told when the value changes.
            return dispatching_amount == null ? "0" : dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        @Bindable
        public String getCredit_sale() {
            return credit_sale == null ? "0" : credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
            notifyPropertyChanged(BR.credit_sale);
        }

        @Bindable
        public String getChange_amount() {
            return change_amount == null ? "0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
            notifyPropertyChanged(BR.change_amount);
        }

        public String getCoupon_params() {
            return coupon_params;
        }

        public void setCoupon_params(String coupon_params) {
            this.coupon_params = coupon_params;
        }

        public String getBusiness_coupon_params() {
            return business_coupon_params;
        }

        public void setBusiness_coupon_params(String business_coupon_params) {
            this.business_coupon_params = business_coupon_params;
        }

        @Bindable
        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null ? "0" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
            notifyPropertyChanged(BR.business_coupon_sale);
        }


        @Bindable
        public String getOrder_amount() {
            // Unlike the coupon and deduction amounts, no "0" fallback applies here, so a null
            // payable amount reaches the view as null.
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
            notifyPropertyChanged(BR.order_amount);
        }

        @Bindable
        public String getCoupon_sale() {
            return coupon_sale == null ? "0" : coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
            notifyPropertyChanged(BR.coupon_sale);
        }

        @Bindable
        public String getRefund_amount() {
            // Bindable with no fallback, so a view bound to it shows null until setRefund_amount
            // stores a value and notifies BR.refund_amount.
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
            notifyPropertyChanged(BR.refund_amount);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
