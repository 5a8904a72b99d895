/*
 * Holds two TagData lists, all and own, inside one Data object. Both getters return the stored
 * references, and either list may be null.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class TagFollow extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private List<TagData> all;
        private List<TagData> own;

        public List<TagData> getAll() {
            return all;
        }

        public List<TagData> getOwn() {
            return own;
        }
    }
}
