package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;

public class SpecDetail implements Serializable {

    private String pic;
    private String picUrl;
    private boolean select;
    private String value;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getValue() {
        return value;
    }
}
