package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class PAttribute implements Serializable {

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
        private List<ProductDictionariesBean> product_dictionaries;
        private String product_p;
        private String type;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getName() {
            return name;
        }

        public List<ProductDictionariesBean> getProduct_dictionaries() {
            return product_dictionaries;
        }

        public String getProduct_p() {
            return product_p;
        }

        public String getType() {
            return type;
        }

        public static class ProductDictionariesBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class PDiction implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
