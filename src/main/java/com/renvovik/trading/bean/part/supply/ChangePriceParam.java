/*
 * Nests Data, which pairs item and sku ids with a price and a discount string. Data has no
 * getters, so its fields are read back only through reflection or serialization. The no-arg
 * constructor leaves all four fields null.
 */
package com.renvovik.trading.bean.part.supply;

import java.io.Serializable;

/**
 * 功能:按商品改价时每个商品提交的参数(sku_param)
 */
public class ChangePriceParam implements Serializable {

    public static class Data implements Serializable {

        private String item_id;
        private String price;
        private String product_sku_id;
        private String discount;

        public Data() {
        }

        public Data(String item_id, String price, String product_sku_id, String discount) {
            this.item_id = item_id;
            this.price = price;
            this.product_sku_id = product_sku_id;
            this.discount = discount;
        }
    }
}
