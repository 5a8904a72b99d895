/*
 * Response holding top-level categories, each with a name and a list of child categories. Each
 * child has its own name and its parent's id as a string. Both nested types are Serializable so
 * they can go into an Intent or Bundle, and all fields are read through getters only.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:商品品类,一级品类下带二级品类
 */
public class CategoryBean extends Base {

    private List<CategoryInfo> data;

    public List<CategoryInfo> getData() {
        return data;
    }

    public static class CategoryInfo implements Serializable {

        private String type_name;
        private List<Category> child;

        public String getType_name() {
            return type_name;
        }

        public List<Category> getChild() {
            return child;
        }
    }

    public static class Category implements Serializable {

        private String type_name;
        private String parent_id;

        public String getType_name() {
            return type_name;
        }

        public String getParent_id() {
            return parent_id;
        }
    }
}
