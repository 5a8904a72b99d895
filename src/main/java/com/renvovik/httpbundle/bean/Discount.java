/*
 * Holds a discount summary read into beans. Discount wraps one DiscountData, which carries seven
 * payment and coupon totals as strings and an ArrayList of OrderList entries with per-order coupon
 * amounts, company, time parts and identifiers. Every total reads as "0" when unset, while most
 * OrderList getters return their field as stored. DiscountData and OrderList are Serializable;
 * Discount itself extends Base and adds only the data field.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;

public class Discount extends Base {
    /**
     * Null until setData is called, and getData hands it back unchanged, so callers must check it
     * before reading any total.
     */
    private DiscountData data;

    public DiscountData getData() {
        return data;
    }

    public void setData(DiscountData data) {
        this.data = data;
    }

    /**
     * Every field is a String or an ArrayList of the Serializable OrderList, so the whole object
     * graph can go through Java serialization.
     */
    public static class DiscountData implements Serializable{
        private String online_pay_total;
        private String line_pay_total;
        private String p2p_pay_total;
        private String actual_pay;
        private String business_coupon_sale;
        private String coupon_sale;
        private String total_money;

        public String getOnline_pay_total() {
            // Each total getter in this class maps only null to "0". A stored empty string passes
            // through, so after setOnline_pay_total("") this returns "", not "0".
            return online_pay_total==null?"0":online_pay_total;
        }

        public void setOnline_pay_total(String online_pay_total) {
            this.online_pay_total = online_pay_total;
        }

        public String getLine_pay_total() {
            return line_pay_total==null?"0":line_pay_total;
        }

        public void setLine_pay_total(String line_pay_total) {
            this.line_pay_total = line_pay_total;
        }

        public String getP2p_pay_total() {
            return p2p_pay_total==null?"0":p2p_pay_total;
        }

        public void setP2p_pay_total(String p2p_pay_total) {
            this.p2p_pay_total = p2p_pay_total;
        }

        public String getActual_pay() {
            return actual_pay==null?"0":actual_pay;
        }

        public void setActual_pay(String actual_pay) {
            this.actual_pay = actual_pay;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale==null?"0":business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        public String getCoupon_sale() {
            return coupon_sale==null?"0":coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getTotal_money() {
            return total_money==null?"0":total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * There is no default, so this returns null rather than an empty list until setOrder_list
         * is called; the field itself is declared at the end of the class.
         */
        public ArrayList<OrderList> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(ArrayList<OrderList> order_list) {
            this.order_list = order_list;
        }

        private ArrayList<OrderList> order_list;
    }

    /**
     * Of its nine getters, only three replace null: coupon_sale with "0", and business_coupon_sale
     * and s_ident with "". The other six return null until set.
     */
    public static class OrderList implements Serializable{
        private String business_coupon_sale;
        private String company;
        private String coupon_sale;
        private String create_time;
        private String hour_minute;
        private String id;
        private String month_day;
        private String s_ident;
        private String order_id;

        public String getBusiness_coupon_sale() {
            // Unlike the getter of the same name in DiscountData, and unlike coupon_sale below, a
            // missing value here reads as "" rather than "0", so code that sums amounts has to
            // handle the empty string.
            return business_coupon_sale==null?"":business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCoupon_sale() {
            return coupon_sale==null?"0":coupon_sale;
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

        public String getS_ident() {
            return s_ident==null?"":s_ident;
        }

        public void setS_ident(String s_ident) {
            this.s_ident = s_ident;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
