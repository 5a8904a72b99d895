/*
 * Response carrying one purchase order's Data: a nested MemberBean plus order id and status, part
 * details, quantity, delivery type, unit price, amounts, payment method, consignee contact and
 * address, account period, pay and send statuses, ids and first_amount. Every scalar is a string
 * read through a getter, with no setters, so absent values are null. Member details take two
 * steps, getData().getMember(), and either step can return null.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class PurchaseOrder extends Base {

    /**
     * Null until populated.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable; serializing it also serializes the member object.
     */
    public static class Data implements Serializable {

        private MemberBean member;
        private String order_id;
        private String order_status;
        private String parts_name;
        private String category_name;
        private String parts_img;
        /**
         * count, unit_price and the amounts are independent strings. Nothing here keeps
         * goods_amount equal to count times unit_price, or order_amount equal to any sum, so
         * recompute only after parsing each.
         */
        private String count;
        private String unit;
        private String dispatching_type;
        private String unit_price;
        private String dispatching_amount;
        private String goods_amount;
        private String order_amount;
        private String pay_method;
        private String consignee;
        private String consignee_phone;
        private String consignee_address;
        private String account_period_status;
        /**
         * pay_status and send_status are kept apart from order_status; each is text and is
         * compared as a string.
         */
        private String pay_status;
        private String send_status;
        /**
         * id, order_id and provider_id are separate strings; compare them with equals, not ==.
         */
        private String id;
        private String provider_id;
        private String first_amount;

        public MemberBean getMember() {
            return member;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getParts_img() {
            return parts_img;
        }

        public String getCount() {
            return count;
        }

        public String getUnit() {
            return unit;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPay_method() {
            return pay_method;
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

        public String getAccount_period_status() {
            return account_period_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getSend_status() {
            return send_status;
        }

        public String getId() {
            return id;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        /**
         * Static nested class, so it holds no reference to an enclosing Data and can be created
         * and serialized on its own; all six fields are strings.
         */
        public static class MemberBean implements Serializable {

            private String co_phone;
            private String member_id;
            private String company;
            private String service_score;
            private String province;
            private String district;

            public String getCo_phone() {
                return co_phone;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getCompany() {
                return company;
            }

            public String getService_score() {
                return service_score;
            }

            public String getProvince() {
                return province;
            }

            public String getDistrict() {
                return district;
            }
        }
    }
}
