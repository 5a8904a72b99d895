/*
 * Wraps a DataBean with two string ids, id and new_id, read through getters; neither has a setter,
 * so both keep their parsed values, and data stays null unless it was filled.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/capacity/product_norms/add_custom_norms (IService.addCustomSpec),
 * api/capacity/product_norms/toggle_custom_norms_status (IService.toChangeSpecStatus) and
 * api/capacity/product_norms/delete_custom_norms (IService.toDeleteCustomSpec).
 */
public class CustomSpecBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String new_id;

        public String getId() {
            return id;
        }

        public String getNew_id() {
            return new_id;
        }
    }
}
