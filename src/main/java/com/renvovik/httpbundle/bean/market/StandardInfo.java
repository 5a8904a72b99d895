/*
 * Holds read-only strings pic, pic_id, price and store, plus an ArrayList of SetEntry in
 * spec_info. getSpec_info returns the same list object that is held here.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.httpbundle.bean.SetEntry;

import java.io.Serializable;
import java.util.ArrayList;

public class StandardInfo implements Serializable {

    private String pic;
    private String pic_id;
    private String price;
    private ArrayList<SetEntry> spec_info;
    private String store;

    public String getPic() {
        return pic;
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<SetEntry> getSpec_info() {
        return spec_info;
    }

    public String getStore() {
        return store;
    }
}
