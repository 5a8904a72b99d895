/*
 * Models a list of refund records, each with amounts, status codes and a nested list of
 * SpecInfoRefound line items. Apart from setStatus, nothing in these classes assigns the fields.
 * They can get values only by reflective field access or deserialization. Money and counts are
 * strings throughout, leaving any arithmetic to callers.
 */
package com.renvovik.trading.bean.part.refund;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:退款单列表
 */
public class RefundOrder extends Base {

    /**
     * Null until filled; getData returns this same list object, so changes by callers show here.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private int status;
        private String id;
        private String or_id;
        private String company;
        private String avatar;
        private String paid_amount;
        private String dispatching_type;
        private String dispatching_amount;
        private String discount;
        private String change_amount;
        private String complaint_status;
        /**
         * send_status is an int, unlike complaint_status, which stays a string; status is also an
         * int but is written only through the parsing setter.
         */
        private int send_status;
        /**
         * Line items of this refund, each a SpecInfoRefound holding name, images, price, count,
         * discount and change amount as strings.
         */
        private List<SpecInfoRefound> order_item_sku;

        public int getStatus() {
            return status;
        }

        /**
         * Takes a string but stores an int by parsing it. For example, "3" gives 3, while null, an
         * empty string, " 3" or "3.0" throw NumberFormatException, so callers must pass plain
         * decimal digits.
         */
        public void setStatus(String status) {
            this.status = Integer.parseInt(status);
        }

        public String getId() {
            return id;
        }

        public String getOr_id() {
            return or_id;
        }

        public String getCompany() {
            return company;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public String getComplaint_status() {
            return complaint_status;
        }

        public int getSend_status() {
            return send_status;
        }

        public List<SpecInfoRefound> getOrder_item_sku() {
            return order_item_sku;
        }

        /**
         * 退款单里的一个商品
         */
        public static class SpecInfoRefound implements Serializable {

            private String commodity_name;
            private String commodity_imgs;
            private String price;
            private String numbers;
            private String discount;
            private String change_amount;
            private String sku_product_text;

            public String getCommodity_name() {
                return commodity_name;
            }

            public String getCommodity_imgs() {
                return commodity_imgs;
            }

            public String getPrice() {
                return price;
            }

            public String getNumbers() {
                return numbers;
            }

            public String getDiscount() {
                return discount;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public String getSku_product_text() {
                return sku_product_text;
            }
        }
    }
}
