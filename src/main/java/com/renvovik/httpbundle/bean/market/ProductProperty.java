/*
 * Models the product-type property response: data is a list of Data entries, each a property with
 * a name, type, an is_required flag kept as text, a products_p value and a list of TypeProperty
 * choices of id and name. result and resultId are the writable fields of an entry, so callers
 * store values on each property through them.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server answer of api/capacity/product_type_props/index (IService.getProductProperty).
 */
public class ProductProperty extends Base {

    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Kept as a string, so a caller testing whether the property is required compares text
         * rather than a boolean.
         */
        private String is_required;
        private String name;
        private String products_p;
        private String result;
        private String resultId;
        private String type;
        private List<TypeProperty> type_props;

        public String getIs_required() {
            return is_required;
        }

        public String getName() {
            return name;
        }

        public String getProducts_p() {
            return products_p;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * resultId can be set but has no getter in this class, unlike result.
         */
        public void setResultId(String resultId) {
            this.resultId = resultId;
        }

        public String getType() {
            return type;
        }

        public List<TypeProperty> getType_props() {
            return type_props;
        }

        public static class TypeProperty implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
