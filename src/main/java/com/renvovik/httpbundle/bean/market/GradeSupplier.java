/*
 * Maps the answer into a list of DataBean entries, each with company, ident, member_id, product
 * and sale_all plus a goods list of GoodsBean items holding id, pic, price and unit. Every value,
 * prices and counts included, is kept as a String, so callers parse before any arithmetic; no type
 * here has setters.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/homepage/tradingSupplierList (IService.getTradingSupplierList) and
 * api/homepage/capacitySupplierList (IService.getCapacitySupplierList).
 */
public class GradeSupplier extends Base {

    /**
     * No code in this class assigns it, so getData may return null; it returns the list itself
     * rather than a copy, so edits to the returned list show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company;
        private List<GoodsBean> goods;
        private String ident;
        private String member_id;
        private String product;
        private String sale_all;

        public String getCompany() {
            return company;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getIdent() {
            return ident;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getProduct() {
            return product;
        }

        public String getSale_all() {
            return sale_all;
        }

        /**
         * Must stay Serializable, since a DataBean holding goods cannot be serialized unless its
         * elements are.
         */
        public static class GoodsBean implements Serializable {

            private String id;
            private String pic;
            private String price;
            private String unit;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
