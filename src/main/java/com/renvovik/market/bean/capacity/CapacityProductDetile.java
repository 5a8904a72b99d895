/*
 * Holds the price and stock data of a capacity product. The outer class has no fields; DataBean
 * carries the product fields along with its images, ladder price tiers, SKUs and self-defined
 * specs, each held in its own nested class. Every class implements Serializable, so a DataBean
 * graph can be written out whole, provided the runtime Map and List instances are serializable
 * too. Only LadderpricesBean is observable, so data-bound views of a tier's start, end and price
 * refresh when those setters run; the other types are plain holders.
 */
package com.renvovik.market.bean.capacity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.market.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 产能商品的价格库存：阶梯价、sku、sku的规格
 */
public class CapacityProductDetile implements Serializable {

    /**
     * Product fields exposed through getters only, so the shown code never writes them.
     * extends_properties has no initializer and stays null unless filled when the bean is built.
     */
    public static class DataBean implements Serializable {
        // 商品详情(编辑产能商品时回填)
        private Map<String, String> extends_properties;
        private String cat_id;
        private String cat_name;
        private String claz_id;
        private String claz_name;
        private String type_id;
        private String sale_type;
        private String name;
        private String unit;
        private String cost_freight;
        private String bn;
        private String remark;
        /**
         * Flag and number fields such as this one, is_ladderprice, has_self_sku, price and
         * store_num are held as strings, so callers must parse or compare text.
         */
        private String is_weihuo;
        private String begin_time;
        private String end_time;
        private String period;
        private String daily_output;
        private String is_ladderprice;
        private String price;
        private String store_num;
        private String has_self_sku;
        /**
         * Unlike SkuBean.specification_info, these four lists have no initializer and may be null.
         */
        private List<ImagsBean> pic_ids;
        private List<LadderpricesBean> product_ladderprices;
        private List<SkuBean> product_skus;
        /**
         * Self-defined spec entries, stored as the same TwainBean type used for a SKU's
         * specification_info.
         */
        private List<TwainBean> spec_info_self;

        public Map<String, String> getExtends_properties() {
            return extends_properties;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getClaz_id() {
            return claz_id;
        }

        public String getClaz_name() {
            return claz_name;
        }

        public String getType_id() {
            return type_id;
        }

        public String getSale_type() {
            return sale_type;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public String getBn() {
            return bn;
        }

        public String getRemark() {
            return remark;
        }

        public String getIs_weihuo() {
            return is_weihuo;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPeriod() {
            return period;
        }

        public String getDaily_output() {
            return daily_output;
        }

        public String getIs_ladderprice() {
            return is_ladderprice;
        }

        public String getPrice() {
            return price;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getHas_self_sku() {
            return has_self_sku;
        }

        public List<ImagsBean> getPic_ids() {
            return pic_ids;
        }

        public List<LadderpricesBean> getProduct_ladderprices() {
            return product_ladderprices;
        }

        public List<SkuBean> getProduct_skus() {
            return product_skus;
        }

        public List<TwainBean> getSpec_info_self() {
            return spec_info_self;
        }

        /**
         * Read-only image reference made of an id and an s_ident string.
         */
        public static class ImagsBean implements Serializable {
            private String image_id;
            private String s_ident;

            public String getImage_id() {
                return image_id;
            }

            public String getS_ident() {
                return s_ident;
            }
        }


        /**
         * One price tier; it extends BaseObservable so data binding can watch it.
         */
        public static class LadderpricesBean extends BaseObservable implements Serializable {
            private String start_number;
            private String end_number;
            private String price;
            private String product_id;

            @Bindable
            public String getStart_number() {
                return start_number;
            }

            public void setStart_number(String start_number) {
                this.start_number = start_number;
                notifyPropertyChanged(BR.start_number);
            }

            @Bindable
            public String getEnd_number() {
                return end_number;
            }

            public void setEnd_number(String end_number) {
                this.end_number = end_number;
                notifyPropertyChanged(BR.end_number);
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
                notifyPropertyChanged(BR.price);
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        /**
         * Mutable SKU row with name, price, store, cost, freez, unit, product id and a keyMap
         * string, plus its spec entries.
         */
        public static class SkuBean implements Serializable {
            private String name;
            private String price;
            private String store;
            private String cost;
            private String freez;
            private String unit;
            private String product_id;
            private String keyMap;
            /**
             * Starts as an empty list, so a new SkuBean can be added to without a null check. The
             * setter can still replace it with null.
             */
            private List<TwainBean> specification_info = new ArrayList<>();

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getFreez() {
                return freez;
            }

            public void setFreez(String freez) {
                this.freez = freez;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getKeyMap() {
                return keyMap;
            }

            public void setKeyMap(String keyMap) {
                this.keyMap = keyMap;
            }

            public List<TwainBean> getSpecification_info() {
                return specification_info;
            }

            /**
             * Stores the given list itself, so later changes to the caller's list show here.
             */
            public void setSpecification_info(List<TwainBean> specification_info) {
                this.specification_info = specification_info;
            }
        }

        /**
         * Key/value spec entry with its own price, store and image fields, shared by
         * DataBean.spec_info_self and SkuBean.specification_info.
         */
        public static class TwainBean implements Serializable {
            private String key;
            private String value;
            private String price;
            private String store;
            private String img;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
