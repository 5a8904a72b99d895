/*
 * Wraps a response whose one Data object holds a searchorder_id and a status, both text with
 * getters only and null until filled.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * 功能:发布询价单的返回
 */
public class NewFastCapacity extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String searchorder_id;
        private String status;

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public String getStatus() {
            return status;
        }
    }
}
