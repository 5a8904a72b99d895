/*
 * Holds a list of Data records with id, create_time and name. id and name can be both read and
 * set, while create_time can be set but has no getter here.
 */
package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class ProductClaz extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * The setters let callers build or edit records locally, and they change only this object.
     */
    public static class Data implements Serializable {

        private String id;
        private String create_time;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
