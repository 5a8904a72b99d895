/*
 * One image of a form's image list: its id, its image address and an index. In
 * NoLimitImageAdapter, an index of "-1" marks the add tile rather than an image.
 */
package com.renvovik.finance.bean;

import java.io.Serializable;

public class IndexImageBean implements Serializable {

    private String image_id;
    private String img;
    private String index;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
