package com.renvovik.publiclib.share.bean;

import java.io.Serializable;

/**
 * What is shared: the title, the text, the link and the image url (url_res). Web pages send it as
 * JSON; screens fill it themselves.
 */
public class ShareBridge implements Serializable {
    private String title;
    private String content;
    private String url;
    private String url_res;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_res() {
        return url_res;
    }

    public void setUrl_res(String url_res) {
        this.url_res = url_res;
    }
}
