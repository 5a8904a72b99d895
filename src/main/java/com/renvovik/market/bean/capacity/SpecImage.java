/*
 * Holds one specification value's text together with the id and URL of its image, as a
 * serializable value whose fields all start null.
 */
package com.renvovik.market.bean.capacity;

import java.io.Serializable;

/**
 * 规格值及其图片
 */
public class SpecImage implements Serializable {
    /**
     * Has no default, so getText_name returns null until a setter has run.
     */
    private String text_name;
    private String image_id;
    private String url;

    public String getText_name() {
        return text_name;
    }

    public void setText_name(String text_name) {
        this.text_name = text_name;
    }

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
}
