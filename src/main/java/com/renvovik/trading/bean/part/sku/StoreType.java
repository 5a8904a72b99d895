/*
 * Lists tag names, with each Data entry carrying one tag_name string read through a getter only.
 * The list itself is returned without copying.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class StoreType extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
