/*
 * Models one part product's full detail. Data holds descriptive text, category ids and names,
 * pricing, stock, images, tags and flags, plus LadderpriceBean tiers, a sku_list of
 * StandardInfoDetail combinations, and AttributeBean lists for system and self-defined attributes.
 * Only some fields have setters: category, unit, content, verify status, sales type and tags can
 * change after loading, while the rest stay as filled. Getters return the stored collections
 * themselves, so mutations by callers show up in this object.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.bean.part.supply.AttributeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 功能:配件商品详情
 */
public class ProductDetail extends Base {

    /**
     * Null until filled, so callers must check it before reaching into Data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String commodity_id;
        private String commodity_name;
        private String unit_price;
        private String unit;
        private String bn;
        private String detail_desc;
        private String content;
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
        private String cost_freight;
        /**
         * Image is the commonlib image type, a different class from CommodityInfo.ImageInfo.
         */
        private List<Image> imgs;
        private String verify_status;
        private String buy_count;
        private String on_sale_time;
        private String off_shelves_time;
        private String off_shelves_reason;
        private String create_time;
        private String member_id;
        /**
         * sales_type and is_step are the only int fields in Data, so they compare without parsing,
         * unlike stock, sold or price, which are strings.
         */
        private int sales_type;
        private String stock;
        private String sold;
        private String ration;
        private String delivery_cycle;
        private String self;
        private String price;
        private int is_step;
        /**
         * Tiers here carry only end_number and price. This is ProductDetail.Data.LadderpriceBean,
         * not the CommodityInfo class that also has start_number.
         */
        private List<LadderpriceBean> ladderprice;
        /**
         * Each entry is one spec combination with its own picture, price and store, held alongside
         * the product-level price and stock fields.
         */
        private List<StandardInfoDetail> sku_list;
        /**
         * Both attribute lists use AttributeBean from the supply package, whose result and
         * resultId setters let callers record a chosen value per attribute.
         */
        private List<AttributeBean> attr_info_system;
        private List<AttributeBean> attr_info_self;
        /**
         * This is a Set rather than a List, so duplicates are merged according to SetEntry's
         * equals and hashCode, and the interface promises no order. spec_info in
         * StandardInfoDetail is a List of the same element type.
         */
        private Set<SetEntry> spec_info_self;
        private String tag_name;
        /**
         * Declared as ArrayList, so setTag_list accepts only that class and getTag_list returns it
         * without widening; goods_tag_list has no setter at all.
         */
        private ArrayList<String> tag_list;
        private ArrayList<String> goods_tag_list;

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBn() {
            return bn;
        }

        public String getDetail_desc() {
            return detail_desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getTwo_category_id() {
            return two_category_id;
        }

        public void setTwo_category_id(String two_category_id) {
            this.two_category_id = two_category_id;
        }

        public String getCategory_first() {
            return category_first;
        }

        public void setCategory_first(String category_first) {
            this.category_first = category_first;
        }

        public String getCategory_second() {
            return category_second;
        }

        public void setCategory_second(String category_second) {
            this.category_second = category_second;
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

        public String getCost_freight() {
            return cost_freight;
        }

        public List<Image> getImgs() {
            return imgs;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getOn_sale_time() {
            return on_sale_time;
        }

        public String getOff_shelves_time() {
            return off_shelves_time;
        }

        public String getOff_shelves_reason() {
            return off_shelves_reason;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMember_id() {
            return member_id;
        }

        public int getSales_type() {
            return sales_type;
        }

        /**
         * Writes the int directly with no range check, so any value a caller passes is stored.
         */
        public void setSales_type(int sales_type) {
            this.sales_type = sales_type;
        }

        public String getStock() {
            return stock;
        }

        public String getSold() {
            return sold;
        }

        public String getRation() {
            return ration;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getSelf() {
            return self;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_step() {
            return is_step;
        }

        public List<LadderpriceBean> getLadderprice() {
            return ladderprice;
        }

        public List<StandardInfoDetail> getSku_list() {
            return sku_list;
        }

        public List<AttributeBean> getAttr_info_system() {
            return attr_info_system;
        }

        public List<AttributeBean> getAttr_info_self() {
            return attr_info_self;
        }

        public Set<SetEntry> getSpec_info_self() {
            return spec_info_self;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public ArrayList<String> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<String> tag_list) {
            this.tag_list = tag_list;
        }

        public ArrayList<String> getGoods_tag_list() {
            return goods_tag_list;
        }

        /**
         * Nested in Data, so its full name is ProductDetail.Data.LadderpriceBean; both fields are
         * strings exposed through getters only.
         */
        public static class LadderpriceBean implements Serializable {

            private String end_number;
            private String price;

            public String getEnd_number() {
                return end_number;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * 一个规格组合的图片、价格和库存
     */
    public static class StandardInfoDetail implements Serializable {

        /**
         * The spec values this combination stands for, returned as the same list object that was
         * stored.
         */
        private List<SetEntry> spec_info;
        private String pic_id;
        /**
         * pic, price and store have setters, so a caller can change a combination's picture, price
         * and stock in place, while spec_info and pic_id stay as loaded.
         */
        private String pic;
        private String price;
        private String store;

        public List<SetEntry> getSpec_info() {
            return spec_info;
        }

        public String getPic_id() {
            return pic_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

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
    }
}
