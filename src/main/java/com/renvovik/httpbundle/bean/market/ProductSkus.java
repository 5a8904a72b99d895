package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes one SKU as read-only data: cost, price, store, unit and related strings, plus a
 * specification_info list of key and value pairs, each with its own image list. It doesn't extend
 * Base or BaseObservable, so it sends no property-change notifications, and it has no setters, so
 * its values come only from whatever fills its fields.
 */
public class ProductSkus implements Serializable {

    private String cost;
    private String freez;
    private String name;
    private String price;
    private String product_id;
    private ArrayList<Specification_info> specification_info;
    private String store;
    private String unit;

    public String getCost() {
        return cost;
    }

    public String getFreez() {
        return freez;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public ArrayList<Specification_info> getSpecification_info() {
        return specification_info;
    }

    public String getStore() {
        return store;
    }

    public String getUnit() {
        return unit;
    }

    public static class Specification_info implements Serializable {

        private List<Image> img;
        private String key;
        private String value;

        public List<Image> getImg() {
            return img;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
