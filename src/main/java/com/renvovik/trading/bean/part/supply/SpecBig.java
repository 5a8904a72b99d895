/*
 * One specification group: an id, a name, an optional picture and need_pic value, the main
 * SpecDetail list in specification_values and a second list in otherspecification_values. String
 * getters return an empty string for null, and both list getters return an empty list when the
 * field is null. isBtnUp is a boolean stored with the group that starts false and has no link to
 * other fields here.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.httpbundle.bean.market.SpecDetail;
import java.io.Serializable;
import java.util.ArrayList;

public class SpecBig implements Serializable {
    private String pic;
    private String id;
    private String name;
    private String need_pic;
    private ArrayList<SpecDetail> specification_values = new ArrayList<>();
    private ArrayList<SpecDetail> otherspecification_values;
    private boolean isBtnUp = false;

    public SpecBig() {
    }

    /**
     * Sets id and name only; pic and need_pic stay null and read back as "".
     */
    public SpecBig(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SpecBig(String id, String name,String need_pic,String pic) {
        this.pic = pic;
        this.id = id;
        this.name = name;
        this.need_pic = need_pic;
    }

    public boolean isBtnUp() {
        return isBtnUp;
    }

    public void setBtnUp(boolean btnUp) {
        isBtnUp = btnUp;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SpecDetail> getSpecification_values() {
        // The fallback list is new on each call and is not stored, so items added to it are lost;
        // e.g. after setSpecification_values(null), getSpecification_values().add(x) leaves the
        // field null.
        return specification_values == null ? new ArrayList<SpecDetail>() : specification_values;
    }

    public void setSpecification_values(ArrayList<SpecDetail> specification_values) {
        this.specification_values = specification_values;
    }

    public String getNeed_pic() {
        return need_pic == null ? "" : need_pic;
    }

    public void setNeed_pic(String need_pic) {
        this.need_pic = need_pic;
    }

    public ArrayList<SpecDetail> getOtherspecification_values() {
        return otherspecification_values == null ?  new ArrayList<SpecDetail>(): otherspecification_values;
    }

    public void setOtherspecification_values(ArrayList<SpecDetail> otherspecification_values) {
        this.otherspecification_values = otherspecification_values;
    }
}
