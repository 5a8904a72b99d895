/*
 * Represents a spec group with its values. When built with the int constructor, it instead serves
 * as a typed extra row of a spec list.
 */
package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecBig implements Serializable {

    private String id;
    private String name;
    private String need_pic;
    private String pic;
    /**
     * Every constructor starts this as an empty ArrayList, and the getter hands out that same
     * list, so changes made through the returned list change this group.
     */
    private List<SpecDetail> specification_values = new ArrayList<>();
    /**
     * Left at 0 by the other two constructors, so only SpecBig(int) sets it.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNeed_pic() {
        return need_pic;
    }

    public String getPic() {
        return pic;
    }

    public List<SpecDetail> getSpecification_values() {
        return specification_values;
    }

    public SpecBig() {
    }

    public SpecBig(String id, String name, String need_pic, String pic) {
        this.id = id;
        this.name = name;
        this.need_pic = need_pic;
        this.pic = pic;
    }

    /**
     * An extra row of the spec list, of the given row type (223 spec values, 323 spec images).
     */
    public SpecBig(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
