/*
 * Response envelope for a part-match detail request: a status code, message and count wrap one
 * MatchShowDetail holding the full description of a requested part. The nested detail stores text
 * fields, two image lists, a string-to-string map of extra properties, the server's current time
 * and bidding fields. Callers reach the part through getData, which returns null if no data was
 * set. Many detail getters swap null for "" or, for numeric values, "0". The list, map and several
 * id getters return null unchanged.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MatchDetailBean implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading of envelopes serialized with the
     * current value.
     */
    private static final long serialVersionUID = 9013704662517203776L;

    /**
     * count, message and status_code have no defaults and are returned exactly as stored,
     * including null.
     */
    private String count;
    private MatchShowDetail data;
    private String message;
    private String status_code;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MatchShowDetail getData() {
        return data;
    }

    /**
     * Stores the given object by reference, so later changes to it are visible through getData.
     */
    public void setData(MatchShowDetail data) {
        this.data = data;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    /**
     * Static so instances hold no reference to an enclosing MatchDetailBean, and Serializable so
     * the envelope can be serialized together with its data field.
     */
    public static class MatchShowDetail implements Serializable {
        private static final long serialVersionUID = 928353954406389870L;

        private String searchorder_parts_id;
        private String searchorder_id;
        private String parts_no;
        private String member_id;
        private String parts_name;
        private String category_id;
        private String material;
        private String unit;
        private String parts_color; // 颜色
        private String parts_size; // 尺寸
        private String parts_shape;
        private String quality_grade;
        private String envprotection;
        private String parts_description;
        /**
         * imgs and imgs_l are two independent lists; the class does not keep their sizes or order
         * in step, so index each one separately.
         */
        private ArrayList<String> imgs;
        private ArrayList<String> imgs_l;
        private String create_time;
        private String update_time;
        private String number;
        private String category_name;
        /**
         * Holds arbitrary key/value pairs whose keys this class does not fix, so display code must
         * iterate the map rather than expect named entries; it stays null if never set.
         */
        private HashMap<String, String> extends_properties; // 动态字段
        /**
         * Kept as a raw string, so comparing it with the deadline or other times requires parsing
         * by the caller.
         */
        private String server_current_time; // 服务器当前时间
        private String time_status;

        private String isBids; // 是否已竞价
        private String max_accepted_price; // 最高价

        public String getMax_accepted_price() {
            // Null becomes "0", so an unset price parses as zero; an empty string is not replaced.
            return max_accepted_price == null ? "0" : max_accepted_price;
        }

        public void setMax_accepted_price(String max_accepted_price) {
            this.max_accepted_price = max_accepted_price;
        }

        public String getIsBids() {
            return isBids;
        }

        public void setIsBids(String isBids) {
            this.isBids = isBids;
        }

        public String getServer_current_time() {
            return server_current_time;
        }

        public void setServer_current_time(String server_current_time) {
            this.server_current_time = server_current_time;
        }

        public String getTime_status() {
            return time_status;
        }

        public void setTime_status(String time_status) {
            this.time_status = time_status;
        }

        public ArrayList<String> getImgs_l() {
            // Returns the stored list itself, so adding or removing items changes this bean; the
            // result is null if no list was set.
            return imgs_l;
        }

        public void setImgs_l(ArrayList<String> imgs_l) {
            this.imgs_l = imgs_l;
        }

        public String getSearchorder_parts_id() {
            return searchorder_parts_id;
        }

        public void setSearchorder_parts_id(String searchorder_parts_id) {
            this.searchorder_parts_id = searchorder_parts_id;
        }

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        public String getParts_no() {
            return parts_no;
        }

        public void setParts_no(String parts_no) {
            this.parts_no = parts_no;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getParts_name() {
            return parts_name == null ? "" : parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getMaterial() {
            return material == null ? "" : material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getParts_color() {
            return parts_color == null ? "" : parts_color;
        }

        public void setParts_color(String parts_color) {
            this.parts_color = parts_color;
        }

        public String getParts_size() {
            return parts_size == null ? "" : parts_size;
        }

        public void setParts_size(String parts_size) {
            this.parts_size = parts_size;
        }

        public String getParts_shape() {
            return parts_shape == null ? "" : parts_shape;
        }

        public void setParts_shape(String parts_shape) {
            this.parts_shape = parts_shape;
        }

        /**
         * No default, unlike the neighbouring attribute getters: an unset grade returns null.
         */
        public String getQuality_grade() {
            return quality_grade;
        }

        public void setQuality_grade(String quality_grade) {
            this.quality_grade = quality_grade;
        }

        public String getEnvprotection() {
            return envprotection == null ? "" : envprotection;
        }

        public void setEnvprotection(String envprotection) {
            this.envprotection = envprotection;
        }

        public String getParts_description() {
            return parts_description == null ? "" : parts_description;
        }

        public void setParts_description(String parts_description) {
            this.parts_description = parts_description;
        }

        public ArrayList<String> getImgs() {
            return imgs;
        }

        public void setImgs(ArrayList<String> imgs) {
            this.imgs = imgs;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getNumber() {
            // Null quantity reads as "0"; an empty string is returned unchanged.
            return number == null ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCategory_name() {
            return category_name == null ? "" : category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public HashMap<String, String> getExtends_properties() {
            // Returns the stored map itself, or null if none was set, so callers should check
            // before iterating.
            return extends_properties;
        }

        public void setExtends_properties(HashMap<String, String> extends_properties) {
            this.extends_properties = extends_properties;
        }
    }
}
