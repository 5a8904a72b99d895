/*
 * Holds one message entry whose fields sit under a nested _source object rather than at the top
 * level, so callers go through get_source before reading anything. SourceBean keeps supplier,
 * buyer, part, price, time and location fields as text, and read is its only field with a setter.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;

public class MessageListBean implements Serializable {

    /**
     * Null until filled; reading any SourceBean field through it without a check throws
     * NullPointerException.
     */
    private SourceBean _source;

    public SourceBean get_source() {
        return _source;
    }

    public static class SourceBean implements Serializable {

        /**
         * read is text, not a boolean, and setRead stores whatever string is passed without
         * checking it against any set of values.
         */
        private String read;
        private String thumb_pic;
        private String avatar;
        private String company;
        private String create_time;
        private String count;
        private String unit;
        private String delivery_cycle;
        private String order_num;
        /**
         * unit_price, total_price and freight are separate strings; nothing here parses them or
         * relates one to another.
         */
        private String unit_price;
        private String parts_name;
        private String bids_id;
        /**
         * isOrdered is camelCase among snake_case names; anything that maps fields by name has to
         * use this exact spelling, and renaming it breaks that mapping.
         */
        private String isOrdered;
        private String searchorder_parts_detail_id;
        private String supplier_id;
        private String buyer_id;
        /**
         * server_current_time and valid_time are both text, so any comparison between them is left
         * to the caller to parse.
         */
        private String server_current_time;
        private String valid_time;
        private String province;
        private String district;
        private String service_score;
        private String vol;
        private String total_price;
        private String freight;

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getThumb_pic() {
            return thumb_pic;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompany() {
            return company;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCount() {
            return count;
        }

        public String getUnit() {
            return unit;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getBids_id() {
            return bids_id;
        }

        public String getIsOrdered() {
            return isOrdered;
        }

        public String getSearchorder_parts_detail_id() {
            return searchorder_parts_detail_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getServer_current_time() {
            return server_current_time;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getService_score() {
            return service_score;
        }

        public String getVol() {
            return vol;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getFreight() {
            return freight;
        }
    }
}
