/*
 * Holds what a web page passes back: a jump page code, reference and search ids, a position and a
 * list of specification entries. Each entry carries an image, a price, a stock count, an id, a
 * quantity to buy and key/value attribute pairs. getPosition, getSearch_id and getBuy_num replace
 * null with 0, "" and "0". The two nested classes are inner, not static, so each instance is tied
 * to an enclosing InfoFromHtmlStandard.
 */
package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;
import java.util.List;

/**
 * 用来接收H5传递过来的信息 比如规格
 */
public class InfoFromHtmlStandard implements Serializable {

    private Integer jump_page;
    private String reference_id;
    private String search_id;
    private Integer position;
    /**
     * Returned as stored, so it may be null or empty. Callers must check before iterating.
     */
    private List<SpecificationInfoData> data;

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

    /**
     * An unset position comes back as 0.
     */
    public Integer getPosition() {
        return null == position ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<SpecificationInfoData> getData() {
        return data;
    }

    public void setData(List<SpecificationInfoData> data) {
        this.data = data;
    }
    public String getSearch_id() {
        // An unset search_id comes back as an empty string, so equals and concatenation never see
        // null.
        return null==search_id?"":search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /**
     * As an inner class it keeps a reference to its outer object. Creating one needs outer.new
     * SpecificationInfoBean(), and serializing it also serializes the outer instance.
     */
    public class SpecificationInfoBean implements Serializable {

        /**
         * key : 规格类型
         * value : 所选中的规格属性
         */

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }



    /**
     * Inner class with the same outer-instance tie as SpecificationInfoBean. Its
     * specification_info list holds SpecificationInfoBean entries, one key/value pair each.
     */
    public class SpecificationInfoData implements Serializable {

        private String img;//规格图片
        private String price;//单价
        private String store;//当前规格库存数量
        private String id;//规格ID
        /**
         * The quantity is kept as text, not a number.
         */
        private String buy_num;//需要购买数
        private List<SpecificationInfoBean> specification_info;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getBuy_num() {
            // A missing quantity reads as "0", so parsing it to an int yields 0 instead of failing
            // on null.
            return null==buy_num?"0":buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }
        public List<SpecificationInfoBean> getSpecification_info() {
            return specification_info;
        }

        public void setSpecification_info(List<SpecificationInfoBean> specification_info) {
            this.specification_info = specification_info;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
