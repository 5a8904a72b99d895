/*
 * Holds one component's details: the outer object carries a single Data record, and Data carries
 * text attributes, a map of extra properties and two image lists. Neither class has setters or
 * constructors taking values, so the private fields keep their default of null unless set by
 * reflection. Callers should expect null for any absent field.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ComponentDetail extends Base {

    /**
     * Null until populated, so check the result of getData() before reading its fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable, but serializing a record only succeeds if the map and list instances stored in
     * it are serializable too.
     */
    public static class Data implements Serializable {

        private String time_status;
        private String parts_name;
        private String category_name;
        private String number;
        private String unit;
        private String parts_color;
        private String parts_size;
        private String expect_delivery_time;
        private String deadline;
        private String parts_description;
        private String material;
        private String parts_shape;
        private String quality_grade;
        private String envprotection;
        /**
         * Extra key/value attributes as strings; the getter returns the stored map itself, so
         * changes made through it alter this record.
         */
        private Map<String, String> extends_properties;
        /**
         * Kept apart from imgs_l; both getters return the stored lists directly, and each is null
         * when absent.
         */
        private List<String> imgs;
        private List<String> imgs_l;

        public String getTime_status() {
            return time_status;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getParts_color() {
            return parts_color;
        }

        public String getParts_size() {
            return parts_size;
        }

        public String getExpect_delivery_time() {
            return expect_delivery_time;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getParts_description() {
            return parts_description;
        }

        public String getMaterial() {
            return material;
        }

        public String getParts_shape() {
            return parts_shape;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public String getEnvprotection() {
            return envprotection;
        }

        public Map<String, String> getExtends_properties() {
            return extends_properties;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getImgs_l() {
            return imgs_l;
        }
    }
}
