/*
 * Models a list of bid records. Each PartBidsListData holds company, avatar, part name and image,
 * two count-and-unit pairs, a total price, status, bids_id and two time strings. All fields are
 * strings read through getters only, so they stay fixed once filled, and any number or time needs
 * parsing by the caller.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class PartBidsListBean extends Base {

    private List<PartBidsListData> data;

    public List<PartBidsListData> getData() {
        return data;
    }

    public static class PartBidsListData implements Serializable {

        private String company;
        private String create_time;
        /**
         * current_time is stored with each record beside create_time; nothing in this class
         * compares the two.
         */
        private String current_time;
        private String parts_name;
        /**
         * b_count goes with b_unit and d_count with d_unit, and each count is kept as a string
         * apart from its unit.
         */
        private String b_count;
        private String b_unit;
        private String d_count;
        private String d_unit;
        private String total_price;
        private String avatar;
        private String parts_img;
        private String status;
        private String bids_id;

        public String getCompany() {
            return company;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getB_count() {
            return b_count;
        }

        public String getB_unit() {
            return b_unit;
        }

        public String getD_count() {
            return d_count;
        }

        public String getD_unit() {
            return d_unit;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getParts_img() {
            return parts_img;
        }

        public String getStatus() {
            return status;
        }

        public String getBids_id() {
            return bids_id;
        }
    }
}
