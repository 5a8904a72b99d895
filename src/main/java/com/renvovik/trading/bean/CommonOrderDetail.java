/*
 * Order detail response. data holds one order: its amounts, three status codes, delivery type and
 * fee, part name, image and category, count and unit, receiving name, phone and address, and a
 * note. A nested Member describes the other party: id, company, avatar, credit score, province,
 * district, phone and a following flag. Every field is read through a getter, except
 * Member.following, which also has a setter to change it in place. All types are Serializable so
 * the detail can be passed in an Intent or Bundle.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * 订单详情 (supplier side): the order, its buyer (member) and the receiving address
 */
public class CommonOrderDetail extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * The status fields are plain ints, so any of them left unset by parsing reads as 0 rather
         * than null.
         */
        private int send_status;
        /**
         * Money amounts, count and order id are strings; parse them before any arithmetic or
         * comparison.
         */
        private String goods_amount;
        private String order_id;
        private int order_status;
        private int account_period_status;
        /**
         * Delivery type is a string code; compare it with string equality, not ==.
         */
        private String dispatching_type;
        private String dispatching_amount;
        private Member member;
        private String parts_img;
        private String parts_name;
        private String category_name;
        private String count;
        private String unit;
        private String order_amount;
        private String consignee;
        private String consignee_phone;
        private String consignee_address;
        private String note;

        public int getSend_status() {
            return send_status;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getAccount_period_status() {
            return account_period_status;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public Member getMember() {
            return member;
        }

        public String getParts_img() {
            return parts_img;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCount() {
            return count;
        }

        public String getUnit() {
            return unit;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public String getNote() {
            return note;
        }

        public static class Member implements Serializable {

            private String member_id;
            private String company;
            private String avatar;
            /**
             * A float, unlike most fields here, so it reads as 0.0 when unset and can be used as a
             * number directly.
             */
            private float credit_score;
            private String province;
            private String district;
            private String co_phone;
            /**
             * following is an int flag. setFollowing changes it only on this object, so any view
             * holding this Member sees the new value without the detail being fetched again.
             */
            private int following;

            public String getMember_id() {
                return member_id;
            }

            public String getCompany() {
                return company;
            }

            public String getAvatar() {
                return avatar;
            }

            public float getCredit_score() {
                return credit_score;
            }

            public String getProvince() {
                return province;
            }

            public String getDistrict() {
                return district;
            }

            public String getCo_phone() {
                return co_phone;
            }

            public int getFollowing() {
                return following;
            }

            public void setFollowing(int following) {
                this.following = following;
            }
        }
    }
}
