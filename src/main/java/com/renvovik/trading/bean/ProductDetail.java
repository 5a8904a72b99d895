/*
 * Response carrying one product's Data: name, unit price and unit, bn, description, two category
 * ids and two category names, place, model, material, color, size, shape, quality grade, and a
 * list of Image entries. With getters only and no setters, fields hold whatever was set by
 * reflection and are null otherwise.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:商品详情
 */
public class ProductDetail extends Base {

    /**
     * Null until populated; check before reading product fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String commodity_name;
        /**
         * The price is text; parse it before arithmetic, and expect failure on null or empty
         * values.
         */
        private String unit_price;
        private String unit;
        private String bn;
        private String detail_desc;
        /**
         * Ids are strings, so compare them with equals, not ==.
         */
        private String category_id;
        private String two_category_id;
        private String category_first;
        private String category_second;
        private String place;
        private String model;
        private String material;
        private String color;
        private String size;
        private String shape;
        private String quality_grade;
        /**
         * Serializing a Data requires this list and each Image in it to be serializable, otherwise
         * NotSerializableException is thrown.
         */
        private List<Image> imgs;

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getBn() {
            return bn;
        }

        public String getDetail_desc() {
            return detail_desc;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getTwo_category_id() {
            return two_category_id;
        }

        public String getCategory_first() {
            return category_first;
        }

        public String getCategory_second() {
            return category_second;
        }

        public String getPlace() {
            return place;
        }

        public String getModel() {
            return model;
        }

        public String getMaterial() {
            return material;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getShape() {
            return shape;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public List<Image> getImgs() {
            return imgs;
        }
    }
}
