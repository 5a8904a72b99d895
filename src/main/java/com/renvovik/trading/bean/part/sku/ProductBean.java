/*
 * Models a list of product entries: ProductBean holds an ArrayList of ProductDada, and each
 * ProductDada wraps the entry's _index, _type, _id and _score around a ProductInfo kept in
 * _source. ProductDada also carries local editing state, namely edit_name, edit_unit_price,
 * edit_stock, is_check, is_edit and image_flag, which no code here copies into or out of the
 * ProductInfo. ProductInfo stores product attributes as strings and leaves all defaulting to its
 * getters. Those give "" for null in most text fields, "0" through CommonUtils.isEmpty for stock
 * and the count and flag fields, and CommonUtils.getPointValue with 4 for unit_price. Setters
 * store values as given with no validation, so defaults appear only on read.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品信息
 */
public class ProductBean extends Base {
    /**
     * Changing a serialVersionUID in this file makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4213972590083615616L;
    /**
     * Null until setData runs. The list is stored and returned by reference, so a change a caller
     * makes through it, such as toggling is_check on an entry, is seen by every holder of this
     * bean.
     */
    private ArrayList<ProductDada> data;

    public ArrayList<ProductDada> getData() {
        return data;
    }

    public void setData(ArrayList<ProductDada> data) {
        this.data = data;
    }

    /**
     * One list entry. _index, _type, _id and _score sit beside the product held in _source.
     * edit_name, edit_unit_price, edit_stock and the is_check and is_edit flags are kept next to
     * them and passed through unchanged.
     */
    public static class ProductDada implements Serializable {
        private static final long serialVersionUID = 6029969718054787873L;
        /**
         * _index, _type and _id are returned raw and may be null; only _score among the four gets
         * a default.
         */
        private String  _index;
        private String  _type;
        private String  _id;
        private String  _score;
        /**
         * The product itself; null until set_source runs, and get_source returns it with no
         * fallback.
         */
        private ProductInfo _source;

        /**
         * An int, so it reads as 0 until setImage_flag runs; nothing here assigns its values any
         * meaning.
         */
        private int image_flag;
        /**
         * is_check and is_edit start false and change only through setIs_check and setIs_edit.
         */
        private  boolean is_check=false;

        /**
         * The edit fields are strings held beside _source. Their getters return them raw, possibly
         * null, and never fall back to the ProductInfo values.
         */
        private  String edit_unit_price;

        public String getEdit_unit_price() {
            return edit_unit_price;
        }

        public void setEdit_unit_price(String edit_unit_price) {
            this.edit_unit_price = edit_unit_price;
        }

        public String getEdit_name() {
            return edit_name;
        }

        public void setEdit_name(String edit_name) {
            this.edit_name = edit_name;
        }

        public boolean is_edit() {
            return is_edit;
        }

        public void setIs_edit(boolean is_edit) {
            this.is_edit = is_edit;
        }


        private  String edit_name;
        /**
         * Starts false. is_edit and is_check are independent, and setting is_edit back to false
         * leaves edit_name, edit_unit_price and edit_stock as they were.
         */
        private  boolean is_edit=false;

        public String get_index() {
            return _index;
        }

        public void set_index(String _index) {
            this._index = _index;
        }

        public String get_type() {
            return _type;
        }

        public void set_type(String _type) {
            this._type = _type;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Null reads as "0"; an empty string is returned as it is.
         */
        public String get_score() {
            return _score==null?"0":_score;
        }

        public void set_score(String _score) {
            this._score = _score;
        }





        public ProductInfo get_source() {
            return _source;
        }

        public void set_source(ProductInfo _source) {
            this._source = _source;
        }

        public int getImage_flag() {
            return image_flag;
        }

        public void setImage_flag(int image_flag) {
            this.image_flag = image_flag;
        }

        public boolean is_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getEdit_stock() {
            return edit_stock;
        }

        public void setEdit_stock(String edit_stock) {
            this.edit_stock = edit_stock;
        }

        /**
         * Like the other edit fields, it is never compared with or copied into _source's stock.
         */
        private  String edit_stock;




    }




    /**
     * No serialVersionUID is declared here, so the runtime derives one from the class shape.
     * Adding or removing any member changes it.
     */
    public static class ProductInfo implements Serializable {

        /**
         * CommonUtils.isEmpty decides the fallback, so null and anything it treats as empty both
         * read as "0". is_step, sku_count and is_sku follow the same rule.
         */
        public String getStock() {
            // Example: null gives "0", and "15" gives "15".
            return CommonUtils.isEmpty(stock)?"0":stock;
        }

        public void setStock(String stock) {
            // Stores the value as given; the "0" default exists only in getStock, so the field
            // itself can still be null or empty.
            this.stock = stock;
        }

        private String stock;
        public String getSold() {
            return sold;
        }

        public void setSold(String sold) {
            this.sold = sold;
        }

        /**
         * sold has no fallback, unlike stock, so an entry with neither set reads as null for sold
         * and "0" for stock.
         */
        private String sold;
        private String commodity_id;
        private String login_account;
        private String  commodity_name;
        private String unit_price;
        /**
         * unit_price keeps the raw string and only getUnit_price processes it, so serialization
         * writes the unprocessed value.
         */
        private String unit;
        /**
         * imgs_s and imgs_l are separate lists. Their getters hand back the stored list itself, so
         * a caller's changes show up in this object.
         */
        private List<ProductImage> imgs_s;

        public String getIs_step() {
            return CommonUtils.isEmpty(is_step)?"0":is_step;
        }

        public void setIs_step(String is_step) {
            this.is_step = is_step;
        }

        /**
         * is_step, sku_count and is_sku are strings; apart from the empty check in their getters,
         * nothing in this class interprets them.
         */
        private String is_step;
        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        private String sales_type;

        public String getDetail_desc() {
            return detail_desc;
        }

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        private String detail_desc;

        /**
         * Most text getters in this class map null to "", but an empty string passes through.
         * sold, member_id, login_account, sales_type, detail_desc, cost_freight, two_category_id,
         * color, shape, quality_grade and status return the raw field and may be null.
         */
        public String getCommodity_id() {
            return commodity_id==null?"":commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        private String member_id;
        public String getLogin_account() {
            return login_account;
        }

        public void setLogin_account(String login_account) {
            this.login_account = login_account;
        }

        public String getCommodity_name() {
            return commodity_name==null?"":commodity_name;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public List<ProductImage> getImgs_s() {
            return imgs_s;
        }

        public void setImgs_s(List<ProductImage> imgs_s) {
            this.imgs_s = imgs_s;
        }

        public List<ProductImage> getImgs_l() {
            return imgs_l;
        }

        public void setImgs_l(List<ProductImage> imgs_l) {
            this.imgs_l = imgs_l;
        }

        private List<ProductImage> imgs_l;

        /**
         * Null short-circuits to "0.00" before formatAmount is reached. Any other value, including
         * "", goes through CommonUtils.formatAmount with 4 as its second argument, so the default
         * and the formatted form need not show the same number of decimals.
         */
        public String getUnit_price() {
            // The call is CommonUtils.getPointValue(unit_price, 4). For example, a null price
            // gives "0.00" without that call, while "" is handed to it and callers get whatever it
            // returns.
            return unit_price==null?"0.00":CommonUtils.getPointValue(unit_price,4);
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Only null is mapped to "", so a stored "" also reads as "" and cannot be told apart from
         * an unset bn.
         */
        public String getBn() {
            return bn==null? "": bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getCategory_id() {
            return category_id==null?"":category_id;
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

        public String getPlace() {
            return place==null?"":place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getModel() {
            return model==null?"":model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMaterial() {
            return material==null?"":material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        /**
         * Unlike getSize below, this getter has no null fallback.
         */
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size==null?"":size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getQuality_grade() {
            return quality_grade;
        }

        public void setQuality_grade(String quality_grade) {
            this.quality_grade = quality_grade;
        }


        /**
         * Each of these fields is written only by its own setter and read only by its own getter,
         * so changing one never alters how another reads.
         */
        private String bn;
        private String cost_freight;
        private String category_id;
        private String two_category_id;
        private String place;
        private String model;
        private String material;
        private String color;
        private String size;
        private String shape;
        private String quality_grade;

        public String getVerify_status() {
            return verify_status==null?"":verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        /**
         * verify_status falls back to "" but status does not, so a product with neither set reads
         * as "" and null respectively.
         */
        private String verify_status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String status;

        public String getCompany() {
            return company==null?"":company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProvince() {
            return province==null?"":province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDistrict() {
            return district==null?"":district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        /**
         * company, province and district are separate strings with "" as their null fallback;
         * nothing here joins them into one location text.
         */
        private String company;
        private String province;
        private String district;

        public String getType_name_first() {
            return type_name_first == null ?"": type_name_first;
        }

        public void setType_name_first(String type_name_first) {
            this.type_name_first = type_name_first;
        }

        public String getType_name_second() {
            return type_name_second == null ?"": type_name_second;
        }

        public void setType_name_second(String type_name_second) {
            this.type_name_second = type_name_second;
        }

        /**
         * The two type names are independent, so setting only the first leaves getType_name_second
         * returning "".
         */
        private String type_name_first;
        private String type_name_second;

        public String getSku_count() {
            // Example: a null sku_count reads as "0", and "3" reads as "3".
            return CommonUtils.isEmpty(sku_count) ? "0":sku_count;
        }

        public void setSku_count(String sku_count) {
            this.sku_count = sku_count;
        }

        private String sku_count;

        public String getIs_sku() {
            return CommonUtils.isEmpty(is_sku) ? "0":is_sku;
        }

        public void setIs_sku(String is_sku) {
            this.is_sku = is_sku;
        }

        /**
         * Stored as a string, so any text set here, such as "1" or "true", comes back unchanged
         * from getIs_sku unless CommonUtils.isEmpty treats it as empty.
         */
        private String is_sku;


    }






}
