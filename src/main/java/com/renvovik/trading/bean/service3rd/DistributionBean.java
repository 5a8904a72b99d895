/*
 * Holds a response whose data field is a list of Goods rows, each with status, goods name, order
 * id, count and id kept as text. The fields have only getters, so no method in these classes
 * writes them.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class DistributionBean extends Base {

    private List<Goods> data;

    public List<Goods> getData() {
        return data;
    }

    public static class Goods implements Serializable {

        private String status;
        private String goodsname;
        private String order_id;
        /**
         * Kept as text; a caller that needs a number must parse it.
         */
        private String count;
        private String id;

        public String getStatus() {
            return status;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getCount() {
            return count;
        }

        public String getId() {
            return id;
        }
    }
}
