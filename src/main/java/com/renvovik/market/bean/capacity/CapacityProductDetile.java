package com.renvovik.market.bean.capacity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.market.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产能商品的价格库存：阶梯价、sku、sku的规格
 */
public class CapacityProductDetile implements Serializable {

    public static class DataBean implements Serializable {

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

        public static class SkuBean implements Serializable {
            private String name;
            private String price;
            private String store;
            private String cost;
            private String freez;
            private String unit;
            private String product_id;
            private String keyMap;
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

            public void setSpecification_info(List<TwainBean> specification_info) {
                this.specification_info = specification_info;
            }
        }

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
