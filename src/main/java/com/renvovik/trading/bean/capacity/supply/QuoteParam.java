/*
 * Collects the values of one quote into a single object. At the order level it holds the search
 * order id, sample and bulk amounts, periods, freight and validity. Each BidsProductsEntity in
 * bids_products holds one product's prices, quantities, units, amounts, periods, remark and
 * picture ids. Every value is a String or a list of Strings, and setters store them without
 * checks, so callers must format numbers and work out totals before setting them. Getters return
 * what was stored, null for anything never set.
 */
package com.renvovik.trading.bean.capacity.supply;

import java.util.List;

/**
 * 报价参数bean
 */
public class QuoteParam {
    /**
     * 寻购单ID
     */
    private String searchorder_id;
    /**
     * 样品数量
     */
    private String sample_amount;
    /**
     * 样品生产周期
     */
    private String sample_period;
    /**
     * 样品运费
     */
    private String sample_cost_freight;
    /**
     * 正式量数量
     */
    private String bulk_amount;
    /**
     * 正式量周期
     */
    private String bulk_period;
    /**
     * 正式量运费
     */
    private String bulk_cost_freight;
    /**
     * 有效期
     */
    private String valid_time;
    /**
     * One entry per product line, stored by reference. Adding to the list that getBids_products
     * returns changes this object's list, and it is null until setBids_products is called.
     */
    private List<BidsProductsEntity> bids_products;

    /**
     * The order-level id; each product line carries its own searchorder_product_id.
     */
    public String getSearchorder_id() {
        return searchorder_id;
    }

    public void setSearchorder_id(String searchorder_id) {
        this.searchorder_id = searchorder_id;
    }

    public String getSample_amount() {
        return sample_amount;
    }

    public void setSample_amount(String sample_amount) {
        this.sample_amount = sample_amount;
    }

    public String getSample_period() {
        return sample_period;
    }

    public void setSample_period(String sample_period) {
        this.sample_period = sample_period;
    }

    /**
     * Sample freight is kept apart from bulk_cost_freight, so a caller sets each one on its own.
     */
    public String getSample_cost_freight() {
        return sample_cost_freight;
    }

    public void setSample_cost_freight(String sample_cost_freight) {
        this.sample_cost_freight = sample_cost_freight;
    }

    public String getBulk_amount() {
        return bulk_amount;
    }

    public void setBulk_amount(String bulk_amount) {
        this.bulk_amount = bulk_amount;
    }

    public String getBulk_period() {
        return bulk_period;
    }

    public void setBulk_period(String bulk_period) {
        this.bulk_period = bulk_period;
    }

    public String getBulk_cost_freight() {
        return bulk_cost_freight;
    }

    public void setBulk_cost_freight(String bulk_cost_freight) {
        this.bulk_cost_freight = bulk_cost_freight;
    }

    /**
     * Stored as given; no format or range is enforced.
     */
    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public List<BidsProductsEntity> getBids_products() {
        return bids_products;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setBids_products(List<BidsProductsEntity> bids_products) {
        this.bids_products = bids_products;
    }

    /**
     * One product line whose sample fields mirror its bulk fields one for one. Nothing here
     * computes or checks an amount from a price and a number, so any such relation holds only if
     * the caller works it out.
     */
    public static class BidsProductsEntity {

        /**
         * searchorder_product_id : 1
         * sample_price : 12
         * sample_num : 5
         * sample_unit :
         * sample_amount : 120
         * sample_period : 20天
         * bulk_price : 12
         * bulk_num : 2
         * bulk_unit :
         * bulk_amount : 24
         * bulk_period : 23天
         * remark : 果然天和好
         * pic_ids : ["1","2"]
         */

        private String searchorder_product_id;
        /**
         * Price is text, so a decimal value keeps its form; parse before any arithmetic.
         */
        private String sample_price;
        private String sample_num;
        private String sample_unit;
        private String sample_amount;
        /**
         * The sample shows the period with a day unit attached (20天), so this is free text rather
         * than a number that can be parsed.
         */
        private String sample_period;
        private String bulk_price;
        private String bulk_num;
        private String bulk_unit;
        private String bulk_amount;
        private String bulk_period;
        private String remark;
        /**
         * Picture ids as strings, as in the sample ["1","2"]; the list is kept and returned by
         * reference.
         */
        private List<String> pic_ids;

        public String getSearchorder_product_id() {
            return searchorder_product_id;
        }

        public void setSearchorder_product_id(String searchorder_product_id) {
            this.searchorder_product_id = searchorder_product_id;
        }

        public String getSample_price() {
            return sample_price;
        }

        public void setSample_price(String sample_price) {
            this.sample_price = sample_price;
        }

        public String getSample_num() {
            return sample_num;
        }

        public void setSample_num(String sample_num) {
            this.sample_num = sample_num;
        }

        public String getSample_unit() {
            return sample_unit;
        }

        public void setSample_unit(String sample_unit) {
            this.sample_unit = sample_unit;
        }

        public String getSample_amount() {
            return sample_amount;
        }

        public void setSample_amount(String sample_amount) {
            this.sample_amount = sample_amount;
        }

        public String getSample_period() {
            return sample_period;
        }

        public void setSample_period(String sample_period) {
            this.sample_period = sample_period;
        }

        public String getBulk_price() {
            return bulk_price;
        }

        public void setBulk_price(String bulk_price) {
            this.bulk_price = bulk_price;
        }

        public String getBulk_num() {
            return bulk_num;
        }

        public void setBulk_num(String bulk_num) {
            this.bulk_num = bulk_num;
        }

        public String getBulk_unit() {
            return bulk_unit;
        }

        public void setBulk_unit(String bulk_unit) {
            this.bulk_unit = bulk_unit;
        }

        public String getBulk_amount() {
            return bulk_amount;
        }

        public void setBulk_amount(String bulk_amount) {
            this.bulk_amount = bulk_amount;
        }

        public String getBulk_period() {
            return bulk_period;
        }

        public void setBulk_period(String bulk_period) {
            this.bulk_period = bulk_period;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getPic_ids() {
            return pic_ids;
        }

        /**
         * Stores the caller's list as is; later edits to that list show through getPic_ids.
         */
        public void setPic_ids(List<String> pic_ids) {
            this.pic_ids = pic_ids;
        }
    }
}
