/*
 * Holds a list of supply-bid entries in which each item keeps its actual fields one level down, in
 * a SourceBean reached through get_source. A caller walks getData(), then get_source() on each
 * item, then the field getters. Any step may return null, since nothing in these classes assigns
 * the fields.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class SupplyBid extends Base {

    private List<Data> data;

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes to it show in
     * this object.
     */
    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * This is the only field of an item, so a null here means the item has no readable values
         * at all.
         */
        private SourceBean _source;

        public SourceBean get_source() {
            return _source;
        }

        /**
         * All fourteen values are Strings, including counts such as allMemberQuoteNum and
         * renege_count as well as the deadline, so callers must parse them before comparing or
         * doing arithmetic.
         */
        public static class SourceBean implements Serializable {

            private String company;
            private String district;
            private String allMemberQuoteNum;
            private String parts_name;
            private String category_name;
            private String number;
            private String unit;
            private String deadline;
            private String thumb_pic;
            private String buyer_id;
            private String searchorder_parts_detail_id;
            private String credit_score;
            private String vol;
            private String renege_count;

            public String getCompany() {
                return company;
            }

            public String getDistrict() {
                return district;
            }

            public String getAllMemberQuoteNum() {
                return allMemberQuoteNum;
            }

            public String getParts_name() {
                return parts_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getThumb_pic() {
                return thumb_pic;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public String getSearchorder_parts_detail_id() {
                return searchorder_parts_detail_id;
            }

            public String getCredit_score() {
                return credit_score;
            }

            public String getVol() {
                return vol;
            }

            public String getRenege_count() {
                return renege_count;
            }
        }
    }
}
