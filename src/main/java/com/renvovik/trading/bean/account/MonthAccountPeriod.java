/*
 * Holds a list of billing periods, each a Data record with start and end times, amounts, dates,
 * status strings, a bill identifier and a nested Company record. Values are set through setters
 * and read through getters, several of which do not return the raw field. The time and date
 * getters swap in "" when CommonUtils.isEmpty reports the field empty, and getIs_show_button and
 * getRepay_statu fall back to "0". The two amount getters pass the raw string to
 * CommonUtils.getPointValue with 2 as its second argument. No getter writes back to its field, so
 * stored values stay exactly as set.
 */
package com.renvovik.trading.bean.account;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 协议期账期
 */
public class MonthAccountPeriod extends Base {

    /**
     * getData returns this field as is, so it is null until setData is called and callers must
     * check before iterating.
     */
    private List<Data> data;
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A single period; it and its nested Company both implement Serializable, and company is the
     * only member that is not a String.
     */
    public static class Data implements Serializable {
        private String begin_time;   //协议开始时间
        private String end_time;     //协议结束时间
        private String relation_id;  //合作关系ID
        private String spend_money;  //本期已花费金额
        private String repay_money;  //本期应还金额
        private String pay_date;     //交单日
        private String repayment_time; //应还时间
        private String bill_status;   //账期状态
        private String is_show_button;
        private String repay_time;  //还款时间
        private String bill_id;     //账单id
        private String repay_statu;  //是否已还
        private String login_account;
        /**
         * May be null; getCompany returns it without substitution.
         */
        private Data.Company company;
        /**
         * Holds member, avatar, login account and company strings; only getAvatar applies a
         * default.
         */
        public static class Company implements Serializable {
            private String 	 member_id;
            private String 	 avatar;
            private String 	 avatar_l;
            private String 	 login_account;
            private String 	 company;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            /**
             * Only null is replaced by ""; any other value, including an empty string, is returned
             * unchanged. This differs from the CommonUtils.isEmpty checks used by the outer
             * getters.
             */
            public String getAvatar() {
                return avatar == null ?"" : avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLogin_account() {
                return login_account;
            }

            public void setLogin_account(String login_account) {
                this.login_account = login_account;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getAvatar_l() {
                return avatar_l;
            }

            public void setAvatar_l(String avatar_l) {
                this.avatar_l = avatar_l;
            }
        }

        /**
         * Defaults to "0" only when the field is null; a non-null value of any content is returned
         * as is.
         */
        public String getIs_show_button() {
            return is_show_button == null ?"0" :is_show_button;
        }

        public void setIs_show_button(String is_show_button) {
            this.is_show_button = is_show_button;
        }

        public String getRepay_time() {
            return CommonUtils.isEmpty(repay_time) ?"" :repay_time;
        }

        public void setRepay_time(String repay_time) {
            this.repay_time = repay_time;
        }

        /**
         * Falls back to "0" rather than "" when CommonUtils.isEmpty reports the stored value
         * empty, so a missing value reads as the code "0".
         */
        public String getRepay_statu() {
            return CommonUtils.isEmpty(repay_statu) ?"0" :repay_statu;
        }

        public void setRepay_statu(String repay_statu) {
            this.repay_statu = repay_statu;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        public String getLogin_account() {
            return login_account;
        }

        public void setLogin_account(String login_account) {
            this.login_account = login_account;
        }

        /**
         * Returns "" when CommonUtils.isEmpty reports the field empty, otherwise the stored
         * string. getEnd_time, getRepayment_time, getPay_date and getRepay_time follow the same
         * rule.
         */
        public String getBegin_time() {
            return CommonUtils.isEmpty(begin_time) ?"" :begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return CommonUtils.isEmpty(end_time) ?"" :end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Returns the result of CommonUtils.getPointValue for the raw string with 2 as the second
         * argument, never the raw field. setSpend_money keeps the unconverted string, so the
         * conversion runs again on each call.
         */
        public String getSpend_money() {
            return CommonUtils.getPointValue(spend_money, 2);
        }

        public void setSpend_money(String spend_money) {
            this.spend_money = spend_money;
        }

        /**
         * Same conversion as getSpend_money, applied to the raw repay_money string on every call.
         */
        public String getRepay_money() {
            return CommonUtils.getPointValue(repay_money, 2);
        }

        public void setRepay_money(String repay_money) {
            this.repay_money = repay_money;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getRepayment_time() {
            return CommonUtils.isEmpty(repayment_time) ?"" :repayment_time;
        }

        public void setRepayment_time(String repayment_time) {
            this.repayment_time = repayment_time;
        }

        public String getPay_date() {
            return CommonUtils.isEmpty(pay_date) ?"" :pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }
    }
}
