package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

/**
 * What a web page asks the app to refresh: the native page by name.
 */
public class HtmlRefreshNative implements Serializable {
    private String page;

    public String getPage() {
        return page;
    }
}
