/*
 * Summary model for a shop's supply figures: the outer object carries a count string and one
 * DataEntity. DataEntity's fields hold sales totals and counts of orders, products, refunds,
 * warehouse entries and sample and bulk shipments. Every figure is kept as a String.
 * getNo_ship_order_num is the only getter that substitutes a value, and the rest return null when
 * the field was never set.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

/**
 * 配件供货,我的店铺数据汇总
 */
public class PartSupplyMainData extends Base {
    /**
     * Null until setData is called, so reading figures through getData needs a null check first.
     */
    private DataEntity data;
    /**
     * count is text, separate from the figures in data, and is not checked against them here.
     */
    private String count;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Holds values as given without parsing, so a caller that needs a number must parse the string
     * and handle null or malformed text itself.
     */
    public static class DataEntity {
        /**
         * day_sales_volume and all_sales_volume are separate fields; nothing here derives one from
         * the other.
         */
        private String day_sales_volume;
        private String not_paid_num;
        private String ship_num;
        private String product_num;
        private String refund_num;
        //信用
        private String credit;
        private String warehouse_num;
        //总销售额
        private String all_sales_volume;
        //未打样
        private String not_dayang_num;
        // 未打货
        private String not_dahuo_num;
        //未发货
        private String no_ship_order_num;
        //已打样
        private String ship_dayang_num;
        //已打货
        private String ship_dahuo_num;

        /**
         * This is the only getter in DataEntity that replaces a value; the others pass the stored
         * value, null included, straight through, while a non-empty value such as "5" comes back
         * as "5".
         */
        public String getNo_ship_order_num() {
            // Any value CommonUtils.isEmpty treats as empty is reported as "0".
            return CommonUtils.isEmpty(no_ship_order_num) ? "0" : no_ship_order_num;
        }

        public void setNo_ship_order_num(String no_ship_order_num) {
            this.no_ship_order_num = no_ship_order_num;
        }

        public String getDay_sales_volume() {
            return day_sales_volume;
        }

        public void setDay_sales_volume(String day_sales_volume) {
            this.day_sales_volume = day_sales_volume;
        }

        public String getNot_paid_num() {
            return not_paid_num;
        }

        public void setNot_paid_num(String not_paid_num) {
            this.not_paid_num = not_paid_num;
        }

        public String getShip_num() {
            return ship_num;
        }

        public void setShip_num(String ship_num) {
            this.ship_num = ship_num;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public void setRefund_num(String refund_num) {
            this.refund_num = refund_num;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getWarehouse_num() {
            return warehouse_num;
        }

        public void setWarehouse_num(String warehouse_num) {
            this.warehouse_num = warehouse_num;
        }

        public String getAll_sales_volume() {
            return all_sales_volume;
        }

        public void setAll_sales_volume(String all_sales_volume) {
            this.all_sales_volume = all_sales_volume;
        }

        /**
         * The four sample and bulk counters are independent fields; none is computed from another,
         * so each must be set on its own.
         */
        public String getNot_dayang_num() {
            return not_dayang_num;
        }

        public void setNot_dayang_num(String not_dayang_num) {
            this.not_dayang_num = not_dayang_num;
        }

        public String getNot_dahuo_num() {
            return not_dahuo_num;
        }

        public void setNot_dahuo_num(String not_dahuo_num) {
            this.not_dahuo_num = not_dahuo_num;
        }

        public String getShip_dayang_num() {
            return ship_dayang_num;
        }

        public void setShip_dayang_num(String ship_dayang_num) {
            this.ship_dayang_num = ship_dayang_num;
        }

        public String getShip_dahuo_num() {
            return ship_dahuo_num;
        }

        public void setShip_dahuo_num(String ship_dahuo_num) {
            this.ship_dahuo_num = ship_dahuo_num;
        }
    }
}
