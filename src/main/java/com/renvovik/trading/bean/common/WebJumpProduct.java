/*
 * Serializable description of a jump target: a page number, a reference id, a position and an
 * optional nested JumpData holding keyword, district and category strings. Both classes declare
 * fixed serialVersionUID values, so stored instances stay readable after recompiling as long as
 * the fields remain compatible.
 */
package com.renvovik.trading.bean.common;

import java.io.Serializable;

/**
 * @类名: WebJumpProduct
 */

public class WebJumpProduct implements Serializable {

    private static final long serialVersionUID = -7482898237857846003L;
    /**
     * Integer rather than int, so null means unset; unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer jump_page;
    private String reference_id;
    private Integer position;
    private JumpData data;

    public Integer getJump_page() {
        return jump_page;
    }

    public void setJump_page(Integer jump_page) {
        this.jump_page = jump_page;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public JumpData getData() {
        return data;
    }

    public void setData(JumpData data) {
        this.data = data;
    }

    /**
     * Must be Serializable as well, because it is a non-transient field of WebJumpProduct;
     * otherwise serializing the outer object throws NotSerializableException once data is
     * non-null.
     */
    public static class JumpData implements Serializable {

        private static final long serialVersionUID = 4892060740993858088L;
        private String keyword;
        private String district;
        private String category;

        /**
         * Static accessor returning the nested class's fixed serialVersionUID.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }


}
