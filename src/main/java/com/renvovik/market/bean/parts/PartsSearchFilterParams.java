/*
 * Carries search filter options as a map from group name, such as category_data or brand_data in
 * the sample, to lists of FilterValue entries. Each FilterValue is both an observable bean and a
 * MultiItemEntity, so a multi-type list adapter asks getItemType for the row kind while layouts
 * bind its id, name, belong and is_checked.
 */
package com.renvovik.market.bean.parts;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

import java.util.List;
import java.util.Map;

public class PartsSearchFilterParams extends Base {

    /**
     * data : {"category_data":[{"id":"1","name":"汽车","belong":"-1"}],"brand_data":[{"id":"1","name":"库尔","belong":"1"}]}
     */

    private Map<String, List<FilterValue>> data;

    /**
     * Neither bindable nor notified, so replacing the map refreshes nothing that is bound;
     * iteration order depends on the Map implementation supplied.
     */
    public Map<String, List<FilterValue>> getData() {
        return data;
    }

    public void setData(Map<String, List<FilterValue>> data) {
        this.data = data;
    }

    public static class FilterValue extends BaseObservable implements MultiItemEntity {
        /**
         * belong : -1
         */
        public static final int TITLE = 1;
        public static final int BUTTONALL = 2;
        public static final int BUTTON = 3;

        private String id;
        private String name;
        private String belong;
        /**
         * The row kind returned to the adapter. It starts at 0, which matches none of TITLE,
         * BUTTONALL or BUTTON until setmItemType runs.
         */
        private int mItemType;
        private boolean is_checked;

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

        /**
         * Reads the same field as getmItemType, so one setmItemType call changes both the
         * adapter's row kind and the bound value.
         */
        @Override
        public int getItemType() {
            return mItemType;
        }

        @Bindable
        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
            notifyPropertyChanged(BR.belong);
        }

        @Bindable
        public int getmItemType() {
            return mItemType;
        }

        public void setmItemType(int mItemType) {
            this.mItemType = mItemType;
            notifyPropertyChanged(BR.mItemType);
        }

        @Bindable
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
            notifyPropertyChanged(BR.is_checked);
        }
    }
}
