package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;

/**
 * The data of the BaseListData answer of api/homepage/headLine (IService.getheadLine).
 */
public class Headline implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
