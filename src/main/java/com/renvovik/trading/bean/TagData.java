/*
 * Serializable record of a tag id, a name, a member count, an optional relation id and a selection
 * flag that callers toggle through setIs_select.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;

public class TagData implements Serializable{

    private Integer tag_id,member_count;
    private String name;

    /**
     * The only constructor takes is_select as an argument, so every construction overwrites this
     * initializer.
     */
    private boolean is_select = false;

    /**
     * The constructor does not set this, so it stays null until setTag_rel_id is called.
     */
    private Integer tag_rel_id;

    public TagData(Integer tag_id, String name,Integer member_count, boolean is_select) {
        this.tag_id = tag_id;
        this.name = name;
        this.member_count=member_count;
        this.is_select = is_select;
    }

    public Integer getTag_rel_id() {
        return tag_rel_id;
    }

    public void setTag_rel_id(Integer tag_rel_id) {
        this.tag_rel_id = tag_rel_id;
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public Integer getMember_count() {
        return member_count;
    }

    public void setMember_count(Integer member_count) {
        this.member_count = member_count;
    }

    public Integer getTag_id() {
        return tag_id;
    }

    public void setTag_id(Integer tag_id) {
        this.tag_id = tag_id;
    }

    /**
     * Returns "" instead of null, so display code can use the name directly, while the field
     * itself still holds null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
