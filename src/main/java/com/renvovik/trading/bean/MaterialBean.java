/*
 * Response holding a list of Data entries, each carrying only a name; the list and each name are
 * null when absent.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class MaterialBean extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
