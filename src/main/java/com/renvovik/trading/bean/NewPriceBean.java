/*
 * Request body assembled in code. It has setters and no getters, so values go in through the
 * setters and come out only by reflection or by serializing the whole object. Flags such as is_all
 * and is_supervised are strings.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class NewPriceBean implements Serializable {

    private String title;
    private String is_all;
    private String consignee_phone;
    private String expect_delivery_time;
    private String end_time;
    private String is_supervised;
    /**
     * Stored as the same list the caller passes, not a copy, so later edits by the caller show up
     * here.
     */
    private ArrayList<String> member_ids;
    /**
     * Each map holds one part's attributes as string pairs.
     */
    private ArrayList<HashMap<String,String>> searchorder_parts;
    private ArrayList<Contancter> contacter;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    public void setExpect_delivery_time(String expect_delivery_time) {
        this.expect_delivery_time = expect_delivery_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_supervised(String is_supervised) {
        this.is_supervised = is_supervised;
    }

    public void setMember_ids(ArrayList<String> member_ids) {
        this.member_ids = member_ids;
    }

    public void setSearchorder_parts(ArrayList<HashMap<String,String>> searchorder_parts) {
        this.searchorder_parts = searchorder_parts;
    }

    public void setContacter(ArrayList<Contancter> contacter) {
        this.contacter = contacter;
    }

    public static class Contancter implements Serializable {

    }
}
