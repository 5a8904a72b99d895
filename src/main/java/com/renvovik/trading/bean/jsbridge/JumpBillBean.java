/*
 * Holds a reference_id, a numbers string and a list of JumpData items. Each item has an id, a
 * buy_num, a price and its own list of SpecInfo key-value pairs.
 */
package com.renvovik.trading.bean.jsbridge;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:网页跳转下单时带来的商品和规格
 */
public class JumpBillBean implements Serializable {

    private String reference_id;
    private String numbers;
    private List<JumpData> data;

    public String getReference_id() {
        return reference_id;
    }

    public String getNumbers() {
        return numbers;
    }

    public List<JumpData> getData() {
        return data;
    }

    public static class JumpData implements Serializable {

        private String id;
        private String buy_num;
        /**
         * Declared public, so it can be read or changed directly as well as through getPrice.
         */
        public String price;
        private List<SpecInfo> spec_info;

        public String getId() {
            return id;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getPrice() {
            return price;
        }

        public List<SpecInfo> getSpec_info() {
            return spec_info;
        }
    }

    /**
     * Nested in JumpBillBean rather than in JumpData, but used only by JumpData's spec_info list.
     */
    public static class SpecInfo implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
