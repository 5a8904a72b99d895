/*
 * Holds the capacity category tree as a list of DataBean nodes, each with a name, image, id,
 * parent id and a child list of the same type. DataBean also serves as a row of a multi-type list
 * adapter: getItemType returns whatever setMitemtype stored, so the type has to be set on each
 * node before the adapter lays it out. Its is_checked property notifies BR.is_checked, so a bound
 * check mark redraws whenever setIs_checked runs.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/product_cat/getCat (IService.getCapacityCategory).
 */
public class CapacityClassField extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * MultiItemEntity lets the adapter pick a row layout per node from getItemType.
     */
    public static class DataBean extends BaseObservable implements Serializable, MultiItemEntity {

        private boolean _checked;
        private String cat_name;
        /**
         * child has the same type as its parent, so the tree can nest to any depth; setChild
         * replaces the whole list reference.
         */
        private List<DataBean> child;
        private String id;
        private String img;
        private boolean is_checked;
        private int mitemtype;
        private String parent_id;

        /**
         * Returns the _checked field; the is_checked property behind isIs_checked and
         * setIs_checked is a separate field, so the two readers can give different answers.
         */
        public boolean is_checked() {
            return _checked;
        }

        @Bindable
        public String getCat_name() {
            return cat_name;
        }

        public List<DataBean> getChild() {
            return child;
        }

        public void setChild(List<DataBean> child) {
            this.child = child;
        }

        public String getId() {
            return id;
        }

        @Bindable
        public String getImg() {
            return img;
        }

        @Bindable
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
            notifyPropertyChanged(BR.is_checked);
        }

        /**
         * The value stored here is exactly what getItemType reports; a node never given a type
         * reports 0, the int default.
         */
        public void setMitemtype(int mitemtype) {
            this.mitemtype = mitemtype;
        }

        public String getParent_id() {
            return parent_id;
        }

        /**
         * Row type the classification screens set with setMitemtype: 1 title, 2 child.
         */
        @Override
        public int getItemType() {
            return mitemtype;
        }

        /**
         * ChildBeanX nests a named group over ChildBean leaves, two fixed levels instead of
         * DataBean's recursive child list, and neither class is observable.
         */
        public static class ChildBeanX implements Serializable {

            private String cat_name;
            private List<ChildBean> child;

            public String getCat_name() {
                return cat_name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean implements Serializable {

                private String cat_name;
                private String id;
                private String img;
                private String parent_id;

                public String getCat_name() {
                    return cat_name;
                }

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getParent_id() {
                    return parent_id;
                }
            }
        }
    }
}
