/*
 * Holds a list of template types, each with a name and a checked flag.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/product_template/index (IService.getTemplate).
 */
public class ProductSelectPartBean extends Base {

    private List<PTData> data;

    public List<PTData> getData() {
        return data;
    }

    public static class PTData implements Serializable {

        /**
         * is_check is the only settable field; it starts false and, with no observable base,
         * setting it notifies nothing.
         */
        private boolean is_check;
        private String type_name;

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
