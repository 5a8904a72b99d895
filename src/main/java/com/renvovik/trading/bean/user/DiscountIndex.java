/*
 * A flat serializable row holding one order's fields together with an int type, a month string and
 * an optional Header of totals. The order fields and their null fallbacks match
 * Discount.OrderList, except that create_time here also falls back to "". Header repeats the seven
 * totals of Discount.DiscountData without the order list. No field is derived from another;
 * callers decide which fields to fill for each row.
 */
package com.renvovik.trading.bean.user;

import java.io.Serializable;

/**
 * 功能:优惠订单
 */
public class DiscountIndex implements Serializable {

    /**
     * An int field, so an instance that never gets setType reports 0, and any value callers use to
     * mark a kind of row must allow for that default.
     */
    private int type; //判断item
    private String month;
    /**
     * Null unless setHeader is called; neither constructor sets it.
     */
    private Header header;

    private String business_coupon_sale;//商戶折扣
    private String company;//公司名
    private String coupon_sale;//优惠券
    private String create_time;//订单日期
    private String hour_minute;//图标时间
    private String id;//订单ID
    private String month_day;//月日
    private String s_ident;

    /**
     * Fills only the eight order fields, in declaration order, and leaves type at 0 and month and
     * header null. All eight arguments are Strings, so swapping two of them still compiles.
     */
    public DiscountIndex(String business_coupon_sale, String company, String coupon_sale, String create_time, String hour_minute, String id, String month_day, String s_ident) {
        this.business_coupon_sale = business_coupon_sale;
        this.company = company;
        this.coupon_sale = coupon_sale;
        this.create_time = create_time;
        this.hour_minute = hour_minute;
        this.id = id;
        this.month_day = month_day;
        this.s_ident = s_ident;
    }

    /**
     * Leaves every field at its default (type 0, all references null); the setters then fill
     * whatever a row needs.
     */
    public DiscountIndex() {
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBusiness_coupon_sale() {
        return business_coupon_sale == null ? "" : business_coupon_sale;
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
        return coupon_sale == null ? "0" : coupon_sale;
    }

    public void setCoupon_sale(String coupon_sale) {
        this.coupon_sale = coupon_sale;
    }

    /**
     * Unlike Discount.OrderList, this getter maps null to "", so callers reading the date never
     * receive null.
     */
    public String getCreate_time() {
        return create_time == null ? "" : create_time;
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
        return s_ident == null ? "" : s_ident;
    }

    public void setS_ident(String s_ident) {
        this.s_ident = s_ident;
    }

    /**
     * The fields mirror Discount.DiscountData, but the getters handle null differently.
     */
    public static class Header implements Serializable {

        private String online_pay_total;  //线上交易总额
        private String line_pay_total;  //线下交易总额
        private String p2p_pay_total;  //P2P交易总额
        private String actual_pay;  //流水
        private String business_coupon_sale;  //商戶折扣
        private String coupon_sale;//优惠券
        private String total_money;  //交易总额

        /**
         * The three pay-total getters return the raw field, possibly null, while actual_pay,
         * business_coupon_sale, coupon_sale and total_money below fall back to "0"; in
         * Discount.DiscountData all seven fall back.
         */
        public String getLine_pay_total() {
            return line_pay_total;
        }

        public void setLine_pay_total(String line_pay_total) {
            this.line_pay_total = line_pay_total;
        }

        public String getOnline_pay_total() {
            return online_pay_total;
        }

        public void setOnline_pay_total(String online_pay_total) {
            this.online_pay_total = online_pay_total;
        }

        public String getP2p_pay_total() {
            return p2p_pay_total;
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
    }
}
