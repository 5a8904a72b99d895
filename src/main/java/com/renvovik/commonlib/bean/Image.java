package com.renvovik.commonlib.bean;

import java.io.Serializable;

/**
 * An image: its server id, the small (s_ident) and large (l_ident) addresses, and img, the local
 * file of an image not uploaded yet.
 */
public class Image implements Serializable {

    private String image_id;

    private String s_ident;

    private String l_ident;

    private String img;

    private String l_url;

    private String s_url;

    public Image() {
    }

    public Image(String s_ident, String l_ident) {
        this.s_ident = s_ident;
        this.l_ident = l_ident;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getS_ident() {
        return s_ident;
    }

    public void setS_ident(String s_ident) {
        this.s_ident = s_ident;
    }

    public String getL_ident() {
        return l_ident;
    }

    public void setL_ident(String l_ident) {
        this.l_ident = l_ident;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getL_url() {
        return l_url;
    }

    public String getS_url() {
        return s_url;
    }
}
