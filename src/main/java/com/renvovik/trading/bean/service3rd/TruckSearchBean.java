/*
 * Holds a search response whose data field is a list of Data rows, each with goods name, number,
 * order id, status and id, all as text. No setters exist, so no method in these classes writes the
 * fields.
 */
package com.renvovik.trading.bean.service3rd;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class TruckSearchBean extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String goodsname;
        private String number;
        private String order_id;
        private String status;
        private String id;

        public String getGoodsname() {
            return goodsname;
        }

        public String getNumber() {
            return number;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
