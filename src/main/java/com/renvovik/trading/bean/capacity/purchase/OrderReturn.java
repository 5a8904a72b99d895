/*
 * Holds one Data object carrying a single id string. A caller reads getData().getId() and must
 * first check that getData is not null.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class OrderReturn extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
