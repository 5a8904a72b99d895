/*
 * Carries one page string, read only through getPage and null if unset.
 */
package com.renvovik.trading.bean.jsbridge;

import java.io.Serializable;

public class HtmlRefreshNative implements Serializable {

    private String page;

    public String getPage() {
        return page;
    }
}
