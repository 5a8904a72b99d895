/*
 * Models a response envelope with a message, a status code and a data payload, together with the
 * nested MatchShowDetail, which describes one requested part in detail. That detail covers
 * category, material, unit, colour, size, shape, grade, description, two image lists, free-form
 * extra properties, and ids linking it to a search order. Both classes are Serializable, and every
 * field type in MatchShowDetail (String, HashMap, ArrayList) is too, so the whole envelope travels
 * as one value. Some getters replace null with "" or "0", while the rest, including the lists and
 * the map, return their fields unchanged and may return null.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MatchDetailBean implements Serializable {
    /**
     * Fixed serialization version for the envelope; changing it breaks reading instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 9013704662517203776L;

    private String message;
    /**
     * Null when the envelope carries no payload; nothing here checks status_code before getData
     * returns, so callers must check it themselves.
     */
    private MatchShowDetail data;
    /**
     * Stored as a string, so compare it as a string rather than as a number.
     */
    private String status_code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MatchShowDetail getData() {
        return data;
    }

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
     * Declared static so it can be built and serialized without an enclosing MatchDetailBean
     * instance; a non-static inner class would carry a hidden reference to the outer object into
     * serialization.
     */
    public static class MatchShowDetail implements Serializable{
        /**
         * This nested class has its own serialization version, separate from the envelope's.
         */
        private static final long serialVersionUID = 928353954406389870L;
        /**
         * member_id : 2
         * category_id : 1
         * material : 橡胶
         * unit : 架
         * parts_color :
         * parts_size : 43
         * parts_shape :
         * quality_grade : B
         * envprotection : 是
         * parts_description : 描述。。。。。。。。
         * imgs : ["http://localhost/uploads/image/1/2016/01/19/27f7cdd9802bbf5e.jpg","http://localhost/uploads/image/1/2016/01/19/27f7cdd9802bbf5e.jpg","http://localhost/uploads/image/1/2016/01/19/4dc60ae5cb82bd25.jpg"]
         * create_time : 2016-02-19
         * update_time : 2016-02-19
         * category_name : 实物库3
         * extends_properties : {}//扩展属性
         * searchorder_parts_id : 3
         * searchorder_id : 1
         * parts_name: 轮胎
         * parts_no: 100000
         * number : 1
         * time_status : 1
         */

        private String member_id;
        private String category_id;
        private String material;
        private String unit;
        private String parts_color;
        private String parts_size;
        private String parts_shape;
        private String quality_grade;
        private String envprotection;
        private String parts_description;
        private String create_time;
        private String update_time;
        private String category_name;
        /**
         * Holds extra key/value pairs that have no fixed field. HashMap is Serializable, so the
         * map travels with the object; it is null when never set, and getExtends_properties hands
         * back the live map rather than a copy.
         */
        private HashMap<String, String> extends_properties;
        private String searchorder_parts_id;
        private String searchorder_id;
        private String parts_no;
        private String parts_name;
        private String number;
        private String time_status;
        /**
         * imgs and imgs_l are separate lists with no size link enforced here, so code that pairs
         * imgs.get(i) with imgs_l.get(i) must check both sizes first.
         */
        private ArrayList<String> imgs;
        private ArrayList<String> imgs_l;



        public String getTime_status() {
            // Returned as stored with no default, so it may be null.
            return time_status;
        }

        public ArrayList<String> getImgs_l() { return imgs_l; }

        public void setImgs_l(ArrayList<String> imgs_l) {
            this.imgs_l = imgs_l;
        }

        public void setTime_status(String time_status) {
            this.time_status = time_status;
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

        public String getParts_no() { return parts_no; }

        public void setParts_no(String parts_no) { this.parts_no = parts_no; }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getParts_name() {
            // Null becomes "". parts_color, parts_shape, parts_description and category_name
            // follow the same rule, while material, unit, parts_size and quality_grade can still
            // return null.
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
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getUnit() {
            return unit;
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
            return parts_size;
        }

        public void setParts_size(String parts_size) {
            this.parts_size = parts_size;
        }

        public String getParts_shape() {
            return parts_shape == null ? "":parts_shape;
        }

        public void setParts_shape(String parts_shape) {
            this.parts_shape = parts_shape;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public void setQuality_grade(String quality_grade) {
            this.quality_grade = quality_grade;
        }

        public String getEnvprotection() {
            return envprotection;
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
            // Returns the stored list itself, so adding to it or clearing it changes this object;
            // it is null when never set.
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
            // Unlike the text getters, number defaults to "0" rather than "": a null number
            // returns "0", while "5" returns "5".
            return number == null ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCategory_name() {
            return category_name == null ? "":category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public HashMap<String, String> getExtends_properties() {
            return extends_properties;
        }

        public void setExtends_properties(HashMap<String, String> extends_properties) {
            this.extends_properties = extends_properties;
        }
    }
}
