/*
 * Response listing order Data records with mixed field types: order_status and
 * account_period_status are ints, goods_amount and credit_score are floats, and the rest are
 * strings. Only order_status has a setter, so code can change an entry's status in place while
 * every other field keeps its loaded value.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class MyOrder extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Defaults to 0 when never set.
         */
        private int order_status;
        private String id;
        private String order_id;
        private String buyer_id;
        private String dispatching_type;
        /**
         * A float carries about seven significant digits, so 123456.78 is held as 123456.78125.
         * Near one million the spacing between floats is 0.0625, so cents are lost; format before
         * display.
         */
        private float goods_amount;
        private String send_status;
        private String number;
        private String count;
        private int account_period_status;
        private String company;
        private String district;
        /**
         * Also a float, reading 0.0 when never set.
         */
        private float credit_score;
        private String parts_name;
        private String category_name;
        private String unit;
        private String parts_img;
        private String pay_method;

        public int getOrder_status() {
            return order_status;
        }

        /**
         * Stores the new status as given, with no range check.
         */
        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public float getGoods_amount() {
            return goods_amount;
        }

        public String getSend_status() {
            return send_status;
        }

        public String getNumber() {
            return number;
        }

        public String getCount() {
            return count;
        }

        public int getAccount_period_status() {
            return account_period_status;
        }

        public String getCompany() {
            return company;
        }

        public String getDistrict() {
            return district;
        }

        public float getCredit_score() {
            return credit_score;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getParts_img() {
            return parts_img;
        }

        public String getPay_method() {
            return pay_method;
        }
    }
}
