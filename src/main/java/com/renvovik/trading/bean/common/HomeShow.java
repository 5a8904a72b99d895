/*
 * Holds one DataEntity with an avatar, a company name, a money value, a coupon count and five
 * order counts, all as strings read only through getters.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class HomeShow extends Base {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String avatar;
        private String company;
        /**
         * money is a String too, so formatting it or doing arithmetic on it needs parsing first.
         */
        private String money;
        private String coupon_num;
        /**
         * The order counts are text, so any comparison or sum needs parsing, and the caller must
         * handle null or non-numeric values.
         */
        private String will_pay_order;
        private String will_send_order;
        private String will_recieve_order;
        private String will_comment_order;
        private String refund_order;

        public String getAvatar() {
            return avatar;
        }

        public String getCompany() {
            return company;
        }

        public String getMoney() {
            return money;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public String getWill_pay_order() {
            return will_pay_order;
        }

        public String getWill_send_order() {
            return will_send_order;
        }

        public String getWill_recieve_order() {
            return will_recieve_order;
        }

        public String getWill_comment_order() {
            return will_comment_order;
        }

        public String getRefund_order() {
            return refund_order;
        }
    }
}
