/*
 * Response for a price adjustment. data holds the item's unit and number, plus a price split into
 * goods, delivery and order amounts. All of these are strings and have getters only. The nested
 * types are Serializable, so they can be placed in an Intent or Bundle.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class AdjustPriceInfo extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private DetailBean detail;
        private PriceBean price;

        public DetailBean getDetail() {
            return detail;
        }

        public PriceBean getPrice() {
            return price;
        }

        public static class DetailBean implements Serializable {

            private String unit;
            private String number;

            public String getUnit() {
                return unit;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class PriceBean implements Serializable {

            /**
             * Amounts are strings, so callers must parse them before doing arithmetic, and a
             * missing field reads as null.
             */
            private String goods_amount;
            private String dispatching_amount;
            private String order_amount;

            public String getGoods_amount() {
                return goods_amount;
            }

            public String getDispatching_amount() {
                return dispatching_amount;
            }

            public String getOrder_amount() {
                return order_amount;
            }
        }
    }
}
