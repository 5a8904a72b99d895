/*
 * Holds a list of regions, each with a display name and an id.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/member/get_area/{region_id} (IService.getAreaList).
 */
public class Area extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String local_name;
        /**
         * region_id is a public String here, while Province.Data.Child stores its region_id as an
         * int.
         */
        public String region_id;

        public String getLocal_name() {
            return local_name;
        }
    }
}
