/*
 * Wraps a response whose one Data object holds a status, a title and two times, all text with
 * getters only, so each is null until filled from outside.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class FastDetailBean extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String status;
        private String title;
        /**
         * Both times are plain strings; any date comparison needs the caller to parse them.
         */
        private String expect_delivery_time;
        private String end_time;

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getExpect_delivery_time() {
            return expect_delivery_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
