/*
 * List response for capacity inquiries: a count string plus an ArrayList of
 * CapacityInquiryListData rows. Each row holds an inquiry's company, title, category, times,
 * quantities, units, location, status and unread count, all as strings. Two getters give defaults:
 * the thumbnail returns an empty string when CommonUtils.isEmpty says the value is empty, and the
 * unread count returns "0" for null or an empty string. Every other getter returns its field as
 * stored, so missing fields read as null.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ================================================
 * 描述：产能 询价单   数据列表
 * ================================================
 */
public class CapacityInquiryListBean extends Base {

    /**
     * Total held as text, separate from data; nothing here checks it against the list size.
     */
    private String count;

    /**
     * Declared as the concrete ArrayList type, so callers get ArrayList methods without a cast;
     * null when no rows were set.
     */
    private ArrayList<CapacityInquiryListData> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<CapacityInquiryListData> getData() {
        return data;
    }

    public void setData(ArrayList<CapacityInquiryListData> data) {
        this.data = data;
    }


    /**
     * Declares Serializable, and all of its fields are Strings.
     */
    public static class CapacityInquiryListData implements Serializable {
        private String id;
        private String company;
        private String title;
        private String member_id;
        private String category;
        private String expect_delivery_time;
        private String bid_deadline_time;
        private String bulk_unit;
        /**
         * Bulk and sample quantities are text, so callers parse them if they need arithmetic.
         */
        private String bulk_num;
        private String samples_num;
        private String sample_unit;
        private String total_bid_num;
        private String sku_num;
        /**
         * The raw status and its display name status_name are stored separately, and nothing here
         * keeps them in step.
         */
        private String status;
        private String thumbnail_pic;
        private String claz_ids;
        private String province;
        private String district;
        private String remaining_time; //剩余报价时间
        private String status_name;
        private String created_time;
        private String is_bids; //是否已报价
        private String unread_num;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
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

        public String getTotal_bid_num() {
            return total_bid_num;
        }

        public void setTotal_bid_num(String total_bid_num) {
            this.total_bid_num = total_bid_num;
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
            // Falls back to an empty string whenever CommonUtils.isEmpty reports the stored value
            // empty, so the result is never null.
            return (CommonUtils.isEmpty(thumbnail_pic))?"":thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
        }

        public String getClaz_ids() {
            return claz_ids;
        }

        public void setClaz_ids(String claz_ids) {
            this.claz_ids = claz_ids;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getBulk_unit() {
            return bulk_unit;
        }

        public void setBulk_unit(String bulk_unit) {
            this.bulk_unit = bulk_unit;
        }

        public String getBulk_num() {
            return bulk_num;
        }

        public void setBulk_num(String bulk_num) {
            this.bulk_num = bulk_num;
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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getIs_bids() {
            return is_bids;
        }

        public void setIs_bids(String is_bids) {
            this.is_bids = is_bids;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getUnread_num() {
            // Null and "" both give "0", and "3" stays "3"; a whitespace-only string is returned
            // as is, because only equals("") is checked.
            return unread_num==null || unread_num.equals("")?"0":unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }
    }
}
