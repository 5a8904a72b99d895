package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

public class MyOrder extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String account_period_status;
        private String discount;
        private String change_amount;
        private String dispatching_amount;
        private String all_amount;
        private String credit_sale;
        private String change_type;
        private String order_amount;
        private String credit_sale_copy;
        private String id;
        private List<OrderItemSkuBean> order_item_sku;
        private String goods_amount;
        private String business_coupon_sale;
        private String dispatching_type;
        private String renvovik_delivery_status;
        private String company;
        private String number;
        private String avatar;
        private String order_id;
        private String order_status_name;
        private String remaining_time;
        private String whiteticket;
        private String provider_judge;
        private String order_status;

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

        public String getId() {
            return id;
        }

        public List<OrderItemSkuBean> getOrder_item_sku() {
            return order_item_sku;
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

        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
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

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public String getWhiteticket() {
            return whiteticket;
        }

        public String getProvider_judge() {
            return provider_judge;
        }

        public String getOrder_status() {
            return order_status;
        }

        public static class OrderItemSkuBean implements Serializable {

            private String change_amount;
            private String discount;
            private String temp_price;

            public String getChange_amount() {
                return change_amount;
            }

            public void setChange_amount(String change_amount) {
                this.change_amount = change_amount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setTemp_price(String temp_price) {
                this.temp_price = temp_price;
            }
        }
    }
}
