/*
 * Holds a list of bid records, each a flat Data object of twelve string fields read only through
 * getters. getData returns the list reference directly, and it may be null when nothing filled it.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class SupplyMyBid extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * bids_id is the only id field in a record, so it is the value that identifies one.
         */
        private String bids_id;
        private String company;
        private String district;
        private String parts_name;
        private String category_name;
        /**
         * Counts, price and time are Strings, so parse them before arithmetic. Keep d_count with
         * d_unit and b_count with b_unit, since each count has its own unit field.
         */
        private String d_count;
        private String d_unit;
        private String b_count;
        private String b_unit;
        private String create_time;
        private String total_price;
        private String parts_img;

        public String getBids_id() {
            return bids_id;
        }

        public String getCompany() {
            return company;
        }

        public String getDistrict() {
            return district;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getD_count() {
            return d_count;
        }

        public String getD_unit() {
            return d_unit;
        }

        public String getB_count() {
            return b_count;
        }

        public String getB_unit() {
            return b_unit;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getParts_img() {
            return parts_img;
        }
    }
}
