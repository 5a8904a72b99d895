package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;

/**
 * Holds one spec value with every field readable and writable, so client code can create and edit
 * values, for example marking one as chosen.
 */
public class SpecDetail implements Serializable {

    private String bId;
    /**
     * deleteable and status are strings, not booleans, so any check on them has to compare text.
     */
    private String deleteable;
    private String id;
    private String key;
    /**
     * pic and picUrl are two separate strings with independent setters; nothing here keeps them in
     * step.
     */
    private String pic;
    private String picUrl;
    /**
     * A plain boolean that stays false until setSelect(true). The setter sends no change notice,
     * since this class is not observable.
     */
    private boolean select;
    private String status;
    private String type;
    private String value;

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getDeleteable() {
        return deleteable;
    }

    public void setDeleteable(String deleteable) {
        this.deleteable = deleteable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
