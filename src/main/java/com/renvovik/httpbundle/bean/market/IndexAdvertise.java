package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;

/**
 * The data of the BaseListData answer of api/homepage/advertisingRotation
 * (IService.getIndexAdvertise).
 */
public class IndexAdvertise implements Serializable {

    private String ident;
    private String link;

    public String getIdent() {
        return ident;
    }

    public String getLink() {
        return link;
    }
}
