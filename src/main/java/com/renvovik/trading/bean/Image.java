/*
 * Describes one image by an id, two ident values and a file path. The two ident getters pass the
 * stored value through CommonUtils.getRealImageUrl instead of returning it raw, while every setter
 * stores its input unchanged.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

public class Image implements Serializable {
    private String image_id;
    private String l_ident;
    private String s_ident;
    private String file_path;

    public Image() {
    }

    /**
     * Sets only s_ident; l_ident stays null.
     */
    public Image(String s_ident) {
        this.s_ident = s_ident;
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

    public String getL_ident() {
        // The getter's result can differ from the stored field, so copying with
        // setL_ident(other.getL_ident()) stores the converted value, not the raw one; getS_ident
        // behaves the same way.
        return CommonUtils.getRealImageUrl(l_ident);
    }

    public void setL_ident(String l_ident) {
        this.l_ident = l_ident;
    }

    public String getS_ident() {
        return CommonUtils.getRealImageUrl(s_ident);
    }

    public void setS_ident(String s_ident) {
        this.s_ident = s_ident;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
