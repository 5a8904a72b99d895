/*
 * Holds one image's record as seven string fields with getters and setters, and is Serializable so
 * it can go through standard Java serialization. getS_url and getL_ident return "" when their
 * field is null, and getS_ident returns "" whenever CommonUtils.isEmpty reports the field empty.
 * The other getters return their fields as stored, null included.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

public class Image implements Serializable {

    private String l_url;
    private String m_url;
    private String s_url;
    private String image_id;
    private String l_ident;

    private String s_ident;
    private String file_path;

    public Image() {}

    /**
     * Sets only s_ident; the other six fields stay null until their setters run.
     */
    public Image(String s_ident) {
        this.s_ident = s_ident;
    }

    /**
     * Sets both idents; the URLs, id and path stay null.
     */
    public Image(String s_ident, String l_ident) {
        this.s_ident = s_ident;
        this.l_ident = l_ident;
    }

    public String getL_url() {
        return l_url;
    }

    public void setL_url(String l_url) {
        this.l_url = l_url;
    }

    public String getM_url() {
        return m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getS_url() {
        return s_url == null ? "" : s_url;
    }

    public void setS_url(String s_url) {
        this.s_url = s_url;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getL_ident() {
        return l_ident == null ? "" : l_ident;
    }

    public void setL_ident(String l_ident) {
        this.l_ident = l_ident;
    }

    public String getS_ident() {
        return CommonUtils.isEmpty(s_ident) ? "" : s_ident;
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
