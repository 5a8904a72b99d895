package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

public class CategoryBean extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Category implements Serializable {

        private boolean is_checked;
        private List<String> child;
        private String type_name;
        private String id;
        private String parent_id;
        private boolean checked;
        private String img;

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public List<String> getChild() {
            return child;
        }

        public String getType_name() {
            return type_name;
        }

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public boolean is_checked() {
            return checked;
        }

        public String getImg() {
            return img;
        }
    }

    public static class Data implements Serializable {

        private boolean is_checked;
        private List<String> child;

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public List<String> getChild() {
            return child;
        }
    }
}
