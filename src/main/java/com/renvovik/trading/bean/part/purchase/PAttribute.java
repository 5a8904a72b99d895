/*
 * Holds a list of attribute entries under data; each Data has a name, a type, a product_p value, a
 * list of PDiction names and a result string.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

/**
 * 功能:品类模板的属性
 */
public class PAttribute extends Base {

    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String result;
        private String name;
        private List<PDiction> product_dictionaries;
        private String product_p;
        private String type;

        public String getResult() {
            return result;
        }

        /**
         * result is the only Data field with a setter, so it is the one value callers can change
         * after the entry is filled.
         */
        public void setResult(String result) {
            this.result = result;
        }

        public String getName() {
            return name;
        }

        public List<PDiction> getProduct_dictionaries() {
            return product_dictionaries;
        }

        public String getProduct_p() {
            return product_p;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * PDiction carries just a name; getProduct_dictionaries returns these as stored, possibly
     * null.
     */
    public static class PDiction implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
