/*
 * Wraps a response whose single Data object describes a part by category, material, number, unit,
 * size, shape, colour, quality grade, envprotection and description, plus an image list.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;
import java.util.List;

public class InquiryComponentDetail extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String category_name;
        private String material;
        /**
         * number is text, not an int, so quantity arithmetic needs parsing and a null check.
         */
        private String number;
        private String unit;
        private String parts_size;
        private String parts_shape;
        private String parts_color;
        private String quality_grade;
        private String envprotection;
        /**
         * Every field, this one included, has only a getter, so no code in this class changes the
         * values it was filled with.
         */
        private String parts_description;
        /**
         * Returned as stored, with no copy, and null if never filled.
         */
        private List<Image> imgs;

        public String getCategory_name() {
            return category_name;
        }

        public String getMaterial() {
            return material;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getParts_size() {
            return parts_size;
        }

        public String getParts_shape() {
            return parts_shape;
        }

        public String getParts_color() {
            return parts_color;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public String getEnvprotection() {
            return envprotection;
        }

        public String getParts_description() {
            return parts_description;
        }

        public List<Image> getImgs() {
            return imgs;
        }
    }
}
