/*
 * Holds one product-detail record in DataBean. Next to its single price field is
 * product_ladderprices, a list of LadderpricesBean entries, each a price with a start_number and
 * an end_number. A caller reads getData(), then the scalar getters, then the ladder entries. Every
 * value, including flags such as is_ladderprice and is_weihuo, is a String, so all comparisons are
 * on text unless the caller parses them.
 */
package com.renvovik.trading.bean.capacity.supply;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class CapacityNewFirstProductDetile extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String is_ladderprice;
        private String cost_freight;
        private String name;
        private String unit;
        private String thumbnail_pic;
        private String daily_output;
        private String period;
        private String is_weihuo;
        private String price;
        private String id;
        private String store_num;
        /**
         * May be null or empty. The class keeps entries in the order they were filled and does not
         * check that ranges are sorted or non-overlapping.
         */
        private List<LadderpricesBean> product_ladderprices;
        private String member_id;

        public String getIs_ladderprice() {
            return is_ladderprice;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public String getDaily_output() {
            return daily_output;
        }

        public String getPeriod() {
            return period;
        }

        public String getIs_weihuo() {
            return is_weihuo;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getStore_num() {
            return store_num;
        }

        public List<LadderpricesBean> getProduct_ladderprices() {
            return product_ladderprices;
        }

        public String getMember_id() {
            return member_id;
        }

        /**
         * The bounds and the price are Strings, so a range test, for example quantity 20 against
         * start_number 10 and end_number 50, needs both bounds parsed to numbers first.
         */
        public static class LadderpricesBean implements Serializable {

            private String end_number;
            private String price;
            private String start_number;

            public String getEnd_number() {
                return end_number;
            }

            public String getPrice() {
                return price;
            }

            public String getStart_number() {
                return start_number;
            }
        }
    }
}
