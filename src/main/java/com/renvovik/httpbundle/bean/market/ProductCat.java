/*
 * Models a category tree response: data holds top-level Data nodes, and each node's child list
 * holds more Data nodes, so depth isn't limited by the class. Each node is a BaseObservable with a
 * bindable cat_name and a state flag whose setter notifies BR.state, so a bound view follows each
 * change of state.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/product_cat/getCat (IService.getProductCat).
 */
public class ProductCat extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Serializable {

        private String cat_name;
        /**
         * Same type as its parent, so code that walks the tree recurses through getChild until a
         * node has no children.
         */
        private List<Data> child;
        private String id;
        private String product_type_id;
        private boolean state;

        @Bindable
        public String getCat_name() {
            return cat_name;
        }

        public List<Data> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public String getProduct_type_id() {
            return product_type_id;
        }

        @Bindable
        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
            notifyPropertyChanged(BR.state);
        }
    }
}
