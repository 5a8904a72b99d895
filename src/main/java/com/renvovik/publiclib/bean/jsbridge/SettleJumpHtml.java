/*
 * Serializable holder for the settle jump that a web page sends. It holds a reference id and a
 * count at the top level, then a list of entries, each with an id, a buy count kept as text, and
 * spec key/value pairs. The class has only getters and no constructor or setters, so app code
 * reads it and does not build it.
 */
package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;
import java.util.List;

/**
 * The "settle" jump of a web page (jump page 3): the product, its count and the chosen SKUs.
 */
public class SettleJumpHtml implements Serializable {
    private String reference_id;
    /**
     * The top-level count is an int, while each entry's buy_num is a String that readers must
     * parse themselves.
     */
    private int numbers;
    private List<Data> data;

    public String getReference_id() {
        return reference_id;
    }

    public int getNumbers() {
        return numbers;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String buy_num;
        /**
         * Each entry's chosen options, one SpecInfo per pair.
         */
        private List<SpecInfo> spec_info;

        public String getId() {
            return id;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public List<SpecInfo> getSpec_info() {
            return spec_info;
        }

        public static class SpecInfo implements Serializable {
            /**
             * One chosen option, held as a key and its value.
             */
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
}
