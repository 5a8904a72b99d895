/*
 * Describes a category tree in which each Category holds its id, its parent_id and a child list of
 * the same type, so the structure can nest to any depth. is_checked is the one field with a
 * setter, letting callers mark a category as chosen after loading.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:配件品类,一级品类下带子品类
 */
public class CategoryBean extends Base {

    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public static class Category implements Serializable {

        private String id;
        private String parent_id;
        private String type_name;
        private String img;
        private boolean is_checked;
        /**
         * Recursive list; code walking the tree has to stop where child is null or empty.
         */
        private List<Category> child;

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getImg() {
            return img;
        }

        public boolean is_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public List<Category> getChild() {
            return child;
        }
    }
}
