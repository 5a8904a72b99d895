/*
 * Holds a two-level region list: each Data entry has a name and a list of Child entries, each
 * child with its own name and numeric id.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/member/get_regions (IService.getProvinceList).
 */
public class Province extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private List<Child> child;
        private String local_name;

        public List<Child> getChild() {
            return child;
        }

        public String getLocal_name() {
            return local_name;
        }

        public static class Child implements Serializable {

            private String local_name;
            /**
             * region_id is an int, so a missing id reads as 0, and it has to be turned into text
             * wherever a String id is expected, as in Area.Data.
             */
            private int region_id;

            public String getLocal_name() {
                return local_name;
            }

            public int getRegion_id() {
                return region_id;
            }
        }
    }
}
