package com.renvovik.trading.bean.common;

import java.io.Serializable;
import java.util.List;

public class ShareBridge implements Serializable {

    private String source;
    private List<String> menu;
    private String id;
    private String url_res;
    private ValueBean value;
    private String url;
    private String reference_id;
    private List<String> title;
    private String content;
    private String type;

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getMenu() {
        return menu;
    }

    public String getId() {
        return id;
    }

    public String getUrl_res() {
        return url_res;
    }

    public ValueBean getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public String getReference_id() {
        return reference_id;
    }

    public List<String> getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public static class ValueBean implements Serializable {

        public void keySet() {  // TODO
        }
    }
}
