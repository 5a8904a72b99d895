/*
 * Holds a list of bill entries, each a Data record with order and bill identifiers, status text
 * and values, times, a total amount, a selection flag and a nested Company record. Entries are
 * filled through setters and read through getters, many of which substitute defaults. A null
 * order_id or bill_id becomes "", and values that CommonUtils.isEmpty reports empty become "". A
 * null is_show_button or an empty-reported is_repayed becomes "0". coin_out is returned through
 * CommonUtils.getPointValue with argument 2. The is_checked flag starts true on each new entry and
 * changes only through setIs_checked.
 */
package com.renvovik.trading.bean.account;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 月结/账期子账单列表
 */
public class MonthAccountPeriodDetail extends Base {
    /**
     * Returned by getData without a null check, so it is null until setData is called.
     */
    private List<Data> data;
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String order_id;  //订单id
        private String is_show_button;
        private String repay_time;    //还款时间
        private String statu_message; //账单状态描述
        private String voucher_id;
        /**
         * Initialised to true on every Data instance, so the flag reads true until
         * setIs_checked(false) is called.
         */
        private boolean is_checked = true;  //选中状态
        private String relation_id;   //合作关系id
        private String bill_status;   //账单状态值
        private String bill_id;
        private String message;

        /**
         * Typed as Object rather than String, so it keeps whatever value is set; getCreate_time
         * returns either that object or "".
         */
        private Object create_time;
        private String end_time;     //账单结束时间
        private String target_id;
        private String delay_repay_time;     //延期时间

        private String coin_out;         //总额
        private String is_repayed;

        private Company company;
        /**
         * Holds member, avatar, login account and company strings; getAvatar is the only getter
         * here with a default.
         */
        public static class Company{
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
             * Returns "" when CommonUtils.isEmpty reports the avatar empty, otherwise the stored
             * string.
             */
            public String getAvatar() {
                return CommonUtils.isEmpty(avatar) ?"" : avatar;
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
         * Replaces only null with ""; other values, including blank ones, pass through unchanged.
         */
        public String getOrder_id() {
            return order_id == null ? "" :order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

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

        public String getStatu_message() {
            return statu_message;
        }

        public void setStatu_message(String statu_message) {
            this.statu_message = statu_message;
        }

        public String getVoucher_id() {
            return voucher_id;
        }

        public void setVoucher_id(String voucher_id) {
            this.voucher_id = voucher_id;
        }

        /**
         * Because the name lacks a get or is prefix, JavaBeans-style property lookup treats
         * setIs_checked as write-only. Read the flag by calling this method directly.
         */
        public boolean is_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getBill_id() {
            return bill_id == null ?"" :bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        /**
         * Returns the String "" when CommonUtils.isEmpty reports the stored object empty,
         * otherwise the stored object itself. The runtime type of the result therefore depends on
         * what was set, so callers should check it before casting.
         */
        public Object getCreate_time() {
            return CommonUtils.isEmpty(create_time) ?"" :create_time;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getDelay_repay_time() {
            return delay_repay_time;
        }

        public void setDelay_repay_time(String delay_repay_time) {
            this.delay_repay_time = delay_repay_time;
        }

        /**
         * Runs CommonUtils.getPointValue on the raw coin_out string, with 2 as the second
         * argument, on each call. The field itself keeps the unconverted value passed to
         * setCoin_out.
         */
        public String getCoin_out() {
            return CommonUtils.getPointValue(coin_out, 2);
        }

        public void setCoin_out(String coin_out) {
            this.coin_out = coin_out;
        }

        /**
         * Falls back to "0" when CommonUtils.isEmpty reports is_repayed empty. This matches the
         * default used by getIs_show_button, though that getter checks only for null.
         */
        public String getIs_repayed() {
            return CommonUtils.isEmpty(is_repayed) ?"0" :is_repayed;
        }

        public void setIs_repayed(String is_repayed) {
            this.is_repayed = is_repayed;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }
    }
}
