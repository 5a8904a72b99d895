/*
 * Wraps one detail record in a DataEntity held by the data field of a Base subclass; the record is
 * a flat set of strings plus a list of class ids and a list of SearchorderProductsEntity rows.
 * Counts, times, status codes and flags are all kept as text exactly as set, with no parsing,
 * validation or checks between fields. A few getters turn null into a default so the value can be
 * shown directly, while the others return null when the value was never set.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class InquirtyDetailInfo extends Base {

    /**
     * Null until setData is called, so getData() can return null and callers must check before
     * reading any record field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Plain value holder: each setter overwrites its field with no checks, and the list getters
     * return the stored list itself rather than a copy.
     */
    public static class DataEntity {
        private String id;
        private String member_id;
        private String title;
        private String search_wides;
        /**
         * This time and bid_deadline_time, created_time and updated_time are stored as text; no
         * format is enforced and no ordering between them is checked.
         */
        private String expect_delivery_time;
        private String bid_deadline_time;
        private String confirm_phone;
        /**
         * Bid, order and SKU counts are strings; of these only total_bid_num gets a default when
         * read.
         */
        private String partner_bid_num;
        private String total_bid_num;
        private String order_num;
        private String sku_num;
        private String status;
        private String thumbnail_pic;
        private String remark;
        private String source;
        private String created_time;
        private String updated_time;
        private String search_wides_name;
        private String status_name;
        /**
         * Kept exactly as set; nothing here derives it from bid_deadline_time or from any clock.
         */
        private String remaining_time;
        private String is_bids;
        /**
         * Null when unset; unlike a few of the string getters, the list getters give no empty
         * default.
         */
        private List<String> claz_ids;
        private List<SearchorderProductsEntity> searchorder_products;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSearch_wides() {
            return search_wides;
        }

        public void setSearch_wides(String search_wides) {
            this.search_wides = search_wides;
        }

        public String getExpect_delivery_time() {
            return expect_delivery_time;
        }

        public void setExpect_delivery_time(String expect_delivery_time) {
            this.expect_delivery_time = expect_delivery_time;
        }

        public String getBid_deadline_time() {
            return bid_deadline_time;
        }

        public void setBid_deadline_time(String bid_deadline_time) {
            this.bid_deadline_time = bid_deadline_time;
        }

        public String getConfirm_phone() {
            return confirm_phone;
        }

        public void setConfirm_phone(String confirm_phone) {
            this.confirm_phone = confirm_phone;
        }

        public String getPartner_bid_num() {
            return partner_bid_num;
        }

        public void setPartner_bid_num(String partner_bid_num) {
            this.partner_bid_num = partner_bid_num;
        }

        public String getTotal_bid_num() {
            // Null reads as "0" so the count can be shown or parsed directly; a value explicitly
            // set to "" is returned as "", so callers that parse it still have to handle empty
            // text.
            return total_bid_num == null?"0":total_bid_num;
        }

        public void setTotal_bid_num(String total_bid_num) {
            this.total_bid_num = total_bid_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getSku_num() {
            return sku_num;
        }

        public void setSku_num(String sku_num) {
            this.sku_num = sku_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getThumbnail_pic() {
            // Null becomes "" here, as in getRemark and getStatus_name; apart from
            // getTotal_bid_num, the other getters of this class pass null through.
            return thumbnail_pic == null?"":thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
        }

        public String getRemark() {
            return remark == null?"":remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }

        public String getSearch_wides_name() {
            return search_wides_name;
        }

        public void setSearch_wides_name(String search_wides_name) {
            this.search_wides_name = search_wides_name;
        }

        public String getStatus_name() {
            // Returns "" for a null name but does not fall back to the status code, so a record
            // with status set and status_name unset shows an empty name.
            return status_name == null ?"":status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
        }

        public List<String> getClaz_ids() {
            return claz_ids;
        }

        public void setClaz_ids(List<String> claz_ids) {
            this.claz_ids = claz_ids;
        }

        public List<SearchorderProductsEntity> getSearchorder_products() {
            // Null if never set, which callers must tell apart from an empty list before
            // iterating.
            return searchorder_products;
        }

        public void setSearchorder_products(List<SearchorderProductsEntity> searchorder_products) {
            this.searchorder_products = searchorder_products;
        }

        public String getIs_bids() {
            // Returned as set, including null; this class attaches no meaning to its values.
            return is_bids;
        }

        public void setIs_bids(String is_bids) {
            this.is_bids = is_bids;
        }

        /**
         * One product row of the record; it has its own searchorder_id and member_id, and nothing
         * here checks that they match the parent record's id or member_id.
         */
        public static class SearchorderProductsEntity {
            private String id;
            private String searchorder_id;
            private String member_id;
            private String name;
            /**
             * Bulk and sample quantities each pair with their own unit string; the numbers stay as
             * text with no default, unlike InquiryProduct.getBulk_num.
             */
            private String bulk_num;
            private String bulk_unit;
            private String samples_num;
            private String sample_unit;
            private String claz_id;
            private String claz_name;
            private String thumbnail_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSearchorder_id() {
                return searchorder_id;
            }

            public void setSearchorder_id(String searchorder_id) {
                this.searchorder_id = searchorder_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getSamples_num() {
                return samples_num;
            }

            public void setSamples_num(String samples_num) {
                this.samples_num = samples_num;
            }

            public String getSample_unit() {
                return sample_unit;
            }

            public void setSample_unit(String sample_unit) {
                this.sample_unit = sample_unit;
            }

            public String getClaz_id() {
                return claz_id;
            }

            public void setClaz_id(String claz_id) {
                this.claz_id = claz_id;
            }

            public String getClaz_name() {
                return claz_name;
            }

            public void setClaz_name(String claz_name) {
                this.claz_name = claz_name;
            }

            public String getThumbnail_pic() {
                // Only this getter of the row has a null default and returns ""; the rest return
                // null when unset.
                return thumbnail_pic == null ? "":thumbnail_pic;
            }

            public void setThumbnail_pic(String thumbnail_pic) {
                this.thumbnail_pic = thumbnail_pic;
            }
        }
    }
}
