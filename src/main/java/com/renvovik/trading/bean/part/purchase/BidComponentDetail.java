/*
 * Wraps a response whose single Data object carries unit and total price, count, unit, delivery
 * cycle, remarks and an image list, all with getters only.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;
import java.util.List;

public class BidComponentDetail extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Prices and count are text; total_price is stored as given and is not computed here from
         * unit_price and count.
         */
        private String unit_price;
        private String total_price;
        private String count;
        private String unit;
        private String delivery_cycle;
        private String remarks;
        /**
         * Stored list reference, null if never filled.
         */
        private List<Image> imgs;

        public String getUnit_price() {
            return unit_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCount() {
            return count;
        }

        public String getUnit() {
            return unit;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<Image> getImgs() {
            return imgs;
        }
    }
}
