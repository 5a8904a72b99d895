/*
 * Holds one list of bid records, each tied to a search order through searchorder_id and to a
 * provider and a buyer by id. The outer bean only stores and returns the list. Each
 * CapacityBidsItemData row holds amounts, periods, order flags, times, company, location and
 * picture fields, all as strings except an int status. Callers read getData and then the row
 * getters. No method here parses, converts or checks a value, and only two getters change what
 * they return: getThumbnail_pic and getAvatar turn null into an empty string.
 */
package com.renvovik.trading.bean.capacity.supply;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class CapacityBidsItemBean extends Base {

    /**
     * data : [{"id":"1","searchorder_id":"1","status":"1","provider_id":"60","buyer_id":"65","thumbnail_pic":"","sample_amount":"50.00","sample_period":"12","bulk_amount":"50.00","bulk_period":"20","valid_time":"2016-08-08 12:00:00","has_sample_ordered":"0","has_bulk_ordered":"0","created_time":"2016-08-08 12:00:00","company":"123","province":"安徽省","district":"安庆","current_time":"2016-08-08 12:00:00","title":"爱玛电动车","order_num":"24","avatar":""},{"current_time":"2016-08-08 12:00:00","title":"爱玛电动车","order_num":"24","avatar":""}]
     */

    private List<CapacityBidsItemData> data;

    /**
     * Returns the stored list itself, not a copy. It stays null until setDatas runs, so callers
     * that iterate it must check for null first.
     */
    public List<CapacityBidsItemData> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through getData.
     */
    public void setDatas(List<CapacityBidsItemData> data) {
        this.data = data;
    }

    /**
     * One row of the list. Every field except status is a String, so callers must parse values
     * such as sample_amount or order_num before comparing or summing them.
     */
    public static class CapacityBidsItemData {
        /**
         * id : 1
         * searchorder_id : 1
         * status : 1
         * provider_id : 60
         * buyer_id : 65
         * thumbnail_pic :
         * sample_amount : 50.00
         * sample_period : 12
         * bulk_amount : 50.00
         * bulk_period : 20
         * valid_time : 2016-08-08 12:00:00
         * has_sample_ordered : 0
         * has_bulk_ordered : 0
         * created_time : 2016-08-08 12:00:00
         * company : 123
         * province : 安徽省
         * district : 安庆
         * current_time : 2016-08-08 12:00:00
         * title : 爱玛电动车
         * order_num : 24
         * avatar :
         */

        private String id;
        private String searchorder_id;
        /**
         * The only int field in the row, so getStatus can be compared directly; the other rows in
         * this package hold status as text.
         */
        private int status;
        private String provider_id;
        private String buyer_id;
        private String thumbnail_pic;
        /**
         * Held as text, so a value like 50.00 keeps its two decimal places exactly as given;
         * arithmetic needs parsing first.
         */
        private String sample_amount;
        /**
         * Also text, and no unit travels with it here, so a display that needs a unit must add
         * one.
         */
        private String sample_period;
        private String bulk_amount;
        private String bulk_period;
        private String valid_time;
        /**
         * Kept as a string rather than a boolean; callers compare the string value themselves, and
         * nothing here maps it to true or false.
         */
        private String has_sample_ordered;
        private String has_bulk_ordered;
        private String created_time;
        private String company;
        private String province;
        private String district;
        private String current_time;
        private String title;
        private String order_num;
        private String avatar;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        /**
         * Returns an empty string when thumbnail_pic is null, so the result can go straight to a
         * view or a string method without a null check. The field itself stays null.
         */
        public String getThumbnail_pic() {
            return thumbnail_pic == null ? "" : thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
        }

        public String getSample_amount() {
            return sample_amount;
        }

        public void setSample_amount(String sample_amount) {
            this.sample_amount = sample_amount;
        }

        public String getSample_period() {
            return sample_period;
        }

        public void setSample_period(String sample_period) {
            this.sample_period = sample_period;
        }

        public String getBulk_amount() {
            return bulk_amount;
        }

        public void setBulk_amount(String bulk_amount) {
            this.bulk_amount = bulk_amount;
        }

        public String getBulk_period() {
            return bulk_period;
        }

        public void setBulk_period(String bulk_period) {
            this.bulk_period = bulk_period;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public String getHas_sample_ordered() {
            return has_sample_ordered;
        }

        public void setHas_sample_ordered(String has_sample_ordered) {
            this.has_sample_ordered = has_sample_ordered;
        }

        public String getHas_bulk_ordered() {
            return has_bulk_ordered;
        }

        public void setHas_bulk_ordered(String has_bulk_ordered) {
            this.has_bulk_ordered = has_bulk_ordered;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        /**
         * Reads is_feedback, which is declared further down. Java lets fields follow the methods
         * that use them, so moving the declaration changes nothing.
         */
        public String getIs_feedback() {
            return is_feedback;
        }

        public void setIs_feedback(String is_feedback) {
            this.is_feedback = is_feedback;
        }

        /**
         * Not part of the sample in the class comment, so it defaults to null and callers of
         * getIs_feedback must allow for that.
         */
        private String is_feedback;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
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

        public String getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getAvatar() {
            // Turns null into an empty string, like getThumbnail_pic; getAvatar_l below does not.
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        /**
         * 头像大图
         */
        private String avatar_l;

        /**
         * Returns avatar_l as stored, null included, unlike getAvatar.
         */
        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
        }
    }
}
