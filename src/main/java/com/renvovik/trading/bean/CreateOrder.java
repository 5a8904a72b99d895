/*
 * Carries the result of creating an order. The outer data field is typed CreateData, which has
 * setters for most fields so it can be filled in code as well as read. The nested Data class holds
 * the same fields except bids_id but has getters only. All amounts, statuses and ids are strings,
 * so any arithmetic or numeric comparison needs parsing by the caller.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class CreateOrder extends Base {

    private CreateData data;

    public CreateData getData() {
        return data;
    }

    /**
     * Replaces the whole record; passing null clears it.
     */
    public void setData(CreateData data) {
        this.data = data;
    }

    /**
     * Fields start null, and the setters store values as given with no check on format, range or
     * emptiness.
     */
    public static class CreateData implements Serializable {

        private String account_period_status;
        private String pay_method;
        /**
         * Amounts are never parsed here; an empty or non-numeric string passes through unchanged
         * and only fails where a caller converts it.
         */
        private String first_amount;
        private String order_amount;
        private String dispatching_amount;
        private String id;
        private String order_id;
        private String bids_id;
        private String goods_amount;

        public String getAccount_period_status() {
            return account_period_status;
        }

        public void setAccount_period_status(String account_period_status) {
            this.account_period_status = account_period_status;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Stored as given; since ids are strings, compare them with equals rather than ==.
         */
        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getGoods_amount() {
            return goods_amount;
        }
    }

    /**
     * With no setters or constructors taking values, these fields stay null unless set by
     * reflection.
     */
    public static class Data implements Serializable {

        private String pay_method;
        private String first_amount;
        private String order_amount;
        private String account_period_status;
        private String dispatching_amount;
        private String id;
        private String goods_amount;
        private String order_id;

        public String getPay_method() {
            return pay_method;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAccount_period_status() {
            return account_period_status;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public String getId() {
            return id;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
