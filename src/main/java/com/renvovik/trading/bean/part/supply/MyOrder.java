/*
 * Models a list of orders. Each Data holds amounts, credit and coupon figures, status codes and
 * names, seller details, and a list of OrderItemSku lines. Every field is a string, so any sum or
 * status comparison needs parsing by the caller. Many fields have setters, letting code adjust
 * amounts, statuses and items after loading, while company, avatar, number, order_id,
 * remaining_time and whiteticket can only be read.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.common.OrderItemSku;

import java.io.Serializable;
import java.util.List;

public class MyOrder extends Base {

    /**
     * getData returns this same list object, which stays null until filled.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * account_period_status and send_status have setters but no getters, so values written to
         * them can be read back only by reflection or serialization.
         */
        private String account_period_status;
        private String discount;
        private String change_amount;
        private String dispatching_amount;
        /**
         * all_amount, order_amount and goods_amount are stored independently; nothing here keeps
         * them consistent when a setter changes one of them.
         */
        private String all_amount;
        private String credit_sale;
        private String change_type;
        private String order_amount;
        /**
         * credit_sale and credit_sale_copy are separate fields with their own setters, so writing
         * one leaves the other unchanged.
         */
        private String credit_sale_copy;
        private String provider_judge;
        private String send_status;
        /**
         * order_status and order_status_name are written by separate setters and nothing links
         * them, so a caller changing one has to change the other itself to keep them matching.
         */
        private String order_status;
        private String order_status_name;
        private String renvovik_delivery_status;
        /**
         * id and order_id are distinct fields, and both can only be read.
         */
        private String id;
        /**
         * OrderItemSku comes from the common package; setOrder_item_sku replaces the whole list
         * reference rather than merging into it.
         */
        private List<OrderItemSku> order_item_sku;
        private String goods_amount;
        private String business_coupon_sale;
        private String dispatching_type;
        private String company;
        private String number;
        private String avatar;
        private String order_id;
        /**
         * remaining_time keeps the value as loaded; nothing in this class updates it over time.
         */
        private String remaining_time;
        private String whiteticket;

        /**
         * The setters in Data store the given string as is, with no null or format check.
         */
        public void setAccount_period_status(String account_period_status) {
            this.account_period_status = account_period_status;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getAll_amount() {
            return all_amount;
        }

        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
        }

        public String getCredit_sale() {
            return credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
        }

        public String getChange_type() {
            return change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCredit_sale_copy() {
            return credit_sale_copy;
        }

        public void setCredit_sale_copy(String credit_sale_copy) {
            this.credit_sale_copy = credit_sale_copy;
        }

        public String getProvider_judge() {
            return provider_judge;
        }

        public void setProvider_judge(String provider_judge) {
            this.provider_judge = provider_judge;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
        }

        public void setRenvovik_delivery_status(String renvovik_delivery_status) {
            this.renvovik_delivery_status = renvovik_delivery_status;
        }

        public String getId() {
            return id;
        }

        public List<OrderItemSku> getOrder_item_sku() {
            return order_item_sku;
        }

        public void setOrder_item_sku(List<OrderItemSku> order_item_sku) {
            this.order_item_sku = order_item_sku;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getCompany() {
            return company;
        }

        public String getNumber() {
            return number;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public String getWhiteticket() {
            return whiteticket;
        }
    }
}
