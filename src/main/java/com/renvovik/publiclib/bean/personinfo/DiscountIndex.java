/*
 * Serializable record of one discount statistics row, with an optional nested Header of totals, so
 * an instance and its Header can be written with Java serialization. Several getters replace null
 * with a fallback. coupon_sale and the four documented Header amounts return "0", while
 * business_coupon_sale, create_time and s_ident return "". Every other getter returns the field as
 * stored, which may be null.
 */
package com.renvovik.publiclib.bean.personinfo;

import java.io.Serializable;

public class DiscountIndex implements Serializable {
    /**
     * 合计
     */
    private Header header;
    /**
     * The argument constructor sets neither month nor type. Unless their setters are called, month
     * stays null and type stays 0.
     */
    private String month;

    private int type;
    //  平台优惠
    private String business_coupon_sale;
    private String company;
    // 代金券
    private String coupon_sale;
    // 创建时间
    private String create_time;
    // 时 分
    private String hour_minute;
    private String id;
    // 月 日
    private String month_day;
    // 唯一标识
    private String s_ident;
    // 订单号
    private String order_id;

    /**
     * Leaves every field at its default: all strings null, header null and type 0.
     */
    public DiscountIndex() {
    }

    /**
     * Sets eight of the row fields. header, month, type and order_id keep their defaults.
     */
    public DiscountIndex(String business_coupon_sale, String company, String coupon_sale,
                         String create_time, String hour_minute, String id, String month_day,
                         String s_ident) {
        this.business_coupon_sale = business_coupon_sale;
        this.company = company;
        this.coupon_sale = coupon_sale;
        this.create_time = create_time;
        this.hour_minute = hour_minute;
        this.id = id;
        this.month_day = month_day;
        this.s_ident = s_ident;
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
        // Falls back to "" rather than "0", unlike Header.getBusiness_coupon_sale. A row with no
        // business_coupon_sale yields "" here, so any code that parses it as a number has to
        // handle the empty string.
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
        // A row with coupon_sale null returns "0", so a missing value reads as zero. A value such
        // as "5" passes through unchanged.
        return coupon_sale == null ? "0" : coupon_sale;
    }

    public void setCoupon_sale(String coupon_sale) {
        this.coupon_sale = coupon_sale;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHour_minute() {
        // Has no null fallback, unlike getCreate_time, so this returns null when unset. The same
        // holds for getMonth_day.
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
        // Null becomes "", so callers can compare or concatenate the result without a null check.
        return s_ident == null ? "" : s_ident;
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

    /**
     * Static, so it holds no reference to an enclosing DiscountIndex and serializes on its own.
     */
    public static class Header implements Serializable {
        /**
         * 实收 actual_pay
         */
        private String actual_pay;
        /**
         * 平台优惠 business_coupon_sale
         */
        private String business_coupon_sale;
        /**
         * 代金券 coupon_sale
         */
        private String coupon_sale;
        /**
         * 总计 total_money
         */
        private String total_money;
        /**
         * getLine_pay_total returns this field without a null fallback, and so do the getters for
         * online_pay_total and p2p_pay_total. Unlike the four amounts that fall back to "0", these
         * can return null.
         */
        private String line_pay_total;
        /**
         * 线上支付 online_pay_total
         */
        private String online_pay_total;
        /**
         * p2p支付 p2p_pay_total
         */
        private String p2p_pay_total;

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
            // Nothing here parses the value. null becomes "0", "12.50" is returned as "12.50", and
            // any other string passes through unchanged.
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
