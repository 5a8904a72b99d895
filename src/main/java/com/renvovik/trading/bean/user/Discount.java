/*
 * Models a discount-order response: the fields inherited from Base plus a DiscountData payload
 * that holds seven money totals and a list of OrderList rows. Every total getter in DiscountData
 * returns "0" when its field is null, so callers can show or parse a total without a null check.
 * OrderList rows default only some fields: coupon_sale falls back to "0", business_coupon_sale and
 * s_ident to "", and the rest come back as stored, possibly null. Values are kept as the strings
 * received; no getter parses or sums them.
 */
package com.renvovik.trading.bean.user;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能:优惠订单
 */
public class Discount extends Base {

    private DiscountData data;

    public DiscountData getData() {
        return data;
    }

    public void setData(DiscountData data) {
        this.data = data;
    }

    /**
     * Payload of the response. It is Serializable, and serializing it also serializes each
     * OrderList in order_list, which is why OrderList is Serializable too.
     */
    public static class DiscountData implements Serializable {

        /**
         * Returned as stored, so it is null when no list was set; callers must check before
         * iterating.
         */
        private ArrayList<OrderList> order_list;
        private String online_pay_total;  //线上交易总额
        private String line_pay_total;  //线下交易总额
        private String p2p_pay_total;  //P2P交易总额
        private String actual_pay;  //流水
        private String business_coupon_sale;  //商戶折扣
        private String coupon_sale;//优惠券
        private String total_money;  //交易总额

        /**
         * The "0" fallback applies only to null; an empty string is returned unchanged, and the
         * six total getters below behave the same way.
         */
        public String getOnline_pay_total() {
            return online_pay_total == null ? "0" : online_pay_total;
        }

        public void setOnline_pay_total(String online_pay_total) {
            this.online_pay_total = online_pay_total;
        }

        public String getLine_pay_total() {
            return line_pay_total == null ? "0" : line_pay_total;
        }

        public void setLine_pay_total(String line_pay_total) {
            this.line_pay_total = line_pay_total;
        }

        public String getP2p_pay_total() {
            return p2p_pay_total == null ? "0" : p2p_pay_total;
        }

        public void setP2p_pay_total(String p2p_pay_total) {
            this.p2p_pay_total = p2p_pay_total;
        }

        public String getActual_pay() {
            return actual_pay == null ? "0" : actual_pay;
        }

        public void setActual_pay(String actual_pay) {
            this.actual_pay = actual_pay;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null ? "0" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        public String getCoupon_sale() {
            return coupon_sale == null ? "0" : coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getTotal_money() {
            return total_money == null ? "0" : total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public ArrayList<OrderList> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(ArrayList<OrderList> order_list) {
            this.order_list = order_list;
        }
    }

    /**
     * One row of order_list, with its own discount amounts, company, id and date fields.
     */
    public static class OrderList implements Serializable {
        private String business_coupon_sale;//商戶折扣
        private String company;//公司名
        private String coupon_sale;//优惠券
        private String create_time;//订单日期
        private String hour_minute;//图标时间
        private String id;//订单ID
        private String month_day;//月日
        private String s_ident;

        /**
         * Falls back to "" on null, while getCoupon_sale below and DiscountData's getter of the
         * same name fall back to "0"; code that parses this value must handle the empty string.
         */
        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null ? "" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        /**
         * Returned raw, so company, create_time, hour_minute, id and month_day can each be null.
         */
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCoupon_sale() {
            return coupon_sale == null ? "0" : coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHour_minute() {
            return hour_minute;
        }

        public void setHour_minute(String hour_minute) {
            this.hour_minute = hour_minute;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMonth_day() {
            return month_day;
        }

        public void setMonth_day(String month_day) {
            this.month_day = month_day;
        }

        /**
         * s_ident has no comment of its own; it is only passed through, with "" in place of null.
         */
        public String getS_ident() {
            return s_ident == null ? "" : s_ident;
        }

        public void setS_ident(String s_ident) {
            this.s_ident = s_ident;
        }

    }
}
