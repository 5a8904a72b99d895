/*
 * Holds a list of billing entries, each a Data record with an id, order references, amounts,
 * status codes, a server time, count strings and display text. Values go in through setters and
 * come out through getters. Several getters replace null with "" or "0", and getTime_status
 * replaces null with 0. The two amount getters build a string from the Float field and pass it to
 * CommonUtils.getPointValueFloat with 2 as the second argument. Getters never rewrite their
 * fields, so each conversion is repeated on every read.
 */
package com.renvovik.trading.bean.account;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 普通账期
 */
public class NormalAccountPeriod extends Base {

    /**
     * Fixes the class's serialization version ID instead of letting Java derive it from the class
     * shape. Changing it makes earlier serialized forms of this class unreadable wherever Java
     * serialization is used.
     */
    private static final long serialVersionUID = 7706609704471406735L;
    /**
     * Returned by getData without a null check; it is null until setData is called.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A single entry: amounts are Float, status codes are Integer, and counts and days are held as
     * Strings.
     */
    public static class Data implements Serializable {
        private String id;   //账期ID
        private String order_child_sn;
        private String expire_day;
        private Float total_amount;
        private Integer status;
        private Integer delay_status;
        private String order_id;
        private Float order_amount;
        private String parts_name;
        private String member_id;
        private String company;
        private String co_phone;
        private String server_current_time;
        private Integer time_status;      //倒计时还款状态
        private String delay_days;    //延期还款天数
        private String order_child_count; //子单总数
        private String order_child_payed_count; //已还的子单数量
        private String notice; //提示信息
        private String string_status; //还款状态

        public String getString_status() {
            return string_status;
        }

        public void setString_status(String string_status) {
            this.string_status = string_status;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Only null becomes "0"; the count is never parsed here, so a non-numeric string passes
         * through as is. The paid-count and delay-days getters below follow the same rule.
         */
        public String getOrder_child_count() {
            return order_child_count == null ? "0" : order_child_count;
        }

        public void setOrder_child_count(String order_child_count) {
            this.order_child_count = order_child_count;
        }

        public String getOrder_child_payed_count() {
            return order_child_payed_count == null ? "0" : order_child_payed_count;
        }

        public void setOrder_child_payed_count(String order_child_payed_count) {
            this.order_child_payed_count = order_child_payed_count;
        }

        public String getDelay_days() {
            return delay_days == null ? "0" : delay_days;
        }

        public void setDelay_days(String delay_days) {
            this.delay_days = delay_days;
        }

        public String getServer_current_time() {
            return server_current_time;
        }

        public void setServer_current_time(String server_current_time) {
            this.server_current_time = server_current_time;
        }

        /**
         * Null is replaced by 0, boxed to an Integer, so callers can unbox the result without a
         * NullPointerException.
         */
        public Integer getTime_status() {
            return time_status == null ?0 : time_status;
        }

        public void setTime_status(Integer time_status) {
            this.time_status = time_status;
        }

        /**
         * Only null becomes ""; other values are returned as stored.
         */
        public String getId() {
            return id == null ?"" :id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_child_sn() {
            return order_child_sn;
        }

        public void setOrder_child_sn(String order_child_sn) {
            this.order_child_sn = order_child_sn;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

        /**
         * String concatenation turns the Float into its decimal text before conversion: 12.5f
         * becomes "12.5", and a null field becomes the text "null". CommonUtils.getPointValueFloat
         * then receives that text with 2 as its second argument.
         */
        public Float getTotal_amount() {
            return CommonUtils.getPointValueFloat("" + total_amount, 2);
        }

        public void setTotal_amount(Float total_amount) {
            this.total_amount = total_amount;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getDelay_status() {
            return delay_status;
        }

        public void setDelay_status(Integer delay_status) {
            this.delay_status = delay_status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Same conversion as getTotal_amount, applied to order_amount on each call; the stored
         * Float is left unchanged.
         */
        public Float getOrder_amount() {
            return CommonUtils.getPointValueFloat("" + order_amount, 2);
        }

        public void setOrder_amount(Float order_amount) {
            this.order_amount = order_amount;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCo_phone() {
            return co_phone;
        }

        public void setCo_phone(String co_phone) {
            this.co_phone = co_phone;
        }
    }
}
