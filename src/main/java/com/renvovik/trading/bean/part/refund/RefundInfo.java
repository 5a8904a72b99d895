/*
 * Carries the amount breakdown of one refund: RefundInfo wraps a single Data, whose fields are
 * strings for the goods, dispatching, credit, change, coupon, paid, order and refund amounts plus
 * two coupon parameter strings. Values go in through setters and come out through getters. No
 * getter computes anything from another field, so totals or differences must be worked out by the
 * caller. Five getters (dispatching, credit, change, coupon and business coupon amounts) turn a
 * null field into "0". The other six Data getters return the stored string, null included.
 */
package com.renvovik.trading.bean.part.refund;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 *
 * 退款对象
 */
public class RefundInfo extends Base{
    /**
     * Null until setData runs; getData does not create one.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike RefundDetail.Data, several getters here return the raw field. goods_amount,
     * paid_amount, order_amount, refund_amount and both coupon_params fields can come back null.
     */
    public static class Data implements Serializable {

        /**
         * Returned without fallback, so an unset goods amount reads as null while an unset
         * dispatching amount reads as "0".
         */
        private String goods_amount;

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        private String dispatching_amount;

        /**
         * Null reads as "0"; an empty string is returned as it is. The credit, change, coupon and
         * business coupon amounts follow the same rule.
         */
        public String getDispatching_amount() {
            return dispatching_amount == null ? "0":dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        private String credit_sale;

        public String getCredit_sale() {
            return credit_sale == null ? "0":credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
        }

        private String change_amount ;

        public String getChange_amount() {
            return change_amount == null ? "0":change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }
        /**
         * Coupon parameters are kept as opaque strings; nothing here parses them or ties them to
         * coupon_sale.
         */
        private String coupon_params ;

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

        /**
         * business_coupon_params has no fallback but business_coupon_sale does, so when both are
         * unset the pair reads as null and "0".
         */
        private String business_coupon_params;
        private String coupon_sale;
        private String business_coupon_sale;

        public String getCoupon_sale() {
            return coupon_sale == null ? "0":coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }


        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null ? "0":business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }



        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        /**
         * paid_amount and order_amount are independent; nothing here checks one against the other
         * or against refund_amount.
         */
        private String paid_amount;

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        private String order_amount;

        /**
         * There is no fallback here, so a missing refund amount reaches the caller as null.
         */
        public String getRefund_amount() {

            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        /**
         * Stored as the exact string passed in; no getter in this class derives it from the other
         * amounts.
         */
        private String refund_amount;

    }

}
