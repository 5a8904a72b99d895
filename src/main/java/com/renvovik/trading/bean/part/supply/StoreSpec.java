/*
 * Stock entry for one spec combination: a list of SetEntry items describing the combination, a
 * display string for it, a picture, a price and a stock figure as text, plus an id and a bId.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 规格库存
 */
public class StoreSpec implements Serializable {
    private ArrayList<SetEntry> spec_info;
    private String pic;
    private String id;
    /**
     * spec_info_str is set separately and is not built from spec_info here, so changing one leaves
     * the other as it was.
     */
    private String spec_info_str;
    private String price;
    private String store;
    private String bId;

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public StoreSpec() {

    }

    public StoreSpec(ArrayList<SetEntry> spec_info) {
        this.spec_info = spec_info;
    }

    public StoreSpec(ArrayList<SetEntry> spec_info, String pic) {
        this.spec_info = spec_info;
        this.pic = pic;
    }

    /**
     * Unlike the other getters, this one tests the value with CommonUtils.isEmpty before returning
     * "", rather than only checking for null.
     */
    public String getPic() {
        return CommonUtils.isEmpty(pic) ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public ArrayList<SetEntry> getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(ArrayList<SetEntry> spec_info) {
        this.spec_info = spec_info;
    }

    /**
     * getId, getbId and getSpec_info return stored values unchanged, null included.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpec_info_str() {
        return spec_info_str == null ? "" : spec_info_str;
    }

    public void setSpec_info_str(String spec_info_str) {
        this.spec_info_str = spec_info_str;
    }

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
