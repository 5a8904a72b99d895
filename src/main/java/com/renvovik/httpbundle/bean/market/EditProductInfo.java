/*
 * Holds the editable form of a capacity product: a DataBean with name, code, content, freight,
 * material, remark, price, stock, unit, category ids, images, ladder prices, SKUs and attribute
 * and spec lists. Six text properties (bn, content, cost_freight, material, name, remark) are
 * observable: their setters store and then notify the matching BR id, so views bound to them
 * re-read the new text. Every other setter only stores its value, so the fields it changes refresh
 * in a bound view only on re-binding.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Server answer of api/capacity/product/show (IService.getCapacityEditInfo).
 */
public class EditProductInfo extends Base {

    /**
     * data stays null while unset, so callers must check it before reading the product.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean extends BaseObservable directly, which supplies notifyPropertyChanged, and the
     * nested classes declared here are Serializable as well.
     */
    public static class DataBean extends BaseObservable implements Serializable {

        private List<Attr> attr_info_self;
        /**
         * bn, content, cost_freight, name and remark start as empty strings rather than null, so a
         * fresh DataBean binds to blank text and string calls on them do not throw; material and
         * the other strings start null.
         */
        private String bn = "";
        private String business_bn;
        private String cat_id;
        private String cat_name;
        private String content = "";
        private String cost_freight = "";
        /**
         * Typed as HashMap, so the setter accepts only a HashMap and the getter hands out the
         * stored map itself, whose changes affect this bean directly.
         */
        private HashMap<String, String> extends_properties;
        private String is_ladderprice;
        private String material;
        private String name = "";
        private List<ImagsBean> pic_ids;
        private String price;
        /**
         * product_ladderprices and product_skus are ArrayLists, unlike the List-typed pic_ids and
         * attribute lists, so their setters need concrete ArrayLists.
         */
        private ArrayList<LadderpricesBean> product_ladderprices;
        private ArrayList<ProductSkus> product_skus;
        private String ration;
        private String remark = "";
        private List<TwainBean> spec_info_self;
        private String store_num;
        private String theme;
        private String three_cat_name;
        private String type_id;
        private String unit;

        public List<Attr> getAttr_info_self() {
            return attr_info_self;
        }

        @Bindable
        public String getBn() {
            return bn;
        }

        /**
         * The notify follows the assignment, so getBn already returns the new code when bound
         * views re-read it.
         */
        public void setBn(String bn) {
            this.bn = bn;
            notifyPropertyChanged(BR.bn);
        }

        public String getBusiness_bn() {
            return business_bn;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        @Bindable
        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
            notifyPropertyChanged(BR.cost_freight);
        }

        public HashMap<String, String> getExtends_properties() {
            return extends_properties;
        }

        public String getIs_ladderprice() {
            return is_ladderprice;
        }

        @Bindable
        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
            notifyPropertyChanged(BR.material);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public List<ImagsBean> getPic_ids() {
            return pic_ids;
        }

        public String getPrice() {
            return price;
        }

        public ArrayList<LadderpricesBean> getProduct_ladderprices() {
            return product_ladderprices;
        }

        /**
         * Returns the stored list itself, so adding or removing SKUs through it changes this bean
         * without any notification.
         */
        public ArrayList<ProductSkus> getProduct_skus() {
            return product_skus;
        }

        public String getRation() {
            return ration;
        }

        public void setRation(String ration) {
            this.ration = ration;
        }

        @Bindable
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(BR.remark);
        }

        public List<TwainBean> getSpec_info_self() {
            return spec_info_self;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getTheme() {
            return theme;
        }

        public String getThree_cat_name() {
            return three_cat_name;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        // the setters PropertyCopy.copyProperties calls when the editor copies the shown goods in
        public void setAttr_info_self(List<Attr> attr_info_self) {
            this.attr_info_self = attr_info_self;
        }

        public void setBusiness_bn(String business_bn) {
            this.business_bn = business_bn;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setExtends_properties(HashMap<String, String> extends_properties) {
            this.extends_properties = extends_properties;
        }

        public void setIs_ladderprice(String is_ladderprice) {
            this.is_ladderprice = is_ladderprice;
        }

        public void setPic_ids(List<ImagsBean> pic_ids) {
            this.pic_ids = pic_ids;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_ladderprices(ArrayList<LadderpricesBean> product_ladderprices) {
            this.product_ladderprices = product_ladderprices;
        }

        public void setProduct_skus(ArrayList<ProductSkus> product_skus) {
            this.product_skus = product_skus;
        }

        public void setSpec_info_self(List<TwainBean> spec_info_self) {
            this.spec_info_self = spec_info_self;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setThree_cat_name(String three_cat_name) {
            this.three_cat_name = three_cat_name;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * ImagsBean pairs an image id with an l_ident string, and pic_ids holds these in list
         * order.
         */
        public static class ImagsBean implements Serializable {

            private String image_id;
            private String l_ident;

            public String getImage_id() {
                return image_id;
            }

            public String getL_ident() {
                return l_ident;
            }
        }

        public static class TwainBean implements Serializable {
        }

        /**
         * Each LadderpricesBean holds a price with a start number, an end number and a product id,
         * all as strings, so numeric comparison of the bounds needs parsing first.
         */
        public static class LadderpricesBean implements Serializable {

            private String end_number;
            private String price;
            private String product_id;
            private String start_number;

            public String getEnd_number() {
                return end_number;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getStart_number() {
                return start_number;
            }
        }
    }

    public static class Attr implements Serializable {
    }
}
