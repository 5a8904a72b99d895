package com.renvovik.commonlib.bean;

/**
 * The server's answer to an image upload: the new image's id and its addresses.
 */
public class UploadImage {

    private String image_id;

    private String url;

    private String s_url;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getS_url() {
        return s_url;
    }

    public void setS_url(String s_url) {
        this.s_url = s_url;
    }
}
