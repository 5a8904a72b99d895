/*
 * Holds a list of DataEntity records, each with an address, a contact and a telephone value as
 * strings, read only through getters.
 */
package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class Logistics extends Base {

    /**
     * May be null, and getData passes the reference straight through, so callers must check it
     * before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String since_address;
        private String since_contact;
        private String since_tel;

        public String getSince_address() {
            return since_address;
        }

        public String getSince_contact() {
            return since_contact;
        }

        public String getSince_tel() {
            return since_tel;
        }
    }
}
