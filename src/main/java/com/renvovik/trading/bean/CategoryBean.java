package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

public class CategoryBean extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class CategoryInfo implements Serializable {

        private List<String> child;
        private String type_name;

        public List<String> getChild() {
            return child;
        }

        public String getType_name() {
            return type_name;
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

    public static class Data implements Serializable {

    }
}
