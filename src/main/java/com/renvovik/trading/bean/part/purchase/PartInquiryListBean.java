/*
 * Response bean that extends Base and carries a list of purchase-request summary rows in data.
 * Each InquiryListData row holds one request's title, status, counts, dates, image, poster, ids
 * and unread count as strings. Count getters return "0" and text getters return "" when the field
 * is null, so list display code can bind values directly.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;

public class PartInquiryListBean extends Base {

    /**
     * May be null if never set; the getter returns this list reference without copying it.
     */
    private ArrayList<InquiryListData> data;

    public ArrayList<InquiryListData> getData() {
        return data;
    }

    public void setData(ArrayList<InquiryListData> data) {
        this.data = data;
    }

    /**
     * One purchase-request row. Its ids searchorder_id and searchorder_parts_id are returned raw,
     * and only some getters apply defaults.
     */
    public static class InquiryListData implements Serializable {

        private String has_order; //是否有下过单
        private String has_bids; //是否已中标
        private String order_num; //生成的订单数
        private String bids_num; //报价数
        private String created_time; //发布求购单日期
        private String thumbnail_pic; //求购单图片
        private String status_label; //状态标签
        private String member_id; //发布人id
        private String title; //求购单名称
        private String status; //求购单状态
        private String number; //求购单数量
        private String unit; //求购单单位
        private String category_name; //求购单分类名
        private String searchorder_id;
        private String searchorder_parts_id;
        private String unread_num; // 系统已报价未读消息

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        public String getTitle() {
            // Null becomes ""; other values pass through unchanged.
            return title == null ? "" : title;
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
            // Null becomes "", so image loaders receive "" rather than null.
            return thumbnail_pic == null ? "" : thumbnail_pic;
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
            // Null becomes "0"; an empty string is not replaced.
            return bids_num == null ? "0" : bids_num;
        }

        public void setBids_num(String bids_num) {
            this.bids_num = bids_num;
        }

        public String getOrder_num() {
            // Same null-to-"0" default as getBids_num.
            return order_num == null ? "0" : order_num;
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
            // Null becomes "0", while getUnit defaults to "", so a missing quantity and unit
            // display as "0" followed by nothing.
            return number == null ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCategory_name() {
            return category_name == null ? "" : category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * Declared among the methods, which Java allows; it is an ordinary instance field like the
         * others.
         */
        private String company; //公司名称

        public String getSearchorder_parts_id() {
            return searchorder_parts_id;
        }

        public void setSearchorder_parts_id(String searchorder_parts_id) {
            this.searchorder_parts_id = searchorder_parts_id;
        }

        public String getUnread_num() {
            // Both null and the literal text "unread_num" yield "0". For example, stored
            // "unread_num" gives "0" and "3" gives "3".
            return unread_num == null || unread_num.equals("unread_num") ? "0" : unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }
    }
}
