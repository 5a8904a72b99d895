package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

/**
 * The "search" jump of a web page (jump pages 30 and 32): the category or shop to search in.
 */
public class SearchJumpHtml implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String type;
        private String id;
        private String category_id;
        private String category_name;
        private String is_bn;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getIs_bn() {
            return is_bn;
        }
    }
}
