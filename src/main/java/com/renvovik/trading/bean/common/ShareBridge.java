/*
 * Holds nine string parameters plus a string map. Every field has a getter, but only source has a
 * setter, so source is the only value a caller can change through methods.
 */
package com.renvovik.trading.bean.common;

import java.io.Serializable;
import java.util.Map;

/**
 * 功能:网页通过js传来的菜单、分享和跳转参数
 */
public class ShareBridge implements Serializable {

    private String id;
    private String menu;
    private String type;
    private String source;
    private String url;
    private String url_res;
    private String reference_id;
    private String title;
    private String content;
    /**
     * getValue hands out this map reference itself, so entries a caller adds or removes show here.
     * It may also be null.
     */
    private Map<String, String> value;

    public String getId() {
        return id;
    }

    public String getMenu() {
        return menu;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_res() {
        return url_res;
    }

    public String getReference_id() {
        return reference_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getValue() {
        return value;
    }
}
