/*
 * Holds a product for editing. ProductDetailEdit extends Base and wraps one Data payload; Data
 * keeps the product's fields, images, tags and a list of StandardInfo entries; StandardInfo keeps
 * one entry's two specification lists, price and store. A Data is either built empty and filled
 * through setters, or built from a ProductDetail.Data whose values its constructor copies one by
 * one. Many Data getters return defaults such as "", "0" or "0.00" in place of null or empty
 * values. StandardInfo entries compare and hash only by the text of their specification_info list.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProductDetailEdit extends Base {

    /**
     * Null until set; getData returns it as is, so callers must handle null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so its non-transient field types, including the commonlib Image and SetEntry,
     * must also be serializable for Java serialization of a Data to succeed.
     */
    public static class Data implements Serializable {

        private String commodity_id;
        private String commodity_name;
        private String unit_price;
        private String unit;
        private String bn;
        private String detail_desc;
        private String category_id;
        private String two_category_id;
        private String place;
        private String model;
        private String material;
        private String color;
        private String size;
        private String shape;
        private String quality_grade;
        private String category_first;
        private String category_second;
        private String cost_freight;
        /**
         * The element type is com.renvovik.commonlib.bean.Image from the imports, not the Image
         * class in com.renvovik.trading.bean.common, and getImgs returns the list as stored,
         * possibly null.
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
         * sales_type and is_step are ints, so when unset they read as 0 rather than going through
         * a fallback like the String getters.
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
         * Starts as an empty list so a new Data reports no entries; setSku can still store null,
         * which getSku covers.
         */
        private List<StandardInfo> sku = new ArrayList<>();

        /**
         * The copy constructor does not set these five numeric fields, so they stay 0 unless their
         * setters are called.
         */
        private long first_number;
        private float first_price;
        private long second_number;
        private float second_price;
        private float third_price;
        private String tag_name;
        private ArrayList<String> tag_list;

        public List<StandardInfo> getSku() {
            // When sku is null a fresh empty list is returned but not stored, so adding to it
            // leaves this Data unchanged; callers that need to grow the list should call setSku
            // first.
            return sku == null ? new ArrayList<ProductDetailEdit.StandardInfo>() : sku;
        }

        public void setSku(List<StandardInfo> sku) {
            this.sku = sku;
        }

        public String getTag_name() {
            // Whatever CommonUtils.isEmpty treats as empty, not only null, reads as "".
            return CommonUtils.isEmpty(tag_name) ? "" : tag_name;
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

        /**
         * Declared after the accessors above but filled like the other fields: the copy
         * constructor takes it from the source's getSpec_info_self.
         */
        private Set<SetEntry> spec_infos_self_json;

        public Data() {
        }

        /**
         * Copies each listed field from the source, but sku keeps its new empty list and
         * first_number, first_price, second_number, second_price and third_price stay 0, so those
         * must be set separately after conversion. Values pass through the source's getters, so
         * any defaults those getters apply arrive here already applied. A null source throws
         * NullPointerException on the first getter call.
         */
        public Data(ProductDetail.Data entity) {
            this.commodity_id = entity.getCommodity_id();
            this.commodity_name = entity.getCommodity_name();
            this.unit_price = entity.getUnit_price();
            this.unit = entity.getUnit();
            this.bn = entity.getBn();
            this.detail_desc = entity.getDetail_desc();
            this.category_id = entity.getCategory_id();
            this.two_category_id = entity.getTwo_category_id();
            this.place = entity.getPlace();
            this.model = entity.getModel();
            this.material = entity.getMaterial();
            this.color = entity.getColor();
            this.size = entity.getSize();
            this.shape = entity.getShape();
            this.quality_grade = entity.getQuality_grade();
            this.category_first = entity.getCategory_first();
            this.category_second = entity.getCategory_second();
            this.cost_freight = entity.getCost_freight();
            this.imgs = entity.getImgs();
            this.verify_status = entity.getVerify_status();
            this.buy_count = entity.getBuy_count();
            this.on_sale_time = entity.getOn_sale_time();
            this.off_shelves_time = entity.getOff_shelves_time();
            this.off_shelves_reason = entity.getOff_shelves_reason();
            this.create_time = entity.getCreate_time();
            this.member_id = entity.getMember_id();

            this.sales_type = entity.getSales_type();
            this.stock = entity.getStock();
            this.sold = entity.getSold();
            this.ration = entity.getRation();
            this.delivery_cycle = entity.getDelivery_cycle();
            this.self = entity.getSelf();
            this.price = entity.getPrice();

            this.is_step = entity.getIs_step();
            this.spec_infos_self_json = entity.getSpec_info_self();
            this.tag_name = entity.getTag_name();
            // tag_list comes from the source's getGoods_tag_list, whose name differs from this
            // field's, and getTag_list returns it as stored, possibly null.
            this.tag_list = entity.getGoods_tag_list();
        }

        public Set<SetEntry> getSpec_infos_self_json() {
            return spec_infos_self_json;
        }

        public void setSpec_infos_self_json(Set<SetEntry> spec_infos_self_json) {
            this.spec_infos_self_json = spec_infos_self_json;
        }

        public int getIs_step() {
            return is_step;
        }

        public void setIs_step(int is_step) {
            this.is_step = is_step;
        }

        public long getFirst_number() {
            return first_number;
        }

        public void setFirst_number(long first_number) {
            this.first_number = first_number;
        }

        public float getFirst_price() {
            return first_price;
        }

        public void setFirst_price(float first_price) {
            this.first_price = first_price;
        }

        public long getSecond_number() {
            return second_number;
        }

        public void setSecond_number(long second_number) {
            this.second_number = second_number;
        }

        public float getSecond_price() {
            return second_price;
        }

        public void setSecond_price(float second_price) {
            this.second_price = second_price;
        }

        public float getThird_price() {
            return third_price;
        }

        public void setThird_price(float third_price) {
            this.third_price = third_price;
        }

        public String getPrice() {
            // Only null becomes "0.00"; an empty string is returned as is, unlike getCost_freight
            // and getUnit_price, which use CommonUtils.isEmpty for their fallback.
            return price == null ? "0.00" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSales_type() {
            return sales_type;
        }

        public void setSales_type(int sales_type) {
            this.sales_type = sales_type;
        }

        public String getStock() {
            // Falls back to "" rather than "0" when CommonUtils.isEmpty reports it empty, so a
            // caller parsing stock as a number must handle "".
            return CommonUtils.isEmpty(stock) ? "" : stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSold() {
            return sold;
        }

        public void setSold(String sold) {
            this.sold = sold;
        }

        public String getRation() {
            return ration;
        }

        public void setRation(String ration) {
            this.ration = ration;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public void setDelivery_cycle(String delivery_cycle) {
            this.delivery_cycle = delivery_cycle;
        }

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getBuy_count() {
            // Null buy_count reads as "0", the same fallback getVerify_status uses, while getSold
            // and the time getters return null unchanged.
            return buy_count == null ? "0" : buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getOn_sale_time() {
            return on_sale_time;
        }

        public void setOn_sale_time(String on_sale_time) {
            this.on_sale_time = on_sale_time;
        }

        public String getOff_shelves_time() {
            return off_shelves_time;
        }

        public void setOff_shelves_time(String off_shelves_time) {
            this.off_shelves_time = off_shelves_time;
        }

        public String getOff_shelves_reason() {
            return off_shelves_reason;
        }

        public void setOff_shelves_reason(String off_shelves_reason) {
            this.off_shelves_reason = off_shelves_reason;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getVerify_status() {
            // Null verify_status reads as "0"; a stored empty string is returned as is.
            return verify_status == null ? "0" : verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public List<Image> getImgs() {
            return imgs;
        }

        public void setImgs(List<Image> imgs) {
            this.imgs = imgs;
        }

        public String getCommodity_name() {
            return commodity_name == null ? "" : commodity_name;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getCost_freight() {
            // Uses CommonUtils.isEmpty, so whatever it treats as empty, not only null, reads as
            // "0.00", the same text getPrice uses for null.
            return CommonUtils.isEmpty(cost_freight) ? "0.00" : cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getUnit_price() {
            // Falls back to four decimals, "0.0000", unlike the two-decimal fallbacks of getPrice
            // and getCost_freight.
            return CommonUtils.isEmpty(unit_price) ? "0.0000" : unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBn() {
            return bn == null ? "" : bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getDetail_desc() {
            return CommonUtils.isEmpty(detail_desc) ? "" : detail_desc;
        }

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        public String getCategory_id() {
            return category_id == null ? "" : category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getTwo_category_id() {
            return two_category_id == null ? "" : two_category_id;
        }

        public void setTwo_category_id(String two_category_id) {
            this.two_category_id = two_category_id;
        }

        public String getPlace() {
            return place == null ? "" : place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getModel() {
            return model == null ? "" : model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMaterial() {
            return material == null ? "" : material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getColor() {
            return color == null ? "" : color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size == null ? "" : size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getShape() {
            return shape == null ? "" : shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getQuality_grade() {
            return quality_grade == null ? "" : quality_grade;
        }

        public void setQuality_grade(String quality_grade) {
            this.quality_grade = quality_grade;
        }

        public String getCategory_first() {
            return category_first == null ? "" : category_first;
        }

        public void setCategory_first(String category_first) {
            this.category_first = category_first;
        }

        public String getCategory_second() {
            return category_second == null ? "" : category_second;
        }

        public void setCategory_second(String category_second) {
            this.category_second = category_second;
        }
    }

    /**
     * Holds two SetEntry lists, a price and a store. Equality and hashing rest on
     * specification_info alone, so two entries with the same specification entries but a different
     * price, store or spec_info count as equal.
     */
    public static class StandardInfo implements Serializable {

        private List<SetEntry> specification_info;
        private List<SetEntry> spec_info;
        private String price;
        private String store;

        public StandardInfo() {
        }

        /**
         * Stores all four values as given; price is not formatted until getPrice reads it.
         */
        public StandardInfo(List<SetEntry> specification_info, List<SetEntry> spec_info, String price, String store) {
            this.specification_info = specification_info;
            this.spec_info = spec_info;
            this.price = price;
            this.store = store;
        }

        public List<SetEntry> getSpec(boolean isSpecInfo) {
            // Returns spec_info when isSpecInfo is true and specification_info otherwise, so a
            // caller can switch lists with one flag; either list may be null.
            return isSpecInfo ? spec_info : specification_info;
        }

        public List<SetEntry> getSpecification_info() {
            return specification_info;
        }

        public void setSpecification_info(List<SetEntry> specification_info) {
            this.specification_info = specification_info;
        }

        public List<SetEntry> getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(List<SetEntry> spec_info) {
            this.spec_info = spec_info;
        }

        public String getPrice() {
            // Every read passes the stored price through CommonUtils.getPointValue(price, 4). setPrice stores
            // the raw string.
            return CommonUtils.getPointValue(price,4);
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStore() {
            // Null store reads as ""; both list getters return their lists as stored, null
            // included.
            return store == null ? "" : store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only when obj is a StandardInfo, this entry's specification_info is non-null
            // and both toString results match. Because toString lists entries in order, lists [A,
            // B] and [B, A] are not equal.
            return obj instanceof StandardInfo && specification_info != null && obj != null ? ((StandardInfo) obj).toString().equals(toString()) : false;
        }

        @Override
        public int hashCode() {
            // Hashes the same string that equals compares, so equal entries share a hash; a null
            // list hashes to 0, and so does an empty list, because "" hashes to 0.
            return specification_info == null ? 0 : toString().hashCode();
        }

        @Override
        public String toString() {
            // Starts as "" so a null specification_info renders as the empty string, which equals
            // and hashCode rely on.
            String value = "";
            if (specification_info != null) {
                StringBuffer sb = new StringBuffer("");
                for (SetEntry entry : specification_info) {
                    // Each entry is followed by a comma, so entries printing as A and B give
                    // "A,B," with a trailing comma, and an empty list gives "".
                    sb.append(entry.toString() + ",");
                }
                value = sb.toString();
            }
            return value;
        }

    }


}
