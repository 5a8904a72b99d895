/*
 * Holds search filter options grouped under string keys, each key mapping to a list of FilterValue
 * entries. A multi-type list adapter reads getItemType to render each entry with the layout for
 * one of the three type constants. Each FilterValue also carries an id, name, belong and a checked
 * state that notify data binding when set.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;
import java.util.Map;

public class PartsSearchFilterParams extends Base {

    private Map<String, List<FilterValue>> data;

    public Map<String, List<FilterValue>> getData() {
        return data;
    }

    public void setData(Map<String, List<FilterValue>> data) {
        this.data = data;
    }

    public static class FilterValue extends BaseObservable implements MultiItemEntity {
        /**
         * MultiItemEntity hook the adapter reads to choose a layout; it returns mItemType, which
         * stays 0 (none of TITLE, BUTTONALL or BUTTON) until setmItemType is called.
         */
        @Override
        public int getItemType() {
            return mItemType;
        }

        public void setmItemType(int mItemType) {
            this.mItemType = mItemType;
            notifyPropertyChanged(BR.mItemType);
        }

        private int mItemType;
        public static final int TITLE = 1;//标题
        public static final int BUTTONALL = 2;//不限的按钮
        public static final int BUTTON = 3;//普通按钮

        private String id;


        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        private String name;
        private String belong;
        private boolean is_checked;

        @Bindable
        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
            notifyPropertyChanged(BR.belong);
        }

        @Bindable
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
            notifyPropertyChanged(BR.is_checked);
        }

        @Bindable
        public int getmItemType() {
            return mItemType;
        }
    }
}
