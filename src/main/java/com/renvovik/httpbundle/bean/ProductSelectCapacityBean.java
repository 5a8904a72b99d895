/*
 * Wraps a list of selectable category entries in the shape shown by the sample JSON on data. Each
 * DataBean carries ids, ordering, counts and timestamps as strings, plus a cat_name, a cat_path, a
 * disabled flag and a local is_check selection. Neither the wrapper nor DataBean calls
 * notifyPropertyChanged, so a view showing these values must be refreshed by whoever changes them.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class ProductSelectCapacityBean extends Base{

    /**
     * data : [{"id":"28","parent_id":"0","is_leaf":"0","product_type_id":"0","so_product_type_id":"278","p_order":"0","child_count":"0","created_time":"0","updated_time":"0","cat_path":"0,28","cat_name":"容量","disabled":"false","is_check":"false"},{"id":"29","parent_id":"0","is_leaf":"0","product_type_id":"0","so_product_type_id":"279","p_order":"0","child_count":"0","created_time":"0","updated_time":"0","cat_path":"0,29","cat_name":"颜色","disabled":"true","is_check":"false"},{"id":"30","parent_id":"0","is_leaf":"0","product_type_id":"0","so_product_type_id":"280","p_order":"0","child_count":"0","created_time":"0","updated_time":"0","cat_path":"0,30","cat_name":"版本","disabled":"true","is_check":"false"},{"id":"31","parent_id":"0","is_leaf":"0","product_type_id":"0","so_product_type_id":"281","p_order":"0","child_count":"0","created_time":"0","updated_time":"0","cat_path":"0,31","cat_name":"尺寸","disabled":"true","is_check":"false"}]
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference, which is null until setData runs. Toggling is_check on an
     * element changes that shared entry in place.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A plain object that extends neither Base nor BaseObservable. Only cat_path, cat_name,
     * disabled and is_check have getters; the other fields can be written through setters but not
     * read back through this class.
     */
    public static class DataBean {
        /**
         * id : 28
         * parent_id : 0
         * is_leaf : 0
         * product_type_id : 0
         * so_product_type_id : 278
         * p_order : 0
         * child_count : 0
         * created_time : 0
         * updated_time : 0
         * cat_path : 0,28
         * cat_name : 容量
         * disabled : false
         * is_check : false
         */
        private boolean is_check;
        /**
         * Numeric-looking values such as id 28 and parent_id 0 in the sample are kept as Strings,
         * so comparing them needs equals rather than ==, and ordering them by number needs parsing
         * first.
         */
        private String id;
        private String parent_id;
        private String is_leaf;
        private String product_type_id;
        private String so_product_type_id;
        private String p_order;
        private String child_count;
        private String created_time;
        private String updated_time;
        /**
         * In the sample, each path joins the parent id and the entry's own id with a comma:
         * parent_id 0 and id 28 give cat_path 0,28.
         */
        private String cat_path;
        private String cat_name;
        /**
         * A String, not a boolean: the sample sends "true" or "false" as text, so a check must
         * compare text, for example "true".equals(getDisabled()).
         */
        private String disabled;

        public void setId(String id) {
            this.id = id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setIs_leaf(String is_leaf) {
            this.is_leaf = is_leaf;
        }

        public void setProduct_type_id(String product_type_id) {
            this.product_type_id = product_type_id;
        }

        public void setSo_product_type_id(String so_product_type_id) {
            this.so_product_type_id = so_product_type_id;
        }

        public void setP_order(String p_order) {
            this.p_order = p_order;
        }

        public void setChild_count(String child_count) {
            this.child_count = child_count;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }

        public String getCat_path() {
            return cat_path;
        }

        public void setCat_path(String cat_path) {
            this.cat_path = cat_path;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public boolean isIs_check() {
            return is_check;
        }

        /**
         * Changes only this entry. Nothing here clears is_check on the other entries, so if only
         * one entry may be checked, the caller must clear the rest.
         */
        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }
    }
}
