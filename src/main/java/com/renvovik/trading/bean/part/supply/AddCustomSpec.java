/*
 * Carries a single Data object whose only field is an id string. Both can only be read and stay
 * null until filled.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class AddCustomSpec extends Base {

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
