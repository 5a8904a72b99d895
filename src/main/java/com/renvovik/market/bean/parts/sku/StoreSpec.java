/*
 * Describes one specification combination: its SetEntry list, a string form of that list, an
 * image, a price and a stock value. The string getters turn null into "" so views and string
 * building need no null checks. The list getter does not, and returns null until it is set.
 */
package com.renvovik.market.bean.parts.sku;

import com.renvovik.httpbundle.bean.SetEntry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个规格组合的价格、库存和图片
 */
public class StoreSpec implements Serializable {
    /**
     * The one field whose getter can return null.
     */
    private ArrayList<SetEntry> spec_info;
    /**
     * Stored separately from spec_info; nothing here keeps the two in step, so whoever sets one
     * must set the other.
     */
    private String spec_info_str;
    private String pic;
    private String price;
    private String store;

    public StoreSpec() {
    }

    /**
     * Sets only the combination; price, stock, image and text stay null and read back as "".
     */
    public StoreSpec(ArrayList<SetEntry> spec_info) {
        this.spec_info = spec_info;
    }

    public ArrayList<SetEntry> getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(ArrayList<SetEntry> spec_info) {
        this.spec_info = spec_info;
    }

    public String getSpec_info_str() {
        return spec_info_str == null ? "" : spec_info_str;
    }

    public void setSpec_info_str(String spec_info_str) {
        this.spec_info_str = spec_info_str;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Price and stock are strings, so an unset value reads as "" rather than 0.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStore() {
        return store == null ? "" : store;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
