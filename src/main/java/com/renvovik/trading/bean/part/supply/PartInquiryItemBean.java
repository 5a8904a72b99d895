/*
 * Response model for an inquiry list: the outer object wraps a list of PartInquiryListData
 * entries, and each entry holds one inquiry's ids, title, status, counts, timestamps, prices and
 * image links. Every entry field is kept as a String, counts and flags included. Only
 * getCategory_name replaces a missing value; the other getters return null when the field is
 * unset.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

import java.util.ArrayList;

public class PartInquiryItemBean extends Base {
    /**
     * Null until set; getData hands back the stored ArrayList itself, so callers who add or remove
     * items change this object's list.
     */
    private ArrayList<PartInquiryListData> data;

    public ArrayList<PartInquiryListData> getData() {
        return data;
    }

    public void setData(ArrayList<PartInquiryListData> data) {
        this.data = data;
    }

    /**
     * Plain getter and setter holder with no validation; values go in and come out unchanged apart
     * from the category default.
     */
    public static class PartInquiryListData {
        private String searchorder_id;
        private String title;
        private String member_id;
        private String status;
        private String thumbnail_pic;
        /**
         * created_time and current_time are stored as text and are not parsed here; any difference
         * between them must be computed by the caller after parsing.
         */
        private String created_time;
        private String current_time;
        /**
         * bids_num, order_num, number and unread_num are text, so arithmetic needs parsing first,
         * and Integer.parseInt throws NumberFormatException on null or non-numeric text such as an
         * empty string.
         */
        private String bids_num;
        private String order_num;
        private String unit;
        /**
         * has_bids and has_order are strings as well, so any check on them must compare text
         * rather than test a boolean.
         */
        private String has_bids;
        private String has_order;
        private String number;
        private String company;
        private String unread_num;
        /**
         * status and status_label are separate fields; nothing here keeps them in step, so both
         * must be set when one changes.
         */
        private String status_label;
        private String searchorder_parts_id;
        private String max_accepted_price;
        private String category_name;
        /**
         * avatar and avatar_l are stored independently; setting one leaves the other untouched.
         */
        private String avatar_l;
        private String avatar;

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getBids_num() {
            return bids_num;
        }

        public void setBids_num(String bids_num) {
            this.bids_num = bids_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getHas_bids() {
            return has_bids;
        }

        public void setHas_bids(String has_bids) {
            this.has_bids = has_bids;
        }

        public String getHas_order() {
            return has_order;
        }

        public void setHas_order(String has_order) {
            this.has_order = has_order;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSearchorder_parts_id() {
            return searchorder_parts_id;
        }

        public void setSearchorder_parts_id(String searchorder_parts_id) {
            this.searchorder_parts_id = searchorder_parts_id;
        }

        public String getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        /**
         * A missing category reads as an empty string, e.g. null gives "", so the result can be
         * shown or concatenated directly; every other getter here can return null.
         */
        public String getCategory_name() {
            return category_name == null ? "" : category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
        }

        public String getMax_accepted_price() {
            return max_accepted_price;
        }

        public void setMax_accepted_price(String max_accepted_price) {
            this.max_accepted_price = max_accepted_price;
        }
    }
}
