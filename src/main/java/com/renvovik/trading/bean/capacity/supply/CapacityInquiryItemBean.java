/*
 * Holds one list of rows that describe orders open for bids, together with an int title_index kept
 * on the outer bean. Each CapacityInquryItemData row carries title, delivery and bid deadline
 * times, counts, units, location, status code and label, unread count and pictures, nearly all as
 * strings. Callers read getData and then the row getters; nothing here parses or validates. Three
 * getters turn null into an empty string: getThumbnail_pic, getCurrent_time and getAvatar. Every
 * other getter returns null as stored.
 */
package com.renvovik.trading.bean.capacity.supply;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class CapacityInquiryItemBean extends Base {

    /**
     * Starts at 0 and is used only through its own accessors. It is separate from data, so
     * replacing the list does not reset it.
     */
    private int title_index = 0;

    /**
     * data : [{"id":"2","member_id":"1","company":"4555","title":"非常好的肉","expect_delivery_time":"2016-08-15","bid_deadline_time":"2016-08-11 15:33:00","total_bid_num":"22","sku_num":"88","status":"1","thumbnail_pic":"","claz_ids":"1371,1371,1371","created_time":"11:18AM","bulk_unit":"件","bulk_num":"666","samples_num":"512","sample_unit":"箱","category":"7","province":"广东省","district":null,"is_bids":"0","remaining_time":217584,"status_name":"询价中"}]
     */
    private List<CapacityInquryItemData> data;

    /**
     * Returns the stored list reference. It is null until setData is called, so callers must check
     * before iterating.
     */
    public List<CapacityInquryItemData> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setData(List<CapacityInquryItemData> data) {
        this.data = data;
    }

    public int getTitle_index() {
        return title_index;
    }

    public void setTitle_index(int title_index) {
        this.title_index = title_index;
    }

    /**
     * One row. Here status is a String, while the bids row in this package holds status as an int,
     * so code that compares the two must convert one side.
     */
    public static class CapacityInquryItemData {
        /**
         * id : 2
         * member_id : 1
         * company : 4555
         * title : 非常好的肉
         * expect_delivery_time : 2016-08-15
         * bid_deadline_time : 2016-08-11 15:33:00
         * total_bid_num : 22
         * sku_num : 88
         * status : 1
         * thumbnail_pic :
         * claz_ids : 1371,1371,1371
         * created_time : 11:18AM
         * bulk_unit : 件
         * bulk_num : 666
         * samples_num : 512
         * sample_unit : 箱
         * category : 7
         * province : 广东省
         * district : null
         * is_bids : 0
         * remaining_time : 217584
         * status_name : 询价中
         */
        private String id;
        private String member_id;
        private String company;
        private String title;
        private String expect_delivery_time;
        private String bid_deadline_time;
        private String total_bid_num;
        private String sku_num;
        /**
         * Text code, kept apart from status_name; neither is derived from the other here.
         */
        private String status;
        private String thumbnail_pic;
        /**
         * One comma-separated string, as in the sample value 1371,1371,1371. Callers split it
         * themselves, and repeated ids stay as given.
         */
        private String claz_ids;
        private String created_time;
        private String bulk_unit;
        private String bulk_num;
        private String samples_num;
        private String sample_unit;
        private String category;
        private String province;
        /**
         * Typed as Object because the sample shows null for it. getDistrict therefore returns
         * whatever was stored, and callers must check the runtime type and null before treating it
         * as text.
         */
        private Object district;
        private String is_bids;
        /**
         * A String, although the sample shows a bare number. Any countdown has to parse it first,
         * and no unit is stated here.
         */
        private String remaining_time;
        private String status_name;
        /**
         * 未读数量
         */
        private String unread_num;

        /**
         * 当前时间
         */
        private String current_time;
        /**
         * 头像
         */
        private String avatar;
        /**
         * 头像大图
         */
        private String avatar_l;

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
            return thumbnail_pic == null ? "" : thumbnail_pic;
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

        /**
         * Callers get an Object, not a String; they need a null check and a cast or String.valueOf
         * before display.
         */
        public Object getDistrict() {
            return district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public String getIs_bids() {
            return is_bids;
        }

        public void setIs_bids(String is_bids) {
            this.is_bids = is_bids;
        }

        /**
         * Returns the raw text. A null or non-numeric value makes any parsing by the caller fail,
         * so parse errors must be handled there.
         */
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

        /**
         * Can return null when the count was never set, so callers turning it into a number must
         * handle null first.
         */
        public String getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getCurrent_time() {
            // Turns null into an empty string, so a caller that shows or compares the time never
            // gets null.
            return current_time == null ? "" : current_time;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        public String getAvatar() {
            // Turns null into an empty string like getThumbnail_pic, while getAvatar_l returns
            // null as stored.
            return avatar == null ? "" : avatar;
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
    }
}
