/*
 * Models the filter response: data maps a key to a DataBean, whose p and list of DataValue entries
 * (id and name) describe one filter group. ProductFilterListItem is a separate observable row for
 * a filter list: callers fill it through setters with an id, name, p, parent and item type, and
 * setName and setIs_checked notify BR.name and BR.is_checked. It implements MultiItemEntity so a
 * multi-type adapter can choose a layout per row.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Server answer of api/capacity/product/getFilters (IService.getFilters).
 */
public class ProductFilter extends Base {

    private Map<String, DataBean> data;

    public Map<String, DataBean> getData() {
        return data;
    }

    public static class ProductFilterListItem extends BaseObservable implements Serializable, MultiItemEntity {

        private String id;
        private boolean is_checked;
        /**
         * Stays 0 until setmItemType is called, so a row built without it reports type 0 from
         * getItemType.
         */
        private int mItemType;
        private String name;
        private String p;
        private String parent;

        /**
         * id and parent only have setters in this class, so they can be written but not read back
         * through it.
         */
        public void setId(String id) {
            this.id = id;
        }

        @Bindable
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
            notifyPropertyChanged(BR.is_checked);
        }

        public void setmItemType(int mItemType) {
            this.mItemType = mItemType;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        /**
         * Row type set by the filter list builder (setmItemType).
         */
        @Override
        public int getItemType() {
            return mItemType;
        }
    }

    public static class DataBean implements Serializable {

        private String p;
        private List<DataValue> value;

        public String getP() {
            return p;
        }

        public List<DataValue> getValue() {
            return value;
        }
    }

    public static class DataValue implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
